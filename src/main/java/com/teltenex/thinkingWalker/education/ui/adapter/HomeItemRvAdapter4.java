/*
 * Binds Listen records into the item_home_rv_detail layout with the same data the home list uses.
 * The list field is parsed as JSON ListBean entries on every bind, and the first project found
 * supplies the content text. The name, user, date and avatar come straight from the item.
 * removeAll clears the data and redraws.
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

public class HomeItemRvAdapter4 extends BaseQuickAdapter<Listen, BaseViewHolder> {
    public HomeItemRvAdapter4() {
        super(R.layout.item_home_rv_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, Listen item) {
        // A fresh parse on each bind, so scrolling re-reads the JSON for every row that comes into
        // view.
        List<ListBean> listenList = JSON.parseArray(item.getList(), ListBean.class);
        // The title is the task's name, as on the home screen. The content comes from the first
        // project of the first book of the first entry; without one it is cleared, so a recycled
        // row keeps no earlier item's text.
        helper.setText(R.id.item_title, item.getName());
        if (listenList != null && listenList.size() > 0 && listenList.get(0).getBooks() != null
                && listenList.get(0).getBooks().size() > 0 && listenList.get(0).getBooks().get(0).getXiangmus() != null
                && listenList.get(0).getBooks().get(0).getXiangmus().size() > 0) {
            String content = listenList.get(0).getBooks().get(0).getXiangmus().get(0).getContent();
            helper.setText(R.id.content, content);
        } else {
            helper.setText(R.id.content, "");
        }

        helper.setText(R.id.user_name, item.getUsername());
        // The timestamp is in milliseconds and is shown as year.month.day through a new formatter
        // on each bind.
        helper.setText(R.id.time, TimeUtils.date2String(new Date(item.getCreateTime()), new SimpleDateFormat("yyyy.MM.dd")));
        // Glide loads the avatar asynchronously into the row's image view.
        Glide.with(helper.getConvertView().getContext()).load(item.getIconUrl()).into((ImageView) helper.getView(R.id.avatar));
    }

    /**
     * Empties the data list in place and redraws every row. If there is no list, it does nothing.
     */
    public void removeAll() {
        if (mData != null) {
            mData.clear();
            notifyDataSetChanged();
        }
    }
}
