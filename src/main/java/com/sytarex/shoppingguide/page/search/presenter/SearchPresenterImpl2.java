/*
 * Drives the search entry screen. initData fills the hint and the hot and category tags, then
 * calls refresh for the history tags. initViews wires the search button, the keyboard search key,
 * live input and clear-history. Every search path funnels through searchWord into doSearch, which
 * saves the word to history, hides the keyboard and suggestions, opens the result page, then
 * refreshes history. The three word lists are shared state: tag click handlers index into them by
 * position, and related-word suggestions are computed from whatever they hold at input time, so
 * input before initData yields no suggestions.
 */
package com.sytarex.shoppingguide.page.search.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sytarex.shoppingguide.dao.SearchWordsDaoImpl;
import com.sytarex.shoppingguide.dao.contract.SearchWordsDao;
import com.sytarex.shoppingguide.model.db.Goods_Search_Hot_New;
import com.sytarex.shoppingguide.page.search.GoodsSearchDtkActivity;
import com.sytarex.shoppingguide.page.search.SearchTagView;
import com.sytarex.shoppingguide.util.log.KeyboardUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索入口的 Presenter：提示词、热词/分类/历史标签、联想词；搜索时记入历史并打开搜券结果页。
 * 视图的 getter 按 DtkSearchFragment 的接线使用：getHotLayout 为搜索按钮，getHistoryLayout 为热搜区，
 * getClearLayout 为分类区，getEmptyLayout 为历史区，getHistoryFlowLayout 为分类标签，
 * getRecommendFlowLayout 为历史标签，getFooterLayout 为清空历史，getListContainer/getListView 为联想词。
 */
public class SearchPresenterImpl2 implements SearchPresenter2, SearchWordsHelper.SearchBoxListener {

    private SearchTagView view;
    private Activity activity;
    private SearchWordsDao searchWordsDao;

    /**
     * Replaced as a whole, not mutated, each time its tags are rebound; click handlers read the
     * field at click time, so positions match the list last bound.
     */
    private List<String> hotWords = new ArrayList<>();
    private List<String> categoryWords = new ArrayList<>();
    private List<String> historyWords = new ArrayList<>();

    public SearchPresenterImpl2(SearchTagView view) {
        this.view = view;
        this.activity = view.getHostActivity();
        this.searchWordsDao = new SearchWordsDaoImpl();
    }

    @Override
    public void initData() {
        // 搜索框提示词（首页/分类页带来的默认词）
        Goods_Search_Hot_New fromWord = (Goods_Search_Hot_New) view.getIntent().getSerializableExtra("intent_search_data_from");
        // Only a non-blank describe replaces the hint; otherwise the layout's own hint stays.
        if (fromWord != null && fromWord.getDescribe() != null && fromWord.getDescribe().trim().length() > 0) {
            view.getSearchEditText().setHint(fromWord.getDescribe());
        }
        // 热搜
        hotWords = SearchWordsHelper.hotWords(searchWordsDao);
        if (hotWords.size() > 0) {
            view.getHistoryLayout().setVisibility(View.VISIBLE);
            // The handler reads the hotWords field when clicked, so the tapped position indexes
            // the same list just bound.
            SearchWordsHelper.bindTags(activity, view.getHotFlowLayout(), hotWords, new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View tagView, int position, FlowLayout parent) {
                    searchWord(hotWords.get(position));
                    return true;
                }
            });
        } else {
            view.getHistoryLayout().setVisibility(View.GONE);
        }
        // 分类
        categoryWords = SearchWordsHelper.categoryWords();
        if (categoryWords.size() > 0) {
            view.getClearLayout().setVisibility(View.VISIBLE);
            SearchWordsHelper.bindTags(activity, view.getHistoryFlowLayout(), categoryWords, new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View tagView, int position, FlowLayout parent) {
                    searchWord(categoryWords.get(position));
                    return true;
                }
            });
        } else {
            view.getClearLayout().setVisibility(View.GONE);
        }
        // 历史
        refresh();
    }

    @Override
    public void initViews() {
        // Both the header and the suggestions container start hidden; showRelatedWords shows the
        // container only when there are matches.
        view.getHeaderLayout().setVisibility(View.GONE);
        view.getListContainer().setVisibility(View.GONE);
        // 搜索按钮
        view.getHotLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Raw box text is passed through; blank input is dropped later by doSearch.
                searchWord(view.getSearchEditText().getText().toString());
            }
        });
        // 键盘搜索键；输入时的联想词
        SearchWordsHelper.bindSearchBox(view.getSearchEditText(), this);
        // 清空历史
        view.getFooterLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After clearing through the DAO, refresh re-reads history and hides the history
                // area if the list comes back empty.
                searchWordsDao.deleteHistory("");
                refresh();
            }
        });
    }

    @Override
    public void refresh() {
        // Re-reading from the DAO picks up the newest-first order, so a word just searched appears
        // as the first history tag.
        historyWords = SearchWordsHelper.historyWords(searchWordsDao);
        if (historyWords.size() > 0) {
            view.getEmptyLayout().setVisibility(View.VISIBLE);
            SearchWordsHelper.bindTags(activity, view.getRecommendFlowLayout(), historyWords, new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View tagView, int position, FlowLayout parent) {
                    searchWord(historyWords.get(position));
                    return true;
                }
            });
        } else {
            view.getEmptyLayout().setVisibility(View.GONE);
        }
    }

    @Override
    public void doSearch(Goods_Search_Hot_New searchWord) {
        // Trimming means " shoes " is saved and searched as "shoes"; a null or all-space name
        // becomes empty and stops the search before anything is saved or launched.
        String keyword = searchWord.getName() == null ? "" : searchWord.getName().trim();
        if (keyword.length() == 0) {
            return;
        }
        // History is saved before the result page opens, so it is already stored by the time
        // refresh runs below.
        SearchWordsHelper.saveHistory(searchWordsDao, keyword);
        KeyboardUtil.hideKeyboard(view.getSearchEditText(), 0);
        // Hides any open suggestions so they are gone when the user comes back to this screen.
        view.getListContainer().setVisibility(View.GONE);
        Intent intent = new Intent(activity, GoodsSearchDtkActivity.class);
        intent.putExtra("intent_search_keyword", keyword);
        activity.startActivity(intent);
        // Runs after startActivity so the history tags already include this keyword when the user
        // returns.
        refresh();
    }

    @Override
    public void onSearch(String word) {
        searchWord(word);
    }

    @Override
    public void onInput(String input) {
        showRelatedWords(input);
    }

    private void searchWord(String word) {
        // Wraps a plain word in the same bean type doSearch takes, filling name and describe with
        // the word; only the name is read by doSearch.
        Goods_Search_Hot_New searchWord = new Goods_Search_Hot_New();
        searchWord.setAct(1);
        searchWord.setName(word);
        searchWord.setDescribe(word);
        doSearch(searchWord);
    }

    private void showRelatedWords(String input) {
        // Suggestions are drawn from the in-memory lists in the order history, hot, categories, so
        // a word in history ranks ahead of the same word in hot.
        SearchWordsHelper.showRelatedWords(activity, view.getListView(), view.getListContainer(),
                SearchWordsHelper.relatedWords(input, historyWords, hotWords, categoryWords), this);
    }
}
