// Stand-in for com.github.florent37.expansionpanel.viewgroup.ExpansionLayoutCollection (ExpansionPanel library):
// a group of panels; with openOnlyOne, opening one closes the others.
package com.github.florent37.expansionpanel.viewgroup;

import com.github.florent37.expansionpanel.ExpansionLayout;

import java.util.ArrayList;
import java.util.List;

public class ExpansionLayoutCollection {

    private final List<ExpansionLayout> layouts = new ArrayList<>();
    private boolean openOnlyOne;

    public ExpansionLayoutCollection openOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
        return this;
    }

    public ExpansionLayoutCollection add(final ExpansionLayout layout) {
        if (layout == null || layouts.contains(layout)) {
            return this;
        }
        layouts.add(layout);
        layout.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded) {
                if (expanded && openOnlyOne) {
                    for (ExpansionLayout other : layouts) {
                        if (other != expansionLayout && other.isExpanded()) {
                            other.collapse(true);
                        }
                    }
                }
            }
        });
        return this;
    }
}
