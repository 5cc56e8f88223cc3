/*
 * Binds PingPanAct's mark, name and grid views after the superclass binds the title-bar views, and
 * routes clicks on the submit view to the activity's click method. unbind clears those fields and
 * detaches the click listener.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity_ViewBinding;

public class PingPanAct_ViewBinding<T extends PingPanAct> extends BaseTitleActivity_ViewBinding<T> {
  private View submitView;

  public PingPanAct_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mark = finder.findRequiredViewAsType(source, R.id.mark, "field 'mark'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.grid = finder.findRequiredViewAsType(source, R.id.grid, "field 'grid'", GridView.class);
    View view = finder.findRequiredView(source, R.id.submit, "method 'click'");
    submitView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a fast
    // double tap calls click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.mark = null;
    target.name = null;
    target.grid = null;

    // submitView is kept so that unbind can remove the listener it set.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
