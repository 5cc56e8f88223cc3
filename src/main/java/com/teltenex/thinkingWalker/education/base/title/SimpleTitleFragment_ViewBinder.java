/*
 * ButterKnife binder factory that creates a SimpleTitleFragment_ViewBinding for the given fragment
 * and view source, returning it as the Unbinder.
 */
package com.teltenex.thinkingWalker.education.base.title;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SimpleTitleFragment_ViewBinder implements ViewBinder<SimpleTitleFragment> {
  @Override
  public Unbinder bind(Finder finder, SimpleTitleFragment target, Object source) {
    return new SimpleTitleFragment_ViewBinding<>(target, finder, source);
  }
}
