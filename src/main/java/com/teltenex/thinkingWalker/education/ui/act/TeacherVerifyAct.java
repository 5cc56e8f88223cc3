/*
 * Shows the teacher verification screen with its title and reads the first two buttons of the
 * radio groups rg1 and rg2.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.SimpleTitleActivity;

public class TeacherVerifyAct extends SimpleTitleActivity {
    @BindView(R.id.rg1)
    RadioGroup rg1;
    @BindView(R.id.rg2)
    RadioGroup rg2;

    @Override
    protected int getLayout() {
        return R.layout.activity_teacher_verify;
    }

    @Override
    protected void initEventAndData() {
        title.setText("老师验证");
        // Each group needs at least two children, and both must be RadioButtons. Otherwise
        // getChildAt returns null or the cast fails.
        RadioButton radioButton = (RadioButton) rg1.getChildAt(0);
        radioButton.isChecked();
        RadioButton radioButton1 = (RadioButton) rg1.getChildAt(1);
        radioButton1.isChecked();
        RadioButton radioButton2 = (RadioButton) rg2.getChildAt(0);
        radioButton2.isChecked();
        RadioButton radioButton3 = (RadioButton) rg2.getChildAt(1);
        radioButton3.isChecked();
    }
}
