package com.telrero.jushouhuo.farmmachine.order.bean;

import java.io.Serializable;

/**
 * One area of getChildArea. Serializable because the list is handed to AddressActivity as an
 * extra; the id stays a String because it comes back through getStringExtra.
 */
public class ChildAreaModel implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
