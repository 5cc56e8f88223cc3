/*
 * Builds PingPanPresenter objects for Dagger. get() takes a DataManager from the provider,
 * constructs the presenter with it, and then runs the members injector on the new object before
 * returning it. Each get() call returns a fresh presenter.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PingPanPresenter_Factory implements Factory<PingPanPresenter> {
  private final MembersInjector<PingPanPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public PingPanPresenter_Factory(
      MembersInjector<PingPanPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored and throws a NullPointerException later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PingPanPresenter get() {
    PingPanPresenter instance = new PingPanPresenter(dataManagerProvider.get());
    // Member injection runs after construction, so the object it sees already holds its
    // DataManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PingPanPresenter> create(
      MembersInjector<PingPanPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new PingPanPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
