/*
 * Returns the XiyiRegisterActivity stored in the module, delegating each get() to
 * provideXiyiRegister.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.module;

import com.zenvinia.gqy.meijielife.meijielife.ui.shopsregister.activity.XiyiRegisterActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class XiyiRegisterActivityModule_ProvideXiyiRegisterFactory implements Factory<XiyiRegisterActivity> {
  private final XiyiRegisterActivityModule module;

  /**
   * Only stores the module; the assert runs only when assertions are enabled.
   */
  public XiyiRegisterActivityModule_ProvideXiyiRegisterFactory(XiyiRegisterActivityModule module) {  
    assert module != null;
    this.module = module;
  }

  /**
   * A module constructed with a null activity makes every call throw NullPointerException with the
   * quoted message. Nothing is cached here.
   */
  @Override
  public XiyiRegisterActivity get() {  
    return Preconditions.checkNotNull(
        module.provideXiyiRegister(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<XiyiRegisterActivity> create(XiyiRegisterActivityModule module) {
    return new XiyiRegisterActivityModule_ProvideXiyiRegisterFactory(module);
  }
}
