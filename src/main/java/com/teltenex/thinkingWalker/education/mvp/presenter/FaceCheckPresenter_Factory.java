/*
 * Dagger Factory for FaceCheckPresenter. get() takes a DataManager from its provider, builds a new
 * presenter with the @Inject constructor, and applies the members injector before returning. No
 * instance is kept between calls.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FaceCheckPresenter_Factory implements Factory<FaceCheckPresenter> {
  private final MembersInjector<FaceCheckPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FaceCheckPresenter_Factory(
      MembersInjector<FaceCheckPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts check non-null arguments only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FaceCheckPresenter get() {
    FaceCheckPresenter instance = new FaceCheckPresenter(dataManagerProvider.get());
    // Injection of fields needs the built instance, so it must follow construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FaceCheckPresenter> create(
      MembersInjector<FaceCheckPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FaceCheckPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
