/*
 * Factory that returns the FabuLinliActivity held by its module, calling
 * provideBaoFabuJiaohuanActivity on every get().
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuLinliActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FabuLinliActivityModule_ProvideBaoFabuJiaohuanActivityFactory implements Factory<FabuLinliActivity> {
    private final FabuLinliActivityModule module;

    public FabuLinliActivityModule_ProvideBaoFabuJiaohuanActivityFactory(FabuLinliActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FabuLinliActivity get() {
        // A module constructed with a null activity makes this line throw a NullPointerException
        // carrying the message below rather than return null.
        return Preconditions.checkNotNull(this.module.provideBaoFabuJiaohuanActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator equivalent to the constructor; it adds no caching.
     */
    public static Factory<FabuLinliActivity> create(FabuLinliActivityModule module) {
        return new FabuLinliActivityModule_ProvideBaoFabuJiaohuanActivityFactory(module);
    }
}
