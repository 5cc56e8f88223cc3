/*
 * Binds an AddNewClassAct by creating its AddNewClassAct_ViewBinding from the given finder and
 * source.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddNewClassAct_ViewBinder implements ViewBinder<AddNewClassAct> {
  @Override public Unbinder bind(Finder finder, AddNewClassAct target, Object source) {
    return new AddNewClassAct_ViewBinding<>(target, finder, source);
  }
}
