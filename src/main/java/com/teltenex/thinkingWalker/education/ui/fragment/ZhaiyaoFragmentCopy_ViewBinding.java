/*
 * Binds the views of ZhaiyaoFragmentCopy for Butter Knife. The constructor looks up eight views in
 * source and stores them in the fragment's fields. It then routes clicks on five more views to the
 * fragment's click method and keeps those five so their listeners can be detached. unbind reverses
 * all of this and clears target, after which the object cannot be unbound again.
 */
package com.teltenex.thinkingWalker.education.ui.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;

public class ZhaiyaoFragmentCopy_ViewBinding<T extends ZhaiyaoFragmentCopy> implements Unbinder {
  protected T target;

  /**
   * Fields named after resource ids hold the clickable views until unbind removes their listeners.
   */
  private View view2131689527;

  private View view2131689646;

  private View view2131689832;

  private View view2131689648;

  private View view2131689647;

  public ZhaiyaoFragmentCopy_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup fails when the view is missing or has another type; the quoted text names
    // the field in that error.
    target.layout = finder.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.show1 = finder.findRequiredViewAsType(source, R.id.show1, "field 'show1'", LinearLayout.class);
    target.s1 = finder.findRequiredViewAsType(source, R.id.s1, "field 's1'", TextView.class);
    target.teachingBook = finder.findRequiredViewAsType(source, R.id.spinner, "field 'teachingBook'", Spinner.class);
    target.layer1 = finder.findRequiredViewAsType(source, R.id.spinner1, "field 'layer1'", Spinner.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.gv = finder.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
    target.ll1 = finder.findRequiredViewAsType(source, R.id.ll1, "field 'll1'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.add, "method 'click'");
    view2131689527 = view;
    // DebouncingOnClickListener suppresses a click that follows another too quickly, then forwards
    // the view to click, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_kecheng, "method 'click'");
    view2131689646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.free_listen, "method 'click'");
    view2131689832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_zuoye, "method 'click'");
    view2131689648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.new_pro, "method 'click'");
    view2131689647 = view;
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
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.layout = null;
    target.show1 = null;
    target.s1 = null;
    target.teachingBook = null;
    target.layer1 = null;
    target.content = null;
    target.gv = null;
    target.ll1 = null;

    // Removing each listener drops the reference from the view back to the fragment.
    view2131689527.setOnClickListener(null);
    view2131689527 = null;
    view2131689646.setOnClickListener(null);
    view2131689646 = null;
    view2131689832.setOnClickListener(null);
    view2131689832 = null;
    view2131689648.setOnClickListener(null);
    view2131689648 = null;
    view2131689647.setOnClickListener(null);
    view2131689647 = null;

    // Clearing target marks the binding as released.
    this.target = null;
  }
}
