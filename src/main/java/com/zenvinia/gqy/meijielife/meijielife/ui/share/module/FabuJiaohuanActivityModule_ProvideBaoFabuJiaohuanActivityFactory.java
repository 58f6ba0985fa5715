/*
 * Factory that supplies the activity held by a FabuJiaohuanActivityModule, asking the module again
 * on each get() and refusing a null result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuJiaohuanActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FabuJiaohuanActivityModule_ProvideBaoFabuJiaohuanActivityFactory implements Factory<FabuJiaohuanActivity> {
    private final FabuJiaohuanActivityModule module;

    public FabuJiaohuanActivityModule_ProvideBaoFabuJiaohuanActivityFactory(FabuJiaohuanActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FabuJiaohuanActivity get() {
        // If the module was built with a null activity, checkNotNull throws a NullPointerException
        // with this message instead of passing null on.
        return Preconditions.checkNotNull(this.module.provideBaoFabuJiaohuanActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FabuJiaohuanActivity> create(FabuJiaohuanActivityModule module) {
        return new FabuJiaohuanActivityModule_ProvideBaoFabuJiaohuanActivityFactory(module);
    }
}
