// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView): one wheel over the items given to
// setPicker (the text of an IPickerViewData item is its getPickerViewText(), else toString()); returnData() hands
// the chosen position to OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel;
    private final boolean cyclic;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes,
                             CustomListener customListener, boolean isDialog, boolean outSideCancelable,
                             boolean cyclic) {
        super(context, layoutRes, customListener, isDialog, outSideCancelable);
        this.listener = listener;
        this.cyclic = cyclic;
        wheel = addWheel(newRow(), null);
        setItems(wheel, new ArrayList<String>(), 0, cyclic);
    }

    public void setPicker(List<T> optionsItems) {
        List<String> texts = new ArrayList<>();
        if (optionsItems != null) {
            for (T item : optionsItems) {
                texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                        : String.valueOf(item));
            }
        }
        setItems(wheel, texts, 0, cyclic);
    }

    @Override
    public void returnData() {
        if (listener != null) {
            // Only the first wheel exists in this stub, so options2 and options3 are always 0; the
            // library fills them from its linked second and third wheels.
            listener.onOptionsSelect(wheel.getValue(), 0, 0, rootView());
        }
    }
}
