package com.zenvinia.gqy.meijielife.meijielife.model.homedata;

import java.util.List;

public class Parent {

    public String pic_ios;
    public ParentClassAdvertisingBean parentClassAdvertising;
    public List<Child> childClass;

    public String getPic_ios() {
        return pic_ios;
    }

    public ParentClassAdvertisingBean getParentClassAdvertising() {
        return parentClassAdvertising;
    }

    public List<Child> getChildClass() {
        return childClass;
    }

    public static class ParentClassAdvertisingBean {

        public String pic;
        public int type;
        public String mtype;
        public int sid;
        public int rid;
        public String url;

        public String getPic() {
            return pic;
        }

        public int getType() {
            return type;
        }

        public String getMtype() {
            return mtype;
        }

        public int getSid() {
            return sid;
        }

        public int getRid() {
            return rid;
        }

        public String getUrl() {
            return url;
        }
    }
}
