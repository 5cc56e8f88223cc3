/*
 * Binds ClassroomFragment2's RecyclerView from the layout id rv into the fragment's rv field.
 * unbind clears that field and target, and throws IllegalStateException if it is called again
 * after target is null.
 */
package com.teltenex.thinkingWalker.education.ui.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;

public class ClassroomFragment2_ViewBinding<T extends ClassroomFragment2> implements Unbinder {
  protected T target;

  public ClassroomFragment2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;

    this.target = null;
  }
}
