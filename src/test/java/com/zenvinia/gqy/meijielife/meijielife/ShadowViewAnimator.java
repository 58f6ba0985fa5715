// Robolectric's ViewAnimator shadow with Android's own index wrapping: showNext/showPrevious step through
// setDisplayedChild, which wraps past either end as ViewAnimator does, so with no children they show nothing
// and don't throw (Robolectric's own showNext divides by the child count). Registered in robolectric.properties.
package com.zenvinia.gqy.meijielife.meijielife;

import android.view.ViewGroup;
import android.widget.ViewAnimator;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ViewAnimator.class)
public class ShadowViewAnimator extends org.robolectric.shadows.ShadowViewAnimator {

    @Implementation
    @Override
    protected void setDisplayedChild(int whichChild) {
        int count = ((ViewGroup) realView).getChildCount();
        // Indexes past the end go to the first child and negative ones to the last: with 3
        // children, 3 gives 0 and -1 gives 2.
        super.setDisplayedChild(whichChild >= count ? 0 : whichChild < 0 ? count - 1 : whichChild);
    }

    @Implementation
    @Override
    protected void showNext() {
        // Goes through the overriding setDisplayedChild above, so its wrap applies to showNext and
        // showPrevious too.
        setDisplayedChild(getDisplayedChild() + 1);
    }

    @Implementation
    @Override
    protected void showPrevious() {
        setDisplayedChild(getDisplayedChild() - 1);
    }
}
