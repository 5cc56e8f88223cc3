/*
 * Builds RetrofitHelper for Dagger from two providers. Each get call asks both providers for a
 * value and constructs a new RetrofitHelper, so whether the API objects are shared depends on how
 * those providers are scoped.
 */
package com.teltenex.thinkingWalker.education.model.http;

import com.teltenex.thinkingWalker.education.model.http.api.YuanMengApi;
import com.teltenex.thinkingWalker.education.model.http.api.ZhifuApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<YuanMengApi> yuanMengApiProvider;

  private final Provider<ZhifuApi> zhifuApiProvider;

  public RetrofitHelper_Factory(
      Provider<YuanMengApi> yuanMengApiProvider, Provider<ZhifuApi> zhifuApiProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider fails
    // later, at the first get call.
    assert yuanMengApiProvider != null;
    this.yuanMengApiProvider = yuanMengApiProvider;
    assert zhifuApiProvider != null;
    this.zhifuApiProvider = zhifuApiProvider;
  }

  @Override
  public RetrofitHelper get() {
    return new RetrofitHelper(yuanMengApiProvider.get(), zhifuApiProvider.get());
  }

  public static Factory<RetrofitHelper> create(
      Provider<YuanMengApi> yuanMengApiProvider, Provider<ZhifuApi> zhifuApiProvider) {
    return new RetrofitHelper_Factory(yuanMengApiProvider, zhifuApiProvider);
  }
}
