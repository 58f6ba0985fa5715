/*
 * Reuses FlowerArtAdapter's behaviour unchanged, adding only a constructor that passes the context
 * up.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jujiameishi.adapter;

import android.content.Context;

/*
* 绿植鲜花：两列网格，每格一张图、名称和价格，与鲜花花艺的格子相同
* */
public class LvZhiXianHuaAdapter extends FlowerArtAdapter {

    public LvZhiXianHuaAdapter(Context context) {
        super(context);
    }
}
