/*
 * Loads one product by id from goods/detail and turns it into a sectioned detail list, a title bar
 * whose tabs follow the scroll position, and a bottom bar that depends on the coupon's state. A
 * successful load is the only place that sets goods, and share, favoriting and buying do nothing
 * until then. After each load it also saves a browse record and asks the server whether the
 * product is a favorite. init must run before anything else, because initList creates the layout
 * manager that initTitleBar and every scroll callback read.
 */
package com.sytarex.shoppingguide.page.detail.presenter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.cache.prefs.AppConfig;
import com.sytarex.shoppingguide.dao.FootGoodsDaoImpl;
import com.sytarex.shoppingguide.dao.contract.FootGoodsDao;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.model.db.Foot_Goods_Local;
import com.sytarex.shoppingguide.model.response.ResponseCollect;
import com.sytarex.shoppingguide.model.response.ResponseMessage;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.detail.DetailViewProvider;
import com.sytarex.shoppingguide.page.detail.GoodsShareActivity;
import com.sytarex.shoppingguide.page.detail.adapter.RecGoodDetailNewAdapter;
import com.sytarex.shoppingguide.page.detail.bean.DetailLabelBean;
import com.sytarex.shoppingguide.page.detail.bean.DetailPicBean;
import com.sytarex.shoppingguide.page.detail.bean.GoodsDetailBean;
import com.sytarex.shoppingguide.page.detail.bean.ResponseGoodsDetail;
import com.sytarex.shoppingguide.page.detail.model.DetailInfoBean;
import com.sytarex.shoppingguide.page.detail.model.DetailLabelHolder;
import com.sytarex.shoppingguide.page.detail.model.DetailPicHolder;
import com.sytarex.shoppingguide.page.detail.model.DetailRecommendHolder;
import com.sytarex.shoppingguide.page.detail.model.DetailSalesHolder;
import com.sytarex.shoppingguide.page.detail.model.DetailStoreHolder;
import com.sytarex.shoppingguide.page.detail.model.DetailTagsBean;
import com.sytarex.shoppingguide.page.favorite.bean.CollectGoodsBean;
import com.sytarex.shoppingguide.page.personal.login.UserLoginActivity;
import com.sytarex.shoppingguide.ui.widget.popmore.PopMoreWindow;
import com.sytarex.shoppingguide.util.TimeUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.intent.OpenTaobaoUtil;
import com.sytarex.shoppingguide.util.log.AppInfo;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 商品详情：按 id 加载商品（goods/detail），填充详情列表、标题栏页签、底部购买栏；记录浏览足迹；收藏/取消收藏
 */
public class GoodsDetailPresenterImpl implements GoodsDetailPresenter {

    private static final String BASE_URL = "https://mapi.guide.example/";

    // 列表位置：0 主图 1 标签 2 信息 3 店铺 4 为你推荐 5 图文标题 6..5+n 图文 6+n 热销标题 7+n 热销
    private static final int POSITION_DETAIL = 5;

    private DetailViewProvider view;
    private Activity activity;

    private IntentGoodsDetailBean intentBean;
    private String goodsId;
    /**
     * Null until the first successful response. It is kept after later failed reloads, and
     * showError and the action methods test it for that reason.
     */
    private GoodsDetailBean goods;

    private RecGoodDetailNewAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Number of rows in the image-text section. fillList sets it on each load, and tabOf and the
     * third tab's scroll target use it.
     */
    private int picCount = 0;
    /**
     * Starts at -1 so that the first selectTab call always paints the tabs, whatever tab it picks.
     */
    private int currentTab = -1;

    /**
     * Reflects the last server answer or toggle. It is reset to false whenever the user is not
     * logged in.
     */
    private boolean collected = false;

    public GoodsDetailPresenterImpl(DetailViewProvider view) {
        this.view = view;
        this.activity = view.getActivity();
    }

    @Override
    public void init() {
        // The product id comes from the serialized intent bean when one is present, and otherwise
        // from the plain intent_tag string extra.
        intentBean = (IntentGoodsDetailBean) view.getLaunchIntent().getSerializableExtra("intentBean");
        goodsId = intentBean != null ? intentBean.getId() : view.getLaunchIntent().getStringExtra("intent_tag");
        LogUtil.log("GoodsDetailPresenter--init--goodsId-->" + goodsId);

        initList();
        initTitleBar();
        initBottomBar();
        loadGoods();
    }

    /**
     * Refreshes the favorite icon when the page comes back to the front, for example after the
     * user logged in from toggleCollect. This only happens once a product has loaded.
     */
    @Override
    public void onResume() {
        if (goods != null) {
            loadCollectState();
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void share() {
        if (goods == null) {
            return;
        }
        Intent intent = new Intent(activity, GoodsShareActivity.class);
        intent.putExtra("intent_tag", goodsId);
        activity.startActivity(intent);
    }

    @Override
    public void showMore() {
        PopMoreWindow.showMenu(activity, intentBean, view.getPriceLayout());
    }

    /**
     * 按配置的详情样式重新打开本商品（GoodsDetailIntent 选择页面）
     */
    @Override
    public void switchVersion() {
        // Reuses the incoming bean so that its other fields carry over, but forces the current id
        // onto it. This page then closes so the newly chosen page replaces it.
        IntentGoodsDetailBean bean = intentBean != null ? intentBean : new IntentGoodsDetailBean();
        bean.setId(goodsId);
        GoodsDetailIntent.startGoodsDetail(activity, bean);
        activity.finish();
    }

    // ------------------------------------------------------------------ 列表

    private void initList() {
        layoutManager = new LinearLayoutManager(activity);
        view.getRecyclerView().setLayoutManager(layoutManager);
        // Every scroll pixel recomputes the title-bar fade, the jump-to-top button and the
        // selected tab.
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updateTitleBar();
            }
        });
        // 置顶
        view.getBuyLayout().setVisibility(View.GONE);
        // The buy layout works here as a jump-to-top button. updateTitleBar shows it once the
        // first visible row is past position 2.
        view.getBuyLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layoutManager.scrollToPositionWithOffset(0, 0);
                view.getBuyLayout().setVisibility(View.GONE);
            }
        });
        // 重新加载
        view.getActionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadGoods();
            }
        });
    }

    /**
     * Builds each section model from the response and replaces the adapter outright, so a reload
     * never merges with old rows.
     */
    private void fillList(GoodsDetailBean bean) {
        DetailTagsBean tags = new DetailTagsBean();
        List<String> pics = bean.getPics();
        // With no gallery, the single main image is used instead. If that is also empty, the
        // gallery list stays empty rather than null.
        if (pics == null || pics.isEmpty()) {
            pics = new ArrayList<>();
            if (!TextUtils.isEmpty(bean.getImage())) {
                pics.add(bean.getImage());
            }
        }
        tags.setTags(pics);

        DetailLabelBean label = new DetailLabelBean();
        label.setD_title(bean.getD_title());
        label.setLabels(bean.getLabels());
        DetailLabelHolder labelHolder = new DetailLabelHolder();
        labelHolder.setLabel(label);

        DetailInfoBean info = new DetailInfoBean();
        info.setTitle(bean.getTitle());
        info.setSubtitle(bean.getD_title());
        info.setImageUrl(bean.getImage());
        info.setPrice(bean.getPrice());
        info.setOriginalPrice(bean.getOriginal_price());
        info.setNote(bean.getIs_tmall() == 1 ? "天猫价" : "淘宝价");
        info.setSummary("已售 " + NumberFormatUtil.formatSellNum(bean.getSell_num()));
        info.setCouponPrice(bean.getCoupon_value());
        info.setCouponUrl(bean.getCoupon_link());
        info.setStartTime(bean.getCoupon_start());
        info.setEndTime(bean.getCoupon_end());
        // The validity text appears only when the coupon has an end time. The start and end are
        // treated as seconds by formatDate.
        info.setExpireTip(bean.getCoupon_end() > 0 ? "使用期限：" + formatDate(bean.getCoupon_start(), "yyyy.MM.dd")
                + "-" + formatDate(bean.getCoupon_end(), "yyyy.MM.dd") : "");
        info.setPicList(pics);
        if (bean.getStore() != null) {
            info.setShopName(bean.getStore().getShop_name());
            info.setShopLogo(bean.getStore().getShop_logo());
        }

        DetailStoreHolder storeHolder = new DetailStoreHolder();
        storeHolder.setStore(bean.getStore());

        DetailRecommendHolder recommendHolder = new DetailRecommendHolder();
        recommendHolder.setRecommends(bean.getRecommend());

        DetailSalesHolder salesHolder = new DetailSalesHolder();
        salesHolder.setSales(bean.getHot_sale());

        DetailPicHolder picHolder = new DetailPicHolder();
        picHolder.setPics(bean.getDetail_pics() != null ? bean.getDetail_pics() : new ArrayList<DetailPicBean>());
        // Must be set here, before updateTitleBar runs, so that tabOf uses this product's image
        // count.
        picCount = picHolder.getPics().size();

        adapter = new RecGoodDetailNewAdapter(activity, tags, labelHolder, info, storeHolder, recommendHolder,
                picHolder, salesHolder);
        view.getRecyclerView().setAdapter(adapter);
    }

    // ------------------------------------------------------------------ 加载

    private void loadGoods() {
        // Hides the top bar and float layouts and shows the bottom bar for the duration of the
        // request. Both callbacks hide the bottom bar again.
        view.getTopBarLayout().setVisibility(View.GONE);
        view.getFloatLayout().setVisibility(View.GONE);
        view.getBottomBarLayout().setVisibility(View.VISIBLE);

        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("goods/detail"));
        params.put("id", ApiParams.encode(goodsId + ""));
        view.getSubscriptions().add(ApiClient.create(BASE_URL).getGoodsDetail(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseGoodsDetail>() {
                    @Override
                    public void call(ResponseGoodsDetail response) {
                        view.getBottomBarLayout().setVisibility(View.GONE);
                        // A response only counts as success with status 0 and non-null data.
                        // Anything else goes through showError, the same as a network failure.
                        if (response != null && response.getStatus() == 0 && response.getData() != null) {
                            // The server time is stored before showBottomBar and saveBrowseRecord,
                            // because both compare the coupon end with TimeUtil.getCurrentTime().
                            TimeUtil.setServerTime(response.getServer_time());
                            goods = response.getData();
                            fillList(goods);
                            updateTitleBar();
                            showBottomBar(goods);
                            saveBrowseRecord(goods);
                            loadCollectState();
                        } else {
                            showError();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.log("GoodsDetailPresenter--loadGoods--throwable-->" + throwable);
                        view.getBottomBarLayout().setVisibility(View.GONE);
                        showError();
                    }
                }));
    }

    /**
     * Shows the top bar layout only while no product has ever loaded. If a refresh fails after a
     * success, the shown content stays as it was.
     */
    private void showError() {
        if (goods == null) {
            view.getTopBarLayout().setVisibility(View.VISIBLE);
        }
    }

    // ------------------------------------------------------------------ 标题栏：页签 商品/详情/推荐，随滑动渐显

    private void initTitleBar() {
        view.getRatingLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollTo(0);
            }
        });
        view.getSalesLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollTo(POSITION_DETAIL);
            }
        });
        view.getShopLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps to the first row after the image-text section, which is the hot-sales
                // title.
                scrollTo(POSITION_DETAIL + 1 + picCount);
            }
        });
        updateTitleBar();
    }

    private void scrollTo(int position) {
        // The offset equals the height of the title-bar layout, which keeps the target row just
        // below it. The tab is set directly rather than waiting for the scroll callback.
        layoutManager.scrollToPositionWithOffset(position, view.getCouponLayout().getHeight());
        selectTab(tabOf(position));
    }

    /**
     * Maps an adapter position to tab 0, 1 or 2, using POSITION_DETAIL and picCount as the
     * boundaries.
     */
    private int tabOf(int position) {
        if (position < POSITION_DETAIL) {
            return 0;
        } else if (position <= POSITION_DETAIL + picCount) {
            return 1;
        }
        return 2;
    }

    /**
     * Once the first row has left the top, alpha is fixed at 1. Before that, alpha is the scroll
     * offset divided by the list's width, capped at 1. For example, a width of 1080 and an offset
     * of 540 give 0.5, so the bar is half shown and the button backgrounds are half faded.
     */
    private void updateTitleBar() {
        int first = layoutManager.findFirstVisibleItemPosition();
        float alpha;
        if (first > 0) {
            alpha = 1f;
        } else {
            int height = view.getRecyclerView().getWidth();
            int offset = view.getRecyclerView().computeVerticalScrollOffset();
            alpha = height > 0 ? Math.min(1f, offset / (float) height) : 0f;
        }
        // 标题栏背景与页签渐显，按钮底色渐隐
        view.getCouponLayout().setAlpha(alpha);
        view.getCouponLayout().setVisibility(alpha > 0f ? View.VISIBLE : View.INVISIBLE);
        view.getLineView().setAlpha(1f - alpha);
        view.getSpaceView().setAlpha(1f - alpha);
        view.getTitleShareBac().setAlpha(1f - alpha);
        view.getBuyLayout().setVisibility(first > 2 ? View.VISIBLE : View.GONE);
        // 已滑到底：按最后一项定页签（末尾的热销排行可能到不了顶部）
        boolean atBottom = first > 0 && !view.getRecyclerView().canScrollVertically(1);
        // findFirstVisibleItemPosition returns -1 when there are no rows, and Math.max turns that
        // into position 0, which means tab 0.
        selectTab(tabOf(atBottom ? layoutManager.findLastVisibleItemPosition() : Math.max(first, 0)));
    }

    private void selectTab(int tab) {
        // Skips repainting when the tab has not changed. This matters because the method runs on
        // every scroll callback.
        if (tab == currentTab) {
            return;
        }
        currentTab = tab;
        setTab(view.getRatingText(), view.getRatingDivider(), tab == 0);
        setTab(view.getSalesText(), view.getSalesDivider(), tab == 1);
        setTab(view.getShopText(), view.getShopIndicator(), tab == 2);
    }

    private void setTab(TextView text, View indicator, boolean selected) {
        text.setTextColor(activity.getResources().getColor(selected ? R.color.detail_tab_selected : R.color.detail_tab_normal));
        indicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    // ------------------------------------------------------------------ 底部栏：分享、收藏、领券购买

    private void initBottomBar() {
        view.getHeaderLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
        view.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCollect();
            }
        });
        // Each of the three purchase areas opens the coupon link, passing 30000 to OpenTaobaoUtil.
        // Nothing happens if there is no product or no link.
        View.OnClickListener buy = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goods != null && !TextUtils.isEmpty(goods.getCoupon_link())) {
                    OpenTaobaoUtil.openTaobaoUrl(activity, goods.getCoupon_link(), 30000);
                }
            }
        };
        view.getCountLayout().setOnClickListener(buy);
        view.getHintLayout().setOnClickListener(buy);
        view.getMessageLayout().setOnClickListener(buy);
        // Paints the default, not-favorited icon before any data has arrived.
        showCollectState();
    }

    /**
     * 券未开始：开抢时间；有券：券后价与券额；无券（或券已过期）：原价购买
     */
    private void showBottomBar(GoodsDetailBean bean) {
        long now = TimeUtil.getCurrentTime();
        // A coupon counts only when its value is present, does not format to "0", and either has
        // no end time or ends after the current time. An expired coupon falls through to the
        // original-price branch.
        boolean hasCoupon = !TextUtils.isEmpty(bean.getCoupon_value())
                && !"0".equals(NumberFormatUtil.format(bean.getCoupon_value()))
                && (bean.getCoupon_end() <= 0 || bean.getCoupon_end() > now);
        // All three layouts are hidden first, so that exactly one branch below makes its own
        // layout visible.
        view.getMessageLayout().setVisibility(View.GONE);
        view.getCountLayout().setVisibility(View.GONE);
        view.getHintLayout().setVisibility(View.GONE);
        // The coupon exists but its start time is still in the future, so the start time is shown
        // instead of a price.
        if (hasCoupon && bean.getCoupon_start() > now) {
            view.getMessageLayout().setVisibility(View.VISIBLE);
            view.getHintText().setText("优惠券 " + formatDate(bean.getCoupon_start(), "MM-dd HH:mm") + " 开抢");
        } else if (hasCoupon) {
            view.getCountLayout().setVisibility(View.VISIBLE);
            view.getTitleView().setText("¥" + NumberFormatUtil.format(bean.getPrice()));
            view.getSubtitleView().setText("领" + NumberFormatUtil.format(bean.getCoupon_value()) + "元券");
        } else {
            view.getHintLayout().setVisibility(View.VISIBLE);
            view.getCountText().setText("¥" + NumberFormatUtil.format(bean.getOriginal_price()));
        }
    }

    private static String formatDate(long seconds, String pattern) {
        // Converts seconds to milliseconds and formats with Locale.CHINA. A new formatter is built
        // on each call.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000L));
    }

    private void showCollectState() {
        view.getStatusImage().setImageResource(collected ? R.drawable.detail_collect_on : R.drawable.detail_collect_off);
        view.getMessageText().setText(collected ? "已收藏" : "收藏");
    }

    // 已登录：从收藏列表得知本商品是否已收藏
    private void loadCollectState() {
        // If the user is not logged in, no request is sent and the state is shown as not
        // favorited.
        if (!AppInfo.isLogin(activity)) {
            collected = false;
            showCollectState();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("user/collect-list"));
        params.put("token", ApiParams.encode(AppConfig.getUserToken()));
        view.getSubscriptions().add(ApiClient.create(BASE_URL).getCollectList(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseCollect>() {
                    @Override
                    public void call(ResponseCollect response) {
                        if (response != null && response.getStatus() == 0 && response.getData() != null) {
                            // A product counts as a favorite when its id appears in either the
                            // valid list or the invalid list of the user's favorites.
                            collected = contains(response.getData().getValid())
                                    || contains(response.getData().getInvalid());
                            showCollectState();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.log("GoodsDetailPresenter--loadCollectState--throwable-->" + throwable);
                    }
                }));
    }

    private boolean contains(List<CollectGoodsBean> list) {
        if (list != null) {
            for (CollectGoodsBean bean : list) {
                // goodsId is checked for null here so that a missing id always gives false and
                // never throws.
                if (goodsId != null && goodsId.equals(bean.getId())) {
                    return true;
                }
            }
        }
        return false;
    }

    // 未登录先登录；已登录则收藏或取消收藏
    private void toggleCollect() {
        if (goods == null) {
            return;
        }
        if (!AppInfo.isLogin(activity)) {
            activity.startActivity(new Intent(activity, UserLoginActivity.class));
            return;
        }
        // The action follows the current flag: add when the product is not a favorite, delete when
        // it is. The add request sends the id under "id" and the delete request sends it under
        // "ids".
        final boolean add = !collected;
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode(add ? "user/collect-add" : "user/collect-delete"));
        params.put("token", ApiParams.encode(AppConfig.getUserToken()));
        params.put(add ? "id" : "ids", ApiParams.encode(goodsId));
        Map<String, Object> built = ApiParams.build(params, activity);
        view.getSubscriptions().add((add ? ApiClient.create(BASE_URL).addCollect(built)
                : ApiClient.create(BASE_URL).deleteCollect(built))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseMessage>() {
                    @Override
                    public void call(ResponseMessage response) {
                        if (response != null && response.getStatus() == 0) {
                            // The flag changes only when the server returns status 0, so a failed
                            // request leaves the icon unchanged.
                            collected = add;
                            showCollectState();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.log("GoodsDetailPresenter--toggleCollect--throwable-->" + throwable);
                    }
                }));
    }

    // ------------------------------------------------------------------ 浏览足迹：每个商品一行，再次浏览时更新为最新

    private void saveBrowseRecord(GoodsDetailBean bean) {
        try {
            FootGoodsDao dao = new FootGoodsDaoImpl();
            // Deletes any existing row for this product first, so it keeps a single footprint row
            // stamped with the latest visit. Single quotes are doubled so the quoted id stays one
            // SQL literal.
            dao.deleteFootGoods("goods_id = '" + goodsId.replace("'", "''") + "'");
            Foot_Goods_Local record = new Foot_Goods_Local();
            record.setGoods_id(goodsId);
            record.setPic(bean.getImage());
            record.setTitle(bean.getTitle());
            record.setOriginal_price(bean.getOriginal_price());
            record.setPrice(bean.getPrice());
            record.setCoupon_value(bean.getCoupon_value());
            record.setSell_num(bean.getSell_num());
            record.setIs_video(bean.getIs_video());
            record.setIs_tmall(bean.getIs_tmall());
            // The coupon end in seconds is stored as milliseconds. Overdue is 1 only when an end
            // time exists and has already passed.
            record.setQuan_time_stamp(bean.getCoupon_end() * 1000L);
            record.setOverdue(bean.getCoupon_end() > 0 && bean.getCoupon_end() < TimeUtil.getCurrentTime() ? 1 : 0);
            record.setBrowse_time(System.currentTimeMillis());
            dao.saveFootGoods(record);
        } catch (Throwable e) {
            LogUtil.log("GoodsDetailPresenter--saveBrowseRecord--throwable-->" + e);
        }
    }
}
