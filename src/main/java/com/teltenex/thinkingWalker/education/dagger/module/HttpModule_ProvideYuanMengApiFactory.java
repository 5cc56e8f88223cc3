/*
 * Adapts HttpModule.provideYuanMengApi to the Factory interface. The module comes from the
 * constructor or create, and each get() asks it again and throws NullPointerException on a null
 * result.
 */
package com.teltenex.thinkingWalker.education.dagger.module;

import com.teltenex.thinkingWalker.education.model.http.api.YuanMengApi;

import dagger.internal.Factory;

public final class HttpModule_ProvideYuanMengApiFactory implements Factory<YuanMengApi> {
  private final HttpModule module;

  public HttpModule_ProvideYuanMengApiFactory(HttpModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public YuanMengApi get() {
    YuanMengApi provided = module.provideYuanMengApi();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<YuanMengApi> create(HttpModule module) {
    return new HttpModule_ProvideYuanMengApiFactory(module);
  }
}
