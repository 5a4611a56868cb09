/*
 * Supplies a view pager with pages from a caller-given list of child fragments, with tab titles
 * from a parallel list matched by position; the state-saving base class may destroy offscreen
 * fragments and restore their saved state later.
 */
package com.sytarex.shoppingguide.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.sytarex.shoppingguide.ui.fragment.base.BaseChildFragment;

import java.util.List;

/**
 * @Package com.sytarex.shoppingguide.adapter
 */
public class BaseChildFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * Both lists are stored by reference, not copied, so later changes by the caller show through.
     */
    private List<BaseChildFragment> fragments;
    private List<String> titles;

    public BaseChildFragmentAdapter(FragmentManager fm, List<BaseChildFragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from the fragment list only, so a shorter title list makes getPageTitle
        // throw IndexOutOfBoundsException.
        return fragments.size();
    }
}
