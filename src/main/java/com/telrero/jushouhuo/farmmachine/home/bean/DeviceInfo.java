/*
 * Holds one machine of the home list, filled by Gson from the server's JSON.
 */
package com.telrero.jushouhuo.farmmachine.home.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One machine of the user's home list.
 */
public class DeviceInfo {
    private int id;
    private String machine_name;
    /**
     * The JSON key is default, a Java keyword, so the field takes another name and is mapped by
     * this annotation.
     */
    @SerializedName("default")
    private int defaultX;

    public int getId() {
        return id;
    }

    public String getMachine_name() {
        return machine_name;
    }

    public int getDefaultX() {
        return defaultX;
    }
}
