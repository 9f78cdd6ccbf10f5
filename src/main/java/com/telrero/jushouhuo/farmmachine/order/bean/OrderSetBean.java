/*
 * Holds a user's order-taking settings: on/off switches for the two order classes, the accepted
 * distance range, the accepted hours and the blocked areas. Blocked areas appear twice, as the
 * single black_id and black_area strings and as the black_arr list of id and area pairs, and the
 * setters update each form independently. Accessors only read and assign fields.
 */
package com.telrero.jushouhuo.farmmachine.order.bean;

import java.util.List;

public class OrderSetBean {

    private int id;//自增ID
    private int user_id;//用户ID
    /**
     * Int flags rather than booleans, with no check against values other than 0 and 1.
     */
    private int is_ajiedan;//0:关闭A类订单，1：开启A类订单
    private int is_fjiedan;//0：关闭F类订单，1：开启F类订单
    /**
     * A kilometre tier kept as text, for example "3" for the 3 km tier, so it must be parsed
     * before any comparison.
     */
    private String jiedan_range;//1:接1KM内单，2：接2KM内单...以此类推
    private String hours;//接单时间
    private String black_id;//黑名单区域ID
    private String black_area;//黑名单区域
    private String createtime;
    private String updatetime;
    /**
     * Null until set; the setter stores the caller's list itself, so later changes to that list
     * show through getBlack_arr.
     */
    private List<BlackArrDTO> black_arr;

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

    public int getIs_ajiedan() {
        return is_ajiedan;
    }

    public void setIs_ajiedan(int is_ajiedan) {
        this.is_ajiedan = is_ajiedan;
    }

    public int getIs_fjiedan() {
        return is_fjiedan;
    }

    public void setIs_fjiedan(int is_fjiedan) {
        this.is_fjiedan = is_fjiedan;
    }


    public String getHours() {
        return hours;
    }

    public void setHours(String hours) {
        this.hours = hours;
    }

    public String getJiedan_range() {
        return jiedan_range;
    }

    public void setJiedan_range(String jiedan_range) {
        this.jiedan_range = jiedan_range;
    }

    public String getBlack_id() {
        return black_id;
    }

    public void setBlack_id(String black_id) {
        this.black_id = black_id;
    }

    public String getBlack_area() {
        return black_area;
    }

    public void setBlack_area(String black_area) {
        this.black_area = black_area;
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

    public List<BlackArrDTO> getBlack_arr() {
        return black_arr;
    }

    public void setBlack_arr(List<BlackArrDTO> black_arr) {
        this.black_arr = black_arr;
    }

    /**
     * One blocked area as an id and a display name, both text.
     */
    public static class BlackArrDTO {
        private String black_id;
        private String black_area;

        public String getBlack_id() {
            return black_id;
        }

        public void setBlack_id(String black_id) {
            this.black_id = black_id;
        }

        public String getBlack_area() {
            return black_area;
        }

        public void setBlack_area(String black_area) {
            this.black_area = black_area;
        }
    }
}
