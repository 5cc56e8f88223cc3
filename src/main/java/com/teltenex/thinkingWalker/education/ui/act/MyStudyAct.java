/*
 * Shows the user's study figures and opens the error-word book when the shengciben row is tapped.
 * initEventAndData requests the figures by user id through the presenter, which answers in
 * showMyStudyInfo. Only the first entity of a successful reply is used. An empty list shows 0 in
 * all four fields, and a failed reply leaves the fields unchanged.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.manager.SpManager;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.StudyInfoEntity;
import com.teltenex.thinkingWalker.education.mvp.contract.MyStudyContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.MyStudyPresenter;
import com.example.commonlib.utils.ActivityUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyStudyAct extends BaseTitleActivity<MyStudyPresenter> implements MyStudyContract.View {

    @BindView(R.id.tingxie)
    TextView tingli;
    @BindView(R.id.ci)
    TextView ci;
    @BindView(R.id.zhengquelv)
    TextView zhengquelv;
    @BindView(R.id.zuoye)
    TextView zuoye;
    @BindView(R.id.shengciben)
    LinearLayout shengciben;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_mystudy;
    }

    @Override
    protected void initEventAndData() {
        title.setText("我的学习");
        Map<String, Object> map = new HashMap<>();
        // The key here is uid, while MyShengciBen's request uses userId.
        map.put("uid", SpManager.getUserId());
        mPresenter.getMyStudyInfo(map);
        shengciben.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the error-word book screen, MyShengciBen.
                ActivityUtils.startActivity(MyShengciBen.class);
            }
        });
    }

    @Override
    public void showMyStudyInfo(ApiBase<StudyInfoEntity> commonInfo) {
        if(commonInfo.getSuccess()) {
            List<StudyInfoEntity> list = commonInfo.getList();
            if(list.size()==0) {
                tingli.setText("0");
                ci.setText("0");
                zuoye.setText("0");
                zhengquelv.setText("0");
            } else {
                StudyInfoEntity studyInfoEntity = list.get(0);
                Integer listen_nums = studyInfoEntity.getListen_nums();
                Integer zuoye_nums = studyInfoEntity.getZuoye_nums();
                Integer listen_words = studyInfoEntity.getListen_words();
                Integer error_words = studyInfoEntity.getError_words();
                tingli.setText("" + listen_nums);
                ci.setText("" + listen_words);
                zuoye.setText("" + zuoye_nums);
                // Avoids dividing by zero: when no words were heard, the rate shows 0 with no
                // percent sign.
                if(listen_words == 0) {
                    zhengquelv.setText("0");
                } else {
                    // The error count is multiplied by 100 before the integer division, which then
                    // truncates. For 3 errors in 8 words, 300/8 gives 37, so the field shows 63%.
                    int rate = 100 - error_words*100/listen_words;
                    zhengquelv.setText(rate + "%");
                }
            }
        }
    }
}
