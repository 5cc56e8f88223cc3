package com.teltenex.thinkingWalker.education.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;

import java.util.List;

/**
 * Spinner rows for textbooks, each shown as version+grade+subject+volume, the book name the
 * screens build.
 */
public class JiaocaiSpinnerAdapter extends BaseAdapter {
    private final List<TeachingBookBean> list;

    public JiaocaiSpinnerAdapter(List<TeachingBookBean> list) {
        this.list = list;
    }

    /** Shows the given books in place of the current ones (the screens reload them on resume). */
    public void add(List<TeachingBookBean> books) {
        if (books != list) {
            list.clear();
            list.addAll(books);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TeachingBookBean getItem(int position) {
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
        TeachingBookBean b = list.get(position);
        tv.setText(b.getVersion() + b.getGrade() + b.getSubject() + b.getVolume());
        return tv;
    }
}
