/*
 * Supplies a view pager with fragments and tab titles kept in two parallel lists, which callers
 * install through replaceData or setData. Both methods swap in the given lists by reference and
 * then ask the pager to refresh. Since getItemPosition reports every page as gone, each refresh
 * makes the pager drop its current pages and request them again from the new lists.
 */
package com.sytarex.shoppingguide.adapter;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.List;

/**
 * @Package com.sytarex.shoppingguide.adapter
 */
public class BaseFragmentAdapter extends FragmentStatePagerAdapter {
    private List<BaseFragment> fragments;
    private List<String> titles;

    public BaseFragmentAdapter(FragmentManager fm, Activity context) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A title is looked up at the same index as its fragment.
        return titles.get(position);
    }

    public void replaceData(List<String> title, List<BaseFragment> fragment) {
        this.titles = title;
        this.fragments = fragment;
        //刷新Adapter
        notifyDataSetChanged();
    }


    public void setData(List<String> title, List<BaseFragment> fragment) {
        this.titles = title;
        this.fragments = fragment;
        //刷新Adapter
        notifyDataSetChanged();
    }

    /**
     * Reads the fragment list directly, so one of the two setters must run before the pager first
     * asks for a count.
     */
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public BaseFragment getFragment(int index) {
        return fragments.get(index);
    }

}
