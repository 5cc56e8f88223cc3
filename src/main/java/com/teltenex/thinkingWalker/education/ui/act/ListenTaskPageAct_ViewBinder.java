/*
 * Creates the ListenTaskPageAct_ViewBinding that finds the activity's views and wires its click
 * handlers.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ListenTaskPageAct_ViewBinder
  implements ViewBinder<ListenTaskPageAct>
{
  @Override
  public Unbinder bind(Finder finder, ListenTaskPageAct target, Object source)
  {
    return new ListenTaskPageAct_ViewBinding<>(target, finder, source);
  }
}
