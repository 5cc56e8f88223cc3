/*
 * Builds the app-wide object graph for Dagger from AppModule and HttpModule. initialize wires the
 * providers in dependency order, each created after the ones it takes. ScopedProvider wrappers
 * create their value on the first get and return that same object afterwards, while plain
 * factories build a new object on every get. So the DataManager holds one HttpHelper, one DBHelper
 * and one PreferencesHelper for the component's lifetime, all created when the DataManager is
 * first requested.
 */
package com.teltenex.thinkingWalker.education.dagger.component;

import com.teltenex.thinkingWalker.education.App;
import com.teltenex.thinkingWalker.education.dagger.module.AppModule;
import com.teltenex.thinkingWalker.education.dagger.module.AppModule_ProvideApplicationContextFactory;
import com.teltenex.thinkingWalker.education.dagger.module.AppModule_ProvideDBHelperFactory;
import com.teltenex.thinkingWalker.education.dagger.module.AppModule_ProvideDataManagerFactory;
import com.teltenex.thinkingWalker.education.dagger.module.AppModule_ProvideHttpHelperFactory;
import com.teltenex.thinkingWalker.education.dagger.module.AppModule_ProvidePreferencesHelperFactory;
import com.teltenex.thinkingWalker.education.dagger.module.HttpModule;
import com.teltenex.thinkingWalker.education.dagger.module.HttpModule_ProvideYuanMengApiFactory;
import com.teltenex.thinkingWalker.education.dagger.module.HttpModule_ProvideZhifuApiFactory;
import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.db.DBHelper;
import com.teltenex.thinkingWalker.education.model.db.RealmHelper;
import com.teltenex.thinkingWalker.education.model.db.RealmHelper_Factory;
import com.teltenex.thinkingWalker.education.model.http.HttpHelper;
import com.teltenex.thinkingWalker.education.model.http.RetrofitHelper;
import com.teltenex.thinkingWalker.education.model.http.RetrofitHelper_Factory;
import com.teltenex.thinkingWalker.education.model.http.api.YuanMengApi;
import com.teltenex.thinkingWalker.education.model.http.api.ZhifuApi;
import com.teltenex.thinkingWalker.education.model.prefs.ImplPreferencesHelper;
import com.teltenex.thinkingWalker.education.model.prefs.ImplPreferencesHelper_Factory;
import com.teltenex.thinkingWalker.education.model.prefs.PreferencesHelper;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Implements AppComponent. The @Singleton bindings (the application, the two APIs, the three
 * helper interfaces and the DataManager) are built once per component; the concrete helpers
 * asked for directly are new on each call.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Unscoped, so each get returns a new ImplPreferencesHelper.
   */
  private Provider<ImplPreferencesHelper> implPreferencesHelperProvider;

  private Provider<YuanMengApi> provideYuanMengApiProvider;

  private Provider<ZhifuApi> provideZhifuApiProvider;

  /**
   * Unscoped, but every RetrofitHelper it makes receives the same two cached API objects.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<RealmHelper> realmHelperProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  private Provider<DBHelper> provideDBHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  /**
   * Sits at the top of the graph; its first get also creates the three helpers it depends on.
   */
  private Provider<DataManager> provideDataManagerProvider;

  private Provider<App> provideApplicationContextProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.implPreferencesHelperProvider = ImplPreferencesHelper_Factory.create();
    // Both APIs are cached, so every RetrofitHelper shares one instance of each.
    this.provideYuanMengApiProvider = ScopedProvider.create(HttpModule_ProvideYuanMengApiFactory.create(builder.httpModule));
    this.provideZhifuApiProvider = ScopedProvider.create(HttpModule_ProvideZhifuApiFactory.create(builder.httpModule));
    this.retrofitHelperProvider = RetrofitHelper_Factory.create(provideYuanMengApiProvider, provideZhifuApiProvider);
    this.realmHelperProvider = RealmHelper_Factory.create();
    // The HttpHelper is cached, so the RetrofitHelper made on its first get is the only one it
    // ever wraps.
    this.provideHttpHelperProvider = ScopedProvider.create(AppModule_ProvideHttpHelperFactory.create(builder.appModule, retrofitHelperProvider));
    this.provideDBHelperProvider = ScopedProvider.create(AppModule_ProvideDBHelperFactory.create(builder.appModule, realmHelperProvider));
    // The cached PreferencesHelper is a different object from any that preferencesHelper()
    // returns, because that method reads the unscoped provider directly.
    this.providePreferencesHelperProvider = ScopedProvider.create(AppModule_ProvidePreferencesHelperFactory.create(builder.appModule, implPreferencesHelperProvider));
    // This must come after the three helper providers it takes as arguments; wiring it earlier
    // would pass nulls.
    this.provideDataManagerProvider = ScopedProvider.create(AppModule_ProvideDataManagerFactory.create(builder.appModule, provideHttpHelperProvider, provideDBHelperProvider, providePreferencesHelperProvider));
    this.provideApplicationContextProvider = ScopedProvider.create(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
  }

  @Override
  public ImplPreferencesHelper preferencesHelper() {
    // Two calls return two different objects.
    return implPreferencesHelperProvider.get();
  }

  @Override
  public RetrofitHelper retrofitHelper() {
    // Returns a new RetrofitHelper on each call, built on the shared API instances.
    return retrofitHelperProvider.get();
  }

  @Override
  public RealmHelper realmHelper() {
    return realmHelperProvider.get();
  }

  @Override
  public DataManager getDataManager() {
    // Returns the same DataManager on every call for this component.
    return provideDataManagerProvider.get();
  }

  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  /**
   * appModule is required; httpModule defaults to a new HttpModule when not set.
   */
  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {
    }

    /**
     * Each build makes a separate component with its own cached objects; App builds one and keeps
     * it.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (httpModule == null) {
        // A module set through httpModule takes precedence; this default applies only when that
        // setter was never called.
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Null is rejected here instead of being left for build to catch.
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
