/*
 * Creates a LoginAct_ViewBinding for the activity and returns it as the Unbinder that later
 * releases the binding.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginAct_ViewBinder
  implements ViewBinder<LoginAct>
{
  @Override
  public Unbinder bind(Finder finder, LoginAct target, Object source)
  {
    return new LoginAct_ViewBinding<>(target, finder, source);
  }
}
