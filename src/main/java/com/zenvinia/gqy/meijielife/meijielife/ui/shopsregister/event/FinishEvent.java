/*
 * A one-flag event, shaped like BaseEvent. A receiver closes its screen only when the flag reads
 * true, and the flag defaults to false.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event;

/**
 * Posted after a shop registration is saved; screens further up the flow (ShopsRegisterActivity)
 * close themselves when isUpdate() is true.
 */
public class FinishEvent {
    private boolean isUpdate = false;

    public FinishEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean flag) {
        isUpdate = flag;
    }
}
