/*
 * Butter Knife entry point for Zhaiyao2Fragment: bind creates a Zhaiyao2Fragment_ViewBinding for
 * the given target and source and returns it as the Unbinder that later releases those bindings.
 */
package com.teltenex.thinkingWalker.education.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class Zhaiyao2Fragment_ViewBinder implements ViewBinder<Zhaiyao2Fragment> {
    @Override
    public Unbinder bind(Finder finder, Zhaiyao2Fragment target, Object source) {
        return new Zhaiyao2Fragment_ViewBinding<>(target, finder, source);
    }
}
