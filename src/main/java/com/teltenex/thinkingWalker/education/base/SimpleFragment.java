/*
 * Base for fragments built on SupportFragment. onAttach keeps the host as an Activity, and
 * onCreateView inflates getLayout. onViewCreated binds the fields with ButterKnife and then calls
 * initEventAndData, so subclasses find their views already set there. onDestroyView releases the
 * bindings.
 */
package com.teltenex.thinkingWalker.education.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base for fragments: inflates getLayout, binds its views, then runs initEventAndData.
 */
public abstract class SimpleFragment extends SupportFragment {
    protected Activity mActivity;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the context is not an Activity.
        mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves adding the view to its container to the fragment system.
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the field makes a second onDestroyView skip unbind, which throws once the
        // bindings are cleared.
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }

    protected abstract int getLayout();

    protected abstract void initEventAndData();
}
