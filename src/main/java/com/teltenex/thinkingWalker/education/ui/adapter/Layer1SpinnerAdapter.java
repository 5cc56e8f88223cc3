package com.teltenex.thinkingWalker.education.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltenex.thinkingWalker.education.model.bean.Layer1Entity;

import java.util.List;

/**
 * Spinner rows for a textbook's first-level entries, each shown by its content.
 */
public class Layer1SpinnerAdapter extends BaseAdapter {
    private final List<Layer1Entity> list;

    public Layer1SpinnerAdapter(List<Layer1Entity> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Layer1Entity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return text(android.R.layout.simple_spinner_item, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return text(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent);
    }

    private View text(int layout, int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        tv.setText(list.get(position).getContent());
        return tv;
    }
}
