/*
 * Event object carrying one flag that tells listeners whether an address was modified.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.event;

public class AddressModifyEvent extends BaseEvent {
    private boolean ismodify=false;

    public AddressModifyEvent(boolean ismodify){
        this.ismodify=ismodify;
    }

    public boolean ismodify() {
        return ismodify;
    }

    public void setIsmodify(boolean ismodify) {
        this.ismodify = ismodify;
    }
}
