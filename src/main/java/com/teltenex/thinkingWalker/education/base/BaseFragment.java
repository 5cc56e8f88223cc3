/*
 * Adds a presenter to SimpleFragment. initInject, written by each subclass, fills mPresenter, and
 * the fragment attaches itself as the view before its views are bound. onDestroy comes after
 * onDestroyView, so the presenter stays attached, with no bound views, until then. Failed requests
 * show their message as a toast.
 */
package com.teltenex.thinkingWalker.education.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.commonlib.base.BasePresenter;
import com.example.commonlib.base.BaseView;
import com.example.commonlib.utils.ToastUtils;
import com.teltenex.thinkingWalker.education.App;
import com.teltenex.thinkingWalker.education.dagger.component.DaggerFragmentComponent;
import com.teltenex.thinkingWalker.education.dagger.component.FragmentComponent;
import com.teltenex.thinkingWalker.education.dagger.module.FragmentModule;

import javax.inject.Inject;

/**
 * SimpleFragment with a presenter: injected and attached before the views are bound and
 * initEventAndData runs, detached in onDestroy.
 */
public abstract class BaseFragment<T extends BasePresenter> extends SimpleFragment implements BaseView {

    @Inject
    protected T mPresenter;

    /**
     * Builds a new component on every call, joined to the app component and to this fragment.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(App.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Inject and attach before calling super, because SimpleFragment.onViewCreated ends by
        // calling initEventAndData, which may already use the presenter.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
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
        // A fragment shows no progress of its own.
    }

    protected abstract void initInject();
}
