/*
 * Supplies two tabs to a ViewPager, titled from the TITLES array. Each tab uses one fragment
 * instance, created together with the adapter. getItem maps position 0 to ZhaiyaoLiebiaoFra and
 * every other position to ClassroomFragment. The page count follows the title array.
 */
package com.teltenex.thinkingWalker.education.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.teltenex.thinkingWalker.education.ui.fragment.ClassroomFragment;
import com.teltenex.thinkingWalker.education.ui.fragment.ZhaiyaoLiebiaoFra;

public class ViewPagerTabAdapter extends FragmentPagerAdapter {

    /**
     * Tab title
     */
    private final String[] TITLES = { "摘要", "班级" };
    private ZhaiyaoLiebiaoFra zhaiyaoFragment = new ZhaiyaoLiebiaoFra();
    private final ClassroomFragment classroomFragment = new ClassroomFragment();


    public ViewPagerTabAdapter(FragmentManager fm) {
        super(fm);

    }

    @Override
    public Fragment getItem(int i) {
        // Returns the same instance on every call. FragmentPagerAdapter asks for an item only when
        // its manager has no fragment for that position yet.
        return i == 0 ? zhaiyaoFragment : classroomFragment;
    }

    @Override
    public int getCount() {
        // Two titles give two pages. Adding a tab needs both a title here and a branch in getItem.
        return TITLES.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
