/*
 * Fragment that only inflates the fragment_vocabulary layout. Its initEventAndData loads no data
 * and binds no views.
 */
package com.teltenex.thinkingWalker.education.ui.fragment;

import com.teltenex.thinkingWalker.education.R;
import com.teltenex.thinkingWalker.education.base.SimpleFragment;

public class VocabularyFragment extends SimpleFragment {

    @Override
    protected int getLayout() {
        return R.layout.fragment_vocabulary;
    }

    @Override
    protected void initEventAndData() {

    }
}
