/*
 * Shows one listening task passed in by intent and lets the user either start a listening session
 * or push the task to chosen classes. initEventAndData reads the Listen parcel, parses its JSON
 * list into ListBean entries and fills the title, mark and time views, and click routes the two
 * buttons. startListen flattens every Xiangmu content string into a word list for ListenAct.
 * showPushDialog reads the selected classes from the second tab and sends a push through the
 * presenter, whose answer arrives in showPushTask. The cached User decides whether pushing is
 * allowed at all.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.CourseContent;
import com.teltenex.thinkingWalker.education.model.bean.Kecheng;
import com.teltenex.thinkingWalker.education.model.bean.Layer1Entity;
import com.teltenex.thinkingWalker.education.model.bean.ListBean;
import com.teltenex.thinkingWalker.education.model.bean.Listen;
import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.model.bean.Xiangmu;
import com.teltenex.thinkingWalker.education.mvp.contract.EditStudyJobContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.EditStudyJobPresenter;
import com.teltenex.thinkingWalker.education.ui.adapter.ViewPagerTabAdapter2;
import com.teltenex.thinkingWalker.education.ui.fragment.ClassroomFragment;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;
import com.example.commonlib.utils.StringUtils;
import com.example.commonlib.utils.TimeUtils;
import com.example.commonlib.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListenTaskPageAct extends BaseTitleActivity<EditStudyJobPresenter> implements EditStudyJobContract.View {

    @BindView(R.id.pager)
    ViewPager vp;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.mark)
    TextView mark;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.name)
    TextView name;
    public String random;
    /**
     * Logged-in user from the ACache entry "user"; null is treated as a trial session that may not
     * push.
     */
    private User user;
    private ViewPagerTabAdapter2 tabAdapter;
    /**
     * Task received under the intent extra "bean"; its getList() is a JSON array string, parsed
     * for listening and sent as-is in the push payload.
     */
    private Listen bean;
    /**
     * ListBean entries parsed from bean.getList(); each holds books (Kecheng), and each book holds
     * Xiangmu items whose content carries the words.
     */
    private List<ListBean> listBeanlist;
    /**
     * JSON text of the selected class list, rebuilt on each confirmed push.
     */
    private String pushSchool;


    @Override
    protected int getLayout() {
        return R.layout.act_listen_taskpage;
    }
    /**
     * Returns the task read in initEventAndData, so it is null if called before that runs.
     */
    public Listen getBean() {
        return bean;
    }

    @Override
    protected void initEventAndData() {

        // Loaded first so click can refuse pushing when no user was cached.
        user = (User) ACache.get(this).getAsObject("user");

        title.setText("作业详情");
        // The adapter is attached before tabs.setupWithViewPager so the tabs are built from its
        // pages; showPushDialog later expects page index 1 to be a ClassroomFragment.
        tabAdapter = new ViewPagerTabAdapter2(getSupportFragmentManager());
        vp.setAdapter(tabAdapter);
        tabs.setupWithViewPager(vp);


        // The intent must carry "bean"; without it the following lines dereference null.
        bean = getIntent().getParcelableExtra("bean");
        listBeanlist = JSON.parseArray(bean.getList(), ListBean.class);
        name.setText(bean.getName());
        mark.setText(bean.getMark());
        // createTime is treated as milliseconds since the epoch and formatted in the device's
        // default time zone.
        time.setText(TimeUtils.date2String(new Date(bean.getCreateTime()), new SimpleDateFormat("yyyy.MM.dd HH:mm:ss")));



    }

    @OnClick({R.id.push, R.id.start_listen})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.push:
                // Without a cached user the push is refused with a toast, which also keeps
                // showPushDialog from reading a null user.
                if (user == null) {
                    ToastUtils.showShort("试用版本不能推送哦");
                    break;
                }

                showPushDialog();

                break;
            case R.id.start_listen:
                startListen();
                break;
        }
    }
    /**
     * Checks title, then mark, then content, stopping at the first empty one, and only then opens
     * ListenAct with the words, mark and name.
     */
    private void startListen() {
        Intent intent = new Intent(this, ListenAct.class);
        // isTrimEmpty treats a whitespace-only title as empty.
        if (StringUtils.isTrimEmpty(name.getText().toString())) {
            ToastUtils.showShort("标题不能为空");
        } else {
            intent.putExtra("name", name.getText().toString());
            if (StringUtils.isTrimEmpty(mark.getText().toString())) {
                ToastUtils.showShort("备注不能为空");
            } else {
                if (listBeanlist ==null || listBeanlist.size()==0) {
                    ToastUtils.showShort("内容不能为空");
                } else {
                    // Collects words from every Xiangmu of every book of every ListBean, in that
                    // nesting order.
                    ArrayList<String> list = new ArrayList<>();
                    for (int i = 0; i < listBeanlist.size(); i++) {
                        List<Kecheng> books = listBeanlist.get(i).getBooks();
                        for (int j = 0; j < books.size(); j++) {
                            List<Xiangmu> xiangmus = books.get(j).getXiangmus();
                            for (int k = 0; k < xiangmus.size(); k++) {
                               // split the content into words on ASCII and Chinese punctuation
                               String[] split = xiangmus.get(k).getContent().replace(".", ",").replace("、",",").replace("，",",").replace("。",",").split(",");
                                // Example: "cat.dog、fish，" becomes "cat,dog,fish," and splits into
                                // cat, dog, fish, since String.split drops trailing empty strings;
                                // two separators in a row still add an empty entry.
                                for (int l = 0; l < split.length; l++) {
                                    list.add(split[l]);
                                }
                            }
                        }
                    }
                    intent.putStringArrayListExtra("allWords", list);
                    intent.putExtra("mark", mark.getText().toString());
                    intent.putExtra("name", name.getText().toString());
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void showTeachingBook(ApiBase<TeachingBookBean> commonInfo) {
    }

    @Override
    public void showLayer1(ApiBase<Layer1Entity> entity) {
    }

    @Override
    public void showCourseContent(ApiBase<CourseContent> entity) {
    }

    /**
     * Receives the server's answer to pushTask; only getSuccess decides which toast appears.
     */
    @Override
    public void showPushTask(ApiBase entity) {

        if (entity.getSuccess()) {
            ToastUtils.showShort("推送成功");
        } else {
            ToastUtils.showShort("推送失败");
        }
    }

    /**
     * Needs a non-null user, which click checks before calling. The class selection is read when
     * the dialog opens, so classes picked after that are not sent.
     */
    public void showPushDialog() {

        // Tab index 1 holds the class picker; the cast fails if the adapter places another
        // fragment there.
        ClassroomFragment classroomFragment = (ClassroomFragment) tabAdapter.getItem(1);
        List<String> pushSchList = classroomFragment.getIsSelect();

        if (pushSchList.size() == 0) {

            ToastUtils.showShort("请选择推送班级");
        } else {
            user.getUgroupInfo();
            // Profile fields are captured now, while mark and name are read again when the user
            // confirms.
            String username = user.getUsername();
            String iconUrl = user.getIconUrl();
            String userType = user.getUtype();
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle("推送作业")
                    .setMessage("作业将推送到指定班级,班级所属用户会看到作业，确定推送吗？")
                    .setPositiveButton("确认推送", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // Builds the push payload from the mark, the sender's profile and id,
                            // the selected classes as a JSON array string under "pushSchool", the
                            // task's list under "list", and the title.
                            Map<String, Object> map = new HashMap<>();
                            map.put("mark", mark.getText().toString());
                            map.put("iconUrl", iconUrl);
                            map.put("username", username);
                            map.put("userType", userType);
                            map.put("createBy", user.getId());

                            // For example, two selected entries 3 and 7 serialize to the text
                            // ["3","7"].
                            pushSchool = JSON.toJSONString(pushSchList);
                            String pushList = (String) JSON.toJSON(bean.getList());
                            map.put("pushSchool", pushSchool);
                            map.put("list", pushList);
                            map.put("name", name.getText().toString());
                            // The presenter's reply comes back through showPushTask.
                            mPresenter.pushTask(map);

                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            builder.show();

        }

    }


}
