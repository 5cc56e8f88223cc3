/*
 * Supplies a DBHelper by passing a RealmHelper from its provider to AppModule.provideDBHelper on
 * each get() call, turning a null result into a NullPointerException.
 */
package com.teltenex.thinkingWalker.education.dagger.module;

import com.teltenex.thinkingWalker.education.model.db.DBHelper;
import com.teltenex.thinkingWalker.education.model.db.RealmHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideDBHelperFactory implements Factory<DBHelper> {
  private final AppModule module;

  private final Provider<RealmHelper> realmHelperProvider;

  public AppModule_ProvideDBHelperFactory(AppModule module, Provider<RealmHelper> realmHelperProvider) {
    assert module != null;
    this.module = module;
    assert realmHelperProvider != null;
    this.realmHelperProvider = realmHelperProvider;
  }

  @Override
  public DBHelper get() {
    // The RealmHelper is fetched here, not at construction, so it is resolved only when a DBHelper
    // is requested. provideDBHelper returns its argument, so a null here came from the provider.
    DBHelper provided = module.provideDBHelper(realmHelperProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<DBHelper> create(AppModule module, Provider<RealmHelper> realmHelperProvider) {
    return new AppModule_ProvideDBHelperFactory(module, realmHelperProvider);
  }
}
