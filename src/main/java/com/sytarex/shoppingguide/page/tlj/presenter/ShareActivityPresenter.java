/*
 * Drives a two-tab share screen for one goods id, read from the launching intent's "intent_tag"
 * extra. initData links the two tab headers, the ViewPager and the reload button. loadData
 * requests the goods/share data and switches between the loading and error layouts. Only a
 * successful response reaches showPages, which installs the text and picture fragments, so the
 * pager has no pages until the first good load. selectTab is the one place that sets each tab's
 * indicator and selected state: tab clicks move the pager, and its page-change callback then calls
 * selectTab.
 */
package com.sytarex.shoppingguide.page.tlj.presenter;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.sytarex.shoppingguide.adapter.BaseFragmentAdapter;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.detail.bean.ResponseGoodsShare;
import com.sytarex.shoppingguide.page.tlj.SharePicFragment;
import com.sytarex.shoppingguide.page.tlj.ShareTextFragment;
import com.sytarex.shoppingguide.page.tlj.ShareView;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 分享页（商品 id = intent_tag）：取分享数据（goods/share），成功后两页（文案、图片）与页签联动；加载中、出错重新加载
 */
public class ShareActivityPresenter implements SharePresenter {

    private static final String BASE_URL = "https://mapi.guide.example/";

    private ShareView view;
    private Activity activity;
    private String goodsId;

    public ShareActivityPresenter(ShareView view) {
        this.view = view;
        this.activity = view.getActivity();
        // Read once at construction and reused both for the request and for each of the two child
        // fragments.
        this.goodsId = activity.getIntent().getStringExtra("intent_tag");
    }

    @Override
    public void initData() {
        // Header clicks only move the pager; the indicators change through onPageSelected, so
        // clicking and swiping update the tabs by the same path.
        view.getShareTextTabLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getViewPager().setCurrentItem(0);
            }
        });
        view.getSharePicTabLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view.getViewPager().setCurrentItem(1);
            }
        });
        view.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        // Shows the text tab as selected before any data has arrived and before the pager has an
        // adapter.
        selectTab(0);
    }

    @Override
    public void loadData() {
        // Hide the error layout before showing loading, so a retry from the reload button returns
        // to the loading state.
        view.getErrorReloadLayout().setVisibility(View.GONE);
        view.getLoadingLayout().setVisibility(View.VISIBLE);
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("goods/share"));
        params.put("id", ApiParams.encode(goodsId + ""));
        ApiClient.create(BASE_URL).getGoodsShare(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseGoodsShare>() {
                    @Override
                    public void call(ResponseGoodsShare response) {
                        view.getLoadingLayout().setVisibility(View.GONE);
                        // Success needs a non-null response, status 0 and non-null data; the data
                        // itself is not passed on, and only the goods id reaches the fragments.
                        if (response != null && response.getStatus() == 0 && response.getData() != null) {
                            showPages();
                        } else {
                            // Without a message, the reminder text keeps whatever it showed
                            // before.
                            if (response != null && response.getMsg() != null) {
                                view.getErrorReminderText().setText(response.getMsg());
                            }
                            view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.log("ShareActivityPresenter--loadData--throwable-->" + throwable);
                        view.getLoadingLayout().setVisibility(View.GONE);
                        view.getErrorReloadLayout().setVisibility(View.VISIBLE);
                    }
                });
    }

    private void showPages() {
        // Returns early so that a later successful reload keeps the existing adapter and does not
        // create the fragments again.
        if (view.getViewPager().getAdapter() != null) {
            return;
        }
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(ShareTextFragment.newInstance(goodsId));
        fragments.add(SharePicFragment.newInstance(goodsId));
        BaseFragmentAdapter adapter = new BaseFragmentAdapter(view.getShareFragmentManager(), activity);
        // Titles and fragments pair by index: 0 is the text page and 1 the picture page, the same
        // positions that selectTab and the tab clicks use.
        adapter.setData(new ArrayList<>(Arrays.asList("分享文案", "分享图片")), fragments);
        view.getViewPager().setAdapter(adapter);
        selectTab(0);
    }

    /**
     * Any position other than 0 or 1 leaves both indicators invisible and neither label selected.
     */
    private void selectTab(int position) {
        view.getShareTextTabView().setVisibility(position == 0 ? View.VISIBLE : View.INVISIBLE);
        view.getSharePicTabView().setVisibility(position == 1 ? View.VISIBLE : View.INVISIBLE);
        view.getShareTextView().setSelected(position == 0);
        view.getSharePicTextView().setSelected(position == 1);
    }
}
