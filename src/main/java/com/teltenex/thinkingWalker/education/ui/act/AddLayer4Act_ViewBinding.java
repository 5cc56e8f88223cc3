/*
 * Runs the base title-bar bindings first, then looks up the required dir text view and rv list in
 * the source and stores them on the activity. unbind calls the base unbind and then sets both
 * fields back to null.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity_ViewBinding;

public class AddLayer4Act_ViewBinding<T extends AddLayer4Act> extends BaseTitleActivity_ViewBinding<T> {
  public AddLayer4Act_ViewBinding(T target, Finder finder, Object source) {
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
