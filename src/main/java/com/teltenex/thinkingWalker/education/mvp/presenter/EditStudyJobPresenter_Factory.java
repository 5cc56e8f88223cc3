/*
 * Dagger Factory for EditStudyJobPresenter. Each get() call fetches a DataManager from the
 * provider, creates a new presenter through the @Inject constructor, and then injects members into
 * it.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditStudyJobPresenter_Factory implements Factory<EditStudyJobPresenter> {
  private final MembersInjector<EditStudyJobPresenter> membersInjector;

  private final Provider<DataManager> dataManagerProvider;

  public EditStudyJobPresenter_Factory(
      MembersInjector<EditStudyJobPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // Only checked when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EditStudyJobPresenter get() {
    EditStudyJobPresenter instance = new EditStudyJobPresenter(dataManagerProvider.get());
    // Runs on the constructed instance, so it cannot come before the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EditStudyJobPresenter> create(
      MembersInjector<EditStudyJobPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new EditStudyJobPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
