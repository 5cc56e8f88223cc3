/*
 * Dagger factory for MyShengciBenPresenter. Every get() obtains a DataManager from the provider,
 * constructs the presenter, runs the members injector on it and returns that new instance.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyShengciBenPresenter_Factory implements Factory<MyShengciBenPresenter> {
  private final MembersInjector<MyShengciBenPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public MyShengciBenPresenter_Factory(
      MembersInjector<MyShengciBenPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These null checks are active only with assertions enabled; otherwise a null is stored and
    // get() throws when it uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyShengciBenPresenter get() {
    MyShengciBenPresenter instance = new MyShengciBenPresenter(dataManagerProvider.get());
    // Member injection runs on the finished instance, so it must come after the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyShengciBenPresenter> create(
      MembersInjector<MyShengciBenPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyShengciBenPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
