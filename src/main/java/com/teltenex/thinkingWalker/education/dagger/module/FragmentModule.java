package com.teltenex.thinkingWalker.education.dagger.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.teltenex.thinkingWalker.education.dagger.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The host activity; the fragment must be attached when it is asked for.
     */
    @Provides
    @FragmentScope
    public Activity provideActivity() {
        return fragment.getActivity();
    }
}
