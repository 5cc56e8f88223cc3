/*
 * Connects MainActivity's annotated fields and its click method to views in the layout. The
 * constructor looks up each required view by id and casts it into the target's matching field. For
 * the four clickable ids it installs a debouncing listener that forwards to target.click, and it
 * keeps those four views. unbind nulls every field, detaches those listeners and drops the target,
 * so each binding can be unbound only once.
 */
package com.teltenex.thinkingWalker.education;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import de.hdodenhof.circleimageview.CircleImageView;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields keeps one clickable view so that unbind can remove its listener.
   */
  private View view2131689749;

  private View view2131689756;

  private View view2131689743;

  private View view2131689745;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If the id is missing from the layout this throws, and the description string names the field
    // and method in the error. castView then checks that the view's type matches the field.
    view = finder.findRequiredView(source, R.id.more_ben, "field 'more_bean' and method 'click'");
    target.more_bean = finder.castView(view, R.id.more_ben, "field 'more_bean'", LinearLayout.class);
    view2131689749 = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // released, so a quick double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.more_lin, "field 'more_lin' and method 'click'");
    target.more_lin = finder.castView(view, R.id.more_lin, "field 'more_lin'", LinearLayout.class);
    view2131689756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Fields without a click binding are looked up and cast in one step, with no listener kept.
    target.rv_ben = finder.findRequiredViewAsType(source, R.id.rv_ben, "field 'rv_ben'", RecyclerView.class);
    target.empty_view1 = finder.findRequiredViewAsType(source, R.id.empty_view1, "field 'empty_view1'", LinearLayout.class);
    target.empty_view2 = finder.findRequiredViewAsType(source, R.id.empty_view2, "field 'empty_view2'", LinearLayout.class);
    target.rv_lin = finder.findRequiredViewAsType(source, R.id.rv_lin, "field 'rv_lin'", RecyclerView.class);
    target.card1 = finder.findRequiredViewAsType(source, R.id.card1, "field 'card1'", CardView.class);
    target.card2 = finder.findRequiredViewAsType(source, R.id.card2, "field 'card2'", CardView.class);
    target.search = finder.findRequiredViewAsType(source, R.id.search, "field 'search'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.avatar, "field 'avatar' and method 'click'");
    target.avatar = finder.castView(view, R.id.avatar, "field 'avatar'", CircleImageView.class);
    view2131689743 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // add_task has only a method binding, so the activity gets no field for it.
    view = finder.findRequiredView(source, R.id.add_task, "method 'click'");
    view2131689745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.more_bean = null;
    target.more_lin = null;
    target.rv_ben = null;
    target.empty_view1 = null;
    target.empty_view2 = null;
    target.rv_lin = null;
    target.card1 = null;
    target.card2 = null;
    target.search = null;
    target.avatar = null;

    // The anonymous listeners capture target, so clearing them stops the views from holding on to
    // the activity.
    view2131689749.setOnClickListener(null);
    view2131689749 = null;
    view2131689756.setOnClickListener(null);
    view2131689756 = null;
    view2131689743.setOnClickListener(null);
    view2131689743 = null;
    view2131689745.setOnClickListener(null);
    view2131689745 = null;

    this.target = null;
  }
}
