/*
 * A one-flag event for shop pictures. It has the same shape as the other registration events: a
 * false default, set through the constructor or setUpdate, and read with isUpdate.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event;

/**
 * Posted after the shop pictures were uploaded successfully, so the registration screen reloads
 * its data when isUpdate() is true.
 */
public class ShopsImgEvent {
    private boolean isUpdate = false;

    public ShopsImgEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean flag) {
        isUpdate = flag;
    }
}
