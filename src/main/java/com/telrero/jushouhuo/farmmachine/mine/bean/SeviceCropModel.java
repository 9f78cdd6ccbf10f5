/*
 * Read-only pair of one crop's numeric id and its name; there are no setters.
 */
package com.telrero.jushouhuo.farmmachine.mine.bean;

/**
 * One crop of cropList.
 */
public class SeviceCropModel {
    private int id;
    private String crop_name;

    public int getId() {
        return id;
    }

    public String getCrop_name() {
        return crop_name;
    }
}
