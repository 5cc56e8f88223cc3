/*
 * Butter Knife entry point that binds a MyStudyAct by creating its MyStudyAct_ViewBinding from the
 * given finder and source.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyStudyAct_ViewBinder implements ViewBinder<MyStudyAct> {
  @Override
  public Unbinder bind(Finder finder, MyStudyAct target, Object source) {
    return new MyStudyAct_ViewBinding<>(target, finder, source);
  }
}
