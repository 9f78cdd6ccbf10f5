package com.telrero.jushouhuo.farmmachine.mine.bean;

/**
 * EventBus event; the message "add" tells the machine list to reload.
 */
public class EventBusModel {
    private String message;
    private boolean send;

    public EventBusModel(String message, boolean send) {
        this.message = message;
        this.send = send;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSend() {
        return send;
    }
}
