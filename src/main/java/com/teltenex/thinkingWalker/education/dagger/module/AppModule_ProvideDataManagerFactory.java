/*
 * Supplies a DataManager by taking one value from each of three providers and passing them to
 * AppModule.provideDataManager, rejecting a null result with a NullPointerException. The factory
 * stores no instance itself, and provideDataManager calls new, so each get() on this factory
 * builds a separate DataManager.
 */
package com.teltenex.thinkingWalker.education.dagger.module;

import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.db.DBHelper;
import com.teltenex.thinkingWalker.education.model.http.HttpHelper;
import com.teltenex.thinkingWalker.education.model.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<HttpHelper> httpHelperProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<PreferencesHelper> preferencesHelperProvider;

  /**
   * All four arguments must be non-null; the asserts check that only when Java assertions are
   * enabled.
   */
  public AppModule_ProvideDataManagerFactory(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    assert module != null;
    this.module = module;
    assert httpHelperProvider != null;
    this.httpHelperProvider = httpHelperProvider;
    assert dbHelperProvider != null;
    this.dbHelperProvider = dbHelperProvider;
    assert preferencesHelperProvider != null;
    this.preferencesHelperProvider = preferencesHelperProvider;
  }

  @Override
  public DataManager get() {
    // Java evaluates arguments left to right, so the HTTP helper is resolved first, then the
    // database helper, then the preferences helper. A failure in any provider aborts the call
    // before provideDataManager runs.
    DataManager provided = module.provideDataManager(
        httpHelperProvider.get(), dbHelperProvider.get(), preferencesHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DataManager> create(
      AppModule module,
      Provider<HttpHelper> httpHelperProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<PreferencesHelper> preferencesHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(
        module, httpHelperProvider, dbHelperProvider, preferencesHelperProvider);
  }
}
