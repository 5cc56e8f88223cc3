/*
 * Shows three counts of what the current user has created: course content, listening tasks and new
 * classes. initEventAndData sends three independent requests. Each reply writes the size of its
 * list, with a unit suffix, into its own label, so the replies may arrive in any order. A failed
 * reply leaves its label unchanged.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.widget.TextView;

import butterknife.BindView;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.ClassInfoEntity;
import com.teltenex.thinkingWalker.education.model.bean.CourseContent;
import com.teltenex.thinkingWalker.education.model.bean.ListenTaskBean;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.mvp.contract.MyGongxianContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.MyGongxianPresenter;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyGongxianAct extends BaseTitleActivity<MyGongxianPresenter> implements MyGongxianContract.View {
    @BindView(R.id.lrkc)
    TextView lrkc;
    @BindView(R.id.cjbj)
    TextView cjbj;
    @BindView(R.id.fbzy)
    TextView fbzy;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mygognxian;
    }

    @Override
    protected void initEventAndData() {
        // The cached user must be present, since its id keys the class query; the other two
        // queries use SpManager.getId().
        User user = (User) ACache.get(this).getAsObject("user");
        Map<String, Object> map1 = new HashMap<>();
        map1.put("createBy", SpManager.getId());
        mPresenter.getContent(map1);

        Map<String, Object> map2 = new HashMap<>();
        map2.put("createBy", SpManager.getId());
        mPresenter.getListenTaskByCreateBy(map2);

        Map<String, Object> map= new HashMap<>();
        map.put("userId",user.getId());
        map.put("isNewCreated",1);
        mPresenter.getClassInfo(map);

        title.setText("我的贡献");
    }

    @Override
    public void showCourseContent(ApiBase<CourseContent> commonInfo) {
        // Example: a successful reply with 3 entries shows "3个"; a failure leaves lrkc as it was.
        if (commonInfo.getSuccess()) {
            List<CourseContent> list = commonInfo.getList();
            lrkc.setText(list.size() + "个");
        }
    }

    @Override
    public void showClassInfo(ApiBase<ClassInfoEntity> commonInfo) {
        // Same pattern for classes, with the count written to cjbj.
        if (commonInfo.getSuccess()) {
            List<ClassInfoEntity> list = commonInfo.getList();
            cjbj.setText(list.size() + "个");
        }
    }

    @Override
    public void showListenTask(ApiBase<ListenTaskBean> commonInfo) {
        // Same pattern for listening tasks, written to fbzy with a different suffix.
        if (commonInfo.getSuccess()) {
            List<ListenTaskBean> list = commonInfo.getList();
            fbzy.setText(list.size() + "次");
        }
    }
}
