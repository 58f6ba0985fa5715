/*
 * Supplies the FangWuWeiXiuRegisterActivity held by a FangWuWeiXiuRegisterActivityModule. get()
 * asks the module for it on every call and rejects a null result. create() is a plain factory
 * method for the same constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.FangWuWeiXiuRegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FangWuWeiXiuRegisterActivityModule_ProvideFangWuWeiXiuRegisterFactory implements Factory<FangWuWeiXiuRegisterActivity> {
    private final FangWuWeiXiuRegisterActivityModule module;

    public FangWuWeiXiuRegisterActivityModule_ProvideFangWuWeiXiuRegisterFactory(FangWuWeiXiuRegisterActivityModule module) {
        // This check runs only when assertions are enabled. Otherwise a null module is kept and
        // fails at the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public FangWuWeiXiuRegisterActivity get() {
        return Preconditions.checkNotNull(
                module.provideFangWuWeiXiuRegister(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FangWuWeiXiuRegisterActivity> create(FangWuWeiXiuRegisterActivityModule module) {
        return new FangWuWeiXiuRegisterActivityModule_ProvideFangWuWeiXiuRegisterFactory(module);
    }
}
