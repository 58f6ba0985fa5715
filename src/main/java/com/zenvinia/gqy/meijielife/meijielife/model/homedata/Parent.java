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
        public String type;
        public String mtype;
        public String sid;
        public String rid;
        public String url;

        public String getPic() {
            return pic;
        }

        public String getType() {
            return type;
        }

        public String getMtype() {
            return mtype;
        }

        public String getSid() {
            return sid;
        }

        public String getRid() {
            return rid;
        }

        public String getUrl() {
            return url;
        }
    }
}
