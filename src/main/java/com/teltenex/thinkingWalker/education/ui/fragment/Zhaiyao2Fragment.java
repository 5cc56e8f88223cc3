/*
 * Shows a three-level nested list taken from the hosting activity's Listen record. The record's
 * list string is parsed as JSON into ListBean rows. Each row shows its content and holds its own
 * RecyclerView of Kecheng books. Each book shows its title and a further RecyclerView of Xiangmu
 * entries with title and content. Each level creates the next level's adapter inside convert, so
 * child lists are rebuilt every time a row is bound.
 */
package com.teltenex.thinkingWalker.education.ui.fragment;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.SimpleFragment;
import com.teltenex.thinkingWalker.education.model.bean.Kecheng;
import com.teltenex.thinkingWalker.education.model.bean.ListBean;
import com.teltenex.thinkingWalker.education.model.bean.Listen;
import com.teltenex.thinkingWalker.education.model.bean.Xiangmu;
import com.teltenex.thinkingWalker.education.ui.act.ListenTaskPageAct;

import java.util.List;

public class Zhaiyao2Fragment extends SimpleFragment {
    @Override
    protected int getLayout() {
        return R.layout.fragment_zhaiyao2;
    }

    @BindView(R.id.rv)
    RecyclerView rv;
    private JiaocaiAdapter adapter;

    @Override
    protected void initEventAndData() {
        // The host must be a ListenTaskPageAct; any other activity makes this cast throw
        // ClassCastException.
        Listen bean = ((ListenTaskPageAct) (_mActivity)).getBean();
        List<ListBean> listBeans = JSON.parseArray(bean.getList(), ListBean.class);
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new JiaocaiAdapter(listBeans);
        rv.setAdapter(adapter);
    }

    private class JiaocaiAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {
        public JiaocaiAdapter(@Nullable List<ListBean> data) {
            super(R.layout.item_jiaocai, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListBean item) {
            helper.setText(R.id.text, item.getContent());
            // This is the row's own nested list, found inside the row layout, and not the
            // fragment's rv field.
            RecyclerView rv = helper.getView(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(_mActivity));
            // A fresh adapter on every bind means a recycled row never keeps the previous item's
            // books.
            InnerAdapter2 inner = new InnerAdapter2(item.getBooks());
            rv.setAdapter(inner);
        }
    }

    private class InnerAdapter2 extends BaseQuickAdapter<Kecheng, BaseViewHolder> {
        public InnerAdapter2(@Nullable List<Kecheng> data) {
            // Shares the row layout with the outer level, so each book also gets a text and a
            // nested list.
            super(R.layout.item_jiaocai, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Kecheng item) {
            helper.setText(R.id.text, item.getTitle());
            RecyclerView rv = helper.getView(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(_mActivity));
            InnerAdapter3 inner = new InnerAdapter3(item.getXiangmus());
            rv.setAdapter(inner);

        }
    }

    private class InnerAdapter3 extends BaseQuickAdapter<Xiangmu, BaseViewHolder> {
        public InnerAdapter3(@Nullable List<Xiangmu> data) {
            // The leaf level uses a layout with a text and a content view and builds no further
            // list.
            super(R.layout.item_jiaocai2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Xiangmu item) {
            helper.setText(R.id.text, item.getTitle());
            helper.setText(R.id.content, item.getContent());
        }
    }

}
