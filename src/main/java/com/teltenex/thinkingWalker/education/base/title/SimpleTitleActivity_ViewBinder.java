/*
 * ButterKnife binder factory that creates a SimpleTitleActivity_ViewBinding for the given activity
 * and view source, returning it as the Unbinder.
 */
package com.teltenex.thinkingWalker.education.base.title;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SimpleTitleActivity_ViewBinder implements ViewBinder<SimpleTitleActivity> {
  @Override
  public Unbinder bind(Finder finder, SimpleTitleActivity target, Object source) {
    return new SimpleTitleActivity_ViewBinding<>(target, finder, source);
  }
}
