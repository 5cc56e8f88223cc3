/*
 * Butter Knife entry point for ZhaiyaoFragmentCopy: bind builds a ZhaiyaoFragmentCopy_ViewBinding
 * for the target and source and returns it as the Unbinder.
 */
package com.teltenex.thinkingWalker.education.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhaiyaoFragmentCopy_ViewBinder implements ViewBinder<ZhaiyaoFragmentCopy> {
    @Override
    public Unbinder bind(Finder finder, ZhaiyaoFragmentCopy target, Object source) {
        return new ZhaiyaoFragmentCopy_ViewBinding<>(target, finder, source);
    }
}
