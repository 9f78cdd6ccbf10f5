/*
 * Envelope of a received message: a type string plus its ReceiveData payload.
 */
package com.telrero.jushouhuo.farmmachine.websocket.bean;

public class ReceiveInfo {
    private String type;
    private ReceiveData data;

    public String getType() {
        return type;
    }

    public ReceiveData getData() {
        return data;
    }
}
