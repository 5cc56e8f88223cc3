/*
 * Adds a presenter to SimpleTitleActivity. initInject, written by each subclass, fills mPresenter,
 * and the activity then attaches itself as the view; onDestroy detaches the presenter before the
 * superclass's teardown. Failed requests show their message as a toast and call dissProgress.
 */
package com.teltenex.thinkingWalker.education.base.title;

import android.widget.TextView;

import butterknife.BindView;

import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;
import com.example.commonlib.utils.ToastUtils;
import com.teltenex.thinkingWalker.education.App;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.dagger.component.ActivityComponent;
import com.teltenex.thinkingWalker.education.dagger.component.DaggerActivityComponent;
import com.teltenex.thinkingWalker.education.dagger.module.ActivityModule;

import javax.inject.Inject;

/**
 * SimpleTitleActivity with a presenter (injected and attached before initEventAndData, detached
 * in onDestroy) and the left title text.
 */
public abstract class BaseTitleActivity<T extends BasePresenter> extends SimpleTitleActivity implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * Bound from the layout by ButterKnife, so the layout needs a view with this id.
     */
    @BindView(R.id.title_left_text)
    protected TextView title_left_text;

    /**
     * Builds a new component on every call, tied to this activity through ActivityModule, so one
     * call inside initInject is enough.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(App.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
        initInject();
        // Null when initInject injects nothing; the screen then runs without a presenter.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showErrorMsg(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void stateError() {
        dissProgress();
    }

    protected abstract void initInject();
}
