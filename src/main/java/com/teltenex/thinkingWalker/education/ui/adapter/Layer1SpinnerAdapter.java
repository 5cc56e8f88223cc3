package com.teltenex.thinkingWalker.education.ui.adapter;

import com.teltenex.thinkingWalker.education.model.bean.Layer1Entity;

import java.util.List;

/**
 * Spinner rows for a textbook's first-level entries, each shown by its content.
 */
public class Layer1SpinnerAdapter extends TextSpinnerAdapter<Layer1Entity> {

    public Layer1SpinnerAdapter(List<Layer1Entity> list) {
        super(list);
    }

    @Override
    protected String label(Layer1Entity item) {
        return item.getContent();
    }
}
