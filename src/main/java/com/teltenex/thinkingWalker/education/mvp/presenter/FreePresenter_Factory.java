/*
 * Dagger Factory for FreePresenter. Each get() takes a DataManager from the provider, constructs a
 * new presenter, and runs member injection on it before returning.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FreePresenter_Factory implements Factory<FreePresenter> {
  private final MembersInjector<FreePresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public FreePresenter_Factory(
      MembersInjector<FreePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Evaluated only when Java assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public FreePresenter get() {
    FreePresenter instance = new FreePresenter(dataManagerProvider.get());
    // Runs after the constructor, since injectMembers works on the created object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FreePresenter> create(
      MembersInjector<FreePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new FreePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
