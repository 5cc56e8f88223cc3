/*
 * Builds the AddLayer1Act_ViewBinding for the given finder and source and returns it as the
 * Unbinder.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class AddLayer1Act_ViewBinder implements ViewBinder<AddLayer1Act> {
  @Override
  public Unbinder bind(Finder finder, AddLayer1Act target, Object source) {
    return new AddLayer1Act_ViewBinding<>(target, finder, source);
  }
}
