package com.telrero.jushouhuo.farmmachine.mine.bean;

/**
 * Request body of editUserInfo. Fields left unset are null and Gson leaves them out.
 */
public class EditUserInfoPost {
    private String user_id;
    private String gender;
    private String avatar;
    private String area;
    private String nickname;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
