package com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction;

import java.util.List;

public class RelationshipModel {

    private String relationName;
    private List<com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.RelationshipBean.DataBean.SeniorityBean> list;

    public String getRelationName() {
        return relationName;
    }

    public void setRelationName(String relationName) {
        this.relationName = relationName;
    }

    public List<com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.RelationshipBean.DataBean.SeniorityBean> getList() {
        return list;
    }

    public void setList(List<com.zenvinia.gqy.meijielife.meijielife.model.familyinteraction.RelationshipBean.DataBean.SeniorityBean> list) {
        this.list = list;
    }
}
