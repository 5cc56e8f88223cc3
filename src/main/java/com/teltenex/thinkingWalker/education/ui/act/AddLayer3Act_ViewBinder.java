/*
 * Builds an AddLayer3Act_ViewBinding for the activity and returns it as the Unbinder that later
 * clears the bound fields.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddLayer3Act_ViewBinder implements ViewBinder<AddLayer3Act> {
  @Override public Unbinder bind(Finder finder, AddLayer3Act target, Object source) {
    return new AddLayer3Act_ViewBinding<>(target, finder, source);
  }
}
