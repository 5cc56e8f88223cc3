/*
 * ButterKnife's factory for MainActivity: bind hands the target, finder and source to a new
 * MainActivity_ViewBinding, which does all lookups and wiring.
 */
package com.teltenex.thinkingWalker.education;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainActivity_ViewBinder implements ViewBinder<MainActivity> {
  @Override public Unbinder bind(Finder finder, MainActivity target, Object source) {
    return new MainActivity_ViewBinding<>(target, finder, source);
  }
}
