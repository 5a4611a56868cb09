package com.sytarex.shoppingguide.page.mrbj.presenter;

public interface HalfFareGoodsListContract {
    void onRefresh();

    void onRefreshWithCode(int code);

    void updateScrollHint(int position);
}
