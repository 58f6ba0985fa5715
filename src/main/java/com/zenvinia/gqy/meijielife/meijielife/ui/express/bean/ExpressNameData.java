/*
 * Adds no fields: its Parcel constructor lets GoodsNameData read everything.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One express company of express/selectExpressNameList: its id and name, parcelled as GoodsNameData is.
 */
public class ExpressNameData extends GoodsNameData {

    public ExpressNameData() {
    }

    protected ExpressNameData(Parcel in) {
        super(in);
    }

    /**
     * Its own CREATOR is needed so that unparcelling gives an ExpressNameData; the inherited one
     * would build a GoodsNameData.
     */
    public static final Parcelable.Creator<ExpressNameData> CREATOR = new Parcelable.Creator<ExpressNameData>() {
        @Override
        public ExpressNameData createFromParcel(Parcel source) {
            return new ExpressNameData(source);
        }

        @Override
        public ExpressNameData[] newArray(int size) {
            return new ExpressNameData[size];
        }
    };
}
