/*
 * Finds FreeListen's six views in the given source, stores them in the activity's fields and sends
 * clicks on the four clickable ones to FreeListen.click. Each lookup is required, so the layout
 * holding these ids must already be in place. unbind undoes all of this: it clears the activity's
 * fields and removes the listeners from the views kept in this class's four fields.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity_ViewBinding;

public class FreeListen_ViewBinding<T extends FreeListen> extends BaseTitleActivity_ViewBinding<T> {
  /**
   * Each of these four fields holds one clickable view, kept only so that unbind can remove its
   * listener.
   */
  private View view2131689642;

  private View view2131689729;

  private View view2131689728;

  private View view2131689730;

  public FreeListen_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredView throws, naming the field and method, when the id is not found, rather than
    // returning null.
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner' and method 'click'");
    target.spinner = finder.castView(view, R.id.spinner, "field 'spinner'", TextView.class);
    view2131689642 = view;
    // Each listener forwards to the same click method, which tells the views apart by id; the
    // debouncing base filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // biaoti and content need only a field and no click, so they are looked up and cast in one
    // step.
    target.biaoti = finder.findRequiredViewAsType(source, R.id.biaoti, "field 'biaoti'", EditText.class);
    view = finder.findRequiredView(source, R.id.camera, "field 'camera' and method 'click'");
    target.camera = finder.castView(view, R.id.camera, "field 'camera'", ImageView.class);
    view2131689729 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice, "field 'voice' and method 'click'");
    target.voice = finder.castView(view, R.id.voice, "field 'voice'", ImageView.class);
    view2131689728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addzuoye, "field 'addzuoye' and method 'click'");
    target.addzuoye = finder.castView(view, R.id.addzuoye, "field 'addzuoye'", Button.class);
    view2131689730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is taken before super.unbind so the fields can still be cleared afterwards.
    T target = this.target;

    super.unbind();

    target.spinner = null;
    target.biaoti = null;
    target.camera = null;
    target.voice = null;
    target.addzuoye = null;
    target.content = null;

    // Removing the listeners drops their references to the activity, and nulling the fields drops
    // this binding's references to the views.
    view2131689642.setOnClickListener(null);
    view2131689642 = null;
    view2131689729.setOnClickListener(null);
    view2131689729 = null;
    view2131689728.setOnClickListener(null);
    view2131689728 = null;
    view2131689730.setOnClickListener(null);
    view2131689730 = null;
  }
}
