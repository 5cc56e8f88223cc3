/*
 * Lets a user filter listening tasks by textbook version, subject, grade, school and class, and
 * lists the matching tasks. On start it reads the cached user, keeps its group info, and asks the
 * presenter for the teaching-book catalogue and for an unfiltered task list. showTeachingBook
 * turns the catalogue into de-duplicated option lists for the pickers. Each picker stores one
 * selection in a field and calls getListenTask, which sends only the non-null selections, so
 * earlier choices stay in force. Every task reply rebuilds the list in showTaskInfo, and tapping
 * an item opens its task page.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.ListenTaskBean;
import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.mvp.contract.SearchContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.SearchPresenter;
import com.teltenex.thinkingWalker.education.ui.adapter.HomeItemRvAdapter2;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
public class SearchAct extends BaseTitleActivity<SearchPresenter> implements SearchContract.View{
    @BindView(R.id.jiaocai)
    TextView jiaocai;
    @BindView(R.id.kemu)
    TextView kemu;
    @BindView(R.id.nianji)
    TextView nianji;
    @BindView(R.id.benxiao)
    TextView benxiao;
    @BindView(R.id.benban)
    TextView benban;
    @BindView(R.id.rv)
    RecyclerView rv;
    Map<String, Object> map = new HashMap<>();
    /**
     * Selections made in the pickers. null means getListenTask puts no filter on that key.
     */
    private String itemVersion;
    private String itemSubject;
    private String itemGrade;
    private String itemSchool;
    private String itemClass;
    /**
     * Group info of the cached user. It is used as the pushSchool value when the school or class
     * picker chooses its first option.
     */
    private String ugroupInfo;
    /**
     * Replaced on every successful task reply, so it holds only the list from the latest response.
     */
    private HomeItemRvAdapter2 adapter;

    /**
     * 从服务器获取到的教材信息列表，其中保存的是该用户所能获取到的所有的教材的信息
     */
    private List<TeachingBookBean> aboutBookInfoList;

    /**
     * 仅保存教材版本的列表
     */
    List<String> versions;

    /**
     * 仅保存教材学科的列表
     */
    List<String> subjects;

    /**
     * 保存年级列表
     */
    List<String> grades;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initEventAndData() {
        title.setText("搜索作业");
        // Assumes a User was cached under the key "user". If none was, usr is null and the next
        // line throws.
        User usr = (User) ACache.get(this).getAsObject("user");
        ugroupInfo = usr.getUgroupInfo();
        Map<String, Object> map = new HashMap<>();
        // Both requests go out with an empty map, so the first task list is unfiltered. The
        // catalogue reply fills versions, subjects and grades, which the pickers need.
        mPresenter.getTeachingBook(map);
        mPresenter.getTaskInfo(map);
    }

    @OnClick({R.id.class_layout, R.id.grade_layout, R.id.school_layout, R.id.version_layout, R.id.subject_layout})
    public void click(View v){
        switch (v.getId()) {
            case R.id.class_layout:
                // The class and school pickers use fixed options, so they can open before the
                // catalogue arrives.
                showClasss();
                break;
            case R.id.version_layout:
                // The list fields stay null until showTeachingBook gets a successful reply, so
                // taps before then do nothing.
                if (versions != null)
                    showVersions();
                break;
            case R.id.subject_layout:
                // This row checks versions. showTeachingBook assigns versions and subjects in the
                // same block, so subjects is non-null here as well.
                if (versions != null)
                    showSubjects();
                break;
            case R.id.grade_layout:
                if (grades != null)
                    showGrades();
                break;
            case R.id.school_layout:
                showSchools();
                break;
        }
    }

    /**
     * 显示选择年级的对话框
     */
    public void showGrades() {
        OptionPicker picker = new OptionPicker(this,grades);
        // The same offset, preselected second entry and text size are used by the other pickers
        // too.
        picker.setOffset(2);
        picker.setSelectedIndex(1);
        picker.setTextSize(11);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // The progress shown here is closed by dissProgress in showTaskInfo when the
                // filtered reply arrives.
                showProgress();
                itemGrade = item;
                nianji.setText(itemGrade);
                getListenTask();
            }
        });
        picker.show();
    }

    /**
     * 显示选择班级的对话框->用户只能选择自己所在班级或者所有班级
     */
    public void showClasss() {
        final String[] cls = { "本班","所有"};
        OptionPicker picker = new OptionPicker(this, cls);
        picker.setOffset(2);
        picker.setSelectedIndex(1);
        picker.setTextSize(11);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
               showProgress();
               // Index 0 (本班) sends the option text as pushClass and the user's group as
               // pushSchool. Index 1 clears both, so choosing all classes also drops any school
               // filter.
               if(index == 0) {
                   itemClass = item;
                   itemSchool = ugroupInfo;
               }else{
                   itemSchool = null;
                   itemClass = null;
               }
               benban.setText(cls[index]);
               getListenTask();
            }
        });
        picker.show();
    }

    /**
     * 显示选择学校的对话框
     */
    public void showSchools() {
        final String[] sco = {"本校","所有"};
        OptionPicker picker = new OptionPicker(this, sco);
        picker.setOffset(2);
        picker.setSelectedIndex(1);
        picker.setTextSize(12);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                showProgress();
                // Choosing 本校 sets only pushSchool and leaves any class filter in place. Choosing
                // 所有 clears school and class together.
                if(index == 0) {
                    itemSchool = ugroupInfo;
                }else{
                    itemSchool = null;
                    itemClass = null;
                }
                benxiao.setText(sco[index]);
                getListenTask();
            }
        });
        picker.show();
    }

    /**
     * 弹出选择科目的对话框
     */
    public void showSubjects() {
        OptionPicker picker = new OptionPicker(this, subjects);
        picker.setOffset(2);
        picker.setSelectedIndex(1);
        picker.setTextSize(11);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                showProgress();
                itemSubject = item;
                kemu.setText(itemSubject);
                getListenTask();
            }
        });
        picker.show();
    }


    /**
     * 弹出选择教材版本的对话框
     */
    public void showVersions() {
        OptionPicker picker = new OptionPicker(this, versions);
        picker.setOffset(2);
        picker.setSelectedIndex(1);
        picker.setTextSize(11);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                showProgress();
                itemVersion = item;
                jiaocai.setText(itemVersion);
               getListenTask();
            }
        });
        picker.show();
    }


    /**
     * 任务列表
     * @param commonInfo
     */
    @Override
    public void showTaskInfo(ApiBase<ListenTaskBean> commonInfo) {
        // Progress closes on every reply, but the list changes only when getSuccess is true. On
        // failure the previous results stay on screen.
        dissProgress();
        if(commonInfo.getSuccess()){
            List<ListenTaskBean> list = commonInfo.getList();
            // A new layout manager and adapter are set on each reply instead of updating the old
            // adapter's data.
            rv.setLayoutManager(new LinearLayoutManager(this));
            adapter = new HomeItemRvAdapter2(list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the tapped item from the adapter's own data, so it comes from the
                    // reply that built this adapter. The bean is passed to ListenTaskPageAct under
                    // the key "bean".
                    ListenTaskBean listenTaskBean = (ListenTaskBean) adapter.getData().get(position);
                    Intent intent = new Intent(SearchAct.this, ListenTaskPageAct.class);
                    intent.putExtra("bean",listenTaskBean);
                    startActivity(intent);
                }
            });
            rv.setAdapter(adapter);
        }
    }



    @Override
    public void showTeachingBook(ApiBase<TeachingBookBean> commonInfo) {
        if (commonInfo.getSuccess()) {
            // Fresh lists are made on each successful reply, so a second reply replaces the
            // options instead of adding to them.
            versions = new ArrayList<>();
            subjects = new ArrayList<>();
            grades = new ArrayList<>();
           // 显示选择版本对话框所需的列表集合
            aboutBookInfoList = commonInfo.getList();
            // Each book adds its version, subject and grade only if not yet present, keeping
            // first-seen order. For example, books (A, math, 3), (A, art, 3) and (B, math, 4) give
            // versions [A, B], subjects [math, art] and grades [3, 4]. contains is a linear scan,
            // so the work grows with the square of the number of books.
            for(int i  = 0;i < aboutBookInfoList.size();i++){
                String version = aboutBookInfoList.get(i).getVersion();
                if (!versions.contains(version))
                    versions.add(version);
                String subject = aboutBookInfoList.get(i).getSubject();
                if (!subjects.contains(subject))
                    subjects.add(subject);
                String grade = aboutBookInfoList.get(i).getGrade();
                if(!grades.contains(grade))
                    grades.add(grade);
            }
        }
    }

    /**
     * Builds the filter from the five selections and leaves out the null ones, so the server gets
     * only the chosen keys. For example, a chosen version V and school S give {version=V,
     * pushSchool=S}. The reply comes back through showTaskInfo.
     */
    public void getListenTask(){
        Map<String, Object> map = new HashMap<>();
        if(itemVersion != null)
            map.put("version",itemVersion);
        if(itemGrade != null)
            map.put("grade",itemGrade);
        if(itemSubject != null)
            map.put("subject",itemSubject);
        if(itemSchool != null)
            map.put("pushSchool",itemSchool);
        if(itemClass != null)
            map.put("pushClass",itemClass);
        mPresenter.getTaskInfo(map);
    }
}
