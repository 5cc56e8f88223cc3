/*
 * Connects LoginAct's layout to the activity. shiyong is stored in a field as a RelativeLayout,
 * and it plus three more views send debounced taps to click, which tells them apart by the view
 * passed in. The binding holds target until unbind, and a second unbind throws
 * IllegalStateException because target is then null.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;

/**
 * Binds the trial entry and routes the WeChat, QQ and trial taps to click().
 */
public class LoginAct_ViewBinding<T extends LoginAct> implements Unbinder {
  protected T target;

  private View loginBtnWechatView;

  private View loginBtnQqView;

  private View shiyongView;

  private View voiceLoginView;

  public LoginAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // shiyong is the one view needed both as a field and as a click source, so a single lookup
    // serves both.
    view = finder.findRequiredView(source, R.id.shiyong, "field 'shiyong' and method 'click'");
    target.shiyong = finder.castView(view, R.id.shiyong, "field 'shiyong'", RelativeLayout.class);
    shiyongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_btn_wechat, "method 'click'");
    loginBtnWechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.login_btn_qq, "method 'click'");
    loginBtnQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // voice_login is a fourth tap source and is routed to the same click method.
    view = finder.findRequiredView(source, R.id.voice_login, "method 'click'");
    voiceLoginView = view;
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
    // A null target means unbind already ran; throwing here stops a second call from touching
    // views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.shiyong = null;

    loginBtnWechatView.setOnClickListener(null);
    loginBtnWechatView = null;
    loginBtnQqView.setOnClickListener(null);
    loginBtnQqView = null;
    shiyongView.setOnClickListener(null);
    shiyongView = null;
    voiceLoginView.setOnClickListener(null);
    voiceLoginView = null;

    // target is cleared last, which marks the binding as spent for the check at the top.
    this.target = null;
  }
}
