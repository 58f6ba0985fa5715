/*
 * Factory that returns the FabuXianzhizuyongActivity held by its module, calling
 * provideFabuXianzhizuyongActivity on each get() and refusing null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuXianzhizuyongActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FabuXianzhizuyongActivityModule_ProvideFabuXianzhizuyongActivityFactory implements Factory<FabuXianzhizuyongActivity> {
    private final FabuXianzhizuyongActivityModule module;

    public FabuXianzhizuyongActivityModule_ProvideFabuXianzhizuyongActivityFactory(FabuXianzhizuyongActivityModule module) {
        // This is checked only when Java assertions are enabled; otherwise a null module would
        // fail at the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public FabuXianzhizuyongActivity get() {
        // A module built with a null activity makes this line throw a NullPointerException.
        return Preconditions.checkNotNull(this.module.provideFabuXianzhizuyongActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FabuXianzhizuyongActivity> create(FabuXianzhizuyongActivityModule module) {
        return new FabuXianzhizuyongActivityModule_ProvideFabuXianzhizuyongActivityFactory(module);
    }
}
