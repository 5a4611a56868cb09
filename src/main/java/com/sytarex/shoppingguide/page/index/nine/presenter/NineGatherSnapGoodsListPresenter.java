/*
 * Reuses all of the gather-page presenter's paging, display and scroll behaviour and changes only
 * the request: requestPage calls the snap-list endpoint with just the route and the page, without
 * a tag.
 */
package com.sytarex.shoppingguide.page.index.nine.presenter;

import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.index.nine.NineNewActivityView;
import com.sytarex.shoppingguide.page.index.nine.bean.ResponseNineNewList;

import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * 9块9 抢购专辑列表（intent_tag "-1"，home/nine-gather-snap）：全部商品按销量排名；其余同聚合页
 */
public class NineGatherSnapGoodsListPresenter extends NineGatherGoodsListPresenter {

    public NineGatherSnapGoodsListPresenter(NineNewActivityView view) {
        super(view);
    }

    /**
     * The inherited onStatusChanged and loadMore call this override, so their page numbering
     * applies unchanged.
     */
    @Override
    protected Observable<ResponseNineNewList> requestPage(int page) {
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("home/nine-gather-snap"));
        params.put("page", ApiParams.encode(page + ""));
        return ApiClient.create("https://api.shop.example/").getNineGatherSnapList(ApiParams.build(params, activity));
    }
}
