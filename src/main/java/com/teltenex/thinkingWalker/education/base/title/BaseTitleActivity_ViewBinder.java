package com.teltenex.thinkingWalker.education.base.title;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife binder factory that creates a BaseTitleActivity_ViewBinding for the given target and
 * view source, returning it as the Unbinder.
 */
public final class BaseTitleActivity_ViewBinder implements ViewBinder<BaseTitleActivity> {
  @Override
  public Unbinder bind(Finder finder, BaseTitleActivity target, Object source) {
    return new BaseTitleActivity_ViewBinding<>(target, finder, source);
  }
}
