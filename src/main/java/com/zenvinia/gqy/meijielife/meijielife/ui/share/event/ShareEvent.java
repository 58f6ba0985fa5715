/*
 * Carries one flag through the event bus. It is false unless the constructor or setUpdate sets it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.event;

/**
 * Posted through EventBus after a reply or comment is sent; the detail screens reload their
 * comments from page 1 when isUpdate() is true.
 */
public class ShareEvent {
    private boolean isUpdate = false;

    public ShareEvent(boolean isUpdate) {
        this.isUpdate = isUpdate;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setUpdate(boolean flag) {
        isUpdate = flag;
    }
}
