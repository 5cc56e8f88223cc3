/*
 * Butter Knife entry point that binds a PingPanAct by creating its PingPanAct_ViewBinding from the
 * given finder and source.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PingPanAct_ViewBinder implements ViewBinder<PingPanAct> {
  @Override
  public Unbinder bind(Finder finder, PingPanAct target, Object source) {
    return new PingPanAct_ViewBinding<>(target, finder, source);
  }
}
