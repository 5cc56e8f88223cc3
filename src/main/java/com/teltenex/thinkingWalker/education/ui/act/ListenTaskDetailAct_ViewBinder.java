/*
 * Returns a ListenTaskDetailAct_ViewBinding for the target, which binds its views and serves as
 * the Unbinder.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ListenTaskDetailAct_ViewBinder implements ViewBinder<ListenTaskDetailAct> {
  @Override
  public Unbinder bind(Finder finder, ListenTaskDetailAct target, Object source) {
    return new ListenTaskDetailAct_ViewBinding<>(target, finder, source);
  }
}
