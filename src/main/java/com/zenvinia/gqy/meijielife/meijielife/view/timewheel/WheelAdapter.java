package com.zenvinia.gqy.meijielife.meijielife.view.timewheel;

/**
 * Items are returned as String, so the adapter must format any numbers itself.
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
	 * @return maximum length of wheel item
	 * Used to define width of wheel
	 */
	int getMaximumLength();
}
