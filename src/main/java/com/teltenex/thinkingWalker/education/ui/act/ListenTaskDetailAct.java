/*
 * Lists the Listen items passed in under "data" in a vertical RecyclerView through
 * HomeItemRvAdapter4, with the screen title taken from "title". A tapped item is sent as "bean" to
 * ListenTaskPageAct.
 */
package com.teltenex.thinkingWalker.education.ui.act;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.title.SimpleTitleActivity;
import com.teltenex.thinkingWalker.education.model.bean.Listen;
import com.teltenex.thinkingWalker.education.ui.adapter.HomeItemRvAdapter4;

import java.util.ArrayList;

/**
 * 听写任务的二级列表
 * <p>
 * Second-level list: shows the Listen items from the "data" extra under the title from the
 * "title" extra. Tapping an item opens ListenTaskPageAct.
 */

public class ListenTaskDetailAct extends SimpleTitleActivity {
    @BindView(R.id.rv)
    RecyclerView rv;

    @Override
    protected int getLayout() {
        return R.layout.activity_list_taskdetail;
    }
    @Override
    protected void initEventAndData() {
        title.setText(getIntent().getStringExtra("title"));
        ArrayList<Listen> data = getIntent().getParcelableArrayListExtra("data");
        rv.setLayoutManager(new LinearLayoutManager(this));
        HomeItemRvAdapter4 adapter = new HomeItemRvAdapter4();
        adapter.addData(data);
        rv.setAdapter(adapter);
        // The listener reads the item from the adapter's own data at the tapped position, so the
        // item it sends matches the row that was tapped.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Listen listenTaskBean = (Listen) adapter.getData().get(position);

                Intent intent=new Intent(ListenTaskDetailAct.this,ListenTaskPageAct.class);
                // The whole Listen goes as one parcelable extra, and the page screen reads it back
                // under "bean".
                intent.putExtra("bean",listenTaskBean);
                startActivity(intent);

            }
        });

    }



}
