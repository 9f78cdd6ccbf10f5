/*
 * Payload of an order message, with every field as text: acres served, crop, amount, land address,
 * order id and machine id. The tests push, for instance, acres_served "9", land_crop "小麦" and
 * amount "270.00".
 */
package com.telrero.jushouhuo.farmmachine.websocket.bean;

public class ReceiveData {
    private String acres_served;
    private String land_crop;
    private String amount;
    private String land_adress;
    private String order_id;
    private String machine_id;

    public String getAcres_served() {
        return acres_served;
    }

    public String getLand_crop() {
        return land_crop;
    }

    public String getAmount() {
        return amount;
    }

    public String getLand_adress() {
        return land_adress;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getMachine_id() {
        return machine_id;
    }
}
