/*
 * Creates an InputLessonAct_ViewBinding for an InputLessonAct target, passing the finder and
 * source straight to its constructor.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InputLessonAct_ViewBinder implements ViewBinder<InputLessonAct> {
  @Override
  public Unbinder bind(Finder finder, InputLessonAct target, Object source) {
    return new InputLessonAct_ViewBinding<>(target, finder, source);
  }
}
