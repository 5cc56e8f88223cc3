/*
 * Shows a three-level list in a RecyclerView: each ListBean row nests its Kecheng entries, and
 * each Kecheng nests its Xiangmu title and content. Content arrives as sticky EventBus events
 * while the fragment is registered between onStart and onStop. A ZengjiaEvent replaces the shown
 * list. A FreeListenEvent is turned into new entries that are appended and reposted as a
 * ZengjiaEvent. The static listBeanlist holds the current list across instances; the add button
 * hands it to DingyiAct, and clear, back and destroy set it to null.
 */
package com.teltenex.thinkingWalker.education.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.SimpleFragment;
import com.teltenex.thinkingWalker.education.model.bean.FreeData;
import com.teltenex.thinkingWalker.education.model.bean.Kecheng;
import com.teltenex.thinkingWalker.education.model.bean.ListBean;
import com.teltenex.thinkingWalker.education.model.bean.Xiangmu;
import com.teltenex.thinkingWalker.education.ui.act.DingyiAct;
import com.teltenex.thinkingWalker.education.ui.act.FreeListen;
import com.teltenex.thinkingWalker.education.ui.act.FreeListenEvent;
import com.teltenex.thinkingWalker.education.ui.act.ZengjiaEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhaiyaoLiebiaoFra extends SimpleFragment {

    /**
     * Bound by ButterKnife from R.id.rv; it gets its adapter in initEventAndData and a fresh one
     * whenever getListBean accepts a list.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    private List<ListBean> beanList;
    /**
     * The adapter that clear acts on; getListBean replaces it, so it may not be the one created in
     * initEventAndData.
     */
    private JiaocaiAdapter adapter;

    @Override
    protected int getLayout() {
        return R.layout.fra_zhaoyaoliebiao;
    }

    /**
     * 静态，代表了整个创建周期
     */
    public static ArrayList<ListBean> listBeanlist;
    /**
     * 主要用于process进行的，事件接收，如果一开始就是要有的话，就翻出来，
     * 如果不是一开始就有的，而是process之后得到的，就不要事件的粘性
     */
    boolean isFirst;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Until the first onPause, getListBean ignores every ZengjiaEvent, including the sticky
        // one delivered by the first onStart.
        isFirst = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // After a pause, for example while DingyiAct is open, the sticky ZengjiaEvent delivered on
        // the next onStart is applied.
        isFirst = false;
    }

    @Override
    protected void initEventAndData() {
        rv.setLayoutManager(new LinearLayoutManager(_mActivity));
        adapter = new JiaocaiAdapter(beanList);
        rv.setAdapter(adapter);
    }

    @Override
    public boolean onBackPressedSupport() {
        // Leaving by back drops the shared list, so the next instance does not start from it.
        listBeanlist = null;
        return super.onBackPressedSupport();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared list and removes the sticky ZengjiaEvent, so neither reaches a later
        // instance.
        listBeanlist = null;
        EventBus.getDefault().removeStickyEvent(ZengjiaEvent.class);
    }

    @OnClick({R.id.clear, R.id.add, R.id.free_listen})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.clear:
                listBeanlist = null;
                // adapter is null only before initEventAndData has run; removeAll empties its data
                // in place before the redraw.
                if (adapter != null) {
                    adapter.removeAll();
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.add:
                /**
                 * 开启自定义，
                 */
                Intent intent = new Intent(_mActivity, DingyiAct.class);
                // May be null when nothing has been received yet, or after clear, back or destroy.
                intent.putExtra("list", listBeanlist);
                startActivity(intent);
                break;
            case R.id.free_listen:
                startActivity(new Intent(_mActivity, FreeListen.class));
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here makes EventBus deliver any stored sticky ZengjiaEvent and
        // FreeListenEvent on every start.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // While stopped nothing is delivered; sticky events posted in the meantime wait for the
        // next onStart.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getListBean(ZengjiaEvent event) {
        if (!isFirst) {//不是第一次再接收了
            listBeanlist = event.listBeanlist;
            // A null or empty list leaves the current display untouched, even though listBeanlist
            // has already taken the event's value.
            if (listBeanlist != null) {
                if (listBeanlist.size() != 0) {
                    if (event.title != null) {
                    }
                    // A new adapter replaces the old one instead of changing its data, so a later
                    // clear empties this list.
                    adapter = new JiaocaiAdapter(listBeanlist);
                    rv.setAdapter(adapter);

                }
            }
        }


    }

    /**
     * Each free dictation's title and content become one entry of the homework's content list,
     * in the order they were added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void getFreeData(FreeListenEvent event) {
        // Removed first so the same free entries are not appended again when the sticky event is
        // redelivered on the next onStart.
        EventBus.getDefault().removeStickyEvent(event);
        // With no list shown yet, the entries go after the content last handed on (DingyiAct's
        // pick or an earlier free entry), so that content is kept.
        ZengjiaEvent last = EventBus.getDefault().getStickyEvent(ZengjiaEvent.class);
        ArrayList<ListBean> list = listBeanlist != null ? listBeanlist
                : last != null && last.listBeanlist != null ? last.listBeanlist : new ArrayList<ListBean>();
        // For example, two FreeData items append two ListBeans, each holding one Kecheng with one
        // Xiangmu, and all three levels carry that item's title.
        for (FreeData data : event.listBean) {
            Xiangmu xiangmu = new Xiangmu();
            xiangmu.setTitle(data.getTitle());
            xiangmu.setContent(data.getContent());
            Kecheng kecheng = new Kecheng();
            kecheng.setTitle(data.getTitle());
            kecheng.setXiangmus(new ArrayList<>(java.util.Collections.singletonList(xiangmu)));
            ListBean bean = new ListBean();
            bean.setContent(data.getTitle());
            bean.setBooks(new ArrayList<>(java.util.Collections.singletonList(kecheng)));
            list.add(bean);
        }
        // Handed on as DingyiAct hands its list, so the entries outlast stops.
        EventBus.getDefault().postSticky(new ZengjiaEvent(list, null, null));
    }

    /**
     * Top level: each row shows a ListBean's content above a nested list of its Kecheng entries.
     */
    private class JiaocaiAdapter extends BaseQuickAdapter<ListBean, BaseViewHolder> {
        public JiaocaiAdapter(@Nullable List<ListBean> data) {

            super(R.layout.item_jiaocai, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ListBean item) {
            helper.setText(R.id.text, item.getContent());
            RecyclerView rv = helper.getView(R.id.rv);
            // The layout manager and adapter are set again on every bind because a recycled row
            // still carries the previous item's nested list.
            rv.setLayoutManager(new LinearLayoutManager(_mActivity));
            InnerAdapter2 adapter = new InnerAdapter2(item.getBooks());
            rv.setAdapter(adapter);

        }

        public void removeAll() {
            // Removing from the last index keeps each remaining index valid; an empty list is left
            // as it is.
            for (int i = mData.size() - 1; i >= 0; i--) {
                mData.remove(i);
            }
        }
    }

    /**
     * Middle level, reusing the top level's row layout: a Kecheng title above its Xiangmu list.
     */
    private class InnerAdapter2 extends BaseQuickAdapter<Kecheng, BaseViewHolder> {
        public InnerAdapter2(@Nullable List<Kecheng> data) {
            super(R.layout.item_jiaocai, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Kecheng item) {
            helper.setText(R.id.text, item.getTitle());
            RecyclerView rv = helper.getView(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(_mActivity));
            InnerAdapter3 adapter = new InnerAdapter3(item.getXiangmus());
            rv.setAdapter(adapter);
        }
    }

    /**
     * Bottom level, where item_jiaocai2 shows each Xiangmu's title and content with no further
     * nested list.
     */
    private class InnerAdapter3 extends BaseQuickAdapter<Xiangmu, BaseViewHolder> {
        public InnerAdapter3(@Nullable List<Xiangmu> data) {
            super(R.layout.item_jiaocai2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, Xiangmu item) {
            helper.setText(R.id.text, item.getTitle());
            helper.setText(R.id.content, item.getContent());
        }
    }

}
