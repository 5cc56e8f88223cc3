/*
 * Abstract base activity that applies a coloured transparent status bar, inflates the subclass
 * layout, binds views, and prepares a permission helper and a progress dialog in onCreate before
 * calling subclass hooks. Subclasses supply getLayout and initEventAndData; onViewCreated is an
 * optional hook that runs after binding but before initEventAndData. onDestroy undoes the setup by
 * dropping posted messages, dismissing the dialog and unbinding views.
 */
package com.teltenex.thinkingWalker.education.base;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.teltenex.thinkingWalker.education.R;
import com.example.commonlib.utils.FullscreenUtils;
import com.example.commonlib.utils.rxUtils.RxActivityTool;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class SimpleActivity extends SupportActivity {
    /**
     * Set to this in onCreate, so it is still null if read from a constructor or field
     * initializer.
     */
    protected Activity mContext;
    private Unbinder mUnBinder;
    /**
     * One per activity, so onDestroy clears only this activity's pending posts.
     */
    protected final Handler mHandler = new Handler();

    protected Gson gson = new Gson();

    protected SweetAlertDialog progressDialog;
    protected RxPermissions rxPermissions;
    private SweetAlertDialog sweetAlertDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FullscreenUtils.setTransparent(this, getResources().getColor(R.color.main_color));
        // The layout must be in place before ButterKnife.bind, which looks up views in it.
        setContentView(getLayout());

        rxPermissions = new RxPermissions(this);
        progressDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE);
        progressDialog.setTitleText("加载中");
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        // Runs after binding, so overrides can touch bound views, but before RxActivityTool
        // registration and initEventAndData.
        onViewCreated();
        RxActivityTool.addActivity(this);
        // Called last, so subclasses can rely on mContext, rxPermissions, progressDialog and bound
        // views being set.
        initEventAndData();
    }

    /**
     * Reuses the single progressDialog, so its title and cancelable state stay as the last call
     * left them; after showProgress it is still non-cancelable.
     */
    public void showSweetProgress(String message) {
        if (progressDialog != null) {
            progressDialog.setContentText(message);
            progressDialog.show();
        }
    }

    public void dismissSweetProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * 初始化沉浸式控件
     */
    protected void setToolBar(Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressedSupport();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message on this handler, so posted work
        // cannot run against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
        dismissSweetProgress();
        // mUnBinder is assigned only in onCreate, and unbinding clears the bound view fields.
        mUnBinder.unbind();
    }

    /**
     * 获取布局
     */
    protected abstract int getLayout();

    /**
     * 初始化布局以及View控件
     */
    protected abstract void initEventAndData();

    protected void onViewCreated() {
    }

    /**
     * 加载数据动画提示
     */
    public void showProgress() {
        if (progressDialog != null) {
            progressDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
            progressDialog.setTitleText("加载中");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    /**
     * 加载数据动画提示
     */
    public void dissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

}
