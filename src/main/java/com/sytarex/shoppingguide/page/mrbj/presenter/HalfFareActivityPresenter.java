/*
 * Loads the list of half-price rounds and turns it into a tabbed pager with one page per round.
 * loadRounds makes the first request and builds the adapter and tabs. It picks the starting page
 * from the round flagged current or from a round named in the launch intent, then installs a page
 * listener. Each page selection re-highlights the tab text and calls loadRoundGoods, which fetches
 * the round list again. The adapter is rebuilt only when isRoundsChanged finds the round sequence
 * differs from currentRounds. currentRounds and pagerAdapter are shared by these paths, so
 * loadRounds must succeed before any page change is handled.
 */
package com.sytarex.shoppingguide.page.mrbj.presenter;

import rx.functions.Action1;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.model.RushBuyRoundBean;
import com.sytarex.shoppingguide.model.response.ResponseRushBuyRound;
import com.sytarex.shoppingguide.network.ApiClient;
import com.sytarex.shoppingguide.network.ApiParams;
import com.sytarex.shoppingguide.page.halffare.HalfFareActivityView;
import com.sytarex.shoppingguide.page.mrbj.adapter.HalfFareFragmentAdapter;
import com.sytarex.shoppingguide.ui.activity.base.BaseActivity;
import com.sytarex.shoppingguide.ui.widget.tablayout.TabEntity;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HalfFareActivityPresenter implements HalfFareActivityContract {
    private HalfFareActivityView view;
    private BaseActivity activity;
    private Context context;
    private HalfFareFragmentAdapter pagerAdapter;
    private Intent intent;
    private IntentDataBean intentData;
    /**
     * 0 until loadRounds has applied its first page choice, then 1; getCurrentPage applies the
     * intent's requested round only while this is 0.
     */
    private int currentPage = 0;
    /**
     * fetchedRounds holds the latest re-fetch from loadRoundGoods. currentRounds is the list the
     * adapter and the page listener index into; loadRounds replaces it, and so does
     * isRoundsChanged when the sequence differs.
     */
    private List<RushBuyRoundBean> fetchedRounds, currentRounds;

    /**
     * Pulls the activity, application context and launch intent from the view at construction, so
     * the view must already return its activity at this point.
     */
    public HalfFareActivityPresenter(HalfFareActivityView view) {
        this.view = view;
        activity = this.view.getActivity();
        context = activity.getApplicationContext();
        intent = activity.getIntent();
        currentPage = 0;
    }

    /**
     * Returns the pager index to open, starting from the passed index (the round flagged current).
     * While currentPage is 0, that index is replaced by the index of the round whose display text
     * equals the intent's sub_column. If several rounds match, the last one wins. With no intent
     * bean, an empty sub_column or no rounds, the passed index comes back unchanged. Example:
     * rounds showing A, B, C, sub_column B and passed index 0 return 1.
     */
    private int getCurrentPage(int currentRoundPosition) {
        // Read again on every call from the launch intent under the key intentBean.
        intentData = (IntentDataBean) intent.getSerializableExtra("intentBean");
        if (intentData != null) {
            String jumpPage = intentData.getSub_column();
            LogUtil.log("HalfFareNewAcPresenter---getCurrentPage--jumpPage-->" + jumpPage);
            if (currentPage == 0) {
                if (currentRounds != null && currentRounds.size() > 0 && !TextUtils.isEmpty(jumpPage)) {
                    for (int i = 0; i < currentRounds.size(); i++) {
                        // String concatenation turns round_show into text before it is compared
                        // with sub_column.
                        if (("" + currentRounds.get(i).getRound_show()).equals(jumpPage)) {
                            currentRoundPosition = i;
                            LogUtil.log("HalfFareNewAcPresenter---getCurrentPage--currentPage-1->" + currentRoundPosition);
                        }
                    }
                } else {
                    LogUtil.log("HalfFareNewAcPresenter---getCurrentPage--currentPage-2->" + currentRoundPosition);
                }
            }
        }
        LogUtil.log("HalfFareNewAcPresenter---getCurrentPage--currentPage-3->" + currentRoundPosition);
        return currentRoundPosition;
    }

    /**
     * Called on each page selection. Re-requests the same round list as loadRounds, then rebuilds
     * the tab entities from the reply. It picks the round flagged current, overrides that with the
     * index whose show text equals round, and moves the pager there only when the round sequence
     * changed.
     */
    private void loadRoundGoods(int position, final String round) {
        Map<String, Object> map = new HashMap<>();
        map.put("r", ApiParams.encode("ddq/half-price-rounds"));
        Map<String, Object> signMap = ApiParams.build(map, activity);
        ApiClient.create("https://mapi.shopguide.example/")
                .getRushRounds(signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseRushBuyRound>() {
                    @Override
                    public void call(ResponseRushBuyRound responseRushBuyRound) {
                        if (null != responseRushBuyRound) {
                            if (responseRushBuyRound.getStatus() == 0) {
                                fetchedRounds = new ArrayList<>();
                                fetchedRounds = responseRushBuyRound.getData();
                                // An empty reply leaves the tabs, the adapter and the current page
                                // as they are.
                                if (fetchedRounds.size() > 0) {
                                    List<TabEntity> mTabEntities = new ArrayList<>();
                                    int currentPositionLocal = 0;
                                    int jumpPosition = -1;
                                    for (int i = 0; i < fetchedRounds.size(); i++) {
                                        RushBuyRoundBean rushBuyRoundBean = fetchedRounds.get(i);
                                        TabEntity tabEntity = new TabEntity();
                                        tabEntity.setTitle(rushBuyRoundBean.getRound_show());
                                        tabEntity.setOver(rushBuyRoundBean.getOver());
                                        tabEntity.setRoundType(rushBuyRoundBean.getRound_type());
                                        mTabEntities.add(tabEntity);
                                        // When several rounds carry is_current 1 the last one
                                        // wins; with none, the index stays 0.
                                        if (rushBuyRoundBean.getIs_current() == 1) {
                                            currentPositionLocal = i;
                                            LogUtil.log("HalfFareNewAcPresenter_call--getIs_current-->" + currentPositionLocal);
                                        }

                                        // round is the show text of the page just selected, so a
                                        // match keeps the pager on that page even if the server's
                                        // current round has moved. Example: the text is found at
                                        // index 2 while is_current is at 0, so the pager targets
                                        // 2.
                                        if (round.equals(rushBuyRoundBean.getRound_show())) {
                                            jumpPosition = i;
                                        }
                                    }
                                    if (jumpPosition != -1) {
                                        currentPositionLocal = jumpPosition;
                                    }
                                    LogUtil.log("HalfFareNewAcPresenter_call--currentType-->" + currentPositionLocal);
                                    // When it reports a change, isRoundsChanged also swaps
                                    // currentRounds to the new list, so the page listener indexes
                                    // the fresh list afterwards.
                                    boolean isUpdate = isRoundsChanged(fetchedRounds);
                                    if (isUpdate) {
                                        // The adapter gets the new rounds before the tabs are
                                        // rebuilt and the pager is moved, so tab count and page
                                        // count agree.
                                        pagerAdapter.setRounds(fetchedRounds);
                                        setupTabs(mTabEntities);
                                        view.getViewPager().setCurrentItem(currentPositionLocal);
                                    } else {
                                        // With an unchanged sequence the tabs are still rebuilt
                                        // from the fresh reply, so over and round type flags
                                        // update without moving the pager.
                                        setupTabs(mTabEntities);
                                    }
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only logged; tabs and pages stay as they were.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Shows the tab strip and binds it to the pager with one entity per round. The sizes 17 and 20
     * match those onPageSelected uses: 17 for every tab, then 20 for the selected one.
     */
    private void setupTabs(List<TabEntity> mTabEntities) {

        view.getTabLayout().setVisibility(View.VISIBLE);
        view.getTabLayout().setViewPager(view.getViewPager(), mTabEntities);
        view.getTabLayout().setTextSizes(17f, 20f);
    }

    /**
     * Compares currentRounds with rounds by count and by the concatenation of every round's round
     * value. If both match it returns false. Otherwise it stores rounds as currentRounds and
     * returns true. Example: current 10, 12, 15 and fetched 10, 12, 15 both give 101215 and size
     * 3, so false. Fetched 12, 15, 18 differs, so true, and currentRounds becomes that list.
     * currentRounds is set by loadRounds before any caller runs.
     */
    private boolean isRoundsChanged(List<RushBuyRoundBean> rounds) {
        String indicatorStrTemp = "", indicatorStrUpdate = "";
        for (RushBuyRoundBean roundBean : currentRounds) {
            LogUtil.log("IndexDdqFgPresenter_isIndicatorUpdate--getRound-->" + roundBean.getRound());
            indicatorStrTemp = indicatorStrTemp.concat(roundBean.getRound());
        }
        LogUtil.log("IndexDdqFgPresenter_isIndicatorUpdate--indicatorStrTemp-->" + indicatorStrTemp);
        for (RushBuyRoundBean roundBean : rounds) {
            LogUtil.log("IndexDdqFgPresenter_isIndicatorUpdate--getRound-->" + roundBean.getRound());
            indicatorStrUpdate = indicatorStrUpdate.concat(roundBean.getRound());
        }

        LogUtil.log("IndexDdqFgPresenter_isIndicatorUpdate-indicatorStrUpdate--->" + indicatorStrUpdate);
        boolean isChange;
        if (rounds.size() == currentRounds.size() && indicatorStrTemp.equals(indicatorStrUpdate)) {
            isChange = false;
        } else {
            isChange = true;
            // The new list is adopted only on change; when equal, the old list object stays in
            // use.
            currentRounds = rounds;
        }
        LogUtil.log("HalfFareNewAcPresenter_call--isChange-->" + isChange);
        return isChange;
    }

    /**
     * On a non-empty success, builds the adapter and tabs, reveals the content, selects the
     * starting page and registers the listener that drives later refreshes. An empty list, a
     * non-zero status or an error only hides the loading layout, leaving the content hidden. A
     * null reply changes nothing.
     */
    @Override
    public void loadRounds() {
        Map<String, Object> map = new HashMap<>();
        map.put("r", ApiParams.encode("ddq/half-price-rounds"));
        Map<String, Object> signMap = ApiParams.build(map, activity);
        ApiClient.create("https://mapi.shopguide.example/")
                .getRushRounds(signMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseRushBuyRound>() {
                    @Override
                    public void call(ResponseRushBuyRound responseRushBuyRound) {
                        if (null != responseRushBuyRound) {
                            if (responseRushBuyRound.getStatus() == 0) {
                                // Assigned before the adapter is built so that getCurrentPage and
                                // the page listener read this same list.
                                currentRounds = new ArrayList<>();
                                currentRounds = responseRushBuyRound.getData();
                                if (currentRounds.size() > 0) {
                                    int currentPositionLocal = 0;
                                    List<TabEntity> mTabEntities = new ArrayList<>();
                                    for (int i = 0; i < currentRounds.size(); i++) {
                                        RushBuyRoundBean rushBuyRoundBean = currentRounds.get(i);
                                        TabEntity tabEntity = new TabEntity();
                                        tabEntity.setTitle(rushBuyRoundBean.getRound_show());
                                        tabEntity.setOver(rushBuyRoundBean.getOver());
                                        tabEntity.setRoundType(rushBuyRoundBean.getRound_type());
                                        mTabEntities.add(tabEntity);
                                        if (rushBuyRoundBean.getIs_current() == 1) {
                                            currentPositionLocal = i;
                                        }
                                    }
                                    // The adapter is built on the activity's support fragment
                                    // manager from the full round list.
                                    pagerAdapter = new HalfFareFragmentAdapter(activity.getSupportFragmentManager(), currentRounds);
                                    view.getViewPager().setAdapter(pagerAdapter);
                                    view.getContentLayout().setVisibility(View.VISIBLE);
                                    view.getLoadingLayout().setVisibility(View.GONE);
                                    // The offscreen limit equals the round count, so each round's
                                    // page stays alive once it has been created.
                                    view.getViewPager().setOffscreenPageLimit(currentRounds.size());
                                    setupTabs(mTabEntities);
                                    final int currentPositionCache = currentPositionLocal;
                                    // The starting page is the is_current index, possibly replaced
                                    // by the intent's requested round.
                                    int currentPagePresent = getCurrentPage(currentPositionCache);
                                    view.getViewPager().setCurrentItem(currentPagePresent);
                                    // From here on getCurrentPage no longer applies the intent's
                                    // round.
                                    currentPage = 1;
                                    // setOnPageChangeListener replaces any earlier listener, so
                                    // repeated loads leave exactly one.
                                    view.getViewPager().setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                        @Override
                                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                        }

                                        @Override
                                        public void onPageSelected(int position) {
                                            // Resets every tab's text view (R.id.bw) to 17, then
                                            // enlarges the selected tab to 20; the count comes
                                            // from currentRounds.
                                            int fixedCount = currentRounds.size();
                                            for (int i = 0; i < fixedCount; i++) {
                                                ((TextView) view.getTabLayout().getTabView(i).findViewById(R.id.bw)).setTextSize(17f);
                                            }
                                            ((TextView) view.getTabLayout().getTabView(position).findViewById(R.id.bw)).setTextSize(20f);
                                            // Passes the selected round's show text so
                                            // loadRoundGoods can keep the pager on that round
                                            // after the refresh.
                                            loadRoundGoods(position, currentRounds.get(position).getRound_show());
                                        }

                                        @Override
                                        public void onPageScrollStateChanged(int state) {

                                        }
                                    });
                                } else {
                                    // Empty round list: the loading layout goes away while the
                                    // content layout stays hidden.
                                    view.getLoadingLayout().setVisibility(View.GONE);
                                }
                            } else {
                                view.getLoadingLayout().setVisibility(View.GONE);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // Network errors hide the loading layout and leave the content hidden.
                        view.getLoadingLayout().setVisibility(View.GONE);
                    }
                });
    }


}
