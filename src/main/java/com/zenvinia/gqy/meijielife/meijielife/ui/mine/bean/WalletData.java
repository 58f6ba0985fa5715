/*
 * Has no logic and no defaults, so data stays null until something assigns it.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean;

import java.util.List;

/**
 * Response wrapper of the wallet log: success, msg and one page of WalletDataBean records.
 */
public class WalletData {
    public String msg;
    public boolean success;
    public List<WalletDataBean> data;
}
