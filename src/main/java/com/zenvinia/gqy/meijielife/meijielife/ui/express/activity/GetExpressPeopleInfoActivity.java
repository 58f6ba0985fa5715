/*
 * Reuses the sender form with the role "收件人" and result code 444, and adds no behaviour of its
 * own.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.express.activity;

/**
 * 收件人信息: 收件人的姓名、电话和地址, the same screen as ExpressPeopleInfoActivity; hands the entered
 * values back with result code 444, which the send form reads.
 */
public class GetExpressPeopleInfoActivity extends ExpressPeopleInfoActivity {

    public GetExpressPeopleInfoActivity() {
        super("收件人", 444);
    }
}
