/*
 * Supplies the JiaTingBasisRegisterActivity held by a JiaTingBasisRegisterActivityModule. get()
 * calls provideJiaTingBasisRegister on each request, with no caching in this class, and throws a
 * NullPointerException with the fixed message if it returns null. create() is equivalent to the
 * constructor.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.JiaTingBasisRegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JiaTingBasisRegisterActivityModule_ProvideJiaTingBasisRegisterFactory implements Factory<JiaTingBasisRegisterActivity> {
    private final JiaTingBasisRegisterActivityModule module;

    public JiaTingBasisRegisterActivityModule_ProvideJiaTingBasisRegisterFactory(JiaTingBasisRegisterActivityModule module) {
        // Enforced only when assertions are enabled; otherwise a null module fails at the first
        // get().
        assert module != null;
        this.module = module;
    }

    @Override
    public JiaTingBasisRegisterActivity get() {
        return Preconditions.checkNotNull(
                module.provideJiaTingBasisRegister(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<JiaTingBasisRegisterActivity> create(JiaTingBasisRegisterActivityModule module) {
        return new JiaTingBasisRegisterActivityModule_ProvideJiaTingBasisRegisterFactory(module);
    }
}
