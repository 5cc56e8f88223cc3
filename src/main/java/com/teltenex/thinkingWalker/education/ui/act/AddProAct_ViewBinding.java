/*
 * Connects AddProAct's annotated fields to views found in the source and sends clicks on three
 * views to its click method; unbind clears those fields and removes the listeners again.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity_ViewBinding;

public class AddProAct_ViewBinding<T extends AddProAct> extends BaseTitleActivity_ViewBinding<T> {
  /**
   * These keep the three clickable views so unbind can detach their listeners after the fields are
   * cleared.
   */
  private View view2131689714;

  private View view2131689882;

  private View view2131689670;

  /**
   * The superclass binds the base title views first; each findRequired call fails if its id is not
   * in the source, so the layout must contain every view listed here.
   */
  public AddProAct_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.dir = finder.findRequiredViewAsType(source, R.id.dir, "field 'dir'", TextView.class);
    target.layer1 = finder.findRequiredViewAsType(source, R.id.layer1, "field 'layer1'", TextView.class);
    target.layer2 = finder.findRequiredViewAsType(source, R.id.layer2, "field 'layer2'", TextView.class);
    target.layer3 = finder.findRequiredViewAsType(source, R.id.layer3, "field 'layer3'", TextView.class);
    target.layer4 = finder.findRequiredViewAsType(source, R.id.layer4, "field 'layer4'", TextView.class);
    target.content_title = finder.findRequiredViewAsType(source, R.id.content_title, "field 'content_title'", TextView.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.l1 = finder.findRequiredViewAsType(source, R.id.l1, "field 'l1'", LinearLayout.class);
    target.l2 = finder.findRequiredViewAsType(source, R.id.l2, "field 'l2'", LinearLayout.class);
    target.l3 = finder.findRequiredViewAsType(source, R.id.l3, "field 'l3'", LinearLayout.class);
    // switch_language is both a field and a click target, so it is found once, cast into the
    // field, and the same view gets the listener.
    view = finder.findRequiredView(source, R.id.switch_language, "field 'switch_language' and method 'click'");
    target.switch_language = finder.castView(view, R.id.switch_language, "field 'switch_language'", TextView.class);
    view2131689714 = view;
    // ButterKnife's debouncing listener ignores a rapid repeat click; the clicked view is passed
    // on so click can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.l4 = finder.findRequiredViewAsType(source, R.id.l4, "field 'l4'", LinearLayout.class);
    target.title_left_text = finder.findRequiredViewAsType(source, R.id.title_left_text, "field 'title_left_text'", TextView.class);
    // title_right_text has no field in AddProAct, so it is found only to attach the submit click.
    view = finder.findRequiredView(source, R.id.title_right_text, "method 'click'");
    view2131689882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.voice_input, "method 'click'");
    view2131689670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is kept in a local so the fields can still be cleared after the superclass unbind
    // has run.
    T target = this.target;

    super.unbind();

    target.dir = null;
    target.layer1 = null;
    target.layer2 = null;
    target.layer3 = null;
    target.layer4 = null;
    target.content_title = null;
    target.content = null;
    target.l1 = null;
    target.l2 = null;
    target.l3 = null;
    target.switch_language = null;
    target.l4 = null;
    target.title_left_text = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    view2131689714.setOnClickListener(null);
    view2131689714 = null;
    view2131689882.setOnClickListener(null);
    view2131689882 = null;
    view2131689670.setOnClickListener(null);
    view2131689670 = null;
  }
}
