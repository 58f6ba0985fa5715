/*
 * Flattens a record into an Android Parcel and rebuilds it, ending with conmmentadd, a list of
 * JiazhengDetailBean.DataBean.Conmmentadd from the model package. writeToParcel and the Parcel
 * constructor walk the fields in one shared order that mixes Strings and ints, and CREATOR calls
 * the constructor when the platform unflattens an instance.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvinia.gqy.meijielife.meijielife.model.JiazhengDetailBean;

import java.util.ArrayList;
import java.util.List;

public class NewComm implements Parcelable {


    /**
     * content : 教育班，师资力量雄厚，计划合理，方法科学，是孩子成长不可多得的良机。
     * createtime : 1492398487
     * id : 1
     * mid : 1
     * mtype : jyjzj
     * rid : 1
     * stars :
     * uid : 1
     * title :
     * conmmentadd : []
     */

    public String content;
    /**
     * createtime is an int here but a String in OrderCommentBean.Data; id, mid and uid are also
     * ints here but Strings there.
     */
    public int createtime;
    public String headurl;
    public int id;
    public int mid;
    public String mtype;
    public String nickname;
    public String rid;
    public int stars;
    public int uid;
    public String username;
    public String ahousingestate;
    public String title;
    public List<JiazhengDetailBean.DataBean.Conmmentadd> conmmentadd;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        // Each writeInt must meet a readInt at the same position in the constructor; putting a
        // String where an int was written shifts every later read.
        dest.writeInt(this.createtime);
        dest.writeString(this.headurl);
        dest.writeInt(this.id);
        dest.writeInt(this.mid);
        dest.writeString(this.mtype);
        dest.writeString(this.nickname);
        dest.writeString(this.rid);
        dest.writeInt(this.stars);
        dest.writeInt(this.uid);
        dest.writeString(this.username);
        dest.writeString(this.ahousingestate);
        dest.writeString(this.title);
        dest.writeList(this.conmmentadd);
    }

    public NewComm() {
    }

    protected NewComm(Parcel in) {
        this.content = in.readString();
        this.createtime = in.readInt();
        this.headurl = in.readString();
        this.id = in.readInt();
        this.mid = in.readInt();
        this.mtype = in.readString();
        this.nickname = in.readString();
        this.rid = in.readString();
        this.stars = in.readInt();
        this.uid = in.readInt();
        this.username = in.readString();
        this.ahousingestate = in.readString();
        this.title = in.readString();
        // Assigned before readList appends into it, so conmmentadd is non-null after unparcelling;
        // the elements are rebuilt with the Conmmentadd class loader.
        this.conmmentadd = new ArrayList<JiazhengDetailBean.DataBean.Conmmentadd>();
        in.readList(this.conmmentadd, JiazhengDetailBean.DataBean.Conmmentadd.class.getClassLoader());
    }

    public static final Creator<NewComm> CREATOR = new Creator<NewComm>() {
        @Override
        public NewComm createFromParcel(Parcel source) {
            return new NewComm(source);
        }

        @Override
        public NewComm[] newArray(int size) {
            return new NewComm[size];
        }
    };
}
