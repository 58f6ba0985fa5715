/*
 * Event holding one boolean that the constructor sets and setUpdate can change later; the
 * constructor always overwrites the field's false initializer.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.event;

/**
 * Posted when a push brings new messages; listeners read the flag to decide whether to show the
 * red dots (hongdian) again.
 */
public class HongdianEvent extends BaseEvent {
    private boolean isUpdate = false;

    public HongdianEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean flag) {
        isUpdate = flag;
    }
}
