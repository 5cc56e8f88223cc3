/*
 * Binds MyStudyAct's four count TextViews and the shengciben LinearLayout by id, after the
 * superclass binds the title-bar views. On unbind it sets each of these fields back to null after
 * the superclass unbind has run.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity_ViewBinding;

public class MyStudyAct_ViewBinding<T extends MyStudyAct> extends BaseTitleActivity_ViewBinding<T> {

  public MyStudyAct_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The field tingli is filled from the view whose id is tingxie; the other fields use ids that
    // match their names.
    target.tingli = finder.findRequiredViewAsType(source, R.id.tingxie, "field 'tingli'", TextView.class);
    target.ci = finder.findRequiredViewAsType(source, R.id.ci, "field 'ci'", TextView.class);
    target.zhengquelv = finder.findRequiredViewAsType(source, R.id.zhengquelv, "field 'zhengquelv'", TextView.class);
    target.zuoye = finder.findRequiredViewAsType(source, R.id.zuoye, "field 'zuoye'", TextView.class);
    target.shengciben = finder.findRequiredViewAsType(source, R.id.shengciben, "field 'shengciben'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.tingli = null;
    target.ci = null;
    target.zhengquelv = null;
    target.zuoye = null;
    target.shengciben = null;
  }
}
