/*
 * Shows a list of strings in item_class_room rows, each with a checkbox. Each row's check state is
 * kept in a map keyed by position, so recycled rows show the right state.
 */
package com.teltenex.thinkingWalker.education.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.teltenex.thinkingWalker.education.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InnerAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Static, so it is shared by every InnerAdapter and outlives any single instance. The
     * constructor appends this instance's isSelect map to it once for each data item.
     */
    public static List<Map<Integer, Boolean>> list = new ArrayList<>();
    /**
     * Maps a position to its checked flag. Every position starts as false.
     */
    Map<Integer, Boolean> isSelect = new HashMap<>();

    public InnerAdapter( @Nullable List<String> data, int pos) {
        super(R.layout.item_class_room, data);
        for (int i = 0; i<data.size(); i++) {
            isSelect.put(i, false);
            list.add(isSelect);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.innertext, item);
        CheckBox checkBox = helper.getView(R.id.checkbox);
        // The listener is replaced before the setChecked call below, so that call fires this
        // listener, which writes back the value just read.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isChecked) {
                    isSelect.put(helper.getAdapterPosition(), false);
                } else {
                    isSelect.put(helper.getAdapterPosition(), true);
                }
            }
        });
        // Restores the stored flag for this position, so a recycled checkbox does not keep the
        // previous row's state.
        checkBox.setChecked(isSelect.get(helper.getAdapterPosition()));
    }
}
