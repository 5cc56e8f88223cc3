/*
 * Application-wide singleton Dagger component built from AppModule and HttpModule. Its provision
 * methods expose preference, network and database helpers, the DataManager and the App instance to
 * components that depend on it.
 */
package com.teltenex.thinkingWalker.education.dagger.component;

import com.teltenex.thinkingWalker.education.App;
import com.teltenex.thinkingWalker.education.dagger.module.AppModule;
import com.teltenex.thinkingWalker.education.dagger.module.HttpModule;
import com.teltenex.thinkingWalker.education.model.DataManager;
import com.teltenex.thinkingWalker.education.model.db.RealmHelper;
import com.teltenex.thinkingWalker.education.model.http.RetrofitHelper;
import com.teltenex.thinkingWalker.education.model.prefs.ImplPreferencesHelper;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

    ImplPreferencesHelper preferencesHelper();
    RetrofitHelper retrofitHelper();
    RealmHelper realmHelper();

    DataManager getDataManager();
    App getContext();   //获得全局Context
}
