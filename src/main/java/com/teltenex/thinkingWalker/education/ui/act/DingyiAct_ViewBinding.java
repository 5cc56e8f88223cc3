/*
 * Binds DingyiAct's views on top of the base title binding. The constructor looks each required
 * view up in source through the Finder, stores four of them in the target's fields, and keeps each
 * clickable view in its own field. unbind later uses those fields to detach the listeners and
 * clear the target, so it relies on the constructor having run first.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity_ViewBinding;

/**
 * Wires DingyiAct's spinners, text and grid, and sends eight buttons to target.click, which has to
 * tell them apart by view id.
 */
public class DingyiAct_ViewBinding<T extends DingyiAct> extends BaseTitleActivity_ViewBinding<T> {
  /**
   * Holds the R.id.add view so unbind can remove its listener; the seven fields below do the same
   * for the other buttons.
   */
  private View view2131689527;

  private View view2131689648;

  private View view2131689647;

  private View view2131689646;

  private View view2131689649;

  private View view2131689650;

  private View view2131689651;

  private View view2131689652;

  /**
   * Each lookup fails at once when the id is missing from source, and the quoted text names the
   * field or method in that error, so a layout change shows up here rather than as a later null.
   */
  public DingyiAct_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.teachingBook = finder.findRequiredViewAsType(source, R.id.spinner, "field 'teachingBook'", Spinner.class);
    target.layer1 = finder.findRequiredViewAsType(source, R.id.spinner1, "field 'layer1'", Spinner.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.gv = finder.findRequiredViewAsType(source, R.id.gv, "field 'gv'", GridView.class);
    // One local is reused for all eight lookups, so each result is copied into its field before
    // the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.add, "method 'click'");
    view2131689527 = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // released, so a double tap reaches target.click only once.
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
    view = finder.findRequiredView(source, R.id.add_kecheng, "method 'click'");
    view2131689646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_layer2, "method 'click'");
    view2131689649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_layer3, "method 'click'");
    view2131689650 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_layer4, "method 'click'");
    view2131689651 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.input_lesson, "method 'click'");
    view2131689652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind runs, so this local stays usable for the clearing
    // steps that follow.
    DingyiAct target = (DingyiAct) this.target;
    super.unbind();

    // Nulling these fields stops the activity from holding on to views after unbinding.
    target.teachingBook = null;
    target.layer1 = null;
    target.content = null;
    target.gv = null;

    // The listener is removed before the field is nulled because the field is the only handle this
    // class keeps on that view.
    view2131689527.setOnClickListener(null);
    view2131689527 = null;
    view2131689648.setOnClickListener(null);
    view2131689648 = null;
    view2131689647.setOnClickListener(null);
    view2131689647 = null;
    view2131689646.setOnClickListener(null);
    view2131689646 = null;
    view2131689649.setOnClickListener(null);
    view2131689649 = null;
    view2131689650.setOnClickListener(null);
    view2131689650 = null;
    view2131689651.setOnClickListener(null);
    view2131689651 = null;
    view2131689652.setOnClickListener(null);
    view2131689652 = null;
  }
}
