/*
 * Describes one wallet record with its ids, a money amount, order code, remarks, status, type and
 * two time values, all copied through a Parcel in declaration order. writeToParcel and the
 * protected Parcel constructor must agree field by field, and CREATOR is how Android rebuilds the
 * record.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletDataBean implements Parcelable {

    /**
     * createtime : 1594004248
     * id : 1584
     * money : 0.5
     * order_code : BH2007060644082152239
     * remark2 : #5失败#
     * status : 2
     * table_name : jy_member_register_apply
     * uid : 1
     * updatetime : 1594004248
     * type : 7
     */

    public int createtime;
    public int id;
    /**
     * money is a double, written with writeDouble in eight bytes, unlike the four-byte float
     * amounts used by UserGetMoneyData.
     */
    public double money;
    public String order_code;
    public String remark;
    public String remark2;
    public int status;
    public String table_name;
    public int uid;
    /**
     * createtime and updatetime are plain ints. The sample 1594004248 fits, since a signed 32-bit
     * int tops out at 2147483647.
     */
    public int updatetime;
    public int type;
    /**
     * remark and remark_red do not appear in the sample above, and null values for them pass
     * through the Parcel as null.
     */
    public String remark_red;
    public WalletDataBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in declaration order, and the Parcel constructor repeats the same sequence of
        // readInt, readDouble and readString calls.
        dest.writeInt(this.createtime);
        dest.writeInt(this.id);
        dest.writeDouble(this.money);
        dest.writeString(this.order_code);
        dest.writeString(this.remark);
        dest.writeString(this.remark2);
        dest.writeInt(this.status);
        dest.writeString(this.table_name);
        dest.writeInt(this.uid);
        dest.writeInt(this.updatetime);
        dest.writeInt(this.type);
        dest.writeString(this.remark_red);
    }

    protected WalletDataBean(Parcel in) {
        this.createtime = in.readInt();
        this.id = in.readInt();
        this.money = in.readDouble();
        this.order_code = in.readString();
        this.remark = in.readString();
        this.remark2 = in.readString();
        this.status = in.readInt();
        this.table_name = in.readString();
        this.uid = in.readInt();
        this.updatetime = in.readInt();
        this.type = in.readInt();
        this.remark_red = in.readString();
    }

    public static final Creator<WalletDataBean> CREATOR = new Creator<WalletDataBean>() {
        @Override
        public WalletDataBean createFromParcel(Parcel source) {
            return new WalletDataBean(source);
        }

        @Override
        public WalletDataBean[] newArray(int size) {
            return new WalletDataBean[size];
        }
    };
}
