/*
 * Adapts the module's activity binding to the Factory interface: create builds one around a
 * module, and each get asks the module for the activity and rejects a null result with a
 * NullPointerException carrying the message shown.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.jiayongweixiu.activity.JiaYongWeiXiuDetailActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the activity binding; it adds a null check on top of the module's provider.
 */
public final class JiaYongWeiXiuDetailActivityModule_ProvideJiaYongWeiXiuDetailActivityFactory implements Factory<JiaYongWeiXiuDetailActivity> {
    private final JiaYongWeiXiuDetailActivityModule module;

    public JiaYongWeiXiuDetailActivityModule_ProvideJiaYongWeiXiuDetailActivityFactory(JiaYongWeiXiuDetailActivityModule module) {
        // Checked only when assertions are enabled, so otherwise a null module fails at the first
        // get.
        assert module != null;
        this.module = module;
    }

    @Override
    public JiaYongWeiXiuDetailActivity get() {
        return Preconditions.checkNotNull(
                module.provideJiaYongWeiXiuDetailActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<JiaYongWeiXiuDetailActivity> create(JiaYongWeiXiuDetailActivityModule module) {
        return new JiaYongWeiXiuDetailActivityModule_ProvideJiaYongWeiXiuDetailActivityFactory(module);
    }
}
