/*
 * Supplies one ViewPager page per rush-buy round, each page a goods-list fragment built from that
 * round, with the round's display text as the page title. setRounds swaps the list and notifies
 * the pager. Because getItemPosition reports every old fragment as gone, the pager rebuilds all
 * pages from the new list.
 */
package com.sytarex.shoppingguide.page.mrbj.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.sytarex.shoppingguide.model.RushBuyRoundBean;
import com.sytarex.shoppingguide.page.halffare.HalfFareNewGoodsListFragment;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;

import java.util.List;

/**
 * 每日半价FragmentAdapter
 */

public class HalfFareFragmentAdapter extends FragmentStatePagerAdapter {
    private List<RushBuyRoundBean> rounds;

    public HalfFareFragmentAdapter(FragmentManager fm, List<RushBuyRoundBean> rounds) {
        super(fm);
        this.rounds = rounds;
    }
    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every object makes notifyDataSetChanged recreate each page
        // instead of keeping fragments built from the previous rounds.
        return FragmentStatePagerAdapter.POSITION_NONE;//关键
    }
    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    public void setRounds(List<RushBuyRoundBean> rounds) {
        this.rounds = rounds;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (rounds != null)
            return rounds.size();
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return rounds.get(position).getRound_show();
    }

    public BaseFragment createFragment(int position) {
        return HalfFareNewGoodsListFragment.newInstance(rounds.get(position));
    }

}
