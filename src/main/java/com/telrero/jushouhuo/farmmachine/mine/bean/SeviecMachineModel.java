/*
 * Read-only pair of one service type's numeric id and its name, with no setters.
 */
package com.telrero.jushouhuo.farmmachine.mine.bean;

/**
 * One service type of serviceList.
 */
public class SeviecMachineModel {
    private int id;
    private String service_name;

    public int getId() {
        return id;
    }

    public String getService_name() {
        return service_name;
    }
}
