/*
 * Activity screen where the user joins a class by choosing a school, grade, class, school type and
 * area, then submitting them. Taps on the choosable labels go through click, which asks the
 * presenter for school, grade or class lists. The presenter answers through showSchoolS,
 * showGradeS and showClassS, which build option lists and open a picker. Index 0 of every picker
 * is an add-new entry that opens a text dialog instead. Submitting joins the chosen texts into a
 * 'school;grade:class' string, checks it against the cached class list and sends it. A successful
 * reply appends the string to that cached list and closes the screen.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.OptionPicker;

import com.alibaba.fastjson.JSON;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.ClassEntity;
import com.teltenex.thinkingWalker.education.model.bean.GradeEntity;
import com.teltenex.thinkingWalker.education.model.bean.SchoolEntity;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.model.event.RequestEvent;
import com.teltenex.thinkingWalker.education.mvp.contract.AddNewClassContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddNewClassPresenter;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;
import com.teltenex.thinkingWalker.education.ui.utils.AddressPickTask;
import com.example.commonlib.utils.StringUtils;
import com.example.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class AddNewClassAct extends BaseTitleActivity<AddNewClassPresenter> implements AddNewClassContract.View {
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.classroom)
    TextView classroom;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.school_type)
    TextView schoolType;
    /**
     * Joined classes in 'school;grade:class' form, parsed from the cached classInfo JSON in
     * initEventAndData and appended to after a successful submit.
     */
    private List<String> list;
    /**
     * Last school and grade sent as request parameters; click sets them just before the grade or
     * class lookup.
     */
    String paramSchool;
    String paramGrade;
    /**
     * Option texts last shown in the pickers, including the add-new entry at index 0 and, for
     * grades and classes, the common entries. Each stays null until its list response succeeds,
     * and submit reads all three to decide isNewCreated.
     */
    List<String> schools;
    List<String> grades;
    List<String> classs;
    /**
     * Entities from the last successful responses; only their name fields are copied into the
     * option lists.
     */
    private List<SchoolEntity> schoolEntityList;
    private List<GradeEntity> gradeList;
    private List<ClassEntity> classEntityList;
    /**
     * Fixed common grade and class names, filled once by initCommonGradeAndClass and appended
     * after the server entries in every grade or class list.
     */
    private List<String> initGrade = new ArrayList<>();
    private List<String> initClass = new ArrayList<>();
    private User user;
    /**
     * Membership string of the current submit, kept so the result callbacks can append it to list.
     */
    private String pushInfo;
    /**
     * School type options; entry 0 is an add-new item rather than a type.
     */
    private List<String> schoolTypes;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_add_newclass;
    }

    @Override
    protected void initEventAndData() {
        title.setText("加入班级");

        // Must run before any grade or class list is built, because showGradeS and showClassS
        // append these common entries.
        initCommonGradeAndClass();

        // The cached classInfo JSON becomes list, which the duplicate check in click reads; the
        // cached user supplies the userType parameter on submit.
        String classInfo = ACache.get(this).getAsString("classInfo");
        user = (User) ACache.get(this).getAsObject("user");
        list = JSON.parseArray(classInfo, String.class);
        schoolTypes = new ArrayList<>();
        schoolTypes.add("新增");
        schoolTypes.add("小学");
        schoolTypes.add("初中");
        schoolTypes.add("高中");
        schoolTypes.add("大学");
        schoolTypes.add("辅导班");
        schoolTypes.add("培训机构");
    }


    /**
     * Routes every bound tap by view id: the add branch validates and submits, and the other
     * branches load options or open pickers.
     */
    @OnClick({R.id.grade, R.id.classroom, R.id.school, R.id.add, R.id.school_type, R.id.location})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.add:
                String schoolS = school.getText().toString();
                String gradeS = grade.getText().toString();
                String classS = classroom.getText().toString();

                // The labels still hold their placeholder prompts when nothing was chosen, so
                // comparing against those texts is how an empty choice is detected.
                if (schoolS.equals("选择学校") || gradeS.equals("选择年级") || classS.equals("选择班级")) {
                    ToastUtils.showShort("请选择");
                    return;

                }
                if (StringUtils.isTrimEmpty(schoolType.getText().toString()) || schoolType.getText().toString().equals("学校类型")) {
                    ToastUtils.showShort("学校类型不能为空");
                    return;
                }

                // Example: school A, grade 一年级 and class (1)班 give 'A;一年级:(1)班', the same form as
                // the entries in list, so an exact match means the user already belongs to that
                // class.
                pushInfo = schoolS + ";" + gradeS + ":" + classS;
                if (list.contains(pushInfo)) {
                    ToastUtils.showShort("已经属于这个班级了");
                    return;
                }
                showSweetProgress("");

                Map<String, Object> params = new HashMap<>();
                params.put("id", SpManager.getId());
                params.put("ugroupInfo", pushInfo);
                params.put("schoolType", schoolType.getText().toString());
                // isNewCreated is 0 only when all three names appear in the last loaded option
                // lists, and a name typed into an add-new dialog gives 1. Those lists include the
                // common entries, so a grade picked from them counts as existing even if the
                // server did not return it.
                if (schools.contains(schoolS) && classs.contains(classS) && grades.contains(gradeS)) {
                    params.put("isNewCreated", 0);
                } else {
                    params.put("isNewCreated", 1);
                }

                params.put("schoolS", schoolS);
                params.put("gradeS", gradeS);
                params.put("classS", classS);

                params.put("area", location.getText().toString());

                params.put("userType", user.getUtype());
                mPresenter.insertSchollInfo(params);
                break;
            case R.id.school:
                // The school lookup sends no filters.
                Map<String, Object> map = new HashMap<>();
                mPresenter.getSchool(map);
                break;
            case R.id.grade:
                // Grades are looked up per school, so a school must be chosen first; the class
                // branch below also requires a grade.
                if (school.getText().toString().equals("选择学校")) {
                    ToastUtils.showShort("请先选择学校");
                    return;
                }

                Map<String, Object> map2 = new HashMap<>();
                paramSchool = school.getText().toString();
                map2.put("school", paramSchool);
                mPresenter.getGrade(map2);

                break;
            case R.id.classroom:
                if (school.getText().toString().equals("选择学校")) {
                    ToastUtils.showShort("请先选择学校");
                    return;
                }
                if (grade.getText().toString().equals("选择年级")) {
                    ToastUtils.showShort("请先选择年级");
                    return;
                }
                Map<String, Object> map3 = new HashMap<>();
                paramSchool = school.getText().toString();
                paramGrade = grade.getText().toString();
                map3.put("school", paramSchool);
                map3.put("grade", paramGrade);
                mPresenter.getClasss(map3);

                break;
            case R.id.school_type:
                showSelectStype(schoolTypes);
                break;
            case R.id.location:
                onAddressPicker();
                break;

        }
    }

    @Override
    public void showSchoolS(ApiBase<SchoolEntity> apiBase) {
        // Only a successful response builds the list. The add-new item is inserted at index 0
        // after the server names, which moves each server name down by one.
        if (apiBase.getSuccess()) {
            schools = new ArrayList<>();
            schoolEntityList = apiBase.getList();
            for (int i = 0; i < schoolEntityList.size(); i++) {
                schools.add(schoolEntityList.get(i).getSchoolS());
            }
            schools.add(0, "新建");
            showSelectSchools(schools);
        } else {
            ToastUtils.showShort("请求失败");
        }

    }

    /**
     * Index 0 is the add-new entry, so it opens the free-text dialog with code 4; any other pick
     * is written to the label directly.
     */
    public void showSelectStype(List<String> list) {
        final OptionPicker picker = new OptionPicker(this, list);
        picker.setOffset(2);
        picker.setSelectedIndex(0);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                if (index == 0) {
                    showDialog("新增类型", 4);
                    return;
                } else
                    schoolType.setText(item);
            }
        });
        picker.show();
    }

    @Override
    public void showInsertSchoolResult(ApiBase commonInfo) {
        // The progress shown on submit is closed before the outcome is handled.
        dismissSweetProgress();
        if (commonInfo.getSuccess()) {
            ToastUtils.showShort("添加成功");
            // Updating both the in-memory list and the cache keeps later duplicate checks in step
            // with this join.
            list.add(pushInfo);
            ACache.get(this).put("classInfo", JSON.toJSONString(list));
            finish();
        } else {
            ToastUtils.showShort("添加失败");

        }
    }

    @Override
    public void showGradeS(ApiBase<GradeEntity> apiBase) {
        if (apiBase.getSuccess()) {
            grades = new ArrayList<>();
            gradeList = apiBase.getList();
            for (int i = 0; i < gradeList.size(); i++) {
                grades.add(gradeList.get(i).getGradeS());
            }
            // The order is the add-new item, then the server grades, then the common grades. For
            // example, one server grade gives 1 + 1 + 12 = 14 entries. Names are not deduplicated.
            grades.addAll(initGrade);
            grades.add(0, "新增年级");
            showSelectGrades(grades);
        } else {
            ToastUtils.showShort("请求失败");
        }
    }

    @Override
    public void showClassS(ApiBase<ClassEntity> apiBase) {
        if (apiBase.getSuccess()) {
            classs = new ArrayList<>();
            classEntityList = apiBase.getList();
            for (int i = 0; i < classEntityList.size(); i++) {
                classs.add(classEntityList.get(i).getClassS());
            }
            // Same layout as the grades: the add-new item, then the server classes, then the 15
            // common classes.
            classs.addAll(initClass);
            classs.add(0, "新建");
            showSelectClasss(classs);
        } else {
            ToastUtils.showShort("请求失败");
        }
    }

    @Override
    public void showAddResult(ApiBase bean) {
        dismissSweetProgress();
        if (bean.getSuccess()) {
            ToastUtils.showShort("新增成功");
            list.add(pushInfo);
            String listJson = JSON.toJSONString(list);
            ACache.get(this).put("classInfo", listJson);

            // After a one-second delay on the base class handler, the screen closes and a
            // RequestEvent is posted on the default EventBus.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    EventBus.getDefault().post(new RequestEvent());
                }
            }, 1000);

        } else {
            ToastUtils.showShort("新增失败");

        }
    }


    /**
     * Index 0 is the add-new entry that showSchoolS inserted, so picking it opens the text dialog
     * with code 1 instead of setting the label.
     */
    public void showSelectSchools(List<String> schools) {
        final OptionPicker picker = new OptionPicker(this, schools);
        picker.setOffset(2);
        picker.setSelectedIndex(0);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                if (index == 0) {
                    showDialog("新增学校", 1);
                    return;
                } else
                    school.setText(item);
            }
        });
        picker.show();

    }

    /**
     * Index 0 is the add-new entry that showGradeS inserted, so it opens the dialog with code 2.
     */
    public void showSelectGrades(List<String> grades) {
        final OptionPicker picker = new OptionPicker(this, grades);
        picker.setOffset(2);
        picker.setSelectedIndex(0);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                if (index == 0) {
                    showDialog("新增年级", 2);
                    return;
                } else
                    grade.setText(item);
            }
        });
        picker.show();
    }

    public void initCommonGradeAndClass() {
        initGrade.add("一年级");
        initGrade.add("二年级");
        initGrade.add("三年级");
        initGrade.add("四年级");
        initGrade.add("五年级");
        initGrade.add("六年级");
        initGrade.add("初一");
        initGrade.add("初二");
        initGrade.add("初三");
        initGrade.add("高一");
        initGrade.add("高二");
        initGrade.add("高三");
        initClass.add("(1)班");
        initClass.add("(2)班");
        initClass.add("(3)班");
        initClass.add("(4)班");
        initClass.add("(5)班");
        initClass.add("(6)班");
        initClass.add("(7)班");
        initClass.add("(8)班");
        initClass.add("(9)班");
        initClass.add("(10)班");
        initClass.add("(11)班");
        initClass.add("(12)班");
        initClass.add("(13)班");
        initClass.add("(14)班");
        initClass.add("(15)班");

    }

    /**
     * Index 0 is the add-new entry that showClassS inserted, so it opens the dialog with code 3.
     */
    public void showSelectClasss(List<String> classes) {
        final OptionPicker picker = new OptionPicker(this, classes);
        picker.setOffset(2);
        picker.setSelectedIndex(0);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                if (index == 0) {
                    showDialog("新增班级", 3);
                    return;
                } else
                    classroom.setText(item);
            }
        });
        picker.show();
    }

    /**
     * Asks for free text and writes it, as typed and unchecked, to the label chosen by who: 1
     * school, 2 grade, 3 class, and any other value the school type.
     */
    public void showDialog(String title, final int who) {
        View view = View.inflate(this, R.layout.item_personinfo, null);
        final EditText tv = view.findViewById(R.id.content);

        AlertDialog.Builder builder = new AlertDialog.Builder(this).
                setTitle(title)
                .setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String content = tv.getText().toString();
                        if (who == 1) {
                            school.setText(content);
                        } else if (who == 2) {
                            grade.setText(content);
                        } else if (who == 3) {
                            classroom.setText(content);
                        } else {
                            schoolType.setText(content);
                        }
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();

    }

    /**
     * 选择所在地区
     *
     */
    public void onAddressPicker() {
        // Shows province, city and county levels. On success the label gets the three names joined
        // with no separator, and submit sends that text as area.
        AddressPickTask task = new AddressPickTask(this);
        task.setHideProvince(false);
        task.setHideCounty(false);
        task.setCallback(new AddressPickTask.Callback() {
            @Override
            public void onAddressInitFailed() {
                Toast.makeText(AddNewClassAct.this, "数据初始化失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onAddressPicked(Province province, City city, County county) {
                location.setText(province.getName() + city.getName() + county.getName());
            }
        });
        // The three place names are passed as the task's arguments.
        task.execute("北京", "北京", "海淀");
    }

}
