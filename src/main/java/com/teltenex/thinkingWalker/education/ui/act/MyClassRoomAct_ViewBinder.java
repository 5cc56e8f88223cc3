/*
 * Gives ButterKnife a binder for MyClassRoomAct: bind builds a MyClassRoomAct_ViewBinding from the
 * given target, finder and source.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyClassRoomAct_ViewBinder implements ViewBinder<MyClassRoomAct> {
  @Override
  public Unbinder bind(Finder finder, MyClassRoomAct target, Object source) {
    return new MyClassRoomAct_ViewBinding<>(target, finder, source);
  }
}
