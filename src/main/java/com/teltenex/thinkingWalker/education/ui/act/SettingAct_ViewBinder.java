/*
 * Hands the binding of a SettingAct to SettingAct_ViewBinding, which finds its label and wires its
 * four rows to SettingAct.click.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingAct_ViewBinder implements ViewBinder<com.teltenex.thinkingWalker.education.ui.act.SettingAct> {
  @Override
  public Unbinder bind(Finder finder, com.teltenex.thinkingWalker.education.ui.act.SettingAct target, Object source) {
    return new SettingAct_ViewBinding<>(target, finder, source);
  }
}
