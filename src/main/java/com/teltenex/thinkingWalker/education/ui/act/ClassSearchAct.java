/*
 * Screen for finding a class and joining it. On start it loads the set of already-joined class
 * keys from the ACache entry "classInfo" and asks the presenter for the class list; the right
 * title button repeats the request with the typed text. Results arrive in showClassInfo, which
 * fills the list; tapping a row asks for confirmation, builds a school;grade:class key, and calls
 * addNewClass unless that key is already cached. showAddResult then updates the cache and closes
 * the screen. The dialog callback and showAddResult share state through classList and pushInfo.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltenex.thinkingWalker.education.MainActivity;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.BaseActivity;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.MyClassBean;
import com.teltenex.thinkingWalker.education.model.event.RequestEvent;
import com.teltenex.thinkingWalker.education.mvp.contract.MyClassroomContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.MyClassroomPresenter;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;
import com.example.commonlib.utils.ActivityUtils;
import com.example.commonlib.utils.StringUtils;
import com.example.commonlib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ClassSearchAct extends BaseActivity<MyClassroomPresenter> implements MyClassroomContract.View {


    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.title_right_text)
    TextView title_right_text;
    @BindView(R.id.title_left_text)
    TextView title_left_text;
    @BindView(R.id.search)
    EditText search;
    /**
     * Non-null when the launching intent carried a "from" extra; it turns the left button into a
     * skip, and after a join it opens MainActivity instead of posting a refresh event.
     */
    private String from;
    /**
     * Keys of classes already joined, in the same school;grade:class form as pushInfo, used to
     * block duplicate joins and re-saved as JSON after each join.
     */
    private List<String> classList;
    /**
     * Written just before addNewClass and read back in showAddResult, so it assumes one join
     * request is in flight at a time.
     */
    private String pushInfo;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_class_search;
    }


    /**
     * The left view opens class creation; any other bound view (the right title text) runs a
     * search. When from is set, initEventAndData installs its own listener on the left view.
     */
    @OnClick({R.id.title_left_text, R.id.title_right_text})
    public void click(View view) {
        if (view.getId() == R.id.title_left_text) {
            ActivityUtils.startActivity(AddNewClassAct.class);
        } else {
            String name = search.getText().toString();
            // Trim-aware check, so input like "   " shows the toast and sends no request.
            if (StringUtils.isTrimEmpty(name)) {
                ToastUtils.showShort("不能为空");
            } else {
                showSweetProgress("搜索中");
                Map<String, Object> map = new HashMap<>();
                map.put("searchContent", name);
                // The "search" entry is sent on every lookup; the initial load omits searchContent
                // to get the unfiltered list.
                map.put("search", "search");
                map.put("userId", SpManager.getId());
                mPresenter.getClassInfo(map);
            }

        }
    }

    @Override
    protected void initEventAndData() {
        title_left_text.setText("创建班级");
        from = getIntent().getStringExtra("from");
        if (from != null) {
            title_left_text.setText("跳过");
            title_left_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtils.showShort("记得要去个人中心创建自己的班级哦！");
                    ActivityUtils.startActivity(MainActivity.class);
                }
            });
        }
        search.setHint("输入班级信息");
        title_right_text.setText("搜索");
        rv.setLayoutManager(new LinearLayoutManager(this));
        // A missing cache entry yields an empty list, so contains and add are always safe to call.
        String cacheList = ACache.get(this).getAsString("classInfo");
        if (cacheList == null) {
            classList = new ArrayList<>();
        } else {
            classList = JSON.parseArray(cacheList, String.class);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("search", "search");
        map.put("userId", SpManager.getId());
        // The first load shows no progress dialog, although showClassInfo still dismisses one.
        mPresenter.getClassInfo(map);
    }

    @Override
    public void showClassInfo(ApiBase<MyClassBean> commonInfo) {
        dismissSweetProgress();
        // On failure the progress is dismissed but no adapter is set, so the list keeps its
        // previous contents.
        if (commonInfo.getSuccess()) {
            List<MyClassBean> list = commonInfo.getList();
            InnerAdapter adapter = new InnerAdapter(list);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ClassSearchAct.this).setTitle("加入班级").setMessage("确定加入班级吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // position indexes into the response list captured when this adapter
                            // was built.
                            MyClassBean bean = list.get(position);
                            String school = bean.getSchoolS();
                            String grade = bean.getGradeS();
                            String classS = bean.getClassS();
                            // These labels are placeholder texts; a class carrying any of them is
                            // not complete enough to join.
                            if (school.equals("选择学校") || grade.equals("选择年级") || classS.equals("选择班级")) {
                                ToastUtils.showShort("请选择");
                            } else {
                                // Example: school "No.1", grade "3", class "2" gives "No.1;3:2";
                                // the separators differ, and the key must match the cached form
                                // exactly for the duplicate check to work.
                                pushInfo = school + ";" + grade + ":" + classS;
                                if (classList.contains(pushInfo)) {
                                    ToastUtils.showShort("已经属于这个班级了");
                                } else {
                                    showSweetProgress("");
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("id", SpManager.getId());
                                    map.put("classid", bean.getClassId());
                                    map.put("ugroupInfo", pushInfo);
                                    mPresenter.addNewClass(map);
                                }
                            }
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    builder.create().show();
                }
            });
            rv.setAdapter(adapter);
        }
    }

    @Override
    public void showExitInfo(ApiBase commonInfo) {

    }

    @Override
    public void showAddResult(ApiBase bean) {
        dismissSweetProgress();
        // A success with a message shows that text and closes after 500 ms without touching the
        // cache; a success without a message is treated as a new join.
        if (bean.getSuccess()) {
            if (bean.getMessage() != null) {
                ToastUtils.showShort(bean.getMessage());
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 500);
            } else {
                ToastUtils.showShort("加入成功");
                // The new key is appended before serializing, so the whole list is written back
                // under the same cache key.
                classList.add(pushInfo);
                String cacheList = JSON.toJSONString(classList);
                ACache.get(this).put("classInfo", cacheList);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                        // Launched with "from": continue to the main screen. Otherwise post
                        // RequestEvent, presumably so another screen reloads its classes.
                        if (from != null) {
                            ActivityUtils.startActivity(MainActivity.class);
                        } else {
                            EventBus.getDefault().post(new RequestEvent());
                        }
                    }
                }, 1000);
            }
        } else {
            // The cache and pushInfo's entry are left unchanged, so the same class can be tried
            // again.
            ToastUtils.showShort("加入失败");
        }
    }

    @Override
    public void showDeleteJiaocai(ApiBase commonInfo) {

    }


    /**
     * Each row shows only the class's getClassInfo text in the item's jiaocai view.
     */
    public class InnerAdapter extends BaseQuickAdapter<MyClassBean, BaseViewHolder> {

        public InnerAdapter(@Nullable List<MyClassBean> data) {
            super(R.layout.item_myclass_addjiaocai, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MyClassBean item) {
            helper.setText(R.id.jiaocai, item.getClassInfo());
        }
    }


}
