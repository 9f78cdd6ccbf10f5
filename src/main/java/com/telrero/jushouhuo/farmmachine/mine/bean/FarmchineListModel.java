/*
 * Holds one machine record as a plain data object: ids, name, service area, category, status,
 * timestamps, image list, crop and service data, and description strings. Each of its twenty
 * fields has a getter and a setter, and no method does more than read or write that one field. The
 * SerializedName annotation shows the class is filled from JSON by Gson. Lists of these records
 * are what the machine-list and single-record requests hand to their views.
 */
package com.telrero.jushouhuo.farmmachine.mine.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FarmchineListModel {

    private int id;
    private int user_id;
    private String machine_name;
    private String drivelicense;
    private String service_area;
    /**
     * crop_ids and service_ids hold the ids as single strings, while crop_ids_arr and
     * service_ids_arr hold them as lists; each setter touches only its own field, so a caller that
     * changes one form must update the other itself.
     */
    private String crop_ids;
    private String service_ids;
    private int cate_id;

    public String getMachine_name() {
        return machine_name;
    }

    public void setMachine_name(String machine_name) {
        this.machine_name = machine_name;
    }

    public String getService_area() {
        return service_area;
    }

    public void setService_area(String service_area) {
        this.service_area = service_area;
    }

    public int getCate_id() {
        return cate_id;
    }

    public void setCate_id(int cate_id) {
        this.cate_id = cate_id;
    }

    public String getCate_name() {
        return cate_name;
    }

    public void setCate_name(String cate_name) {
        this.cate_name = cate_name;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the value read from the JSON key "default".
     */
    public int getDefaultX() {
        return defaultX;
    }

    public void setDefaultX(int defaultX) {
        this.defaultX = defaultX;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    /**
     * These fields come after the accessors, but field order does not affect Gson, which maps by
     * name.
     */
    private String cate_name;
    private int status;
    /**
     * default is a Java keyword and cannot be a field name, so the field is defaultX and this
     * annotation maps the JSON key "default" onto it; renaming the field keeps the mapping only
     * while the annotation stays.
     */
    @SerializedName("default")
    private int defaultX;
    private String createtime;
    private String updatetime;
    private int is_delete;
    /**
     * With no annotation Gson reads the JSON key spelled exactly like this field name, so renaming
     * it changes which key is read.
     */
    private List<String> macheine_imgs;
    private List<String> crop_ids_arr;
    private List<String> service_ids_arr;
    private String crop_desc;
    private String service_desc;
    private String cate_desc;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getDrivelicense() {
        return drivelicense;
    }

    public void setDrivelicense(String drivelicense) {
        this.drivelicense = drivelicense;
    }

    public List<String> getMacheine_imgs() {
        return macheine_imgs;
    }

    public void setMacheine_imgs(List<String> macheine_imgs) {
        this.macheine_imgs = macheine_imgs;
    }

    public String getCrop_ids() {
        return crop_ids;
    }

    public void setCrop_ids(String crop_ids) {
        this.crop_ids = crop_ids;
    }

    public String getService_ids() {
        return service_ids;
    }

    public void setService_ids(String service_ids) {
        this.service_ids = service_ids;
    }

    public List<String> getCrop_ids_arr() {
        return crop_ids_arr;
    }

    public void setCrop_ids_arr(List<String> crop_ids_arr) {
        this.crop_ids_arr = crop_ids_arr;
    }

    public List<String> getService_ids_arr() {
        return service_ids_arr;
    }

    public void setService_ids_arr(List<String> service_ids_arr) {
        this.service_ids_arr = service_ids_arr;
    }

    public String getCrop_desc() {
        return crop_desc;
    }

    public void setCrop_desc(String crop_desc) {
        this.crop_desc = crop_desc;
    }

    public String getService_desc() {
        return service_desc;
    }

    public void setService_desc(String service_desc) {
        this.service_desc = service_desc;
    }

    public String getCate_desc() {
        return cate_desc;
    }

    public void setCate_desc(String cate_desc) {
        this.cate_desc = cate_desc;
    }
}
