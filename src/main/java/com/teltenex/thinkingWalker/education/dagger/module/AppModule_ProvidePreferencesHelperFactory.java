/*
 * Supplies the PreferencesHelper by fetching an ImplPreferencesHelper from its provider and
 * passing it to AppModule.providePreferencesHelper on each get(). A null result becomes a
 * NullPointerException.
 */
package com.teltenex.thinkingWalker.education.dagger.module;

import com.teltenex.thinkingWalker.education.model.prefs.ImplPreferencesHelper;
import com.teltenex.thinkingWalker.education.model.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {
  private final AppModule module;

  private final Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  /**
   * Both arguments must be non-null. The asserts check this only when Java assertions are enabled;
   * otherwise a null shows up at get().
   */
  public AppModule_ProvidePreferencesHelperFactory(AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    assert module != null;
    this.module = module;
    assert implPreferencesHelperProvider != null;
    this.implPreferencesHelperProvider = implPreferencesHelperProvider;
  }

  @Override
  public PreferencesHelper get() {
    // providePreferencesHelper returns its argument unchanged, so this yields the provider's own
    // instance.
    PreferencesHelper provided = module.providePreferencesHelper(implPreferencesHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PreferencesHelper> create(AppModule module, Provider<ImplPreferencesHelper> implPreferencesHelperProvider) {
    return new AppModule_ProvidePreferencesHelperFactory(module, implPreferencesHelperProvider);
  }
}
