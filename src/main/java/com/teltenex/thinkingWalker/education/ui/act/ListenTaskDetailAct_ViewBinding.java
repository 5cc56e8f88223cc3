/*
 * Binds the RecyclerView with id rv into the activity after the superclass constructor has run,
 * and clears that field in unbind after the superclass unbinds.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.support.v7.widget.RecyclerView;

import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.SimpleTitleActivity_ViewBinding;

public class ListenTaskDetailAct_ViewBinding<T extends ListenTaskDetailAct> extends SimpleTitleActivity_ViewBinding<T> {
  public ListenTaskDetailAct_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The local copy is taken before super.unbind so the field below is cleared on the bound
    // instance.
    T target = this.target;
    super.unbind();

    target.rv = null;
  }
}
