/*
 * Creates a FreeListen_ViewBinding for a FreeListen target, which finds its views and wires their
 * clicks.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FreeListen_ViewBinder implements ViewBinder<FreeListen> {
  @Override
  public Unbinder bind(Finder finder, FreeListen target, Object source) {
    return new FreeListen_ViewBinding<>(target, finder, source);
  }
}
