/*
 * Builds AddLayer2Presenter instances for Dagger. get() takes a DataManager from its provider,
 * calls the constructor with it, then applies member injection to the new instance. The static
 * create() wraps the two dependencies in a new factory.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLayer2Presenter_Factory implements Factory<AddLayer2Presenter> {
  private final MembersInjector<AddLayer2Presenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AddLayer2Presenter_Factory(
      MembersInjector<AddLayer2Presenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Enforced only when assertions are enabled; without them, a null provider is accepted here
    // and fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddLayer2Presenter get() {
    AddLayer2Presenter instance = new AddLayer2Presenter(dataManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddLayer2Presenter> create(
      MembersInjector<AddLayer2Presenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AddLayer2Presenter_Factory(membersInjector, dataManagerProvider);
  }
}
