/*
 * Holds a message's type and client_id; only type has a setter.
 */
package com.telrero.jushouhuo.farmmachine.websocket.bean;

public class ReceiveMsg {
    private String type;
    private String client_id;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClient_id() {
        return client_id;
    }
}
