/*
 * A single boolean carried to whoever receives this event. It stays false unless the constructor
 * or setUpdate sets it, and receivers act only when it is true.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event;

/**
 * Posted when the merchant's certificate/work pictures were uploaded, so the registration screen
 * reloads its data when isUpdate() is true.
 */
public class BaseEvent {
    private boolean isUpdate = false;

    public BaseEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean flag) {
        isUpdate = flag;
    }
}
