/*
 * Binds the Activity given at construction for activity-scoped injection; provideActivity returns
 * that same stored instance on every call.
 */
package com.teltenex.thinkingWalker.education.dagger.module;

import android.app.Activity;

import com.teltenex.thinkingWalker.education.dagger.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
