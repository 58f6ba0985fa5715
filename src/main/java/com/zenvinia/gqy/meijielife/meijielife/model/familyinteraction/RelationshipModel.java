package com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction;

import java.util.List;

public class RelationshipModel {

    private String relationName;
    private List<RelationshipBean.DataBean.SeniorityBean> list;

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public List<RelationshipBean.DataBean.SeniorityBean> getList() {
        return list;
    }

    public void setList(List<RelationshipBean.DataBean.SeniorityBean> list) {
        this.list = list;
    }
}
