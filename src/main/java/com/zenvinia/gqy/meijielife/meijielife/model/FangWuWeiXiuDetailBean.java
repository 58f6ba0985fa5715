package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class FangWuWeiXiuDetailBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DataBean.HouseBean house;
        private List<DataBean.PicfileBean> picfile;
        private List<DataBean.CommBean> comm;
        private List<DataBean.AttentionPrice> attentionPrice;
        private DataBean.SetfunctionBean setfunction;

        public DataBean.HouseBean getHouse() {
            return house;
        }

        public List<DataBean.PicfileBean> getPicfile() {
            return picfile;
        }

        public List<DataBean.CommBean> getComm() {
            return comm;
        }

        public List<DataBean.AttentionPrice> getAttentionPrice() {
            return attentionPrice;
        }

        public DataBean.SetfunctionBean getSetfunction() {
            return setfunction;
        }

        public static class AttentionPrice implements Parcelable {

            public String child_name;
            public String name;
            public String price;
            public String units;
            public String attention_price;

            public String getChild_name() {
                return child_name;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getUnits() {
                return units;
            }

            public String getAttention_price() {
                return attention_price;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(this.child_name);
                dest.writeString(this.name);
                dest.writeString(this.price);
                dest.writeString(this.units);
                dest.writeString(this.attention_price);
            }

            public AttentionPrice() {
            }

            protected AttentionPrice(Parcel in) {
                this.child_name = in.readString();
                this.name = in.readString();
                this.price = in.readString();
                this.units = in.readString();
                this.attention_price = in.readString();
            }

            public static final Parcelable.Creator<AttentionPrice> CREATOR = new Parcelable.Creator<AttentionPrice>() {
                @Override
                public AttentionPrice createFromParcel(Parcel source) {
                    return new AttentionPrice(source);
                }

                @Override
                public AttentionPrice[] newArray(int size) {
                    return new AttentionPrice[size];
                }
            };
        }

        public static class CommBean extends DetailCommBean {
        }

        public static class HouseBean {

            private String shopname;
            private String surname;
            private String sex;
            private String writeaddress;
            private double juli;
            private String appraise;
            private int repair;
            private String repairtime;
            private int uid;
            private String tel;
            private int unload;
            private int isAttention;
            private int hasAttention;
            private String address;
            private int recommend;
            private String recommend_url;

            public String getShopname() {
                return shopname;
            }

            public String getSurname() {
                return surname;
            }

            public String getSex() {
                return sex;
            }

            public String getWriteaddress() {
                return writeaddress;
            }

            public double getJuli() {
                return juli;
            }

            public String getAppraise() {
                return appraise;
            }

            public int getRepair() {
                return repair;
            }

            public String getRepairtime() {
                return repairtime;
            }

            public int getUid() {
                return uid;
            }

            public String getTel() {
                return tel;
            }

            public int getUnload() {
                return unload;
            }

            public int getIsAttention() {
                return isAttention;
            }

            public int getHasAttention() {
                return hasAttention;
            }

            public String getAddress() {
                return address;
            }

            public int getRecommend() {
                return recommend;
            }

            public String getRecommend_url() {
                return recommend_url;
            }
        }

        public static class PicfileBean extends ShopPicBean.DataBean {
        }

        public static class SetfunctionBean {

            public int userfunction;
            public float usermoney;

            public int getUserfunction() {
                return userfunction;
            }

            public float getUsermoney() {
                return usermoney;
            }
        }
    }
}
