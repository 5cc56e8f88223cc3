/*
 * Dagger factory that creates a new MainPresenter on every get call; no instance is kept between
 * calls.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates MainPresenter instances, constructing first and member-injecting second.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final MembersInjector<MainPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public MainPresenter_Factory(
      MembersInjector<MainPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These checks run only with assertions enabled; otherwise a null is kept and fails later in
    // get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainPresenter get() {
    // The DataManager is fetched on every get, so whether presenters share one depends on the
    // provider.
    MainPresenter instance = new MainPresenter(dataManagerProvider.get());
    // Injection comes after construction, so the constructor must not rely on member-injected
    // fields.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MainPresenter> create(
      MembersInjector<MainPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new MainPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
