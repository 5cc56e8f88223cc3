/*
 * Dagger factory for MyPresenter. get() takes a DataManager from the provider, builds the
 * presenter with it, runs member injection and returns a fresh instance each time.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPresenter_Factory implements Factory<MyPresenter> {
  private final MembersInjector<MyPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public MyPresenter_Factory(
      MembersInjector<MyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // With assertions off these checks are skipped, and a null argument fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyPresenter get() {
    MyPresenter instance = new MyPresenter(dataManagerProvider.get());
    // Injection has to follow the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyPresenter> create(
      MembersInjector<MyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
