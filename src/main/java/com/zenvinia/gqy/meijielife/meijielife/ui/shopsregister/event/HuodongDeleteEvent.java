/*
 * A one-flag event for the review list. The flag starts false, is set by the constructor or
 * setUpdate, and a reload happens only when it reads true.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.event;

/**
 * Posted when an interest-activity note/review was saved or deleted, so the review list reloads
 * when isUpdate() is true.
 */
public class HuodongDeleteEvent {
    private boolean isUpdate = false;

    public HuodongDeleteEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean flag) {
        isUpdate = flag;
    }
}
