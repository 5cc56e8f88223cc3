/*
 * Gives ButterKnife a binder for MyGongxianAct: bind builds a MyGongxianAct_ViewBinding from the
 * given target, finder and source.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyGongxianAct_ViewBinder implements ViewBinder<MyGongxianAct> {
  @Override
  public Unbinder bind(Finder finder, MyGongxianAct target, Object source) {
    return new MyGongxianAct_ViewBinding<>(target, finder, source);
  }
}
