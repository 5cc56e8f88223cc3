/*
 * Creates SettingPresenter objects for Dagger. Each get() call pulls a DataManager from the
 * provider, constructs a new presenter with it, and then applies the members injector before
 * returning. The factory holds the two dependencies it was given and nothing else.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // The asserts only run when assertions are enabled. A null argument otherwise stays stored
    // until get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SettingPresenter get() {
    SettingPresenter instance = new SettingPresenter(dataManagerProvider.get());
    // Member injection follows construction, so the constructor's DataManager is already in place.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new SettingPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
