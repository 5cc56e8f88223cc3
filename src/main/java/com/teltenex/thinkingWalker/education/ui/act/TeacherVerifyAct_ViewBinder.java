/*
 * Hands the binding of a TeacherVerifyAct to TeacherVerifyAct_ViewBinding, which fills its two
 * radio-group fields from the layout.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeacherVerifyAct_ViewBinder implements ViewBinder<com.teltenex.thinkingWalker.education.ui.act.TeacherVerifyAct> {
  @Override
  public Unbinder bind(Finder finder, com.teltenex.thinkingWalker.education.ui.act.TeacherVerifyAct target, Object source) {
    return new TeacherVerifyAct_ViewBinding<>(target, finder, source);
  }
}
