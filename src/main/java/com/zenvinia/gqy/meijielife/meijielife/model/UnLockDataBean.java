package com.zenvinia.gqy.meijielife.meijielife.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class UnLockDataBean {

    private boolean success;
    private DataBean data;

    public boolean isSuccess() {
        return success;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private DataBean.UnLockBean unLock;
        private DataBean.AttentionTimeBean attentionTime;
        private List<DataBean.AttentionPrice> attentionPrice;
        private List<DataBean.PicBean> pic;
        private List<DataBean.CommBean> comm;
        private DataBean.SetfunctionBean setfunction;

        public DataBean.UnLockBean getUnLock() {
            return unLock;
        }

        public DataBean.AttentionTimeBean getAttentionTime() {
            return attentionTime;
        }

        public List<DataBean.AttentionPrice> getAttentionPrice() {
            return attentionPrice;
        }

        public List<DataBean.PicBean> getPic() {
            return pic;
        }

        public List<DataBean.CommBean> getComm() {
            return comm;
        }

        public DataBean.SetfunctionBean getSetfunction() {
            return setfunction;
        }

        public static class AttentionPrice implements Parcelable {

            public String child_name;
            public String name;
            public String price;
            public String units;
            public String night_price;
            public String night_units;
            public String attention_price;
            public String night_attention_price;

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

            public String getNight_price() {
                return night_price;
            }

            public String getNight_units() {
                return night_units;
            }

            public String getAttention_price() {
                return attention_price;
            }

            public String getNight_attention_price() {
                return night_attention_price;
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
                dest.writeString(this.night_price);
                dest.writeString(this.night_units);
                dest.writeString(this.attention_price);
                dest.writeString(this.night_attention_price);
            }

            public AttentionPrice() {
            }

            protected AttentionPrice(Parcel in) {
                this.child_name = in.readString();
                this.name = in.readString();
                this.price = in.readString();
                this.units = in.readString();
                this.night_price = in.readString();
                this.night_units = in.readString();
                this.attention_price = in.readString();
                this.night_attention_price = in.readString();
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

        public static class AttentionTimeBean {

            public String daytime_start;
            public String daytime_end;
            public String nighttime_start;
            public String nighttime_end;

            public String getDaytime_start() {
                return daytime_start;
            }

            public String getDaytime_end() {
                return daytime_end;
            }

            public String getNighttime_start() {
                return nighttime_start;
            }

            public String getNighttime_end() {
                return nighttime_end;
            }
        }

        public static class CommBean extends DetailCommBean {
        }

        public static class PicBean extends ShopPicBean.DataBean {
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

        public static class UnLockBean {

            private String name;
            private int uid;
            private int isAttention;
            private String appraise;
            private String starttime;
            private String endtime;
            private String address;
            private String writeaddress;
            private double juli;
            private int repair;
            private String repairtime;
            private int oozero;
            private String oozerostr;
            private int freeConsultation;
            private int hasAttention;
            private String tel;
            private String shopname;
            private String mtype;
            private String surname;
            private String sex;
            private int unload;
            private int recommend;
            private String recommend_url;

            public String getName() {
                return name;
            }

            public int getUid() {
                return uid;
            }

            public int getIsAttention() {
                return isAttention;
            }

            public String getAppraise() {
                return appraise;
            }

            public String getStarttime() {
                return starttime;
            }

            public String getEndtime() {
                return endtime;
            }

            public String getAddress() {
                return address;
            }

            public String getWriteaddress() {
                return writeaddress;
            }

            public double getJuli() {
                return juli;
            }

            public int getRepair() {
                return repair;
            }

            public String getRepairtime() {
                return repairtime;
            }

            public int getOozero() {
                return oozero;
            }

            public String getOozerostr() {
                return oozerostr;
            }

            public int getFreeConsultation() {
                return freeConsultation;
            }

            public int getHasAttention() {
                return hasAttention;
            }

            public String getTel() {
                return tel;
            }

            public String getShopname() {
                return shopname;
            }

            public String getMtype() {
                return mtype;
            }

            public String getSurname() {
                return surname;
            }

            public String getSex() {
                return sex;
            }

            public int getUnload() {
                return unload;
            }

            public int getRecommend() {
                return recommend;
            }

            public String getRecommend_url() {
                return recommend_url;
            }
        }
    }
}
