/*
 * Builds WelcomePresenter objects for Dagger. get() obtains a DataManager from the provider,
 * passes it to the constructor, and then runs the members injector on the result. Every get() call
 * constructs a new presenter rather than reusing one.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomePresenter_Factory implements Factory<WelcomePresenter> {
  private final MembersInjector<WelcomePresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public WelcomePresenter_Factory(
      MembersInjector<WelcomePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These asserts run only when the JVM enables assertions. A null argument otherwise goes
    // unnoticed until get() uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public WelcomePresenter get() {
    WelcomePresenter instance = new WelcomePresenter(dataManagerProvider.get());
    // Injection of members happens after construction, so the DataManager field is already
    // assigned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WelcomePresenter> create(
      MembersInjector<WelcomePresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new WelcomePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
