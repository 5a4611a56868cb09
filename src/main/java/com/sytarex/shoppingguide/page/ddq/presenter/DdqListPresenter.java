/*
 * Adds nothing to IndexDdqNewListPresenter. It only passes the view to the superclass, so a
 * DdqActivity round list behaves exactly like the inherited one.
 */
package com.sytarex.shoppingguide.page.ddq.presenter;

import com.sytarex.shoppingguide.page.index.ddq.IndexDdqNewListView;
import com.sytarex.shoppingguide.page.index.ddq.presenter.IndexDdqNewListPresenter;

/**
 * DdqActivity某一场次的商品列表presenter（同首页咚咚抢tab的场次列表）
 */
public class DdqListPresenter extends IndexDdqNewListPresenter {

    public DdqListPresenter(IndexDdqNewListView view) {
        super(view);
    }
}
