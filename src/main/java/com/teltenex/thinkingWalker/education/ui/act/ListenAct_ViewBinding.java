/*
 * Wires the listening screen's views to ListenAct on top of the title-bar binding in
 * SimpleTitleActivity_ViewBinding. The base constructor runs first, and then this constructor
 * looks up each required view in source. It stores six of them in the activity's fields and gives
 * eight clickable views a debounced listener. Every listener forwards to the activity's single
 * onClick, which tells the taps apart only by the view it receives. unbind clears the activity's
 * fields, then detaches and drops each listener view.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.SimpleTitleActivity_ViewBinding;
import com.teltenex.thinkingWalker.education.ui.widget.MyProgressBar;

/**
 * title_right_text is bound as a field by the base binding; here it only gets the click.
 */
public class ListenAct_ViewBinding<T extends ListenAct> extends SimpleTitleActivity_ViewBinding<T> {
  /**
   * Each of these View fields keeps a clicked view only so that unbind can remove its listener;
   * apart from start, the activity never sees them.
   */
  private View titleRightTextView;

  private View startView;

  private View nextView;

  private View jianView;

  private View jiaView;

  private View skipView;

  private View repeatView;

  private View previousView;

  public ListenAct_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // start is both a field and a click source, so it is found once, cast to TextView for the
    // field, and the same view is reused for the listener. A missing or wrongly typed view makes
    // Finder throw with the quoted description.
    view = finder.findRequiredView(source, R.id.start, "field 'start' and method 'onClick'");
    target.start = finder.castView(view, R.id.start, "field 'start'", TextView.class);
    startView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views need no click, so lookup and cast happen in one call; progress is typed as the
    // app's MyProgressBar.
    target.progress = finder.findRequiredViewAsType(source, R.id.listen_progress, "field 'progress'", MyProgressBar.class);
    target.jiange = finder.findRequiredViewAsType(source, R.id.jiange, "field 'jiange'", TextView.class);
    target.seekbar = finder.findRequiredViewAsType(source, R.id.seekbar, "field 'seekbar'", SeekBar.class);
    target.listen_info = finder.findRequiredViewAsType(source, R.id.listen_info, "field 'listen_info'", TextView.class);
    target.now_words_nums = finder.findRequiredViewAsType(source, R.id.now_words_nums, "field 'now_words_nums'", TextView.class);
    // title_right_text sits in the title bar, but its tap goes to the same ListenAct.onClick as
    // the playback buttons.
    view = finder.findRequiredView(source, R.id.title_right_text, "method 'onClick'");
    titleRightTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.next, "method 'onClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jian, "method 'onClick'");
    jianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.jia, "method 'onClick'");
    jiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.skip, "method 'onClick'");
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repeat, "method 'onClick'");
    repeatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.previous, "method 'onClick'");
    previousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before the base unbind, so the clears below still reach the
    // activity whatever the base does with its own reference.
    T target = this.target;
    super.unbind();

    target.start = null;
    target.progress = null;
    target.jiange = null;
    target.seekbar = null;
    target.listen_info = null;
    target.now_words_nums = null;

    // Each listener is set to null before its view reference is dropped, so the views stop holding
    // anonymous listeners that point back at the activity.
    titleRightTextView.setOnClickListener(null);
    titleRightTextView = null;
    startView.setOnClickListener(null);
    startView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    jianView.setOnClickListener(null);
    jianView = null;
    jiaView.setOnClickListener(null);
    jiaView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    repeatView.setOnClickListener(null);
    repeatView = null;
    previousView.setOnClickListener(null);
    previousView = null;
  }
}
