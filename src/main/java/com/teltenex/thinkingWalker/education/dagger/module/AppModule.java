/*
 * Supplies the application-wide objects: the App given at construction and one implementation for
 * each of three helper interfaces. Each helper method returns its injected concrete class
 * unchanged. provideDataManager depends on the interface types, so resolving a DataManager pulls
 * RetrofitHelper, RealmHelper and ImplPreferencesHelper through these bindings.
 */
package com.teltenex.thinkingWalker.education.dagger.module;

import com.teltenex.thinkingWalker.education.App;
import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.db.DBHelper;
import com.teltenex.thinkingWalker.education.model.db.RealmHelper;
import com.teltenex.thinkingWalker.education.model.http.HttpHelper;
import com.teltenex.thinkingWalker.education.model.http.RetrofitHelper;
import com.teltenex.thinkingWalker.education.model.prefs.ImplPreferencesHelper;
import com.teltenex.thinkingWalker.education.model.prefs.PreferencesHelper;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * App-wide bindings: the application and the one DataManager over its three helpers.
 */
@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    App provideApplicationContext() {
        return application;
    }

    /**
     * To swap the HTTP implementation, change only this parameter type, because DataManager sees
     * only HttpHelper.
     */
    @Provides
    @Singleton
    HttpHelper provideHttpHelper(RetrofitHelper retrofitHelper) {
        return retrofitHelper;
    }

    @Provides
    @Singleton
    DBHelper provideDBHelper(RealmHelper realmHelper) {
        return realmHelper;
    }

    @Provides
    @Singleton
    PreferencesHelper providePreferencesHelper(ImplPreferencesHelper implPreferencesHelper) {
        return implPreferencesHelper;
    }

    @Provides
    @Singleton
    DataManager provideDataManager(HttpHelper httpHelper, DBHelper dbHelper, PreferencesHelper preferencesHelper) {
        return new DataManager(httpHelper, dbHelper, preferencesHelper);
    }
}
