/*
 * Produces VoiceCheckPresenter objects for Dagger. get() fetches a DataManager from the provider,
 * builds the presenter with it, and then lets the members injector fill any injectable members.
 * Nothing is cached, so each call yields a distinct instance.
 */
package com.teltenex.thinkingWalker.education.mvp.presenter;

import com.teltenex.thinkingWalker.education.model.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceCheckPresenter_Factory implements Factory<VoiceCheckPresenter> {
  private final MembersInjector<VoiceCheckPresenter> membersInjector;
  private final Provider<DataManager> dataManagerProvider;

  public VoiceCheckPresenter_Factory(
      MembersInjector<VoiceCheckPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    // These checks apply only with assertions enabled. Otherwise null values are accepted here and
    // fail when get() calls into them.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public VoiceCheckPresenter get() {
    VoiceCheckPresenter instance = new VoiceCheckPresenter(dataManagerProvider.get());
    // Runs after the constructor, so member injection works on a presenter whose DataManager is
    // already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VoiceCheckPresenter> create(
      MembersInjector<VoiceCheckPresenter> membersInjector,
      Provider<DataManager> dataManagerProvider) {
    return new VoiceCheckPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
