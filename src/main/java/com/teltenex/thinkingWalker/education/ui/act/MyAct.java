/*
 * Shows the account page: name, avatar and two study figures, and sends taps to other screens.
 * Whether a cached "user" object exists, read once in initEventAndData, decides the rest. With a
 * cached user, the study summary is requested and its reply fills the two figures through
 * showMyStudyInfo, onResume refreshes the name and avatar, and menu taps open their screens.
 * Without one, a fixed placeholder name is shown and every menu tap only shows a toast. Confirming
 * logout closes the tracked activities, opens the login screen and clears the cached class list.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.BaseActivity;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.PushClassBean;
import com.teltenex.thinkingWalker.education.model.bean.StudyInfoEntity;
import com.teltenex.thinkingWalker.education.model.bean.User;
import com.teltenex.thinkingWalker.education.mvp.contract.MyContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.MyPresenter;
import com.teltenex.thinkingWalker.education.ui.utils.ACache;
import com.example.commonlib.utils.ActivityUtils;
import com.example.commonlib.utils.TimeUtils;
import com.example.commonlib.utils.ToastUtils;
import com.example.commonlib.utils.rxUtils.RxActivityTool;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyAct extends BaseActivity<MyPresenter> implements MyContract.View {
    @BindView(R.id.tingli)
    TextView tingli;
    @BindView(R.id.jianchi)
    TextView jianchi;
    @BindView(R.id.name)
    TextView name;
    /**
     * Login object read from ACache; null means no account is cached, and then every menu entry in
     * click is blocked.
     */
    private User user;
    private List<PushClassBean> list;
    @BindView(R.id.avatar)
    CircleImageView avatar;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my;
    }

    @Override
    protected void initEventAndData() {
        // Read only here, so the null checks in onResume and click reflect the cache as it was
        // when this screen was created.
        user = (User) ACache.get(this).getAsObject("user");
        if (user != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("uid", SpManager.getUserId());
            // The presenter's reply arrives in showMyStudyInfo.
            mPresenter.getMyStudyInfo(map);
        }else{
            name.setText("试用用户");

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Name and avatar are read again from SpManager on each resume, so values changed while
        // this screen was hidden appear on return.
        if (user != null) {
            name.setText(SpManager.getUsername());
            // A null icon falls back to the bundled drawable instead of going to Glide.
            if (SpManager.getUserIcon() != null) {
                Glide.with(this).load(SpManager.getUserIcon()).into(avatar);
            }else {
                avatar.setImageResource(R.drawable.icon);
            }
        }
    }

    /**
     * All six entries share one guard: with no cached user each shows the same toast and returns
     * before any screen opens or the exit dialog appears.
     */
    @OnClick({R.id.study_layout, R.id.gongxian_layout, R.id.class_layout, R.id.exit, R.id.setting, R.id.huati})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.study_layout:
                if (user == null) {
                    ToastUtils.showShort("试用版本不能打开哦");
                    return;
                } else {
                    ActivityUtils.startActivity(MyStudyAct.class);
                }

                break;
            case R.id.class_layout:
                if (user == null) {
                    ToastUtils.showShort("试用版本不能打开哦");
                    return;
                } else {
                    ActivityUtils.startActivity(MyClassRoomAct.class);
                }
                break;
            case R.id.gongxian_layout:
                if (user == null) {
                    ToastUtils.showShort("试用版本不能打开哦");
                    return;
                } else {
                    ActivityUtils.startActivity(MyGongxianAct.class);
                }
                break;
            case R.id.setting:
                if (user == null) {
                    ToastUtils.showShort("试用版本不能打开哦");
                    return;
                } else {
                    ActivityUtils.startActivity(SettingAct.class);
                }
                break;
            case R.id.huati:
                if (user == null) {
                    ToastUtils.showShort("试用版本不能打开哦");
                    return;
                } else {
                    ActivityUtils.startActivity(WelcomeAct.class);
                }
                break;
            case R.id.exit:
                if (user == null) {
                    ToastUtils.showShort("试用版本不能打开哦");
                    return;
                }
                showExitDialog();

                break;
        }

    }


    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle("退出登录").setMessage("确定要退出登录吗?").setPositiveButton("退出", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // RxActivityTool finishes every activity it tracks before LoginAct is started, so
                // the login screen is not caught in that sweep; the exit flag is saved after that.
                RxActivityTool.finishAllActivity();
                ActivityUtils.startActivity(LoginAct.class);
                SpManager.saveExit(true);
                // The next account starts with no cached classes, as on a fresh install.
                ACache.get(MyAct.this).remove("classInfo");
                dialog.dismiss();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    @Override
    public void showUpdateInfo(ApiBase apiBase) {
        // Only a toast; no field on this screen changes.
        if (apiBase.getSuccess()) {
            ToastUtils.showShort("修改成功");
        } else {
            ToastUtils.showShort("修改失败");
        }
    }

    @Override
    public void showMyStudyInfo(ApiBase<StudyInfoEntity> commonInfo) {
        // A failed response leaves both figures as they were.
        if (commonInfo.getSuccess()) {
            List<StudyInfoEntity> list = commonInfo.getList();
            // An empty list shows 0 for both figures; otherwise only the first entry is used.
            if (list.size() == 0) {
                tingli.setText("0");
                jianchi.setText("0");
            } else {
                StudyInfoEntity studyInfoEntity = list.get(0);
                Integer listen_words = studyInfoEntity.getListen_words();

                Long createTime = studyInfoEntity.getCreateTime();
                Long updateTime = studyInfoEntity.getUpdateTime();
                // span in whole days
                long timeSpan = TimeUtils.getTimeSpan(createTime, updateTime, 1000 * 60 * 60 * 24);

                // 1 + timeSpan is added as numbers before the string concatenation, so the first
                // day counts: createTime and updateTime three days apart give a span of 3 and show
                // 4, not 13. The unit passed to TimeUtils is 1000*60*60*24 = 86,400,000 ms.
                jianchi.setText(1 + timeSpan + "");
                tingli.setText(listen_words + "");
            }

        }
    }
}
