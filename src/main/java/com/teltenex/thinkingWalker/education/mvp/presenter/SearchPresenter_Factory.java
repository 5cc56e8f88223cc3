/*
 * Supplies SearchPresenter objects to Dagger. get() asks the provider for a DataManager, passes it
 * to the constructor, and then runs member injection on the new presenter. No instance is cached,
 * so each get() call creates a new one.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These checks only fire with assertions enabled. Without them, a null provider surfaces as a
    // NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchPresenter get() {
    SearchPresenter instance = new SearchPresenter(dataManagerProvider.get());
    // Members are injected after the constructor has set the DataManager.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SearchPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
