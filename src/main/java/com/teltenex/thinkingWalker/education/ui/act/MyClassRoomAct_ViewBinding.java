/*
 * Connects MyClassRoomAct to its views: finds rv and add_newclass in source, casts them into the
 * activity's fields and routes add_newclass taps to addNewClass. unbind undoes this after the base
 * binding has unbound.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity_ViewBinding;

public class MyClassRoomAct_ViewBinding<T extends MyClassRoomAct> extends BaseTitleActivity_ViewBinding<T> {
  private View addNewclassView;

  public MyClassRoomAct_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.rv = finder.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    View view = finder.findRequiredView(source, R.id.add_newclass, "field 'add_newclass' and method 'addNewClass'");
    target.add_newclass = finder.castView(view, R.id.add_newclass, "field 'add_newclass'", TextView.class);
    // Kept so unbind can detach the listener.
    addNewclassView = view;
    // DebouncingOnClickListener filters taps that arrive in quick succession, so a double tap does
    // not open ClassSearchAct twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addNewClass(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind so the fields can still be cleared afterwards.
    T target = this.target;

    super.unbind();

    target.rv = null;
    target.add_newclass = null;

    addNewclassView.setOnClickListener(null);
    addNewclassView = null;
  }
}
