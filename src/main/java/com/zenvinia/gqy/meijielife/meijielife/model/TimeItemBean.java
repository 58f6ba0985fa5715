/*
 * Holds an id paired with a time label and hands that label to a picker wheel as its display text
 * through the IPickerViewData interface.
 */
package com.zenvinia.gqy.meijielife.meijielife.model;

import com.contrarywind.interfaces.IPickerViewData;

public class TimeItemBean implements IPickerViewData {

    int id;
     String timeItem ;

    public TimeItemBean(int id, String timeItem) {
        this.id = id;
        this.timeItem = timeItem;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTimeItem() {
        return timeItem;
    }

    public void setTimeItem(String timeItem) {
        this.timeItem = timeItem;
    }

    /**
     * The picker shows exactly timeItem, so a null label gives null text; id never reaches the
     * wheel.
     */
    @Override
    public String getPickerViewText() {
        return this.timeItem;
    }

    @Override
    public String toString() {
        return "TimeItemBean{" +
                "id=" + id +
                ", timeItem='" + timeItem + '\'' +
                '}';
    }
}
