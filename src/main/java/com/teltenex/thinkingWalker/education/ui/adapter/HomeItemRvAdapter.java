/*
 * Binds Listen records into rows of the item_home_rv layout. BaseQuickAdapter calls convert once
 * for each row it shows, passing that row's item. Some of the row text comes straight from fields
 * of the item. The content text comes from a JSON string in the item's list field, which is parsed
 * on every bind. removeAll empties the adapter's data list and redraws.
 */
package com.teltenex.thinkingWalker.education.ui.adapter;

import android.widget.ImageView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.model.bean.Kecheng;
import com.teltenex.thinkingWalker.education.model.bean.ListBean;
import com.teltenex.thinkingWalker.education.model.bean.Listen;
import com.teltenex.thinkingWalker.education.model.bean.Xiangmu;
import com.example.commonlib.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HomeItemRvAdapter extends BaseQuickAdapter<Listen, BaseViewHolder> {
    public HomeItemRvAdapter() {
        super(R.layout.item_home_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, Listen item) {
        // The list field holds a JSON array of ListBean objects. It is parsed anew each time a row
        // is bound, and nothing is kept between binds.
        List<ListBean> listenList = JSON.parseArray(item.getList(), ListBean.class);
        // If the array is null or empty, or its first entry has no book with a project,
        // R.id.content is cleared, so a recycled row keeps no earlier item's text.
        if (listenList != null && listenList.size() > 0 && listenList.get(0).getBooks() != null
                && listenList.get(0).getBooks().size() > 0 && listenList.get(0).getBooks().get(0).getXiangmus() != null
                && listenList.get(0).getBooks().get(0).getXiangmus().size() > 0) {
            String content = listenList.get(0).getBooks().get(0).getXiangmus().get(0).getContent();
            helper.setText(R.id.content, content);
        } else {
            helper.setText(R.id.content, "");
        }

        helper.setText(R.id.item_title, item.getName());
        helper.setText(R.id.user_name, item.getUsername());
        // createTime is read as milliseconds since the epoch and shown as a four-digit year, month
        // and day joined by dots. A new formatter is built for each bind.
        helper.setText(R.id.time, TimeUtils.date2String(new Date(item.getCreateTime()), new SimpleDateFormat("yyyy.MM.dd")));
        // Glide loads the icon URL into the avatar view asynchronously, using the row view's
        // context.
        Glide.with(helper.getConvertView().getContext()).load(item.getIconUrl()).into((ImageView) helper.getView(R.id.avatar));
    }

    /**
     * Clears the list in place and then redraws every row. If there is no data list, it does
     * nothing.
     */
    public void removeAll() {
        if (mData != null) {
            mData.clear();
            notifyDataSetChanged();
        }
    }
}
