/*
 * Pages a ViewPager through fragments the caller supplies. Tabs give the titles and fragments give
 * the pages, matched by index, and setData swaps both lists at once and notifies so the pager
 * rebuilds.
 */
package com.sytarex.shoppingguide.page.index.nine.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.sytarex.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 9块9 分类页面：每个分类标签一个 NineNewListFragment
 */
public class NineNewListFgAdapter extends FragmentStatePagerAdapter {

    private List<NineNewTabBean> tabs = new ArrayList<>();
    private List<BaseFragment> fragments = new ArrayList<>();

    public NineNewListFgAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * tabs needs at least as many entries as fragments, or getPageTitle has no entry for the extra
     * positions.
     */
    public void setData(List<NineNewTabBean> tabs, List<BaseFragment> fragments) {
        this.tabs = tabs;
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored fragment rather than creating a new one.
        return getFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position).getTitle();
    }

    @Override
    public int getCount() {
        // The page count follows fragments, not tabs.
        return fragments.size();
    }

    public BaseFragment getFragment(int index) {
        return fragments.get(index);
    }
}
