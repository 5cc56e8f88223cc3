/*
 * Dagger Factory for ClassJiaocaiAddPresenter. get() pulls a DataManager from its provider, calls
 * the @Inject constructor, and then applies the members injector to that same instance. A new
 * presenter is built on every call.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassJiaocaiAddPresenter_Factory implements Factory<ClassJiaocaiAddPresenter> {
  private final MembersInjector<ClassJiaocaiAddPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public ClassJiaocaiAddPresenter_Factory(
      MembersInjector<ClassJiaocaiAddPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // A Java assert checks only when assertions are enabled at runtime; otherwise a null passes
    // silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ClassJiaocaiAddPresenter get() {
    ClassJiaocaiAddPresenter instance = new ClassJiaocaiAddPresenter(dataManagerProvider.get());
    // Must come after construction, since injectMembers operates on the existing object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ClassJiaocaiAddPresenter> create(
      MembersInjector<ClassJiaocaiAddPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new ClassJiaocaiAddPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
