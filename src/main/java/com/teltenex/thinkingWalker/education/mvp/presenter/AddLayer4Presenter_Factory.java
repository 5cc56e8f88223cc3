/*
 * Builds AddLayer4Presenter instances for Dagger. get() takes a DataManager from its provider,
 * calls the constructor with it, then applies member injection to the new instance. The static
 * create() wraps the two dependencies in a new factory.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLayer4Presenter_Factory implements Factory<AddLayer4Presenter> {
  private final MembersInjector<AddLayer4Presenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AddLayer4Presenter_Factory(
      MembersInjector<AddLayer4Presenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddLayer4Presenter get() {
    AddLayer4Presenter instance = new AddLayer4Presenter(dataManagerProvider.get());
    // Runs after the constructor, so member-injected fields are set only once the presenter
    // already holds its DataManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddLayer4Presenter> create(
      MembersInjector<AddLayer4Presenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AddLayer4Presenter_Factory(membersInjector, dataManagerProvider);
  }
}
