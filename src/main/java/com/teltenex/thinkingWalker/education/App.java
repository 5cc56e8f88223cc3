/*
 * Runs once when the process starts. It hands Utils the application context, then builds the
 * app-wide component and keeps it in a static field that getAppComponent returns to each screen.
 */
package com.teltenex.thinkingWalker.education;

import android.app.Application;

import com.example.commonlib.utils.Utils;
import com.teltenex.thinkingWalker.education.dagger.component.AppComponent;
import com.teltenex.thinkingWalker.education.dagger.component.DaggerAppComponent;
import com.teltenex.thinkingWalker.education.dagger.module.AppModule;
import com.teltenex.thinkingWalker.education.dagger.module.HttpModule;

/**
 * Sets up the utils' context and the app-wide component before any screen starts.
 */
public class App extends Application {
    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // This comes first because Utils.getContext throws until init has run.
        Utils.init(this);
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
    }

    /**
     * Returns null before onCreate has run.
     */
    public static AppComponent getAppComponent() {
        return appComponent;
    }
}
