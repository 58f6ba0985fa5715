/*
 * Supplies the FuJinHuoDongReleaseActivity stored in a FuJinHuoDongReleaseActivityModule. get()
 * asks the module on every call and keeps no copy. If the module returns null, get() throws a
 * NullPointerException with the given message.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.FuJinHuoDongReleaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FuJinHuoDongReleaseActivityModule_ProvideFuJinHuoDongReleaseFactory implements Factory<FuJinHuoDongReleaseActivity> {
    private final FuJinHuoDongReleaseActivityModule module;

    public FuJinHuoDongReleaseActivityModule_ProvideFuJinHuoDongReleaseFactory(FuJinHuoDongReleaseActivityModule module) {
        // Enforced only when assertions are enabled; otherwise a null module surfaces at the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public FuJinHuoDongReleaseActivity get() {
        return Preconditions.checkNotNull(
                module.provideFuJinHuoDongRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FuJinHuoDongReleaseActivity> create(FuJinHuoDongReleaseActivityModule module) {
        return new FuJinHuoDongReleaseActivityModule_ProvideFuJinHuoDongReleaseFactory(module);
    }
}
