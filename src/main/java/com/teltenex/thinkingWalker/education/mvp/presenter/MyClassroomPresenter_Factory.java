/*
 * Dagger factory for MyClassroomPresenter. get() asks the provider for a DataManager, constructs
 * the presenter with it, runs member injection on the new instance and returns it. Every get()
 * call yields a separate presenter.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyClassroomPresenter_Factory implements Factory<MyClassroomPresenter> {
  private final MembersInjector<MyClassroomPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public MyClassroomPresenter_Factory(
      MembersInjector<MyClassroomPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Only checked when assertions are enabled; with them off, a null provider or injector is kept
    // and throws on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyClassroomPresenter get() {
    MyClassroomPresenter instance = new MyClassroomPresenter(dataManagerProvider.get());
    // Injection must follow construction because it works on an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyClassroomPresenter> create(
      MembersInjector<MyClassroomPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyClassroomPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
