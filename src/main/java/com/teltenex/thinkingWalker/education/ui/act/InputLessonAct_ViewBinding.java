/*
 * Wires an InputLessonAct to its layout. The constructor looks up each required view by id, casts
 * it and stores it in the matching target field. It then attaches click handlers that forward to
 * target.click for the voice-input button and for the title's right-hand text. Those two views are
 * also kept in this object's own fields, because unbind needs them to detach the listeners after
 * clearing the target's fields. The superclass constructor runs first, and unbind expects both
 * listener views to have been set by the constructor.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity_ViewBinding;

public class InputLessonAct_ViewBinding<T extends InputLessonAct> extends BaseTitleActivity_ViewBinding<T> {
  /**
   * Holds the voice-input view so unbind can remove its click listener.
   */
  private View view2131689670;

  /**
   * Holds the title's right-hand text view so unbind can remove its click listener too.
   */
  private View view2131689882;

  public InputLessonAct_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.spinner = finder.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.school = finder.findRequiredViewAsType(source, R.id.school, "field 'school'", EditText.class);
    target.classroom = finder.findRequiredViewAsType(source, R.id.classroom, "field 'classroom'", EditText.class);
    target.grade = finder.findRequiredViewAsType(source, R.id.grade, "field 'grade'", EditText.class);
    target.class_laytout = finder.findRequiredViewAsType(source, R.id.class_laytout, "field 'class_laytout'", LinearLayout.class);
    target.school_laytout = finder.findRequiredViewAsType(source, R.id.school_laytout, "field 'school_laytout'", LinearLayout.class);
    target.grade_laytout = finder.findRequiredViewAsType(source, R.id.grade_laytout, "field 'grade_laytout'", LinearLayout.class);
    target.course = finder.findRequiredViewAsType(source, R.id.course, "field 'course'", EditText.class);
    target.version = finder.findRequiredViewAsType(source, R.id.version, "field 'version'", EditText.class);
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    target.unit = finder.findRequiredViewAsType(source, R.id.unit, "field 'unit'", EditText.class);
    target.lesson = finder.findRequiredViewAsType(source, R.id.lesson, "field 'lesson'", EditText.class);
    target.des = finder.findRequiredViewAsType(source, R.id.des, "field 'des'", EditText.class);
    // The lookup description names both the field and the method, so a missing view reports both
    // uses; the same View is then cast for the field.
    View view = finder.findRequiredView(source, R.id.voice_input, "field 'voice_input' and method 'click'");
    target.voice_input = finder.castView(view, R.id.voice_input, "field 'voice_input'", FloatingActionButton.class);
    view2131689670 = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession and hands the rest to
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.about_version = finder.findRequiredViewAsType(source, R.id.about_version, "field 'about_version'", TextView.class);
    // This view is bound only for its click handler, so no target field receives it.
    view = finder.findRequiredView(source, R.id.title_right_text, "method 'click'");
    view2131689882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy is taken before super.unbind runs, so the clearing below acts on the instance
    // that was bound.
    T target = this.target;
    super.unbind();

    target.spinner = null;
    target.school = null;
    target.classroom = null;
    target.grade = null;
    target.class_laytout = null;
    target.school_laytout = null;
    target.grade_laytout = null;
    target.course = null;
    target.version = null;
    target.content = null;
    target.unit = null;
    target.lesson = null;
    target.des = null;
    target.voice_input = null;
    target.about_version = null;

    // Removing the listeners drops the anonymous classes' captured reference to target, which
    // would otherwise stay reachable from these views.
    view2131689670.setOnClickListener(null);
    view2131689670 = null;
    view2131689882.setOnClickListener(null);
    view2131689882 = null;
  }
}
