/*
 * Shows the backend's huati as a plain list. initEventAndData finds the ListView and asks
 * WelcomePresenter for the data, and the answer comes back through showHuati, which fills the
 * list. The list stays empty until that reply arrives.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.BaseTitleActivity;
import com.teltenex.thinkingWalker.education.model.bean.ApiBase;
import com.teltenex.thinkingWalker.education.model.bean.Huati;
import com.teltenex.thinkingWalker.education.mvp.contract.WelcomeContract;
import com.teltenex.thinkingWalker.education.mvp.presenter.WelcomePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the topics (话题) the backend answers.
 */
public class WelcomeAct extends BaseTitleActivity<WelcomePresenter> implements WelcomeContract.View {
    private ListView mList;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.act_welcome;
    }

    @Override
    protected void initEventAndData() {
        title.setText("话题");
        mList = findViewById(R.id.welcome_list);
        mPresenter.getHuati();
    }

    @Override
    public void showHuati(ApiBase<Huati> result) {
        // A failed reply or a null list leaves the ListView as it was; an empty list sets an
        // adapter with no rows.
        if (result.getSuccess() && result.getList() != null) {
            List<String> topics = new ArrayList<>();
            for (Huati huati : result.getList()) {
                // Each row shows one item's content, in the order the reply lists the items.
                topics.add(huati.getContent());
            }
            mList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, topics));
        }
    }
}
