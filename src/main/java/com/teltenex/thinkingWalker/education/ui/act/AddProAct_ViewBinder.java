/*
 * Creates an AddProAct_ViewBinding for the target, which wires its views and clicks and is
 * returned as the Unbinder that undoes them.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddProAct_ViewBinder implements ViewBinder<AddProAct> {
  @Override public Unbinder bind(Finder finder, AddProAct target, Object source) {
    return new AddProAct_ViewBinding<>(target, finder, source);
  }
}
