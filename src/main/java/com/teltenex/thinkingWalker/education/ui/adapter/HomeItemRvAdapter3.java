/*
 * Binds ListenTaskDB records into the same item_home_rv_search layout. Records arrive through the
 * adapter's data calls, not the constructor. It fills the title, content, user, book name, date
 * and avatar, and sets no push-school text.
 */
package com.teltenex.thinkingWalker.education.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.model.bean.db.ListenTaskDB;
import com.example.commonlib.utils.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeItemRvAdapter3 extends BaseQuickAdapter<ListenTaskDB, BaseViewHolder> {
    public HomeItemRvAdapter3() {
        super(R.layout.item_home_rv_search);
    }

    @Override
    protected void convert(BaseViewHolder helper, ListenTaskDB item) {
        helper.setText(R.id.item_title, item.getName());
        helper.setText(R.id.content, item.getContent());
        helper.setText(R.id.user_name, item.getUsername());
        helper.setText(R.id.banben, item.getBookName());
        // createTime is in milliseconds since the epoch and is formatted as year.month.day.
        helper.setText(R.id.time, TimeUtils.date2String(new Date(item.getCreateTime()), new SimpleDateFormat("yyyy.MM.dd")));
        Glide.with(helper.getConvertView().getContext()).load(item.getIconUrl()).into((ImageView) helper.getView(R.id.avatar));
    }

    /**
     * Clears the rows in place and notifies the view. If there is no list, nothing happens.
     */
    public void removeAll() {
        if (mData != null) {
            mData.clear();
            notifyDataSetChanged();
        }
    }
}
