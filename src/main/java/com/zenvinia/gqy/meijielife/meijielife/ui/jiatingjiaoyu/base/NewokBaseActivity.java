package com.zenvinia.gqy.meijielife.meijielife.ui.jiatingjiaoyu.base;

/**
 * Base of the later family-education screens; the same head bar, loading dialog and helpers as
 * BaseActivity (toast, getUser_2, setAppTitle, showLoad, dismiss).
 */
public abstract class NewokBaseActivity extends BaseActivity {

}
