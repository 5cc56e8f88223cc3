/*
 * Fills the three @BindView fields of VoiceCheckAct after the base title binding has run, and
 * clears them again in unbind.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.SimpleTitleActivity_ViewBinding;

public class VoiceCheckAct_ViewBinding<T extends VoiceCheckAct> extends SimpleTitleActivity_ViewBinding<T> {
  public VoiceCheckAct_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view has
    // another type.
    target.big_text = finder.findRequiredViewAsType(source, R.id.big_text, "field 'big_text'", TextView.class);
    target.mResultEditText = finder.findRequiredViewAsType(source, R.id.edt_result, "field 'mResultEditText'", TextView.class);
    target.btn_start_record = finder.findRequiredViewAsType(source, R.id.isv_reocrd, "field 'btn_start_record'", Button.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the activity stays reachable after super.unbind() runs, and its three
    // fields can be set to null afterwards.
    T target = this.target;
    super.unbind();

    target.big_text = null;
    target.mResultEditText = null;
    target.btn_start_record = null;
  }
}
