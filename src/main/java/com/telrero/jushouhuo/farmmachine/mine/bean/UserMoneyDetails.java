package com.telrero.jushouhuo.farmmachine.mine.bean;

/**
 * One entry of the money log; money is signed text such as "12.5" or "-3".
 */
public class UserMoneyDetails {
    private String type;
    private String createtime;
    private String money;

    public String getType() {
        return type;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getMoney() {
        return money;
    }
}
