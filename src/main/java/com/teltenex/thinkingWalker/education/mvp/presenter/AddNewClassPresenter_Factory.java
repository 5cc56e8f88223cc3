/*
 * Dagger Factory that builds AddNewClassPresenter. get() takes a DataManager from its provider,
 * runs the @Inject constructor, and then lets the members injector fill any injectable fields
 * before returning. Each call to get() creates a new presenter; nothing is cached here.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewClassPresenter_Factory implements Factory<AddNewClassPresenter> {
  private final MembersInjector<AddNewClassPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AddNewClassPresenter_Factory(
      MembersInjector<AddNewClassPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Java assert statements run only when assertions are enabled, so these null checks do not
    // always execute.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddNewClassPresenter get() {
    AddNewClassPresenter instance = new AddNewClassPresenter(dataManagerProvider.get());
    // Member injection needs the finished object, so it must follow the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddNewClassPresenter> create(
      MembersInjector<AddNewClassPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AddNewClassPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
