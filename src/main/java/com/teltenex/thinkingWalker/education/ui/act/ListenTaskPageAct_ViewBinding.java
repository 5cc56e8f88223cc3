/*
 * Connects a ListenTaskPageAct to its layout. After the base binding runs, the constructor looks
 * up the pager, the tabs and three text views by id into the activity's fields, and routes clicks
 * on the push and start-listen buttons to click. Both button views are kept so unbind can detach
 * their listeners. Together with clearing the fields, this leaves the activity holding no layout
 * views once the screen is torn down.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity_ViewBinding;

public class ListenTaskPageAct_ViewBinding<T extends ListenTaskPageAct> extends BaseTitleActivity_ViewBinding<T> {
  private View pushView;
  private View startListenView;

  public ListenTaskPageAct_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);
    // findRequiredViewAsType fails with an error naming the field if the layout lacks the id or
    // holds a view of another type.
    target.vp = ((ViewPager)finder.findRequiredViewAsType(source, R.id.pager, "field 'vp'", ViewPager.class));
    target.tabs = ((TabLayout)finder.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class));
    target.mark = ((TextView)finder.findRequiredViewAsType(source, R.id.mark, "field 'mark'", TextView.class));
    target.time = ((TextView)finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class));
    target.name = ((TextView)finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class));
    
    
    View view = finder.findRequiredView(source, R.id.push, "method 'click'");
    pushView = view;
    // The debouncing listener ignores a tap that arrives before the previous one is re-enabled,
    // which limits duplicate push dialogs or ListenAct launches from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.start_listen, "method 'click'");

    startListenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.click(clickedView);
      }
    });
  }

  /**
   * Clears every view field and both listeners, so the views bound here do not stay reachable
   * through the activity.
   */
  public void unbind()
  {
    ListenTaskPageAct target = (ListenTaskPageAct)this.target;
    super.unbind();
    target.vp = null;
    target.tabs = null;
    target.mark = null;
    target.time = null;
    target.name = null;
    this.pushView.setOnClickListener(null);
    this.pushView = null;
    this.startListenView.setOnClickListener(null);
    this.startListenView = null;
  }
}
