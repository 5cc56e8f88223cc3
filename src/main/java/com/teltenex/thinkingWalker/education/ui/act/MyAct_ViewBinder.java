/*
 * Gives ButterKnife a binder for MyAct: bind builds a MyAct_ViewBinding from the given target,
 * finder and source.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAct_ViewBinder implements ViewBinder<MyAct> {
  @Override
  public Unbinder bind(Finder finder, MyAct target, Object source) {
    return new MyAct_ViewBinding<>(target, finder, source);
  }
}
