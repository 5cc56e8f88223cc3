/*
 * Builds AddLayer1Presenter instances for Dagger. get() takes a DataManager from its provider,
 * calls the constructor with it, then applies member injection to the result. The static create()
 * wraps the two dependencies in a new factory.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLayer1Presenter_Factory implements Factory<AddLayer1Presenter> {
  private final MembersInjector<AddLayer1Presenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AddLayer1Presenter_Factory(
      MembersInjector<AddLayer1Presenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddLayer1Presenter get() {
    AddLayer1Presenter instance = new AddLayer1Presenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddLayer1Presenter> create(
      MembersInjector<AddLayer1Presenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AddLayer1Presenter_Factory(membersInjector, dataManagerProvider);
  }
}
