/*
 * Butter Knife entry point that binds a MyShengciBen by creating its MyShengciBen_ViewBinding from
 * the given finder and source.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyShengciBen_ViewBinder implements ViewBinder<MyShengciBen> {
  @Override
  public Unbinder bind(Finder finder, MyShengciBen target, Object source) {
    return new MyShengciBen_ViewBinding<>(target, finder, source);
  }
}
