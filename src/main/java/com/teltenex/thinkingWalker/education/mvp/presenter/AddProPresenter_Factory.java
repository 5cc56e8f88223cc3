/*
 * Dagger Factory for AddProPresenter. Each get() call takes a fresh DataManager from the provider,
 * constructs a new presenter, and runs member injection on it before returning. The static create
 * method only wraps the constructor.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProPresenter_Factory implements Factory<AddProPresenter> {
  private final MembersInjector<AddProPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public AddProPresenter_Factory(
      MembersInjector<AddProPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddProPresenter get() {
    AddProPresenter instance = new AddProPresenter(dataManagerProvider.get());
    // Runs after the constructor, because field injection works on the already built instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddProPresenter> create(
      MembersInjector<AddProPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new AddProPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
