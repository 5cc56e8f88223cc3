/*
 * Creates the ClassSearchAct_ViewBinding for an activity and returns it as the Unbinder that later
 * releases those bindings.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassSearchAct_ViewBinder implements ViewBinder<ClassSearchAct> {
  @Override
  public Unbinder bind(Finder finder, ClassSearchAct target, Object source) {
    return new ClassSearchAct_ViewBinding<>(target, finder, source);
  }
}
