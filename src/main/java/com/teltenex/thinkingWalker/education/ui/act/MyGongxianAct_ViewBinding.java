/*
 * Fills MyGongxianAct's three count labels from source by id, each required to exist and to be a
 * TextView. unbind nulls them after the base binding has unbound.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity_ViewBinding;

public class MyGongxianAct_ViewBinding<T extends MyGongxianAct> extends BaseTitleActivity_ViewBinding<T> {
  public MyGongxianAct_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.cjbj = finder.findRequiredViewAsType(source, R.id.cjbj, "field 'cjbj'", TextView.class);
    target.lrkc = finder.findRequiredViewAsType(source, R.id.lrkc, "field 'lrkc'", TextView.class);
    target.fbzy = finder.findRequiredViewAsType(source, R.id.fbzy, "field 'fbzy'", TextView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind so the fields can still be cleared afterwards.
    T target = this.target;

    super.unbind();

    target.cjbj = null;
    target.lrkc = null;
    target.fbzy = null;
  }
}
