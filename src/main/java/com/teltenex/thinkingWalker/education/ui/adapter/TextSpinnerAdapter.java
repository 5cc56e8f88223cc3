/*
 * Base for spinner adapters whose rows are single TextViews. Subclasses supply only label, and
 * both the closed spinner and its drop-down rows go through text, using the platform's simple
 * spinner layouts. list is the caller's own list, read on every call, so whoever changes it must
 * call notifyDataSetChanged afterwards.
 */
package com.teltenex.thinkingWalker.education.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner rows that show each item of the list as one line of text, given by label.
 */
public abstract class TextSpinnerAdapter<T> extends BaseAdapter {
    protected final List<T> list;

    public TextSpinnerAdapter(List<T> list) {
        this.list = list;
    }

    protected abstract String label(T item);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an item's id changes when items before it are inserted or
        // removed.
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
        // A recycled row is reused and only relabelled; a new row is inflated from the layout
        // passed in.
        TextView tv = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        tv.setText(label(list.get(position)));
        return tv;
    }
}
