/*
 * Callback reporting a wheel's current item moving from oldValue to newValue.
 */
package com.zenvinia.gqy.meijielife.meijielife.view.timewheeltwo;

/**
 *         滑轮改变时监听
 */

public interface OnWheelChangedListener
{

	void onChanged(WheelView wheel, int oldValue, int newValue);
}
