/*
 * Makes the JiaxiangtechanAcitivty held by a JiaxiangtechanActivityModule injectable and returns
 * that same stored instance from every get call.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.share.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.share.activity.JiaxiangtechanAcitivty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JiaxiangtechanActivityModule_ProvideJiaxiangtechanActivityFactory
    implements Factory<JiaxiangtechanAcitivty> {
  private final JiaxiangtechanActivityModule module;

  public JiaxiangtechanActivityModule_ProvideJiaxiangtechanActivityFactory(
      JiaxiangtechanActivityModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public JiaxiangtechanAcitivty get() {
    // If the module was built with a null activity, this throws a NullPointerException with the
    // message below rather than returning null.
    return Preconditions.checkNotNull(
        module.provideJiaxiangtechanActivity(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JiaxiangtechanAcitivty> create(JiaxiangtechanActivityModule module) {
    return new JiaxiangtechanActivityModule_ProvideJiaxiangtechanActivityFactory(module);
  }
}
