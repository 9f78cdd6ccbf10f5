/*
 * Read-only user profile: id, nickname, avatar, username, area and a numeric gender, with further
 * account fields nested in a UserInfo object. Every field has a getter and none has a setter.
 */
package com.telrero.jushouhuo.farmmachine.mine.bean;

/**
 * getUserInfo reply: the profile, with the account data nested under "userInfo".
 */
public class UserInfoData {
    private int id;
    private String nickname;
    private String avatar;
    private String username;
    private String area;
    private int gender;
    private UserInfo userInfo;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getUsername() {
        return username;
    }

    public String getArea() {
        return area;
    }

    public int getGender() {
        return gender;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }
}
