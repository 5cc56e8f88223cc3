/*
 * Connects AddNewClassAct to its layout. The constructor looks up each view by id, stores the five
 * labels in the activity's fields and routes clicks on them and on the add button to the
 * activity's click method. The View references kept here let unbind remove those listeners and
 * clear the activity fields once the base binding's own unbind has run.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity_ViewBinding;

public class AddNewClassAct_ViewBinding<T extends AddNewClassAct> extends BaseTitleActivity_ViewBinding<T> {
  /**
   * These are kept only so unbind can detach the listeners. The add button has no activity field,
   * so addView is its only reference.
   */
  private View schoolView;

  private View classroomView;

  private View gradeView;

  private View locationView;

  private View schoolTypeView;

  private View addView;

  public AddNewClassAct_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredView fails when the id is absent from the layout, and the description names the
    // field and method for that error.
    view = finder.findRequiredView(source, R.id.school, "field 'school' and method 'click'");
    target.school = finder.castView(view, R.id.school, "field 'school'", TextView.class);
    schoolView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on a field does not
    // start two lookups or open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.classroom, "field 'classroom' and method 'click'");
    target.classroom = finder.castView(view, R.id.classroom, "field 'classroom'", TextView.class);
    classroomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.grade, "field 'grade' and method 'click'");
    target.grade = finder.castView(view, R.id.grade, "field 'grade'", TextView.class);
    gradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.location, "field 'location' and method 'click'");
    target.location = finder.castView(view, R.id.location, "field 'location'", TextView.class);
    locationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.school_type, "field 'schoolType' and method 'click'");
    target.schoolType = finder.castView(view, R.id.school_type, "field 'schoolType'", TextView.class);
    schoolTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The add button is looked up for its click only; it is neither cast nor stored on the
    // activity.
    view = finder.findRequiredView(source, R.id.add, "method 'click'");
    addView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind, so the clearing below acts on the same
    // activity.
    T target = this.target;

    super.unbind();

    target.school = null;
    target.classroom = null;
    target.grade = null;
    target.location = null;
    target.schoolType = null;

    // Removing the listeners drops their references to the target before the view references are
    // cleared.
    schoolView.setOnClickListener(null);
    schoolView = null;
    classroomView.setOnClickListener(null);
    classroomView = null;
    gradeView.setOnClickListener(null);
    gradeView = null;
    locationView.setOnClickListener(null);
    locationView = null;
    schoolTypeView.setOnClickListener(null);
    schoolTypeView = null;
    addView.setOnClickListener(null);
    addView = null;
  }
}
