/*
 * Hands the binding of a SearchAct to SearchAct_ViewBinding, which finds its views and wires its
 * filter rows to SearchAct.click.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchAct_ViewBinder implements ViewBinder<com.teltenex.thinkingWalker.education.ui.act.SearchAct> {
  @Override
  public Unbinder bind(Finder finder, com.teltenex.thinkingWalker.education.ui.act.SearchAct target, Object source) {
    return new SearchAct_ViewBinding<>(target, finder, source);
  }
}
