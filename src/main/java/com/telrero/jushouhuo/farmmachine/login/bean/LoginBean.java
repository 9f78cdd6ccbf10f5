package com.telrero.jushouhuo.farmmachine.login.bean;

/**
 * Login reply: the session token and the user's id, both kept as strings.
 */
public class LoginBean {
    private String token;
    private String user_id;

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }
}
