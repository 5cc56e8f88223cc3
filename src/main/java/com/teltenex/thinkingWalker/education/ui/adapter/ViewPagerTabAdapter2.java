/*
 * Supplies three tabs to a ViewPager, titled from TITLES. Each tab has one fragment instance built
 * with the adapter: Zhaiyao2Fragment, ClassroomFragment and VocabularyFragment2. getItem and
 * getPageTitle both index by position.
 */
package com.teltenex.thinkingWalker.education.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.teltenex.thinkingWalker.education.ui.fragment.ClassroomFragment;
import com.teltenex.thinkingWalker.education.ui.fragment.VocabularyFragment2;
import com.teltenex.thinkingWalker.education.ui.fragment.Zhaiyao2Fragment;

public class ViewPagerTabAdapter2 extends FragmentPagerAdapter {

    /**
     * Tab title
     */
    private final String[] TITLES = { "摘要", "班级", "词表" };
    private Zhaiyao2Fragment zhaiyaoFragment = new Zhaiyao2Fragment();
    private final ClassroomFragment classroomFragment = new ClassroomFragment();
    private final VocabularyFragment2 vocabularyFragment = new VocabularyFragment2();


    public ViewPagerTabAdapter2(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int i) {
        // Position 0 and position 1 pick the first two fragments. Any other index, including 2,
        // returns the vocabulary fragment.
        return i == 0 ? zhaiyaoFragment : i == 1 ? classroomFragment : vocabularyFragment;
    }

    @Override
    public int getCount() {
        // Three titles give three pages, so positions 0 to 2 reach getItem and getPageTitle.
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
