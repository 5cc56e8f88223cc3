/*
 * Builds the AddJiaocaiAct2_ViewBinding that wires the activity's views and clicks, and returns it
 * as the Unbinder used to release them.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class AddJiaocaiAct2_ViewBinder implements ViewBinder<AddJiaocaiAct2> {
  @Override
  public Unbinder bind(Finder finder, AddJiaocaiAct2 target, Object source) {
    return new AddJiaocaiAct2_ViewBinding<>(target, finder, source);
  }
}
