/*
 * Dagger factory for MyGongxianPresenter. On each get() it pulls a DataManager from the provider,
 * calls the constructor, applies the members injector to the result and returns a new presenter.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGongxianPresenter_Factory implements Factory<MyGongxianPresenter> {
  private final MembersInjector<MyGongxianPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public MyGongxianPresenter_Factory(
      MembersInjector<MyGongxianPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Assertions may be disabled at runtime, in which case null arguments are stored and only fail
    // when get() dereferences them.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyGongxianPresenter get() {
    MyGongxianPresenter instance = new MyGongxianPresenter(dataManagerProvider.get());
    // Runs after construction, since injection needs the instance to exist.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyGongxianPresenter> create(
      MembersInjector<MyGongxianPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyGongxianPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
