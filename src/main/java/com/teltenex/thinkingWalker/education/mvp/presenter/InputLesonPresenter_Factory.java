/*
 * Dagger factory that builds InputLesonPresenter. Each get() call takes a DataManager from the
 * provider, passes it to the constructor, runs the members injector on the new instance and
 * returns a fresh presenter.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class InputLesonPresenter_Factory implements Factory<InputLesonPresenter> {
  private final MembersInjector<InputLesonPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public InputLesonPresenter_Factory(
      MembersInjector<InputLesonPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails with a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public InputLesonPresenter get() {
    InputLesonPresenter instance = new InputLesonPresenter(dataManagerProvider.get());
    // Member injection needs a built instance, so it comes after construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<InputLesonPresenter> create(
      MembersInjector<InputLesonPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new InputLesonPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
