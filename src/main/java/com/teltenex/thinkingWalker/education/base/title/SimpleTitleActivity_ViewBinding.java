/*
 * Sets the three title-bar fields of a SimpleTitleActivity from views found in source, and clears
 * them in unbind. A missing id, or a view of another type, makes findRequiredViewAsType throw.
 */
package com.teltenex.thinkingWalker.education.base.title;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;

public class SimpleTitleActivity_ViewBinding<T extends SimpleTitleActivity> implements Unbinder {
  protected T target;

  public SimpleTitleActivity_ViewBinding(T target, Finder finder, Object source) {
    // Kept so that unbind knows which object's fields to clear.
    this.target = target;

    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.title_right_text = finder.findRequiredViewAsType(source, R.id.title_right_text, "field 'title_right_text'", TextView.class);
    target.title_left_image = finder.findRequiredViewAsType(source, R.id.title_left_image, "field 'title_left_image'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.title_right_text = null;
    target.title_left_image = null;

    this.target = null;
  }
}
