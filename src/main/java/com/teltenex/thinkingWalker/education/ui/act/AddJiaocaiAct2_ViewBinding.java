/*
 * Finds the four form views and the title's right text in the source and assigns the four to
 * AddJiaocaiAct2's fields. It sends clicks on all five views to target.click through
 * DebouncingOnClickListener. Each view is also kept in a field of its own so that unbind can
 * remove its listener and drop the reference.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity_ViewBinding;

@SuppressWarnings("ALL")
public class AddJiaocaiAct2_ViewBinding<T extends AddJiaocaiAct2> extends BaseTitleActivity_ViewBinding<T> {
  private View view2131689665;

  private View view2131689828;

  private View view2131689653;

  private View view2131689622;

  private View view2131689882;

  public AddJiaocaiAct2_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredView fails if the layout lacks the view, and the description text names the
    // field and method in that failure.
    view = finder.findRequiredView(source, R.id.version, "field 'version' and method 'click'");
    // castView checks that the found view is a TextView before it is assigned to the target.
    target.version = finder.castView(view, R.id.version, "field 'version'", TextView.class);
    view2131689665 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subject, "field 'subject' and method 'click'");
    target.subject = finder.castView(view, R.id.subject, "field 'subject'", TextView.class);
    view2131689828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.name, "field 'name' and method 'click'");
    target.name = finder.castView(view, R.id.name, "field 'name'", TextView.class);
    view2131689653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.grade, "field 'grade' and method 'click'");
    target.grade = finder.castView(view, R.id.grade, "field 'grade'", TextView.class);
    view2131689622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Only a click listener is attached here, and no field of the target is assigned from this
    // view.
    view = finder.findRequiredView(source, R.id.title_right_text, "method 'click'");
    view2131689882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before super.unbind, so the clearing below works on the same
    // instance.
    T target = this.target;
    super.unbind();

    target.version = null;
    target.subject = null;
    target.name = null;
    target.grade = null;

    // Each listener is removed and each view reference dropped, so the views no longer call back
    // into the activity.
    view2131689665.setOnClickListener(null);
    view2131689665 = null;
    view2131689828.setOnClickListener(null);
    view2131689828 = null;
    view2131689653.setOnClickListener(null);
    view2131689653 = null;
    view2131689622.setOnClickListener(null);
    view2131689622 = null;
    view2131689882.setOnClickListener(null);
    view2131689882 = null;
  }
}
