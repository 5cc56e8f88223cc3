/*
 * Butter Knife binder that creates a ClassroomFragment_ViewBinding for the given fragment and
 * source. That binding performs the view lookups.
 */
package com.teltenex.thinkingWalker.education.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassroomFragment_ViewBinder implements ViewBinder<ClassroomFragment> {
  @Override
  public Unbinder bind(Finder finder, ClassroomFragment target, Object source) {
    return new ClassroomFragment_ViewBinding<>(target, finder, source);
  }
}
