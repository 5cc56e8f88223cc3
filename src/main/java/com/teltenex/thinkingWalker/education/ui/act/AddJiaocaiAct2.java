/*
 * Screen for creating a teaching book from four text views: version, subject, volume name and
 * grade. Tapping a field opens an option picker over a fixed list. Index 0 of that list opens a
 * free-text dialog instead, and both paths write into the field picked by the who code. Tapping
 * the title's right text checks for a cached user, reads and validates the fields through
 * getParameter, then asks the presenter whether a matching book already exists. showTeachingBook
 * either sends the add request or stops, and showAddResult closes the screen on success.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.BaseBean;
import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.mvp.contract.AddJiaocaiContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.AddJiaocaiPresenter;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;
import com.example.commonlib.utils.StringUtils;
import com.example.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddJiaocaiAct2 extends BaseTitleActivity<AddJiaocaiPresenter> implements AddJiaocaiContract.View {

    /**
     * The four bound text views are the form's only state; submit and getParameter read whatever
     * text they show at that moment.
     */
    @BindView(R.id.version)
    TextView version;
    @BindView(R.id.subject)
    TextView subject;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.grade)
    TextView grade;
    // 上册下册
    private List<String> initName;
    // 版本
    private List<String> initVersion;
    //科目
    private List<String> initSubject;
    //年级
    private List<String> initGrade;
    private User user;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_add_jiaocai;
    }

    @Override
    protected void initEventAndData() {
        // title and title_right_text are inherited; the right text acts as the submit button and
        // is dispatched in click.
        title.setText("新建教材");
        title_right_text.setText("新建");
        initVersion = new ArrayList<>();
        initName = new ArrayList<>();
        initSubject = new ArrayList<>();
        initGrade = new ArrayList<>();
        // Every list starts with "新增" at index 0, which showSelect treats as a request for free
        // text rather than a value, so it must stay first.
        initVersion.add("新增");
        initVersion.add("人教版");
        initVersion.add("苏教版");
        initVersion.add("鄂教版");
        initVersion.add("鲁教版");
        initVersion.add("北师大版");
        initVersion.add("沪教版");
        initVersion.add("外研版");
        initVersion.add("牛津版");
        initVersion.add(" 浙教版");
        initVersion.add("湘教版");
        initVersion.add(" 冀教版");
        initName.add("新增");
        initName.add("上册");
        initName.add("中册");
        initName.add("下册");

        initSubject.add("新增");
        initSubject.add("语文");
        initSubject.add("数学");
        initSubject.add("英语");
        initSubject.add("物理");
        initSubject.add("化学");
        initSubject.add("生物");
        initSubject.add("历史");
        initSubject.add("地理");
        initGrade.add("新增");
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
    }
    /**
     * who selects the target view: 1 writes version, 2 subject, 3 name, and any other value writes
     * grade; click passes 4 for grade.
     */
    public void showSelect(List<String> list, final int who){
        OptionPicker picker = new OptionPicker(this, list);

        picker.setOffset(2);
        // Index 0 is preselected, so confirming without scrolling opens the free-text dialog
        // rather than setting a value.
        picker.setSelectedIndex(0);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // Example: in the subject list (who 2), picking index 2 "数学" sets subject to 数学;
                // picking index 0 calls showDialog with the same who code.
                if (index == 0) {
                    showDialog("新增学校",who);
                } else {
                    if (who==1) {
                        version.setText(item);
                    } else if (who==2) {
                        subject.setText(item);
                    } else if (who==3) {
                        name.setText(item);
                    } else {
                        grade.setText(item);
                    }
                }
            }
        });
        picker.show();

    }



    /**
     * The dialog view is inflated from item_personinfo, and its content EditText is read only when
     * the positive button is pressed.
     */
    public void showDialog(String  title, final int who) {
        View view = View.inflate(this, R.layout.item_personinfo, null);
        final EditText tv = view.findViewById(R.id.content);

        final AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(title)
                .setView(view)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is stored as typed, even when empty or blank; the isTrimEmpty
                        // checks on submit are what reject it.
                        String content = tv.getText().toString();

                        if (who==1) {
                            version.setText(content);
                        } else if (who==2) {
                            subject.setText(content);
                        } else if (who==3) {
                            name.setText(content);
                        } else {
                            grade.setText(content);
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
     * Clicks on the four fields open pickers with their who codes, and a click on the title's
     * right text submits the form.
     */
    @OnClick({R.id.title_right_text,R.id.name, R.id.version, R.id.subject, R.id.grade})
    public void click(View view) {
        switch (view.getId()) {

            case R.id.grade:
                showSelect(initGrade, 4);
                break;

            case R.id.name:
                showSelect(initName, 3);
                break;

            case R.id.version:
                showSelect(initVersion, 1);
                break;

            case R.id.subject:
                showSelect(initSubject, 2);
                break;
            case R.id.title_right_text:
                // Submitting needs a "user" object in ACache; without one the screen only shows a
                // notice and sends nothing.
                User user  = (User) ACache.get(this).getAsObject("user");
                if(user==null){
                    ToastUtils.showShort("试用版本不能提交哦");
                    return ;
                }

                // getParameter must run before the checks because it refreshes versionS, subjectS,
                // nameS and gradeS from the views; its returned map is not used here.
                getParameter();

                // The checks run in the order version, subject, name, grade, and the first blank
                // field stops the submit with its own toast.
                if(StringUtils.isTrimEmpty(versionS)){
                    ToastUtils.showShort("版本没有填哦");
                    return ;
                }

                if(StringUtils.isTrimEmpty(subjectS)){
                    ToastUtils.showShort("科目没有填哦");
                    return ;
                }

                if(StringUtils.isTrimEmpty(nameS)){
                    ToastUtils.showShort("名称没有填哦");
                    return ;
                }

                if(StringUtils.isTrimEmpty(gradeS)){
                    ToastUtils.showShort("年级没有填哦");
                    return ;
                }

                //判断是否该教材以被添加
                Map<String,Object> map = new HashMap<>();
                map.put("version",versionS);
                map.put("subject",subjectS);
                map.put("grade",gradeS);
                map.put("volume",nameS);

                // The reply arrives in showTeachingBook, which decides whether to add.
                mPresenter.getTeachingBookAll(map);

                // The progress indicator stays up through the lookup and any add; it is dismissed
                // in showTeachingBook or showAddResult.
                showSweetProgress("");
                break;
        }
    }


    /**
     * These are filled by getParameter and hold the last values read from the views.
     */
    private String  nameS,gradeS,subjectS,versionS;
    private String firstS, secS, thirdS, fourthS;

    /**
     * Reads the current text of the four views into the string fields, then builds a new map keyed
     * version, subject, grade and volume.
     */
    public Map<String,Object> getParameter(){
        versionS  = version.getText().toString();
        subjectS = subject.getText().toString();
        nameS = name.getText().toString();
        gradeS = this.grade.getText().toString();

        Map<String,Object> parameter = new HashMap<>();
        parameter.put("version",versionS);
        parameter.put("subject",subjectS);
        parameter.put("grade",gradeS);
        parameter.put("volume",nameS);
        return parameter;

    }

    /**
     * This is the final step after a successful duplicate check. It closes the screen on success
     * and otherwise shows the base error state.
     */
    @Override
    public void showAddResult(BaseBean bean) {
        dismissSweetProgress();
        if(bean.getSuccess()){
            ToastUtils.showShort("新增成功");
            finish();
        }else{
            stateError();
        }
    }

    @Override
    public void showTeachingBook(ApiBase<TeachingBookBean> commonInfo) {

        // An empty list means no matching book exists, so the add request is sent and the progress
        // stays up until showAddResult. A non-empty list means a duplicate, so the flow stops.
        if(commonInfo.getSuccess()){
            if(commonInfo.getList().size()==0){
                // The views are read again here rather than reusing the lookup map, so the request
                // carries whatever the fields show when the reply arrives.
                Map<String,Object> map = getParameter();
                mPresenter.addNewJiaocai(map);

            }else{
                dismissSweetProgress();
                ToastUtils.showShort("该教材已经被添加过啦");
            }

        }else{
            dismissSweetProgress();
            ToastUtils.showShort("出错啦");
        }

    }
}
