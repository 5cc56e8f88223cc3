/*
 * Looks up the dir text view and the rv list by id and stores them in the activity's fields, after
 * the base title views are bound. unbind clears the base bindings first and then nulls both
 * fields, so the activity stops holding these views.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity_ViewBinding;

public class AddLayer2Act_ViewBinding<T extends AddLayer2Act> extends BaseTitleActivity_ViewBinding<T> {

  public AddLayer2Act_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.dir = finder.findRequiredViewAsType(source, R.id.dir, "field 'dir'", TextView.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override public void unbind() {
        T target = this.target;

    super.unbind();
    target.dir = null;
    target.rv = null;
  }
}
