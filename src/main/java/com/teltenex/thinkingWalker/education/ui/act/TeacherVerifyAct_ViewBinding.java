/*
 * Fills TeacherVerifyAct's two radio-group fields from ids rg1 and rg2 after the base binding
 * runs. On unbind it lets the base release first, then nulls both fields. No click listeners are
 * attached, so there are no row views to keep.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.widget.RadioGroup;

import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.SimpleTitleActivity_ViewBinding;

public class TeacherVerifyAct_ViewBinding<T extends com.teltenex.thinkingWalker.education.ui.act.TeacherVerifyAct> extends SimpleTitleActivity_ViewBinding<T> {
  public TeacherVerifyAct_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.rg1 = finder.findRequiredViewAsType(source, R.id.rg1, "field 'rg1'", RadioGroup.class);
    target.rg2 = finder.findRequiredViewAsType(source, R.id.rg2, "field 'rg2'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    com.teltenex.thinkingWalker.education.ui.act.TeacherVerifyAct target = (com.teltenex.thinkingWalker.education.ui.act.TeacherVerifyAct) this.target;

    super.unbind();

    target.rg1 = null;
    target.rg2 = null;
  }
}
