package com.teltenex.thinkingWalker.education.ui.adapter;

import com.teltenex.thinkingWalker.education.model.bean.TeachingBookBean;

import java.util.List;

/**
 * Spinner rows for textbooks, each shown as version+grade+subject+volume, the book name the
 * screens build.
 */
public class JiaocaiSpinnerAdapter extends TextSpinnerAdapter<TeachingBookBean> {

    public JiaocaiSpinnerAdapter(List<TeachingBookBean> list) {
        super(list);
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
    protected String label(TeachingBookBean b) {
        return b.getVersion() + b.getGrade() + b.getSubject() + b.getVolume();
    }
}
