/*
 * Parcelable entry of NewNotice's data list with nine String fields, which writeToParcel writes
 * and the Parcel constructor reads back in the same order. NewNotice rebuilds its list of these
 * through this class's CREATOR.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NewNoticeData implements Parcelable {


    /**
     * content : 交易成功
     * type :
     * order_code : A201706120120090c
     * organ_readed : 0
     * createtime : 1497226636
     * plan_id : 1
     * homework_id : 16
     * course_type : 1
     */

    public String title;
    public String content;
    /**
     *  notice 通知
     *  report 课程报告
     *  comment 留点评课
     *  correct 已到校长发布作业
     * */
    public String type;
    /**
     * Every field here is a String, including ids, flags and the createtime stamp, so comparing or
     * sorting them numerically needs parsing first, with null or blank values handled before
     * parsing.
     */
    public String order_code;
    public String organ_readed;
    public String createtime;
    public String plan_id;
    public String homework_id;
    public String course_type;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine writeString calls, and the constructor's nine readString calls must stay in this
        // same order.
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.type);
        dest.writeString(this.order_code);
        dest.writeString(this.organ_readed);
        dest.writeString(this.createtime);
        dest.writeString(this.plan_id);
        dest.writeString(this.homework_id);
        dest.writeString(this.course_type);
    }

    public NewNoticeData() {
    }

    protected NewNoticeData(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
        this.type = in.readString();
        this.order_code = in.readString();
        this.organ_readed = in.readString();
        this.createtime = in.readString();
        this.plan_id = in.readString();
        this.homework_id = in.readString();
        this.course_type = in.readString();
    }

    /**
     * NewNotice passes this CREATOR to createTypedArrayList, so renaming or removing it breaks
     * NewNotice's unparcelling.
     */
    public static final Parcelable.Creator<NewNoticeData> CREATOR = new Parcelable.Creator<NewNoticeData>() {
        @Override
        public NewNoticeData createFromParcel(Parcel source) {
            return new NewNoticeData(source);
        }

        @Override
        public NewNoticeData[] newArray(int size) {
            return new NewNoticeData[size];
        }
    };
}
