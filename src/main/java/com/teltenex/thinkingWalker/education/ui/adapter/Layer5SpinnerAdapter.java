package com.teltenex.thinkingWalker.education.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner rows of plain names. ZhaiyaoFragmentCopy declares a field of this type but never builds
 * one.
 */
public class Layer5SpinnerAdapter extends BaseAdapter {
    private final List<String> list;

    public Layer5SpinnerAdapter(List<String> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public String getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_spinner_item, parent, false));
        tv.setText(list.get(position));
        return tv;
    }
}
