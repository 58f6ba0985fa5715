package com.zenvinia.gqy.meijielife.meijielife.view.timewheeltwo;

/**
 *         适配器
 */

public interface WheelAdapter
{
	/**
	 * @return the wheel's items count
	 */
	int getItemsCount();

	/**
	 * @param position item position
	 * @return the data at the specified positions
	 */
	String getItem( int position );
	
	/**
	 * Maximum item length, used to define the width of the wheel.
	 */
	int getMaximumLength();
}
