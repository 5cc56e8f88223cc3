/*
 * Creates the ListenAct_ViewBinding that binds a ListenAct's views from the given source and
 * returns it as the Unbinder.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ListenAct_ViewBinder implements ViewBinder<ListenAct> {
  @Override
  public Unbinder bind(Finder finder, ListenAct target, Object source) {
    return new ListenAct_ViewBinding<>(target, finder, source);
  }
}
