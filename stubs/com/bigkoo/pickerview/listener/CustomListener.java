// Stand-in for com.bigkoo.pickerview.listener.CustomListener (Android-PickerView): receives the app's own top
// part of the picker (the layout given to setLayoutRes) once it is inflated, to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
