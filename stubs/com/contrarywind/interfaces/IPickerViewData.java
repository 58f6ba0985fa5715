// Stand-in for com.contrarywind.interfaces.IPickerViewData (Android-PickerView wheelview): an item that tells the
// options wheel its text.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
