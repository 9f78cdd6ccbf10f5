/*
 * Holds one machine type, with its numeric id and display name, filled from JSON.
 */
package com.telrero.jushouhuo.farmmachine.mine.bean;

/**
 * One machine type of cateList.
 */
public class FarmChineTypeModel {
    private int id;
    private String cate_name;

    public int getId() {
        return id;
    }

    public String getCate_name() {
        return cate_name;
    }
}
