/*
 * Fills MyShengciBen's rv field with the RecyclerView whose id is rv, after the superclass binds
 * the title-bar views. It clears the field again on unbind.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity_ViewBinding;

public class MyShengciBen_ViewBinding<T extends MyShengciBen> extends BaseTitleActivity_ViewBinding<T> {

  public MyShengciBen_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    // The field is cleared after the superclass unbind has run.
    target.rv = null;
  }
}
