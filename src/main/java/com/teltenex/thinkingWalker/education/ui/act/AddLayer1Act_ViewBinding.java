/*
 * Binds AddLayer1Act's dir text view and rv list as required views of those types, after the base
 * title bindings. unbind copies target, runs the base unbind, then clears both fields. No click
 * listeners are set here, because the activity attaches its own submit listener.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity_ViewBinding;

@SuppressWarnings("ALL")
public class AddLayer1Act_ViewBinding<T extends AddLayer1Act> extends BaseTitleActivity_ViewBinding<T> {
  public AddLayer1Act_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.dir = finder.findRequiredViewAsType(source, R.id.dir, "field 'dir'", TextView.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.dir = null;
    target.rv = null;
  }
}
