/*
 * Binds ZhaiyaoLiebiaoFra. The RecyclerView rv goes into the fragment's field, and clear, add and
 * free_listen each get a debounced listener that calls the fragment's click with the tapped view.
 * unbind reverses this and drops target, so a repeat call throws IllegalStateException.
 */
package com.teltenex.thinkingWalker.education.ui.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;

public class ZhaiyaoLiebiaoFra_ViewBinding<T extends ZhaiyaoLiebiaoFra> implements Unbinder {
  protected T target;

  /**
   * The three click views are kept only so unbind can detach their listeners; the fragment never
   * sees them.
   */
  private View clearView;

  private View addView;

  private View freeListenView;

  public ZhaiyaoLiebiaoFra_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.clear, "method 'click'");
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add, "method 'click'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.free_listen, "method 'click'");
    freeListenView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv = null;

    // Removing the listeners breaks the link from each view back to the fragment, since every
    // anonymous listener holds the final target.
    clearView.setOnClickListener(null);
    clearView = null;
    addView.setOnClickListener(null);
    addView = null;
    freeListenView.setOnClickListener(null);
    freeListenView = null;

    this.target = null;
  }
}
