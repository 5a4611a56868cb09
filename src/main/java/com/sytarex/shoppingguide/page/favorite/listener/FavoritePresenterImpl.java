/*
 * Drives the favourites screen shared by the home tab and the favourites page. onRefresh sets up
 * the two-span grid and the button listeners once. onPageChanged checks login, requests the user's
 * favourites and passes the data to showCollect, which rebuilds the rows. items and goods are
 * parallel lists filled together by addRow, so one position indexes both; title and placeholder
 * rows hold a null goods entry. editMode and the per-row checked flags are shared by the click
 * handlers, the select-all toggles, updateBars and deleteChecked, and a successful delete reloads
 * silently through onPageChanged(70001).
 */
package com.sytarex.shoppingguide.page.favorite.listener;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.sytarex.shoppingguide.cache.prefs.AppConfig;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.model.response.ResponseCollect;
import com.sytarex.shoppingguide.model.response.ResponseMessage;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.favorite.CollectGoodsView;
import com.sytarex.shoppingguide.page.favorite.adapter.RecCollectListAdapter;
import com.sytarex.shoppingguide.page.favorite.bean.CollectBean;
import com.sytarex.shoppingguide.page.favorite.bean.CollectGoodsBean;
import com.sytarex.shoppingguide.page.favorite.model.FavoriteItem;
import com.sytarex.shoppingguide.page.footprint.SameGoodsListActivity;
import com.sytarex.shoppingguide.page.personal.login.UserLoginActivity;
import com.sytarex.shoppingguide.util.intent.GoodsDetailIntent;
import com.sytarex.shoppingguide.util.log.AppInfo;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的收藏（首页收藏 tab 与收藏夹页面共用）
 * <p>
 * onRefresh()：准备列表与各按钮（一次）；onPageChanged(70002)：带加载中布局加载，onPageChanged(70001)：下拉刷新/重新可见时静默加载。
 * 未登录时显示未登录布局（点击去登录）；已登录时列出当前用户的有效、失效收藏与推荐商品；管理模式下可勾选、全选、选中失效商品并删除。
 */
public class FavoritePresenterImpl implements PageCallback {

    /**
     * Base address for both the list request and the delete request made through ApiClient.create.
     */
    public static final String BASE_URL = "https://mapi.example/";

    /**
     * Row types stored in FavoriteItem.type; only TYPE_VALID and TYPE_INVALID rows count as
     * collect rows that can be checked, counted or deleted, as decided by isCollectRow.
     */
    private static final String TYPE_VALID = "type_valid";
    private static final String TYPE_INVALID = "type_invalid";
    private static final String TYPE_RECOMMEND_TITLE = "type_recommend_title";
    private static final String TYPE_RECOMMEND = "type_recommend";
    private static final String TYPE_COLLECT_EMPTY = "type_collect_empty";

    private CollectGoodsView view;
    private Activity activity;
    private RecCollectListAdapter adapter;
    private GridLayoutManager layoutManager;
    // 列表行与其商品（与 items 一一对应，标题/空布局行为 null）
    private List<FavoriteItem> items = new ArrayList<>();
    /**
     * Both lists are replaced as a pair in showCollect, so an index taken from one is always valid
     * in the other.
     */
    private List<CollectGoodsBean> goods = new ArrayList<>();
    /**
     * Set to 0 when logged out or when a load returns no collect rows; addRow copies it into each
     * new collect row.
     */
    private int editMode = 0; // 1=管理模式
    /**
     * Guards onRefresh so the grid and listeners are set up only once per presenter.
     */
    private boolean prepared = false;

    public FavoritePresenterImpl(CollectGoodsView view) {
        this.view = view;
        this.activity = view.getActivity();
    }

    @Override
    public void onRefresh() {
        // Later calls return at once, so the layout manager is built and attached only on the
        // first call.
        if (prepared) {
            return;
        }
        prepared = true;
        layoutManager = new GridLayoutManager(activity, 2);
        // The grid has two spans: rows whose adapter view type is 2 take one span, so two sit on a
        // line, and every other row takes both. The null check covers layout passes that run
        // before showCollect creates the adapter.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 推荐商品两列，其余整行
                return adapter != null && adapter.getItemViewType(position) == 2 ? 1 : 2;
            }
        });
        view.getGoodsListView().setLayoutManager(layoutManager);
        view.getCollectManageLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditMode(editMode == 1 ? 0 : 1);
            }
        });
        view.getAllCbxLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks every collect row unless all are already checked, in which case it
                // unchecks them all; for example, with 1 of 3 checked, 1 < 3, so all 3 become
                // checked.
                checkRows(false, countChecked(false) < countRows(false));
            }
        });
        view.getInvalidCbxLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle limited to invalid rows: if any invalid row is unchecked, all
                // invalid rows become checked; otherwise they are all cleared.
                checkRows(true, countChecked(true) < countRows(true));
            }
        });
        view.getCollectDeleteLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteChecked();
            }
        });
        view.getErrorReloadButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying uses a code other than 70001, so the loading layout appears while the
                // list is fetched again.
                onPageChanged(70002);
            }
        });
        view.getNotLoginLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, UserLoginActivity.class));
            }
        });
    }

    @Override
    public void onPageChanged(int pageCode) {
        // Without a login no request is sent and only the not-logged-in layout stays visible.
        if (!AppInfo.isLogin(activity)) {
            showNotLogin();
            return;
        }
        view.getNotLoginLayout().setVisibility(View.GONE);
        view.getSwipeLayout().setVisibility(View.VISIBLE);
        // Any code other than 70001 shows the loading layout; 70001 loads silently, as after a
        // delete or a pull-to-refresh.
        if (pageCode != 70001) {
            showLoading();
        }
        Map<String, Object> params = new HashMap<>();
        // Each value goes through ApiParams.encode, and the whole map through ApiParams.build,
        // before it is handed to the request.
        params.put("r", ApiParams.encode("user/collect-list"));
        params.put("token", ApiParams.encode(AppConfig.getUserToken()));
        // The request runs on the io scheduler and results arrive on the main thread, so both
        // callbacks may touch views directly.
        ApiClient.create(BASE_URL)
                .getCollectList(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseCollect>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error("FavoritePresenterImpl-collect-list-error-->" + e.toString());
                        showError();
                    }

                    @Override
                    public void onNext(ResponseCollect response) {
                        // Status 0 with non-null data is the only success; a null response, any
                        // other status or missing data shows the error layout.
                        if (response != null && response.getStatus() == 0 && response.getData() != null) {
                            showCollect(response.getData());
                        } else {
                            showError();
                        }
                    }
                });
    }

    private boolean isDetached() {
        // A missing list view means the page is gone, so showError and showCollect drop late
        // network results.
        return view.getGoodsListView() == null;
    }

    private void showLoading() {
        view.getErrorReloadLayout().setVisibility(View.GONE);
        view.getLoadingLayout().setVisibility(View.VISIBLE);
        view.getLoadingMessageText().setText("正在加载...");
    }

    private void showNotLogin() {
        // Leaving manage mode here means a later login starts in normal mode.
        editMode = 0;
        view.getNotLoginLayout().setVisibility(View.VISIBLE);
        view.getSwipeLayout().setVisibility(View.GONE);
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getErrorReloadLayout().setVisibility(View.GONE);
        view.getCollectManageLayout().setVisibility(View.GONE);
        view.getAllBaseLayout().setVisibility(View.GONE);
        view.getInvalidBaseLayout().setVisibility(View.GONE);
        view.getCollectDeleteLayout().setVisibility(View.GONE);
    }

    private void showError() {
        if (isDetached()) {
            return;
        }
        view.getSwipeLayout().setRefreshing(false);
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getErrorReloadLayout().setVisibility(View.VISIBLE);
    }

    private void showCollect(CollectBean data) {
        if (isDetached()) {
            return;
        }
        view.getSwipeLayout().setRefreshing(false);
        view.getLoadingLayout().setVisibility(View.GONE);
        view.getErrorReloadLayout().setVisibility(View.GONE);
        // Rows go into fresh lists that are swapped in at the end, in this order: valid goods,
        // invalid goods, a placeholder when neither exists, then a title row and the recommended
        // goods.
        List<FavoriteItem> newItems = new ArrayList<>();
        List<CollectGoodsBean> newGoods = new ArrayList<>();
        if (data.getValid() != null) {
            for (CollectGoodsBean bean : data.getValid()) {
                // Valid and recommended rows get status 1, which onRowClick needs to open details;
                // invalid rows get 0.
                addRow(newItems, newGoods, bean, TYPE_VALID, 1);
            }
        }
        if (data.getInvalid() != null) {
            for (CollectGoodsBean bean : data.getInvalid()) {
                addRow(newItems, newGoods, bean, TYPE_INVALID, 0);
            }
        }
        // With no valid or invalid rows, manage mode is left and a single placeholder row is
        // added. For example, 0 valid, 0 invalid and 4 recommended goods give 6 rows: placeholder,
        // title and the 4 goods.
        if (newItems.isEmpty()) {
            editMode = 0;
            addRow(newItems, newGoods, null, TYPE_COLLECT_EMPTY, 0);
        }
        if (data.getRecommend() != null && !data.getRecommend().isEmpty()) {
            addRow(newItems, newGoods, null, TYPE_RECOMMEND_TITLE, 0);
            for (CollectGoodsBean bean : data.getRecommend()) {
                addRow(newItems, newGoods, bean, TYPE_RECOMMEND, 1);
            }
        }
        items = newItems;
        goods = newGoods;
        // The adapter is created once. Its listeners read the items and goods fields at click
        // time, so they see the lists swapped in by later loads.
        if (adapter == null) {
            adapter = new RecCollectListAdapter(activity, items);
            adapter.setItemClickListener(new RecCollectListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    onRowClick(position);
                }
            });
            adapter.setItemLongClickListener(new RecCollectListAdapter.OnItemLongClickListener() {
                @Override
                public void onItemLongClick(View v, int position) {
                    // A long press enters manage mode and checks the pressed row, but only in
                    // normal mode and only on a collect row. setEditMode clears all checks first,
                    // so the pressed row ends up the only one checked.
                    if (editMode == 0 && isCollectRow(position)) {
                        setEditMode(1);
                        items.get(position).setChecked(1);
                        adapter.notifyItemChanged(position);
                        updateBars();
                    }
                }
            });
            adapter.setLookSameListener(new RecCollectListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // goods holds null for the title and placeholder rows, so pressing look-same
                    // on those rows does nothing.
                    if (position >= 0 && position < goods.size() && goods.get(position) != null) {
                        Intent intent = new Intent(activity, SameGoodsListActivity.class);
                        intent.putExtra("goods_id", goods.get(position).getId());
                        activity.startActivity(intent);
                    }
                }
            });
            view.getGoodsListView().setAdapter(adapter);
        } else {
            // Later loads hand the new list to the existing adapter instead of creating a new one.
            adapter.setItems(items);
        }
        // The bars are recomputed after every load, because the row counts may have changed.
        updateBars();
    }

    private void addRow(List<FavoriteItem> rows, List<CollectGoodsBean> rowGoods, CollectGoodsBean bean, String type, int status) {
        FavoriteItem item = new FavoriteItem();
        item.setType(type);
        item.setStatus(status);
        // Only collect rows take the current editMode, so a reload during manage mode keeps new
        // rows editable; checks always start cleared.
        item.setEditMode(type.equals(TYPE_VALID) || type.equals(TYPE_INVALID) ? editMode : 0);
        item.setChecked(0);
        if (bean != null) {
            item.setName(bean.getTitle());
            item.setPicUrl(bean.getImage());
            item.setOriginalPrice(bean.getOriginal_price());
            item.setPrice(bean.getPrice());
            item.setCouponValue(bean.getCoupon_value());
            item.setSales(bean.getSell_num());
            item.setShopType(bean.getIs_tmall());
            item.setEndTime(bean.getQuan_time_stamp());
        }
        rows.add(item);
        // A null bean is still added, so goods stays the same length as rows and the positions
        // keep matching.
        rowGoods.add(bean);
    }

    /**
     * Out-of-range positions return false, so callers can pass adapter positions without checking
     * them first.
     */
    private boolean isCollectRow(int position) {
        if (position < 0 || position >= items.size()) {
            return false;
        }
        String type = items.get(position).getType();
        return type.equals(TYPE_VALID) || type.equals(TYPE_INVALID);
    }

    private void onRowClick(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        FavoriteItem item = items.get(position);
        // In manage mode a tap on a collect row toggles its check instead of opening the goods.
        if (editMode == 1 && isCollectRow(position)) {
            item.setChecked(item.getChecked() == 1 ? 0 : 1);
            adapter.notifyItemChanged(position);
            updateBars();
            return;
        }
        // Details open only for rows with a goods entry and status 1, that is, valid and
        // recommended rows. Invalid rows, the title row and the placeholder do nothing.
        CollectGoodsBean bean = goods.get(position);
        if (bean != null && item.getStatus() == 1) {
            IntentGoodsDetailBean intentGoodsDetailBean = new IntentGoodsDetailBean();
            intentGoodsDetailBean.setId(bean.getId());
            intentGoodsDetailBean.setImage(bean.getImage());
            intentGoodsDetailBean.setFromType(20011);
            intentGoodsDetailBean.setGoodsName(bean.getTitle());
            intentGoodsDetailBean.setPrice(bean.getPrice());
            intentGoodsDetailBean.setCoupon_value(bean.getCoupon_value());
            intentGoodsDetailBean.setSell_num(bean.getSell_num());
            GoodsDetailIntent.startGoodsDetail(activity, intentGoodsDetailBean);
        }
    }

    /**
     * Switching mode either way clears the check on every collect row, so a selection never
     * survives a mode change.
     */
    private void setEditMode(int mode) {
        editMode = mode;
        for (int i = 0; i < items.size(); i++) {
            if (isCollectRow(i)) {
                items.get(i).setEditMode(mode);
                items.get(i).setChecked(0);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateBars();
    }

    // onlyInvalid：只数失效商品
    private int countRows(boolean onlyInvalid) {
        // Counts collect rows, or only invalid ones; title, placeholder and recommended rows are
        // never counted.
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            if (isCollectRow(i) && (!onlyInvalid || items.get(i).getType().equals(TYPE_INVALID))) {
                count++;
            }
        }
        return count;
    }

    /**
     * Same filter as countRows, counting only rows whose checked flag is 1.
     */
    private int countChecked(boolean onlyInvalid) {
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            if (isCollectRow(i) && items.get(i).getChecked() == 1
                    && (!onlyInvalid || items.get(i).getType().equals(TYPE_INVALID))) {
                count++;
            }
        }
        return count;
    }

    // 全选/全不选（onlyInvalid：只选失效商品）
    private void checkRows(boolean onlyInvalid, boolean checked) {
        for (int i = 0; i < items.size(); i++) {
            if (isCollectRow(i) && (!onlyInvalid || items.get(i).getType().equals(TYPE_INVALID))) {
                items.get(i).setChecked(checked ? 1 : 0);
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        updateBars();
    }

    /**
     * The manage button needs at least one collect row. The select-all bar and the delete button
     * also need manage mode, and the invalid bar also needs an invalid row. A box is ticked when
     * the checked count equals the total, for example 2 of 2. The select-all number shows how many
     * rows are checked, while the invalid number shows how many invalid rows there are.
     */
    private void updateBars() {
        int collectCount = countRows(false);
        int invalidCount = countRows(true);
        int checkedCount = countChecked(false);
        view.getCollectManageLayout().setVisibility(collectCount > 0 ? View.VISIBLE : View.GONE);
        view.getCollectManageText().setText(editMode == 1 ? "完成" : "管理");
        boolean editing = editMode == 1 && collectCount > 0;
        view.getAllBaseLayout().setVisibility(editing ? View.VISIBLE : View.GONE);
        view.getCollectDeleteLayout().setVisibility(editing ? View.VISIBLE : View.GONE);
        view.getCollectAllCheckBox().setChecked(collectCount > 0 && checkedCount == collectCount);
        view.getCollectAllRemindText().setText("全选");
        view.getAllBracket1Text().setText("(");
        view.getAllNumText().setText(String.valueOf(checkedCount));
        view.getAllBracket2Text().setText(")");
        view.getInvalidBaseLayout().setVisibility(editing && invalidCount > 0 ? View.VISIBLE : View.GONE);
        view.getInvalidCheckBox().setChecked(invalidCount > 0 && countChecked(true) == invalidCount);
        view.getInvalidRemindText().setText("失效商品");
        view.getInvalidBracket1Text().setText("(");
        view.getInvalidNumText().setText(String.valueOf(invalidCount));
        view.getInvalidBracket2Text().setText(")");
    }

    private void deleteChecked() {
        // Ids of the checked collect rows are joined with commas in list order, so checked rows
        // with ids a and c give "a,c".
        StringBuilder ids = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (isCollectRow(i) && items.get(i).getChecked() == 1 && goods.get(i) != null) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(goods.get(i).getId());
            }
        }
        // With nothing checked, no request is sent and a prompt is shown instead.
        if (ids.length() == 0) {
            Toast.makeText(activity, "请选择要删除的商品", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("r", ApiParams.encode("user/collect-delete"));
        params.put("token", ApiParams.encode(AppConfig.getUserToken()));
        params.put("ids", ApiParams.encode(ids.toString()));
        ApiClient.create(BASE_URL)
                .deleteCollect(ApiParams.build(params, activity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResponseMessage>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.error("FavoritePresenterImpl-collect-delete-error-->" + e.toString());
                        Toast.makeText(activity, "删除失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(ResponseMessage response) {
                        // On success, a silent reload rebuilds the rows from the server. On
                        // failure or error a message is shown and the list stays as it is.
                        if (response != null && response.getStatus() == 0) {
                            Toast.makeText(activity, "删除成功", Toast.LENGTH_SHORT).show();
                            onPageChanged(70001);
                        } else {
                            Toast.makeText(activity, "删除失败，请稍后重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
