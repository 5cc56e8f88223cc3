package com.teltenex.thinkingWalker.education.base.title;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.SimpleFragment;

/**
 * SimpleFragment whose layout has the title bar views; binding fails without them.
 */
public abstract class SimpleTitleFragment extends SimpleFragment {
    @BindView(R.id.title)
    protected TextView title;
    @BindView(R.id.title_right_text)
    protected TextView title_right_text;
    @BindView(R.id.title_left_image)
    protected ImageView title_left_image;
}
