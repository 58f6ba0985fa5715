/*
 * Factory that returns the FabuTechanActivity held by its module, calling
 * provideFabuTechanActivity on each get().
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.FabuTechanActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FabuTechanActivityModule_ProvideFabuTechanActivityFactory implements Factory<FabuTechanActivity> {
    private final FabuTechanActivityModule module;

    public FabuTechanActivityModule_ProvideFabuTechanActivityFactory(FabuTechanActivityModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public FabuTechanActivity get() {
        // A null activity stored in the module turns into a NullPointerException here, with the
        // message below.
        return Preconditions.checkNotNull(this.module.provideFabuTechanActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static creator that simply wraps the module; it adds no caching.
     */
    public static Factory<FabuTechanActivity> create(FabuTechanActivityModule module) {
        return new FabuTechanActivityModule_ProvideFabuTechanActivityFactory(module);
    }
}
