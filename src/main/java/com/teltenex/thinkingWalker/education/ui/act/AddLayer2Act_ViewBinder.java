/*
 * Builds an AddLayer2Act_ViewBinding for the activity and returns it as the Unbinder that later
 * clears the bound fields.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddLayer2Act_ViewBinder implements ViewBinder<AddLayer2Act> {
  @Override public Unbinder bind(Finder finder, AddLayer2Act target, Object source) {
    return new AddLayer2Act_ViewBinding<>(target, finder, source);
  }
}
