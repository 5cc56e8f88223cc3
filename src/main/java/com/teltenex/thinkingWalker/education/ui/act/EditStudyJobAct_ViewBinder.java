/*
 * Lets ButterKnife bind EditStudyJobAct: bind builds the binding object, which is itself the
 * returned Unbinder.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditStudyJobAct_ViewBinder implements ViewBinder<EditStudyJobAct> {
  @Override
  public Unbinder bind(Finder finder, EditStudyJobAct target, Object source) {
    return new EditStudyJobAct_ViewBinding<>(target, finder, source);
  }
}
