/*
 * Dagger Factory for CompletePersonInfoPresenter. get() asks the provider for a DataManager,
 * constructs a new presenter with it, and then applies member injection to that instance. Nothing
 * is cached, so repeated calls give separate presenters.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompletePersonInfoPresenter_Factory implements Factory<CompletePersonInfoPresenter> {
  private final MembersInjector<CompletePersonInfoPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public CompletePersonInfoPresenter_Factory(
      MembersInjector<CompletePersonInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Java asserts are evaluated only when assertions are enabled, so these lines may not guard
    // against null.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CompletePersonInfoPresenter get() {
    CompletePersonInfoPresenter instance = new CompletePersonInfoPresenter(dataManagerProvider.get());
    // Field injection follows construction because it needs the created instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CompletePersonInfoPresenter> create(
      MembersInjector<CompletePersonInfoPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new CompletePersonInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
