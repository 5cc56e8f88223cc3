/*
 * Binds an AddLayer4Act by returning a new AddLayer4Act_ViewBinding for the given finder, target
 * and source, which also serves as its Unbinder.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddLayer4Act_ViewBinder implements ViewBinder<AddLayer4Act> {
  @Override
  public Unbinder bind(Finder finder, AddLayer4Act target, Object source) {
    return new AddLayer4Act_ViewBinding<>(target, finder, source);
  }
}
