/*
 * ButterKnife view binder for ZhaiyaoLiebiaoFra; bind creates the ZhaiyaoLiebiaoFra_ViewBinding
 * that attaches the fragment's views to it.
 */
package com.teltenex.thinkingWalker.education.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ZhaiyaoLiebiaoFra_ViewBinder implements ViewBinder<ZhaiyaoLiebiaoFra> {
  @Override
  public Unbinder bind(Finder finder, ZhaiyaoLiebiaoFra target, Object source) {
    return new ZhaiyaoLiebiaoFra_ViewBinding<>(target, finder, source);
  }
}
