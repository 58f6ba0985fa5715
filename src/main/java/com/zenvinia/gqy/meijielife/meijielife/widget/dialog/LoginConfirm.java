package com.zenvinia.gqy.meijielife.meijielife.widget.dialog;

/**
 *  登陆确认
 */
public class LoginConfirm {
}
