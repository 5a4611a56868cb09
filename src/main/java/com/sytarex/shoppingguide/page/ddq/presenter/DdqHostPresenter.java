/*
 * Reuses the round-paging presenter of the home DDQ tab for DdqActivity and changes only the page
 * factory. Every other behavior comes from IndexDdqNewHostPresenter.
 */
package com.sytarex.shoppingguide.page.ddq.presenter;

import android.support.v4.app.Fragment;

import com.sytarex.shoppingguide.model.RushBuyRoundBean;
import com.sytarex.shoppingguide.page.ddq.DdqListFragment;
import com.sytarex.shoppingguide.page.index.ddq.IndexDdqNewHost;
import com.sytarex.shoppingguide.page.index.ddq.presenter.IndexDdqNewHostPresenter;

/**
 * DdqActivity的场次presenter：同首页咚咚抢tab，每个场次一页DdqListFragment
 */
public class DdqHostPresenter extends IndexDdqNewHostPresenter {

    public DdqHostPresenter(IndexDdqNewHost view) {
        super(view);
    }

    /**
     * Each RushBuyRoundBean handed to this method becomes its own DdqListFragment, built by
     * DdqListFragment.newInstance.
     */
    @Override
    protected Fragment newPage(RushBuyRoundBean round) {
        return DdqListFragment.newInstance(round);
    }
}
