/*
 * Gives ButterKnife the binder for DingyiAct: bind builds a DingyiAct_ViewBinding, and the
 * returned Unbinder later releases the views.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DingyiAct_ViewBinder implements ViewBinder<DingyiAct> {
  @Override
  public Unbinder bind(Finder finder, DingyiAct target, Object source) {
    return new DingyiAct_ViewBinding<>(target, finder, source);
  }
}
