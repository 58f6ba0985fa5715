/*
 * One picker tile: an image path with selection and placeholder flags, Serializable to pass
 * through Intent extras.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.imageselector;

import java.io.Serializable;

public class ImageSelectBean implements Serializable {
	/** 图片路径 */
	public String path;
	/** 是否是默认加号 */
	public boolean isDefault;
	/** 是否被选择 */
	public boolean isSelect;
	/** 是否是当前( 记录文件夹来源的 ) */
	public boolean isCurrent;
}
