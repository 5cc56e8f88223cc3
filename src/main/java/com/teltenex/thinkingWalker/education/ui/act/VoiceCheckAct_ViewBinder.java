/*
 * Butter Knife entry point: bind returns a VoiceCheckAct_ViewBinding, which fills the activity's
 * three view fields from source through finder.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VoiceCheckAct_ViewBinder implements ViewBinder<VoiceCheckAct> {
  @Override
  public Unbinder bind(Finder finder, VoiceCheckAct target, Object source) {
    return new VoiceCheckAct_ViewBinding<>(target, finder, source);
  }
}
