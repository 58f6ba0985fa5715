/*
 * Holds the metadata of one uploaded picture (its URL, type codes, owner and ids) and carries it
 * through a Parcel, including as an element of CompanyElectricalWashData's picList.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PicFile implements Parcelable {

    public int createtime;
    public String fileurl;
    public int id;
    public String mtype;
    public int pictype;//0是店铺图标，1是logo字，2是营业执照，3是身份证，4是从业人员生健证
    public int userid;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.createtime);
        dest.writeString(this.fileurl);
        dest.writeInt(this.id);
        dest.writeString(this.mtype);
        dest.writeInt(this.pictype);
        dest.writeInt(this.userid);
    }

    public PicFile() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, with four ints and two strings
     * interleaved; swapping any two breaks both this class and every list that embeds it.
     */
    protected PicFile(Parcel in) {
        this.createtime = in.readInt();
        this.fileurl = in.readString();
        this.id = in.readInt();
        this.mtype = in.readString();
        this.pictype = in.readInt();
        this.userid = in.readInt();
    }

    public static final Parcelable.Creator<PicFile> CREATOR = new Parcelable.Creator<PicFile>() {
        @Override
        public PicFile createFromParcel(Parcel source) {
            return new PicFile(source);
        }

        @Override
        public PicFile[] newArray(int size) {
            return new PicFile[size];
        }
    };


}
