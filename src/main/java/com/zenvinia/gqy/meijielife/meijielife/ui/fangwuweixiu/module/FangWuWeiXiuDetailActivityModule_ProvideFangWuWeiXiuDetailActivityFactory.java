/*
 * Wraps the module's activity binding as a Factory. Each get() asks the module for the held
 * activity and throws a NullPointerException with a message if it is null, so the presenter
 * factory never receives null.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.fangwuweixiu.activity.FangWuWeiXiuDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the activity binding; it adds a null check on top of the module's provider.
 */
public final class FangWuWeiXiuDetailActivityModule_ProvideFangWuWeiXiuDetailActivityFactory implements Factory<FangWuWeiXiuDetailActivity> {
    private final FangWuWeiXiuDetailActivityModule module;

    public FangWuWeiXiuDetailActivityModule_ProvideFangWuWeiXiuDetailActivityFactory(FangWuWeiXiuDetailActivityModule module) {
        // Checked only with assertions enabled; a null module would instead fail on the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public FangWuWeiXiuDetailActivity get() {
        return Preconditions.checkNotNull(
                module.provideFangWuWeiXiuDetailActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FangWuWeiXiuDetailActivity> create(FangWuWeiXiuDetailActivityModule module) {
        return new FangWuWeiXiuDetailActivityModule_ProvideFangWuWeiXiuDetailActivityFactory(module);
    }
}
