/*
 * Butter Knife binder that creates a ClassroomFragment2_ViewBinding for the given fragment and
 * source. That binding performs the view lookups.
 */
package com.teltenex.thinkingWalker.education.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassroomFragment2_ViewBinder implements ViewBinder<ClassroomFragment2> {
  @Override
  public Unbinder bind(Finder finder, ClassroomFragment2 target, Object source) {
    return new ClassroomFragment2_ViewBinding<>(target, finder, source);
  }
}
