/*
 * MsgVo adds no fields of its own and uses DuanTuYouVo's "from" value and parcelling. It exists as
 * a separate type so the message list receives and rebuilds a MsgVo.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.vo;

import android.os.Parcel;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiatingxiuxian.vo.DuanTuYouVo;

/**
 * Carried to the message list: "from" 2000 opens the merchant messages, anything else the user's.
 */
public class MsgVo extends DuanTuYouVo {

    public MsgVo() {
    }

    public MsgVo(int from) {
        super(from);
    }

    protected MsgVo(Parcel in) {
        // Reading the parcel is left entirely to DuanTuYouVo, which must read fields in the order
        // it writes them.
        super(in);
    }

    /**
     * A CREATOR of its own makes unparcelling return a MsgVo instead of the parent type.
     */
    public static final Creator<MsgVo> CREATOR = new Creator<MsgVo>() {
        @Override
        public MsgVo createFromParcel(Parcel source) {
            return new MsgVo(source);
        }

        @Override
        public MsgVo[] newArray(int size) {
            return new MsgVo[size];
        }
    };
}
