/*
 * Builds AddJiaocaiPresenter instances for Dagger. get() takes a DataManager from its provider,
 * passes it to the constructor, then runs the members injector on the new object. create() is the
 * static entry point that wraps both dependencies.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddJiaocaiPresenter_Factory implements Factory<AddJiaocaiPresenter> {
  private final MembersInjector<AddJiaocaiPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AddJiaocaiPresenter_Factory(
      MembersInjector<AddJiaocaiPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddJiaocaiPresenter get() {
    AddJiaocaiPresenter instance = new AddJiaocaiPresenter(dataManagerProvider.get());
    // Member injection runs after construction, so any injected fields are still unset while the
    // constructor body executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddJiaocaiPresenter> create(
      MembersInjector<AddJiaocaiPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AddJiaocaiPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
