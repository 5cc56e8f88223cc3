/*
 * Puts the TextView with id vocabulary into VocabularyFragment2's vocabulary field when
 * constructed. unbind nulls that field and target, and throws IllegalStateException if target is
 * already null from an earlier call.
 */
package com.teltenex.thinkingWalker.education.ui.fragment;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;

public class VocabularyFragment2_ViewBinding<T extends VocabularyFragment2> implements Unbinder {
  protected T target;

  public VocabularyFragment2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.vocabulary = finder.findRequiredViewAsType(source, R.id.vocabulary, "field 'vocabulary'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vocabulary = null;

    this.target = null;
  }
}
