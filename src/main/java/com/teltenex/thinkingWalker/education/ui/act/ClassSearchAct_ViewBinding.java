/*
 * Binds a ClassSearchAct to its layout: the constructor finds the two title text views, the search
 * box and the list by id, assigns them to the activity's fields, and sends taps on both title
 * views through debouncing listeners to ClassSearchAct.click. unbind clears the fields and
 * listeners and must not be called twice.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;

public class ClassSearchAct_ViewBinding<T extends ClassSearchAct> implements Unbinder {
  protected T target;

  /**
   * Kept separately so the listener can still be removed once the activity's field is null.
   */
  private View titleRightTextView;

  private View titleLeftTextView;

  public ClassSearchAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The lookup is required: a layout without this id fails here, when binding.
    view = finder.findRequiredView(source, R.id.title_right_text, "field 'title_right_text' and method 'click'");
    target.title_right_text = finder.castView(view, R.id.title_right_text, "field 'title_right_text'", TextView.class);
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_left_text, "field 'title_left_text' and method 'click'");
    target.title_left_text = finder.castView(view, R.id.title_left_text, "field 'title_left_text'", TextView.class);
    titleLeftTextView = view;
    // Same handler as the right title view; click chooses the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_right_text = null;
    target.title_left_text = null;
    target.search = null;
    target.rv = null;

    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
    titleLeftTextView.setOnClickListener(null);
    titleLeftTextView = null;

    // Cleared last, which is what makes any later unbind call fail.
    this.target = null;
  }
}
