/*
 * Parcelable holder that pairs an int origin code with one repair-data bean, so both can travel
 * together through Android's parcel mechanism. writeToParcel and the Parcel constructor must keep
 * the same field order, the int first and the bean second, or unparcelling reads the wrong values.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenvinia.gqy.meijielife.meijielife.model.FangWuWeiXiuBean;

public class FangWuWeiXiuVo implements Parcelable {
	 int from;
	FangWuWeiXiuBean.DataBean dataBean;
	public FangWuWeiXiuVo() {
	}

	public FangWuWeiXiuVo(int from, FangWuWeiXiuBean.DataBean dataBean) {
		this.from = from;
		this.dataBean = dataBean;
	}
	public FangWuWeiXiuVo(int from) {
		this.from=from;
		this.dataBean=dataBean;
	}
	public int getFrom() {
		return from;
	}

	public void setFrom(int from) {
		this.from = from;
	}

	public FangWuWeiXiuBean.DataBean getDataBean() {
		return dataBean;
	}

	public void setDataBean(FangWuWeiXiuBean.DataBean dataBean) {
		this.dataBean = dataBean;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.from);
		dest.writeParcelable(this.dataBean, flags);
	}

	protected FangWuWeiXiuVo(Parcel in) {
		this.from = in.readInt();
		// The bean's class loader is passed so readParcelable can find the bean's CREATOR; a bean
		// written as null reads back as null.
		this.dataBean = in.readParcelable(FangWuWeiXiuBean.DataBean.class.getClassLoader());
	}

	/**
	 * Android uses this CREATOR to rebuild instances from a Parcel; newArray only allocates slots,
	 * all of them null.
	 */
	public static final Creator<FangWuWeiXiuVo> CREATOR = new Creator<FangWuWeiXiuVo>() {
		@Override
		public FangWuWeiXiuVo createFromParcel(Parcel source) {
			return new FangWuWeiXiuVo(source);
		}

		@Override
		public FangWuWeiXiuVo[] newArray(int size) {
			return new FangWuWeiXiuVo[size];
		}
	};
}
