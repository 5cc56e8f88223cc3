/*
 * Binds the ListenTaskBean list given at construction into rows of the item_home_rv_search layout.
 * Every text comes straight from a bean getter, with no JSON parsing. removeAll empties the data
 * list and refreshes the view.
 */
package com.teltenex.thinkingWalker.education.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.model.bean.ListenTaskBean;
import com.example.commonlib.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeItemRvAdapter2 extends BaseQuickAdapter<ListenTaskBean, BaseViewHolder> {
    public HomeItemRvAdapter2(List<ListenTaskBean> data) {
        super(R.layout.item_home_rv_search,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenTaskBean item) {
        helper.setText(R.id.item_title, item.getName());
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.user_name, item.getUsername());
        helper.setText(R.id.banben, item.getBookName());
        helper.setText(R.id.push, item.getPushSchool());
        // The creation time is in milliseconds and is shown as year.month.day, for example with a
        // four-digit year.
        helper.setText(R.id.time, TimeUtils.date2String(new Date(item.getCreateTime()), new SimpleDateFormat("yyyy.MM.dd")));
        Glide.with(helper.getConvertView().getContext()).load(item.getIconUrl()).into((ImageView) helper.getView(R.id.avatar));
    }

    /**
     * Empties the data list in place and redraws. If there is no list, it does nothing.
     */
    public void removeAll() {
        if (mData != null) {
            mData.clear();
            notifyDataSetChanged();
        }
    }
}
