/*
 * Supplies a MyFabuInteractor on request by taking an ApiService from its provider and passing it
 * to the module's provideMyFabuInteractor, refusing a null result.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.module;

import com.zenvinia.gqy.meijielife.meijielife.data.api.ApiService;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.api.MyFabuInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyFabuActivityModule_ProvideMyFabuInteractorFactory implements Factory<MyFabuInteractor> {
    private final MyFabuActivityModule module;

    private final Provider<ApiService> myApiProvider;

    public MyFabuActivityModule_ProvideMyFabuInteractorFactory(
            MyFabuActivityModule module, Provider<ApiService> myApiProvider) {
        // These asserts check only when assertions are enabled; otherwise a null slips through and
        // fails at the first get().
        assert module != null;
        this.module = module;
        assert myApiProvider != null;
        this.myApiProvider = myApiProvider;
    }

    @Override
    public MyFabuInteractor get() {
        // The ApiService provider is asked anew on every call, and a null from the module raises
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideMyFabuInteractor(myApiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyFabuInteractor> create(
            MyFabuActivityModule module, Provider<ApiService> myApiProvider) {
        return new MyFabuActivityModule_ProvideMyFabuInteractorFactory(module, myApiProvider);
    }
}
