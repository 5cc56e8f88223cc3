/*
 * Builds AddLayer3Presenter instances for Dagger. get() takes a DataManager from its provider,
 * calls the constructor with it, then applies member injection to the result. The static create()
 * wraps both dependencies in a new factory.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLayer3Presenter_Factory implements Factory<AddLayer3Presenter> {
  private final MembersInjector<AddLayer3Presenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AddLayer3Presenter_Factory(
      MembersInjector<AddLayer3Presenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddLayer3Presenter get() {
    // Nothing is cached, so each get() call returns a new, distinct presenter.
    AddLayer3Presenter instance = new AddLayer3Presenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddLayer3Presenter> create(
      MembersInjector<AddLayer3Presenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AddLayer3Presenter_Factory(membersInjector, dataManagerProvider);
  }
}
