/*
 * Binds EditStudyJobAct's pager, tabs and two text fields, and sends the push and start_listen
 * clicks to target.click. Each clicked view is kept in a field so that unbind can detach its
 * listener after clearing the four target fields.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity_ViewBinding;

public class EditStudyJobAct_ViewBinding<T extends EditStudyJobAct> extends BaseTitleActivity_ViewBinding<T> {
  /**
   * Keeps the push button so unbind can remove its listener; the field below does the same for
   * start_listen.
   */
  private View view2131689654;

  private View view2131689657;

  /**
   * A missing view or one of the wrong type fails here, and the quoted text names the field or
   * method in the error.
   */
  public EditStudyJobAct_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.vp = finder.findRequiredViewAsType(source, R.id.pager, "field 'vp'", ViewPager.class);
    target.tabs = finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.mark = finder.findRequiredViewAsType(source, R.id.mark, "field 'mark'", EditText.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.push, "method 'click'");
    view2131689654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.start_listen, "method 'click'");
    view2131689657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind runs, so the clearing steps below still have it.
    T target = this.target;
    super.unbind();

    target.vp = null;
    target.tabs = null;
    target.mark = null;
    target.name = null;

    view2131689654.setOnClickListener(null);
    view2131689654 = null;
    view2131689657.setOnClickListener(null);
    view2131689657 = null;
  }
}
