/*
 * Packs the viewer's start index, its list of picture paths and the caller's grid code into an
 * Intent-friendly Parcelable. writeToParcel and the Parcel constructor must handle the fields in
 * the same order (position, list, from), because a Parcel has no field names. CREATOR is how
 * Android rebuilds the object on the receiving side. The no-argument constructor plus the setters
 * let a caller fill the fields one at a time.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Parcelable carrier for the picture viewer (PhotoActivity): the index of the picture first
 * shown, the paths/urls of all pictures of the grid, and the "from" code of the grid that opened
 * the viewer (it comes back in PhotoActivity.Callback.onImageDeleted so the caller knows which
 * grid to update).
 */
public class PhotoVo implements Parcelable {

    /**
     * This is the index into imgUrl of the picture shown first, so it should be below
     * imgUrl.size().
     */
    private int position;
    private List<String> imgUrl;
    private int from;

    public PhotoVo() {
    }

    public PhotoVo(int position, List<String> imgUrl, int from) {
        this.position = position;
        this.imgUrl = imgUrl;
        this.from = from;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public List<String> getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(List<String> imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    @Override
    public int describeContents() {
        // The object holds no file descriptors, so there are no special content flags to report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with PhotoVo(Parcel). Swapping two writes on one side only would
        // put the list data into the int fields.
        dest.writeInt(this.position);
        dest.writeStringList(this.imgUrl);
        dest.writeInt(this.from);
    }

    protected PhotoVo(Parcel in) {
        this.position = in.readInt();
        // Reading the list creates a new ArrayList. The receiver therefore gets its own list, not
        // the sender's instance; a null list written here reads back as null.
        this.imgUrl = in.createStringArrayList();
        this.from = in.readInt();
    }

    /**
     * Android looks this field up by the exact name CREATOR, so it must stay public, static and
     * final.
     */
    public static final Parcelable.Creator<PhotoVo> CREATOR = new Parcelable.Creator<PhotoVo>() {
        @Override
        public PhotoVo createFromParcel(Parcel source) {
            return new PhotoVo(source);
        }

        @Override
        public PhotoVo[] newArray(int size) {
            return new PhotoVo[size];
        }
    };
}
