/*
 * Binds SettingAct to its layout. The label with id user goes into the username field. The rows
 * with ids username, face, voice and teacher_verify get debouncing listeners that call
 * SettingAct.click. The row views are kept so unbind can detach them. unbind runs the base unbind,
 * nulls the label and clears every row listener.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity_ViewBinding;

public class SettingAct_ViewBinding<T extends com.teltenex.thinkingWalker.education.ui.act.SettingAct> extends BaseTitleActivity_ViewBinding<T> {
  private View view2131689638;

  private View view2131689639;

  private View view2131689640;

  private View view2131689641;

  public SettingAct_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // The field named username is filled from id user. The id username below is the clickable row,
    // so the two ids differ.
    target.username = finder.findRequiredViewAsType(source, R.id.user, "field 'username'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.username, "method 'click'");
    view2131689638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.face, "method 'click'");
    view2131689639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice, "method 'click'");
    view2131689640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.teacher_verify, "method 'click'");
    view2131689641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is copied to a local first, so it stays usable after super.unbind runs.
    com.teltenex.thinkingWalker.education.ui.act.SettingAct target = (com.teltenex.thinkingWalker.education.ui.act.SettingAct) this.target;

    super.unbind();

    target.username = null;

    // Each row's listener is detached before its field is dropped, so the rows no longer call into
    // the activity.
    view2131689638.setOnClickListener(null);
    view2131689638 = null;
    view2131689639.setOnClickListener(null);
    view2131689639 = null;
    view2131689640.setOnClickListener(null);
    view2131689640 = null;
    view2131689641.setOnClickListener(null);
    view2131689641 = null;
  }
}
