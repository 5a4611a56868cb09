/*
 * Search screen fragment that binds its views with ButterKnife, builds a SearchPresenterImpl2 over
 * itself and hands that presenter its widgets through the SearchTagView getters. Loading is lazy:
 * initListener marks the view as created and calls lazyLoad, which runs the presenter's initData
 * and initViews once, and only when the fragment is also visible to the user. onResume asks the
 * presenter to refresh on every resume. setSearchKeyword fills both keyword views and starts a
 * search. Page start and end are reported to a statistics agent.
 */
package com.sytarex.shoppingguide.page.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.db.Goods_Search_Hot_New;
import com.sytarex.shoppingguide.page.search.presenter.SearchPresenter2;
import com.sytarex.shoppingguide.page.search.presenter.SearchPresenterImpl2;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;
import com.sytarex.shoppingguide.ui.widget.CleanableEditText;
import com.sytarex.shoppingguide.util.log.KeyboardUtil;
import com.obvalia.stat.sdk.agent.StatAgent;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * The refresh and item-click callbacks have empty bodies here; SearchTagView is the contract the
 * presenter uses to reach this screen.
 */
public class DtkSearchFragment extends BaseFragment implements com.aspsine.swipetoloadlayout.OnRefreshListener,
    com.bigkoo.convenientbanner.listener.OnItemClickListener, SearchTagView
{
  /**
   * Page name passed to the statistics agent when the page starts.
   */
  private static String logTag = DtkSearchFragment.class.getSimpleName();
  // 分类视图
  @Bind(R.id.dg)
  TagFlowLayout flowlayoutSearchCategory;
  // 历史视图
  @Bind(R.id.dh)
  TagFlowLayout flowlayoutSearchHistory;
  // 热门视图
  @Bind(R.id.di)
  TagFlowLayout flowlayoutSearchHot;
  // 搜索输入框
  @Bind(R.id.cr)
  CleanableEditText edtSearchKeyword;
  // 分类搜索视图
  @Bind(R.id.lg)
  LinearLayout linearCategoryList;
  // 清空历史搜索视图
  @Bind(R.id.lh)
  LinearLayout linearClearHistory;
  // 历史搜索视图
  @Bind(R.id.mx)
  LinearLayout linearHistoryList;
  // 热点搜索视图
  @Bind(R.id.n6)
  LinearLayout linearHotList;
  // 返回按钮
  @Bind(R.id.nq)
  LinearLayout linear_left_back;
  // 右侧搜索图标
  @Bind(R.id.pk)
  LinearLayout linearRightIconSearch;
  // EditBox布局
  @Bind(R.id.ps)
  LinearLayout linearSearchEditBac;
  /**
   * Returned to the presenter as the header layout.
   */
  @Bind(R.id.pt)
  LinearLayout linearSearchTvBac;
  // 关联搜索词列表
  @Bind(R.id.rh)
  ListView list_relative_search_word;
  // 分类搜索标题
  @Bind(R.id.a1g)
  TextView tvSearchCategory;
  // 历史搜索标题
  @Bind(R.id.a1h)
  TextView tvSearchHistory;
  // 热搜搜索标题
  @Bind(R.id.a1i)
  TextView tvSearchHot;
  /**
   * Shows the keyword as plain text; setSearchKeyword sets it together with the edit box.
   */
  @Bind(R.id.a1j)
  TextView tvSearchKeyword;
  // 关联搜索词布局
  @Bind(R.id.kt)
  RelativeLayout layout_search_word_relative;
  @Bind(R.id.uh)
  ScrollView searchHistoryScrollview;
  /**
   * Created in initPresenter; onResume, lazyLoad and setSearchKeyword call it without a null
   * check.
   */
  private SearchPresenter2 presenter;

  /**
   * Set once lazyLoad has run the presenter setup and never reset here, so a recreated view does
   * not run initData and initViews again.
   */
  private boolean dataLoaded = false;

  /**
   * 创建实例，分类标签放入参数
   *
   * @param category_tag
   */
  public static DtkSearchFragment newInstance(String category_tag)
  {
    // The tag travels in the arguments Bundle under "category_tag", which the framework keeps when
    // it recreates the fragment.
    Bundle args = new Bundle();
    args.putString("category_tag", category_tag);
    DtkSearchFragment fragment = new DtkSearchFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onStart()
  {
    super.onStart();
  }

  @Override
  public void onResume()
  {
    super.onResume();
    // Runs on every resume, on top of the one-time setup in lazyLoad.
    presenter.refresh();
  }

  @Override
  protected void onInvisible()
  {
    super.onInvisible();
    // wasVisible comes from the base class; ending the page only when it had been visible keeps
    // this paired with onPageStart in loadDataLazily.
    if (wasVisible)
    {
      StatAgent.onPageEnd();
    }
  }

  @Override
  protected void lazyLoad()
  {
    // All three must hold. If the fragment becomes visible before its view exists, this call does
    // nothing, and the later call from initListener does the load.
    if (userVisible && isViewCreated && !dataLoaded)
    {
      presenter.initData();
      presenter.initViews();
      dataLoaded = true;
    }
  }

  @Override
  protected void initListener()
  {
    linear_left_back.setOnClickListener(new View.OnClickListener()
    {
      @Override
      public void onClick(View v)
      {
        // The field is null after unbind.
        if (edtSearchKeyword != null)
        {
          KeyboardUtil.hideKeyboard(edtSearchKeyword, 0);
        }
        hostActivity.finish();
      }
    });
    // Must be set before lazyLoad so that call can pass the view-created check.
    isViewCreated = true;
    lazyLoad();
  }

  @Override
  public void initPresenter()
  {
    presenter = new SearchPresenterImpl2(this);
  }

  public String getKeyword()
  {
    if (edtSearchKeyword != null)
    {
      // Returns the typed text without leading or trailing spaces, e.g. "  tea " gives "tea"; with
      // no bound edit box it returns "".
      return (edtSearchKeyword.getText().toString() + "").trim();
    }

    return "";
  }

  @Override
  public Activity getHostActivity()
  {
    return hostActivity;
  }

  @Override
  public Intent getIntent()
  {
    return hostActivity.getIntent();
  }

  @Override
  public CleanableEditText getSearchEditText()
  {
    return edtSearchKeyword;
  }

  /**
   * The presenter reaches the bound views only through these getters, so the widget each one
   * returns decides what the presenter shows, hides or fills.
   */
  @Override
  public LinearLayout getHeaderLayout()
  {
    return linearSearchTvBac;
  }

  @Override
  public TextView getTitleView()
  {
    return tvSearchKeyword;
  }

  @Override
  public LinearLayout getHotLayout()
  {
    return linearRightIconSearch;
  }

  @Override
  public LinearLayout getHistoryLayout()
  {
    return linearHotList;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                Bundle savedInstanceState)
  {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Fills every @Bind field from the created view; they stay set until onDestroyView unbinds
    // them.
    ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onItemClick(int position)
  {

  }

  @Override
  public void onAttach(Context context)
  {
    super.onAttach(context);
  }

  @Override
  public void handleIntent(Intent intent)
  {

  }

  @Override
  public LinearLayout getClearLayout()
  {
    return linearCategoryList;
  }

  @Override
  public LinearLayout getEmptyLayout()
  {
    return linearHistoryList;
  }

  @Override
  public TagFlowLayout getHotFlowLayout()
  {
    return flowlayoutSearchHot;
  }

  @Override
  public TagFlowLayout getHistoryFlowLayout()
  {
    return flowlayoutSearchCategory;
  }

  @Override
  public TagFlowLayout getRecommendFlowLayout()
  {
    return flowlayoutSearchHistory;
  }

  @Override
  public LinearLayout getFooterLayout()
  {
    return linearClearHistory;
  }

  @Override
  public RelativeLayout getListContainer()
  {
    return layout_search_word_relative;
  }

  @Override
  public ListView getListView()
  {
    return list_relative_search_word;
  }

  @Override
  public void loadDataLazily()
  {
    super.loadDataLazily();
    // Runs after the base class's lazy loading; logTag names the page.
    StatAgent.onPageStart(logTag);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
  }

  @Override
  protected void inflateLayout(LayoutInflater inflater, ViewGroup container,
                               Bundle savedInstanceState)
  {
    // Passing false leaves attaching the view to the fragment framework while still using the
    // container's layout parameters.
    rootView = inflater.inflate(R.layout.bs, container, false);
  }

  public void setSearchKeyword(String type)
  {
    // A null or empty keyword leaves the views unchanged and starts no search.
    if (type != null && !type.equals("") && type.length() > 0)
    {
      // The search item carries the keyword as both name and description, with act set to 1.
      Goods_Search_Hot_New goods_search_hot_new = new Goods_Search_Hot_New();
      goods_search_hot_new.setAct(1);
      goods_search_hot_new.setName(type);
      goods_search_hot_new.setDescribe(type);

      edtSearchKeyword.setText(type);
      tvSearchKeyword.setText(type);
      // Puts the cursor after the last character, e.g. index 3 for "tea".
      edtSearchKeyword.setSelection(type.length());
      // Needs the views bound and the presenter created; calling this before binding fails at
      // edtSearchKeyword.
      presenter.doSearch(goods_search_hot_new);
    }
  }

  @Override
  public void onDestroyView()
  {
    super.onDestroyView();
    // Nulls the bound fields after the base class tears down the view.
    ButterKnife.unbind(this);
  }

  @Override
  public void onRefresh()
  {

  }

  @Override
  public void onPause()
  {
    super.onPause();
  }
}
