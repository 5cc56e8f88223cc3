/*
 * Creates a ClassAddJiaocaiAct_ViewBinding for the target and returns it as the Unbinder that
 * later releases the bound views.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassAddJiaocaiAct_ViewBinder implements ViewBinder<ClassAddJiaocaiAct> {
  @Override public Unbinder bind(Finder finder, ClassAddJiaocaiAct target, Object source) {
    return new ClassAddJiaocaiAct_ViewBinding<>(target, finder, source);
  }
}
