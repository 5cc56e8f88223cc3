/*
 * Dagger factory for MyStudyPresenter. get() pulls a DataManager from the provider, passes it to
 * the constructor, applies member injection to the new object and returns it, so each call gives a
 * distinct presenter.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyStudyPresenter_Factory implements Factory<MyStudyPresenter> {
  private final MembersInjector<MyStudyPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public MyStudyPresenter_Factory(
      MembersInjector<MyStudyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Checked only when assertions are enabled; otherwise a null argument surfaces as an exception
    // in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MyStudyPresenter get() {
    MyStudyPresenter instance = new MyStudyPresenter(dataManagerProvider.get());
    // Runs after construction because injection needs a built instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyStudyPresenter> create(
      MembersInjector<MyStudyPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MyStudyPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
