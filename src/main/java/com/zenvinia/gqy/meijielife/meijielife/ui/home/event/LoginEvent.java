/*
 * Event carrying an update flag that stays false until setUpdate is called.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.home.event;

public class LoginEvent extends BaseEvent {
    private boolean isUpdate=false;

    public LoginEvent(){
    }


    public boolean isUpdate(){
        return isUpdate;
    }

    public void setUpdate(boolean flag){
        isUpdate=flag;
    }
}
