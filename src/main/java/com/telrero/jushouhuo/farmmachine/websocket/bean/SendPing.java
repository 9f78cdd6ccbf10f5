/*
 * Outgoing message body with setters only: the message type, latitude and longitude, the user type
 * and id, and the push registration id. Every field is a String, so numbers must be formatted
 * before they are set.
 */
package com.telrero.jushouhuo.farmmachine.websocket.bean;

public class SendPing {
    private String type;
    private String latitude;
    private String longitude;
    private String user_type;
    private String user_id;
    private String registration_id;

    public void setType(String type) {
        this.type = type;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setRegistration_id(String registration_id) {
        this.registration_id = registration_id;
    }
}
