/*
 * Butter Knife binder that creates a VocabularyFragment2_ViewBinding for the given fragment and
 * source. That binding looks up the vocabulary view.
 */
package com.teltenex.thinkingWalker.education.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VocabularyFragment2_ViewBinder implements ViewBinder<VocabularyFragment2> {
  @Override
  public Unbinder bind(Finder finder, VocabularyFragment2 target, Object source) {
    return new VocabularyFragment2_ViewBinding<>(target, finder, source);
  }
}
