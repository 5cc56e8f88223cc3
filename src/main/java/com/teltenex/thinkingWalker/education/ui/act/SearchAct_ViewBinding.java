/*
 * Connects SearchAct to its layout. The constructor looks up five labels and the list by id and
 * stores them in the activity's fields. It then gives each of the five filter rows a debouncing
 * listener that forwards to SearchAct.click, and keeps each row view in a field so unbind can
 * remove its listener. unbind first lets the base class release its own bindings, then nulls the
 * activity's view fields and detaches and drops every row listener.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity_ViewBinding;

public class SearchAct_ViewBinding<T extends com.teltenex.thinkingWalker.education.ui.act.SearchAct> extends BaseTitleActivity_ViewBinding<T> {
  /**
   * These row views are kept only so unbind can clear their listeners, one per clickable filter
   * row.
   */
  private View view2131689764;

  private View view2131689781;

  private View view2131689783;

  private View view2131689777;

  private View view2131689779;

  public SearchAct_ViewBinding(final T target, Finder finder, Object source) {
    // The base binding runs first and binds whatever the title base class needs.
    super(target, finder, source);

    // findRequiredViewAsType fails if the id is missing or the view has another type. The string
    // names the field in that error.
    target.jiaocai = finder.findRequiredViewAsType(source, R.id.jiaocai, "field 'jiaocai'", TextView.class);
    target.kemu = finder.findRequiredViewAsType(source, R.id.kemu, "field 'kemu'", TextView.class);
    target.nianji = finder.findRequiredViewAsType(source, R.id.nianji, "field 'nianji'", TextView.class);
    target.benxiao = finder.findRequiredViewAsType(source, R.id.benxiao, "field 'benxiao'", TextView.class);
    target.benban = finder.findRequiredViewAsType(source, R.id.benban, "field 'benban'", TextView.class);
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.class_layout, "method 'click'");
    view2131689764 = view;
    // The debouncing listener drops taps that come right after one it has just handled, so a quick
    // double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.grade_layout, "method 'click'");
    view2131689781 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.school_layout, "method 'click'");
    view2131689783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.version_layout, "method 'click'");
    view2131689777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.subject_layout, "method 'click'");
    view2131689779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // this.target is copied to a local first, so it stays usable after super.unbind runs.
    com.teltenex.thinkingWalker.education.ui.act.SearchAct target = (com.teltenex.thinkingWalker.education.ui.act.SearchAct) this.target;

    super.unbind();

    target.jiaocai = null;
    target.kemu = null;
    target.nianji = null;
    target.benxiao = null;
    target.benban = null;
    target.rv = null;

    // Each row's listener is detached before its field is dropped, so the rows no longer call into
    // the activity.
    view2131689764.setOnClickListener(null);
    view2131689764 = null;
    view2131689781.setOnClickListener(null);
    view2131689781 = null;
    view2131689783.setOnClickListener(null);
    view2131689783 = null;
    view2131689777.setOnClickListener(null);
    view2131689777 = null;
    view2131689779.setOnClickListener(null);
    view2131689779 = null;
  }
}
