/*
 * Wraps HttpModule.provideZhifuApi as a Factory: each get() delegates to the module held since
 * construction and throws NullPointerException instead of returning a null ZhifuApi.
 */
package com.teltenex.thinkingWalker.education.dagger.module;

import com.teltenex.thinkingWalker.education.model.http.api.ZhifuApi;

import dagger.internal.Factory;

public final class HttpModule_ProvideZhifuApiFactory implements Factory<ZhifuApi> {
  private final HttpModule module;

  public HttpModule_ProvideZhifuApiFactory(HttpModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ZhifuApi get() {
    ZhifuApi provided = module.provideZhifuApi();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ZhifuApi> create(HttpModule module) {
    return new HttpModule_ProvideZhifuApiFactory(module);
  }
}
