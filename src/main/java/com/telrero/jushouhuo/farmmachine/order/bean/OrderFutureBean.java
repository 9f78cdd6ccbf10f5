/*
 * Holds one upcoming order as a plain mutable record: where the land is, what crop and service are
 * involved, when the job is, what it pays and how far away it is. Every field has a getter and a
 * setter that only read or assign it, with no checks or conversion. Amount, price, acreage,
 * coordinates and distance are all kept as text, so callers must parse them before doing any
 * arithmetic.
 */
package com.telrero.jushouhuo.farmmachine.order.bean;

/**
 * Until a setter runs, id is 0, isContract is false and every String field is null, so readers
 * should expect null for any field that was never set.
 */
public class OrderFutureBean {

    private int id;//订单号
    private String appointment_date;//作业时间
    /**
     * Stored as given; nothing here checks that it equals unit_price times acres_served.
     */
    private String amount;//订单收入
    private String unit_price;//单价
    private String acres_served;//服务亩数
    private String land_province;//省份
    private String land_city;//城市
    private String land_region;//区县
    private String land_street;//乡镇、街道
    private String land_village;//村
    private String land_crop;//作物
    private String land_image;//土地图片
    private String service_name;//服务名称
    /**
     * Coordinates are strings, so a value must be parsed, for example with Double.parseDouble,
     * before any distance math, and a null or non-numeric value would throw at that point.
     */
    private String longitude;//经度
    private String latitude;//纬度
    /**
     * Held as text and set separately from longitude and latitude; nothing here derives it from
     * them.
     */
    private String distance;//距离
    /**
     * Kept as a String while id is an int, so the two identifiers cannot be compared without a
     * conversion.
     */
    private String user_machine_id;
    private boolean isContract;//是否合同订单

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAppointment_date() {
        return appointment_date;
    }

    public void setAppointment_date(String appointment_date) {
        this.appointment_date = appointment_date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getAcres_served() {
        return acres_served;
    }

    public void setAcres_served(String acres_served) {
        this.acres_served = acres_served;
    }

    public String getLand_province() {
        return land_province;
    }

    public void setLand_province(String land_province) {
        this.land_province = land_province;
    }

    public String getLand_city() {
        return land_city;
    }

    public void setLand_city(String land_city) {
        this.land_city = land_city;
    }

    public String getLand_region() {
        return land_region;
    }

    public void setLand_region(String land_region) {
        this.land_region = land_region;
    }

    public String getLand_street() {
        return land_street;
    }

    public void setLand_street(String land_street) {
        this.land_street = land_street;
    }

    public String getLand_village() {
        return land_village;
    }

    public void setLand_village(String land_village) {
        this.land_village = land_village;
    }

    public String getLand_crop() {
        return land_crop;
    }

    public void setLand_crop(String land_crop) {
        this.land_crop = land_crop;
    }

    public String getLand_image() {
        return land_image;
    }

    public void setLand_image(String land_image) {
        this.land_image = land_image;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getUser_machine_id() {
        return user_machine_id;
    }

    public void setUser_machine_id(String user_machine_id) {
        this.user_machine_id = user_machine_id;
    }


    /**
     * The accessor pair names the property contract while the field is isContract, so a tool that
     * maps by accessors and one that maps by fields use different names for the same value.
     */
    public boolean isContract() {
        return isContract;
    }

    public void setContract(boolean contract) {
        isContract = contract;
    }
}
