/*
 * Adapts AppModule.provideApplicationContext to the Factory interface. The module is kept from the
 * constructor or create, and every get() asks it again, throwing NullPointerException instead of
 * handing out a null App.
 */
package com.teltenex.thinkingWalker.education.dagger.module;

import com.teltenex.thinkingWalker.education.App;

import dagger.internal.Factory;

public final class AppModule_ProvideApplicationContextFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public App get() {
    App provided = module.provideApplicationContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<App> create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }
}
