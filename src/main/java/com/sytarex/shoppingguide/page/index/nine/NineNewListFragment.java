/*
 * Shows one category page inside the ViewPager that NineNewPresenter builds. It receives its
 * NineNewTabBean through arguments, inflates its layout and binds its widgets with ButterKnife.
 * Those widgets reach a NineNewListPresenterImpl through the NineNewListView getters. Loading is
 * lazy: once the view exists and the page is visible to the user, lazyLoad selects tab 1, and if
 * the list still has no adapter it shows the retry screen and requests the page. Some layouts it
 * reports come from static accessors of IndexNineNewFragment rather than from its own view.
 */
package com.sytarex.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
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

import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.sytarex.shoppingguide.page.index.nine.presenter.NineNewListPresenter;
import com.sytarex.shoppingguide.page.index.nine.presenter.NineNewListPresenterImpl;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;
import com.sytarex.shoppingguide.util.TrackUtil;

public class NineNewListFragment extends BaseFragment implements OnItemClickListener,
        NineNewListView {

    @Bind(R.id.ve)
    BetterRecyclerView recyclerGoodsList;
    @Bind(R.id.u5)
    NestedScrollView scrollLoadStatusBase;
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
    @Bind(R.id.sy)
    RelativeLayout relativeEmptyBase;

    /**
     * Static, so one value covers every instance: the latest onResume of any page sets it to 0 and
     * the latest onPause sets it to 1.
     */
    public static int loadState = 0;

    /**
     * Replaced in inflateLayout by the bean from the arguments; the initial empty bean only covers
     * calls made before that.
     */
    private NineNewTabBean tabBean = new NineNewTabBean();
    private NineNewListPresenter presenter;

    /**
     * inflateLayout reads the tab back under the same "rushBuyRound" key, so pages must be created
     * through this factory for their arguments to exist.
     */
    public static NineNewListFragment newInstance(NineNewTabBean nineNewTabBeen) {
        Bundle args = new Bundle();
        args.putSerializable("rushBuyRound", nineNewTabBeen);
        NineNewListFragment fragment = new NineNewListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadState = 0;
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (wasVisible && tabBean.getTitle() != null) {
        }
    }

    @Override
    protected void lazyLoad() {
        // Both flags come from BaseFragment, and presenter must already have been created by
        // initPresenter. The adapter check stops a page that already shows data from reloading
        // every time it becomes visible again.
        if (userVisible && isViewCreated) {
            presenter.selectTab(1);
            if (recyclerGoodsList.getAdapter() == null && hostActivity != null) {
                presenter.showErrorRetry();
                presenter.loadPage(70004);
            }
        }

    }

    @Override
    protected void initListener() {
        // The flag is set before lazyLoad because its guard requires it. This lets a page that
        // became visible before its view was ready start loading now.
        isViewCreated = true;
        lazyLoad();
    }

    @Override
    public void initPresenter() {
        presenter = new NineNewListPresenterImpl(this);
    }

    /**
     * Called by NineNewPresenter.refreshCurrentPage. It builds a fresh presenter instead of using
     * the field and requests with type 70001.
     */
    public void loadData() {
        NineNewListPresenter nineNewListPresenter = new NineNewListPresenterImpl(this);
        nineNewListPresenter.loadPage(70001);

    }

    public Activity getHostActivity() {
        return hostActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to follow super.onCreateView, because the @Bind fields are looked up in the
        // view it returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onItemClick(int i) {

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public LinearLayout getTopLayout() {
        // The top, empty and header layouts all come from IndexNineNewFragment's static accessors,
        // not from this page's own layout.
        return IndexNineNewFragment.getLinearNavRight();
    }

    @Override
    public LinearLayout getErrorLayout() {
        return linearErrorReload;
    }

    @Override
    public LinearLayout getLoadingLayout() {
        return linearLoading;
    }

    @Override
    protected void loadDataLazily() {
        super.loadDataLazily();
        // Tracking fires only for a page that has been visible and whose tab bean has a title.
        if (wasVisible && tabBean.getTitle() != null) {
            TrackUtil.track(getContext(), "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public BetterRecyclerView getRecyclerView() {
        return recyclerGoodsList;
    }

    @Override
    protected void inflateLayout(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.bl, container, false);
        // Reads the tab stored by newInstance; without those arguments getArguments() returns null
        // here.
        tabBean = (NineNewTabBean) getArguments().getSerializable("rushBuyRound");
    }


    @Override
    public NineNewTabBean getTabBean() {
        return tabBean;
    }

    @Override
    public RelativeLayout getEmptyLayout() {
        return IndexNineNewFragment.getRelativeHeader();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call every @Bind field is null until the view is created again.
        ButterKnife.unbind(this);
    }

    @Override
    public LinearLayout getHeaderLayout() {
        return IndexNineNewFragment.getLinearNavLeft();
    }

    @Override
    public NestedScrollView getScrollView() {
        return scrollLoadStatusBase;
    }

    @Override
    public Button getReloadButton() {
        return btnErrorReload;
    }

    @Override
    public void onPause() {
        super.onPause();
        loadState = 1;

    }

}
