/*
 * ButterKnife binder factory that creates a BaseTitleFragment_ViewBinding for the given fragment
 * and view source, returning it as the Unbinder.
 */
package com.teltenex.thinkingWalker.education.base.title;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BaseTitleFragment_ViewBinder implements ViewBinder<BaseTitleFragment> {
  @Override
  public Unbinder bind(Finder finder, BaseTitleFragment target, Object source) {
    return new BaseTitleFragment_ViewBinding<>(target, finder, source);
  }
}
