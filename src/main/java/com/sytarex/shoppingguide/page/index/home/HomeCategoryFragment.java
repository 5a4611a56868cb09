/*
 * One page of the home category list: a two-column goods grid for a single category, with
 * pull-to-refresh, a sort bar and error and loading panels. The category id and name travel as
 * strings in the arguments Bundle built by newInstance and are read back in inflateLayout; the
 * name then labels the analytics page start and end events. Views are bound in onCreateView, and
 * the grid is set up in initListener, which marks the view as created and calls lazyLoad. Loading
 * is done by a HomeCategoryPresenter, which reaches the views through the BetterGoodsListViews
 * getters; several of those getters return views of an IndexHomeFragment held by this fragment.
 */
package com.sytarex.shoppingguide.page.index.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.baidu.mobstat.StatService;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.home.data.CategoryPresenter;
import com.sytarex.shoppingguide.page.index.home.data.HomeCategoryPresenter;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;
import com.sytarex.shoppingguide.ui.widget.GoodsListOrderByView;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.recycler.SpaceItemDecoration;
import com.obvalia.stat.sdk.agent.StatAgent;

/**
 * 分类首页单个列表实现
 */

public class HomeCategoryFragment extends BaseFragment implements OnRefreshListener, OnItemClickListener, BetterGoodsListViews {

	@Bind(R.id.ve)
	BetterRecyclerView recyclerGoodsList;
	@Bind(R.id.vb)
	SwipeToLoadLayout mSwipeToLoadLayout;//下拉刷新组件
	@Bind(R.id.rx)
	GoodsListOrderByView orderView;//排序view
	@Bind(R.id.eh)
	ImageView imageErrorReminder;
	@Bind(R.id.x_)
	TextView tvErrorReminder;
	@Bind(R.id.ah)
	Button btnErrorReload;
	@Bind(R.id.ly)
	LinearLayout linearErrorReload;
	@Bind(R.id.nt)
	LinearLayout linearLoading;
	/**
	 * Created in initPresenter; lazyLoad and onRefresh dereference it, so it must be set before
	 * either runs.
	 */
	private CategoryPresenter presenter;
	/**
	 * Built in initListener; lazyLoad reads its last visible position once the list already has an
	 * adapter.
	 */
	private GridLayoutManager gridLayoutManager;
	/**
	 * The header, empty-panel, footer and indicator getters delegate to this instance instead of
	 * views of this fragment.
	 */
	IndexHomeFragment indexHomeFragment = new IndexHomeFragment();
	/**
	 * Stays empty unless inflateLayout finds a non-empty argument.
	 */
	private String categoryId = "";

	private String categoryName = "";

	/**
	 * Both values are stored as strings: an id of 12 becomes "12" by concatenation, and a null
	 * name becomes the text "null", which inflateLayout then accepts as non-empty.
	 */
	public static HomeCategoryFragment newInstance(final String categoryName, final int categoryId) {
		Bundle bundle = new Bundle();
		bundle.putString("category_id", "" + categoryId);
		bundle.putString("category_name", "" + categoryName);
		HomeCategoryFragment indexTodayCategoryFragment = new HomeCategoryFragment();
		indexTodayCategoryFragment.setArguments(bundle);
		return indexTodayCategoryFragment;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void onInvisible() {
		super.onInvisible();
		// Ends the page in both analytics services only when wasVisible is set, so a page that
		// never became visible sends no end event.
		if (wasVisible) {
			StatAgent.onPageEnd();
			StatService.onPageEnd(hostActivity.getApplicationContext(), categoryName);
		}
	}

	@Override
	protected void lazyLoad() {
		// Needs both flags because the body uses recyclerGoodsList and gridLayoutManager, which
		// exist only after initListener, and should only load while the page is on screen.
		if (userVisible && isViewCreated) {
			presenter.showItem(1);

			// A null adapter means this view was never filled, so the first visit sets up config
			// and sort options and loads with code 70002. Later visits skip the load and pass the
			// last visible grid position to showItem.
			if (recyclerGoodsList.getAdapter() == null) {
				presenter.initConfig();
				presenter.initOrderConfig();
				presenter.loadData(70002);
			} else {
				presenter.showItem(gridLayoutManager.findLastVisibleItemPosition());
			}
		}
	}

	@Override
	protected void initListener() {
		recyclerGoodsList.setHasFixedSize(true);
		// Two items per row; the same manager is handed to the presenter through
		// getGridLayoutManager.
		gridLayoutManager = new GridLayoutManager(getActivity(), 2);
		recyclerGoodsList.setLayoutManager(gridLayoutManager);
		recyclerGoodsList.addItemDecoration(new SpaceItemDecoration(getActivity().getApplicationContext(), 10005, 5));
		mSwipeToLoadLayout.setOnRefreshListener(this);
		// Set before calling lazyLoad, so a page that is already visible when its view is set up
		// loads at once.
		isViewCreated = true;
		lazyLoad();
	}


	@Override
	public void initPresenter() {
		presenter = new HomeCategoryPresenter(this);
	}

	@Override
	public Activity getHostActivity() {
		return hostActivity;
	}

	@Override
	public BetterRecyclerView getRecyclerView() {
		return recyclerGoodsList;
	}


	@Override
	public String getTitle() {
		return categoryId;
	}

	@Override
	public SwipeToLoadLayout getRefreshLayout() {
		return mSwipeToLoadLayout;
	}

	@Override
	public GridLayoutManager getGridLayoutManager() {
		return gridLayoutManager;
	}

	@Override
	public RelativeLayout getEmptyPanel() {
		return indexHomeFragment.getGridPanel();
	}

	@Override
	public LinearLayout getHeaderLayout() {
		return indexHomeFragment.getHeaderLayout();
	}

	@Override
	public TextView getHeaderLeftText() {
		return indexHomeFragment.getHeaderLeftText();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState);
		// Fills the @Bind fields from the view returned by the base class; they stay null until
		// this runs.
		ButterKnife.bind(this, view);
		return view;
	}


	@Override
	public void onItemClick(int position) {

	}

	@Override
	public void handleIntent(Intent intent) {

	}

	@Override
	public TextView getHeaderRightText() {
		return indexHomeFragment.getHeaderRightText();
	}

	@Override
	public LinearLayout getBottomLayout() {
		return indexHomeFragment.getSubMenuLayout();
	}

	@Override
	public LinearLayout getTopLayout() {
		return linearErrorReload;
	}

	@Override
	public LinearLayout getSortLayout() {
		return linearLoading;
	}

	@Override
	public GoodsListOrderByView getOrderByView() {
		return orderView;
	}

	@Override
	public Button getReloadButton() {
		return btnErrorReload;
	}


	@Override
	public View getCutLineView() {
		return indexHomeFragment.getIndicatorView();
	}


	@Override
	protected void loadDataLazily() {
		super.loadDataLazily();
		// Starts page tracking in three analytics calls, each labelled with the category name;
		// onInvisible ends two of them.
		StatAgent.onPageStart("首页列表_" + categoryName);
		StatService.onPageStart(getContext(), categoryName);
		TrackUtil.trackPageStart(getContext(), categoryName);
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.bv, container, false);
		// Assumes the fragment came from newInstance, because null arguments would throw here;
		// empty values keep the defaults.
		String categoryIdArg = getArguments().getString("category_id");
		if (!TextUtils.isEmpty(categoryIdArg)) {
			categoryId = categoryIdArg;
		}
		String categoryNameArg = getArguments().getString("category_name");
		if (!TextUtils.isEmpty(categoryNameArg)) {
			categoryName = categoryNameArg;
		}
		LogUtil.log("IndexTodayCategoryFragment_initRootView--categoryID-->" + categoryId);
		LogUtil.log("IndexTodayCategoryFragment_initRootView--categoryName-->" + categoryName);
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the bound view fields once the view is destroyed, so the fragment does not keep
		// the old view tree.
		ButterKnife.unbind(this);
	}

	@Override
	public void onRefresh() {
		// A pull-to-refresh reloads with code 70001 instead of the 70002 used on first load, and
		// skips the config setup done in lazyLoad.
		presenter.loadData(70001);
	}


	@Override
	public void onPause() {
		super.onPause();
	}


}
