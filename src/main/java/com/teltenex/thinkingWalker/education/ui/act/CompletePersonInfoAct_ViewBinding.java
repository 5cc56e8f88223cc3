/*
 * Binds the views of a CompletePersonInfoAct into its fields and routes clicks on six of those
 * views to the activity's click method. The constructor looks up each required view, casts it into
 * a target field where there is one, and keeps the clickable views in fields so that unbind can
 * detach their listeners later. unbind clears every bound field and listener and then drops the
 * target, so a second call throws instead of touching views that are already released.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;

/**
 * Holds the clickable views separately from the target's fields, because the regist view has no
 * field on the target and unbind still has to reach it.
 */
public class CompletePersonInfoAct_ViewBinding<T extends CompletePersonInfoAct> implements Unbinder {
  protected T target;

  private View registClickView;

  private View areaClickView;

  private View gradeClickView;

  private View classroomClickView;

  private View schoolClickView;

  private View schoolTypeClickView;

  public CompletePersonInfoAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // One local is reused for each lookup. findRequiredView fails at bind time when the layout
    // lacks an id, and its description string names the field and method shown in that error.
    View view;
    view = finder.findRequiredView(source, R.id.school, "field 'school' and method 'click'");
    target.school = finder.castView(view, R.id.school, "field 'school'", TextView.class);
    schoolClickView = view;
    // Each listener is a ButterKnife debouncing listener, so a burst of taps on the same view is
    // reduced to one call of target.click with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.classroom, "field 'classroom' and method 'click'");
    target.classroom = finder.castView(view, R.id.classroom, "field 'classroom'", TextView.class);
    classroomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.grade, "field 'grade' and method 'click'");
    target.grade = finder.castView(view, R.id.grade, "field 'grade'", TextView.class);
    gradeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.area, "field 'area' and method 'click'");
    target.area = finder.castView(view, R.id.area, "field 'area'", TextView.class);
    areaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These five views only need field assignment, so the lookup and the cast are done in one call
    // and no view is kept for unbinding.
    target.rg = finder.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.student = finder.findRequiredViewAsType(source, R.id.student, "field 'student'", RadioButton.class);
    target.teacher = finder.findRequiredViewAsType(source, R.id.teacher, "field 'teacher'", RadioButton.class);
    target.fullinfo = finder.findRequiredViewAsType(source, R.id.fullinfo, "field 'fullinfo'", TextView.class);
    target.username = finder.findRequiredViewAsType(source, R.id.username, "field 'username'", TextView.class);
    view = finder.findRequiredView(source, R.id.school_type, "field 'school_type' and method 'click'");
    target.school_type = finder.castView(view, R.id.school_type, "field 'school_type'", TextView.class);
    schoolTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // regist is bound only for its click, so nothing is stored on the target for it.
    view = finder.findRequiredView(source, R.id.regist, "method 'click'");
    registClickView = view;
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
    // A null target means unbind already ran, which makes a second call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.school = null;
    target.classroom = null;
    target.grade = null;
    target.area = null;
    target.rg = null;
    target.student = null;
    target.teacher = null;
    target.fullinfo = null;
    target.username = null;
    target.school_type = null;

    // Each listener is removed before its view reference is dropped, so the views no longer call
    // back into the activity once it is released.
    schoolClickView.setOnClickListener(null);
    schoolClickView = null;
    classroomClickView.setOnClickListener(null);
    classroomClickView = null;
    gradeClickView.setOnClickListener(null);
    gradeClickView = null;
    areaClickView.setOnClickListener(null);
    areaClickView = null;
    schoolTypeClickView.setOnClickListener(null);
    schoolTypeClickView = null;
    registClickView.setOnClickListener(null);
    registClickView = null;

    this.target = null;
  }
}
