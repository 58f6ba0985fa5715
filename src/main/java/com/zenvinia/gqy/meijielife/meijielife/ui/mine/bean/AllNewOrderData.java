/*
 * One order record that carries fields for several order kinds, including laundry items, water
 * delivery, an education course and goods, all in a single Parcelable class. Most fields are
 * written as plain strings, ints or longs. Nested beans are written as Parcelables, the laundry
 * list with writeList, and the course object with writeSerializable. writeToParcel and the Parcel
 * constructor must handle every field in the same sequence, because a Parcel stores no field
 * names.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvinia.gqy.meijielife.meijielife.model.XiyisidOrderDeteail;
import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.bean.School;

import java.util.ArrayList;
import java.util.List;

public class AllNewOrderData implements Parcelable {

    /**
     * The time fields here are longs, while service_time further down is a String and refundtime
     * is an int. A value must go through the matching read method for its type.
     */
    public long serve_time;
    public String cooperation_name;
    public int status;
    public long updatetime;
    public long createtime;
    public long finishtime;
    public long receivingtime;
    public String remark;
    public String writeaddress;
    public String order_code;
    public String s_name;
    public String tel;
    public String end_reason;
    public int end_reason_id;
    public int company_id;
    public String mphone;
    public String address;
    public String pic;
    public String spic;
    public String company_name;
    /**
     * Amounts such as money and realmoney are Strings and pass through the parcel unchanged; this
     * class does no numeric handling of them.
     */
    public String money;
    public String headurl;
    public int sid;
    public String mtype;
    public String name;
    public String lastlog;
    public String forward;
    public int uid;
    public int userfunction;
    public int ordertype;
    public String shopname;
    public int type;
    /**
     * Typed with a bean nested in XiyisidOrderDeteail. writeList passes each element through
     * Parcel.writeValue, so element types must be ones that writeValue supports.
     */
    public List<XiyisidOrderDeteail.DataBean.WashclothesClothesInfoBean> washclothesClothesInfo;
    public int instruction;
    public String refund_success;

    public String mheadurl;
    public String orderCode;
    public String service_time;
    /**
     * Both water-delivery beans are written with writeParcelable, which also accepts null.
     */
    public LifeWaterCarriageBean lifeWaterCarriage;
    public LifeWaterCarriageInfoBean lifeWaterCarriageInfo;
    public int count;
    public int commentStatus;
    public int refundtime;
    public String refundRemark;
    public String mphoto;
    public int msex;
    public int utimeout;
    /**
     * EconomyData travels as a Parcelable, so it needs its own CREATOR to be read back.
     */
    public EconomyData company;
    /**
     * School must be Serializable because it is written with writeSerializable. Deserializing it
     * is slower than reading the Parcelable fields.
     */
    public School lifeFamilyEducation;//教育
    public String course_name;
    public int course_type;
    public String good_url;
    public String good_name;
    public int delete;
    public String gourl;
    public int outflag;
    public String realmoney;

    @Override
    public int describeContents() {//标记位,用于标识接口中特殊对象的，一般返回0即可
        // Returns 0 because nothing in this object holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the layout that the constructor reads. For example, if
        // the writeInt of count were moved below commentStatus but the reads stayed the same, the
        // two values would be swapped after unparceling.
        dest.writeLong(this.serve_time);
        dest.writeString(this.cooperation_name);
        dest.writeInt(this.status);//订单状态
        dest.writeLong(this.updatetime);
        dest.writeLong(this.createtime);
        dest.writeLong(this.finishtime);
        dest.writeLong(this.receivingtime);
        dest.writeString(this.remark);//备注
        dest.writeString(this.writeaddress);//服务地址
        dest.writeString(this.order_code);//订单号
        dest.writeString(this.s_name);
        dest.writeString(this.tel);//电话
        dest.writeString(this.end_reason);//取消原因
        dest.writeInt(this.end_reason_id);//取消原因ID
        dest.writeInt(this.company_id);
        dest.writeString(this.mphone);//保洁等服务电话  经济组织电话
        dest.writeString(this.address);//地址
        dest.writeString(this.pic);//头像
        dest.writeString(this.spic);//头像
        dest.writeString(this.company_name);
        dest.writeString(this.money);//金额
        dest.writeString(this.headurl);//头像
        dest.writeInt(this.sid);
        dest.writeString(this.mtype);
        dest.writeString(this.name);//名字
        dest.writeString(this.lastlog);
        dest.writeString(this.forward);
        dest.writeInt(this.uid);
        dest.writeInt(this.userfunction);
        dest.writeInt(this.ordertype);
        dest.writeString(this.shopname);
        dest.writeInt(this.type);
        // writeList writes the element count first and then each element tagged with its type. A
        // null list is written as count -1.
        dest.writeList(this.washclothesClothesInfo);//洗衣店的
        dest.writeInt(this.instruction);
        dest.writeString(this.refund_success);

        dest.writeString(this.mheadurl);
        dest.writeString(this.orderCode);
        dest.writeString(this.service_time);//服务时间
        // writeParcelable records the class name before the object, so the reader has to supply a
        // class loader that can find that class.
        dest.writeParcelable(this.lifeWaterCarriage, flags);
        dest.writeParcelable(this.lifeWaterCarriageInfo, flags);
        dest.writeInt(this.count);
        dest.writeInt(this.commentStatus);
        dest.writeInt(this.refundtime);
        dest.writeString(this.refundRemark);
        dest.writeString(this.mphoto);
        dest.writeInt(this.msex);
        dest.writeInt(this.utimeout);
        dest.writeParcelable(this.company, flags);
        // Java serialization is used for this one field, in contrast to the Parcelable handling of
        // the others.
        dest.writeSerializable(this.lifeFamilyEducation);
        dest.writeString(this.course_name);
        dest.writeInt(this.course_type);
        dest.writeString(this.good_url);
        dest.writeString(this.good_name);
        dest.writeInt(this.delete);
        dest.writeString(this.gourl);
        dest.writeInt(this.outflag);
        dest.writeString(this.realmoney);
    }

    public AllNewOrderData() {
    }

    /**
     * Rebuilds the object from a Parcel, reading each field at the same position writeToParcel
     * wrote it.
     */
    protected AllNewOrderData(Parcel in) {
        this.serve_time = in.readLong();
        this.cooperation_name = in.readString();
        this.status = in.readInt();
        this.updatetime = in.readLong();
        this.createtime = in.readLong();
        this.finishtime = in.readLong();
        this.receivingtime = in.readLong();
        this.remark = in.readString();
        this.writeaddress = in.readString();
        this.order_code = in.readString();
        this.s_name = in.readString();
        this.tel = in.readString();
        this.end_reason = in.readString();
        this.end_reason_id = in.readInt();
        this.company_id = in.readInt();
        this.mphone = in.readString();
        this.address = in.readString();
        this.pic = in.readString();
        this.spic = in.readString();
        this.company_name = in.readString();
        this.money = in.readString();
        this.headurl = in.readString();
        this.sid = in.readInt();
        this.mtype = in.readString();
        this.name = in.readString();
        this.lastlog = in.readString();
        this.forward = in.readString();
        this.uid = in.readInt();
        this.userfunction = in.readInt();
        this.ordertype = in.readInt();
        this.shopname = in.readString();
        this.type = in.readInt();
        // readList only appends to a list it is given, so an empty list is created first. A list
        // written as null therefore comes back empty, not null.
        this.washclothesClothesInfo = new ArrayList<XiyisidOrderDeteail.DataBean.WashclothesClothesInfoBean>();
        in.readList(this.washclothesClothesInfo, XiyisidOrderDeteail.DataBean.WashclothesClothesInfoBean.class.getClassLoader());
        this.instruction = in.readInt();
        this.refund_success = in.readString();
        this.mheadurl = in.readString();
        this.orderCode = in.readString();
        this.service_time = in.readString();
        // readParcelable returns null when null was written, so these nested beans and company may
        // be null after unparceling.
        this.lifeWaterCarriage = in.readParcelable(LifeWaterCarriageBean.class.getClassLoader());
        this.lifeWaterCarriageInfo = in.readParcelable(LifeWaterCarriageInfoBean.class.getClassLoader());
        this.count = in.readInt();
        this.commentStatus = in.readInt();
        this.refundtime = in.readInt();
        this.refundRemark = in.readString();
        this.mphoto = in.readString();
        this.msex = in.readInt();
        this.utimeout = in.readInt();
        this.company = in.readParcelable(EconomyData.class.getClassLoader());
        // readSerializable returns a Serializable, so the result is cast back to School; a null
        // written earlier is read back as null.
        this.lifeFamilyEducation = (School) in.readSerializable();
        this.course_name = in.readString();
        this.course_type = in.readInt();
        this.good_url = in.readString();
        this.good_name = in.readString();
        this.delete = in.readInt();
        this.gourl = in.readString();
        this.outflag = in.readInt();
        this.realmoney = in.readString();
    }

    /**
     * Android looks up this static CREATOR when unparceling, and AllNewOrder also passes it to
     * createTypedArrayList.
     */
    public static final Parcelable.Creator<AllNewOrderData> CREATOR = new Parcelable.Creator<AllNewOrderData>() {
        @Override
        public AllNewOrderData createFromParcel(Parcel source) {
            return new AllNewOrderData(source);
        }

        @Override
        public AllNewOrderData[] newArray(int size) {
            // Returns an array of the requested size with every slot null; the Parcel fills it
            // afterwards.
            return new AllNewOrderData[size];
        }
    };
}
