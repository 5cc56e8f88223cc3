/*
 * Attaches MyAct to its layout. Four display views, tingli, jianchi, name and the CircleImageView
 * avatar, go into the activity's fields. Six rows or buttons get debounced listeners that all call
 * the activity's click with the tapped view. The binding keeps target and the six click views
 * until unbind, which clears the fields, detaches every listener and finally drops target, so a
 * repeat call throws IllegalStateException.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import de.hdodenhof.circleimageview.CircleImageView;

import com.teltenex.thinkingWalker.education.R;

public class MyAct_ViewBinding<T extends MyAct> implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  private View studyLayoutView;

  private View gongxianLayoutView;

  private View classLayoutView;

  private View exitView;

  private View settingView;

  private View huatiView;

  public MyAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Display-only views are looked up and cast in one step. A view that is missing from the
    // layout or has another type makes Finder throw, so the layout must contain every id used
    // here.
    target.tingli = finder.findRequiredViewAsType(source, R.id.tingli, "field 'tingli'", TextView.class);
    target.jianchi = finder.findRequiredViewAsType(source, R.id.jianchi, "field 'jianchi'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.avatar = finder.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", CircleImageView.class);
    // Views bound only for clicks are kept in private fields instead of on the activity, solely so
    // unbind can remove their listeners.
    view = finder.findRequiredView(source, R.id.study_layout, "method 'click'");
    studyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.gongxian_layout, "method 'click'");
    gongxianLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.class_layout, "method 'click'");
    classLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // exit goes through the same click method as the other rows; the tapped view is the only way
    // click can tell these six sources apart.
    view = finder.findRequiredView(source, R.id.exit, "method 'click'");
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting, "method 'click'");
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.huati, "method 'click'");
    huatiView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tingli = null;
    target.jianchi = null;
    target.name = null;
    target.avatar = null;

    // Each listener is removed before its view reference is dropped, so no view keeps pointing
    // back at the activity through an anonymous listener.
    studyLayoutView.setOnClickListener(null);
    studyLayoutView = null;
    gongxianLayoutView.setOnClickListener(null);
    gongxianLayoutView = null;
    classLayoutView.setOnClickListener(null);
    classLayoutView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    huatiView.setOnClickListener(null);
    huatiView = null;

    this.target = null;
  }
}
