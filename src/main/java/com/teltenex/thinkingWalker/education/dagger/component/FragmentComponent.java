/*
 * Fragment-scoped Dagger component that depends on AppComponent and uses FragmentModule bindings,
 * exposing an Activity and injecting fields into ZhaiyaoFragmentCopy only.
 */
package com.teltenex.thinkingWalker.education.dagger.component;

import android.app.Activity;

import com.teltenex.thinkingWalker.education.dagger.module.FragmentModule;
import com.teltenex.thinkingWalker.education.dagger.scope.FragmentScope;
import com.teltenex.thinkingWalker.education.ui.fragment.ZhaiyaoFragmentCopy;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule.class)
public interface FragmentComponent {

    Activity getActivity();

    void inject(ZhaiyaoFragmentCopy zhaiyaoFragmentCopy);
}
