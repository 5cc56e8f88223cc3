/*
 * Butter Knife view binder that returns a CompletePersonInfoAct_ViewBinding built from the given
 * target, finder and source.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CompletePersonInfoAct_ViewBinder implements ViewBinder<CompletePersonInfoAct> {
  @Override
  public Unbinder bind(Finder finder, CompletePersonInfoAct target, Object source) {
    return new CompletePersonInfoAct_ViewBinding<>(target, finder, source);
  }
}
