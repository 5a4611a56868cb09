/*
 * Provides static helpers shared by the search screens. They read and write search history through
 * a SearchWordsDao, read hot words and home category titles, match typed input against those
 * lists, and bind word lists into TagFlowLayout tags, an EditText search box and a suggestions
 * ListView. Callbacks go through SearchBoxListener: the keyboard search key and a tapped
 * suggestion call onSearch, and each text change calls onInput. The class is stateless, so callers
 * hold the lists and pass them back in.
 */
package com.sytarex.shoppingguide.page.search.presenter;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.dao.TodayClassifyDaoImpl;
import com.sytarex.shoppingguide.dao.contract.SearchWordsDao;
import com.sytarex.shoppingguide.model.db.Goods_Search_History;
import com.sytarex.shoppingguide.model.db.Goods_Search_Hot_New;
import com.sytarex.shoppingguide.model.db.Today_Classify;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页共用：搜索历史（每个词一条，新的在前）、热词、分类名、联想词与标签视图
 */
public final class SearchWordsHelper {

    // 联想词最多条数
    private static final int MAX_RELATED = 10;

    /**
     * Private constructor; the class holds only static methods.
     */
    private SearchWordsHelper() {
    }

    /**
     * 搜索历史关键词，新的在前
     */
    public static List<String> historyWords(SearchWordsDao dao) {
        List<String> words = new ArrayList<>();
        // The order clause is passed to the DAO, so the newest search comes first in the returned
        // list.
        for (Goods_Search_History history : dao.findAllHistory("search_time desc")) {
            words.add(history.getName());
        }
        return words;
    }

    /**
     * 记入搜索历史：同一关键词只留一条（最新的）
     */
    public static void saveHistory(SearchWordsDao dao, String keyword) {
        // Deleting the old row before inserting keeps one row per keyword, and the fresh timestamp
        // moves a repeated search to the front. Doubling single quotes keeps the keyword inside
        // the SQL string literal, e.g. it's becomes name = 'it''s'.
        dao.deleteHistory("name = '" + keyword.replace("'", "''") + "'");
        Goods_Search_History history = new Goods_Search_History();
        history.setName(keyword);
        history.setSearch_time(System.currentTimeMillis());
        dao.saveHistory(history);
    }

    /**
     * 热搜词（不含搜索框的默认词）
     */
    public static List<String> hotWords(SearchWordsDao dao) {
        List<String> words = new ArrayList<>();
        for (Goods_Search_Hot_New hot : dao.findAllHotSearch("")) {
            // Entries with assign 1 are skipped, as are null or all-space names.
            if (hot.getAssign() != 1 && hot.getName() != null && hot.getName().trim().length() > 0) {
                words.add(hot.getName());
            }
        }
        return words;
    }

    /**
     * 首页分类名（不含"精选"）
     */
    public static List<String> categoryWords() {
        List<String> words = new ArrayList<>();
        for (Today_Classify classify : new TodayClassifyDaoImpl().query("", "")) {
            // Titles that are null are skipped, along with the entry whose cid is -1.
            if (classify.getCid() != -1 && classify.getTitle() != null) {
                words.add(classify.getTitle());
            }
        }
        return words;
    }

    /**
     * 输入时的联想词：各来源中包含输入内容的词，去重
     */
    public static List<String> relatedWords(String input, List<String> history, List<String> hot, List<String> categories) {
        List<String> related = new ArrayList<>();
        // Matching is case-insensitive on the trimmed input; all-space input returns an empty
        // list, which makes showRelatedWords hide the suggestions.
        String key = input.trim().toLowerCase();
        if (key.length() == 0) {
            return related;
        }
        List<String> all = new ArrayList<>(history);
        all.addAll(hot);
        all.addAll(categories);
        for (String word : all) {
            // The dedupe uses exact string equality, so "Shoes" and "shoes" both stay. Example:
            // input " Sh" with history [shoes] and hot [Shirt, shoes] gives [shoes, Shirt]. Once
            // 10 words are collected the loop keeps running but adds nothing.
            if (word.toLowerCase().contains(key) && !related.contains(word) && related.size() < MAX_RELATED) {
                related.add(word);
            }
        }
        return related;
    }

    /**
     * 把关键词作为标签放入标签视图，点击标签回调 listener
     */
    public static void bindTags(final Activity activity, TagFlowLayout flowLayout, List<String> words,
                                TagFlowLayout.OnTagClickListener listener) {
        flowLayout.setAdapter(new TagAdapter<String>(words) {
            @Override
            public View getView(FlowLayout parent, int position, String word) {
                // A new TextView is built for every tag, so styling lives here and not in a layout
                // file.
                TextView tag = new TextView(activity);
                tag.setText(word);
                tag.setGravity(Gravity.CENTER);
                tag.setSingleLine(true);
                tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
                tag.setTextColor(activity.getResources().getColor(R.color.search_tag_text));
                tag.setBackgroundResource(R.drawable.search_tag_bac);
                // Padding and margins are given in dp and converted to pixels, so spacing scales
                // with screen density.
                int padH = DensityUtil.dp2px(12);
                int padV = DensityUtil.dp2px(5);
                tag.setPadding(padH, padV, padH, padV);
                // MarginLayoutParams is used so the flow layout can apply the 5dp margin on every
                // side of each tag.
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                int margin = DensityUtil.dp2px(5);
                params.setMargins(margin, margin, margin, margin);
                tag.setLayoutParams(params);
                return tag;
            }
        });
        // The click listener is set separately from the adapter, so each rebind must pass its own
        // listener for the new list.
        flowLayout.setOnTagClickListener(listener);
    }

    /**
     * 搜索框与联想词的回调
     */
    public interface SearchBoxListener {

        // 键盘搜索键、点联想词：搜这个词
        void onSearch(String word);

        // 输入内容变了
        void onInput(String input);
    }

    /**
     * 搜索框：键盘上是搜索键，按下时与输入变化时回调 listener
     */
    public static void bindSearchBox(EditText editText, final SearchBoxListener listener) {
        // Sets the keyboard's action key to search; the listener below acts only on that action.
        editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    listener.onSearch(v.getText().toString());
                    // Returning true consumes the search action; other actions return false and
                    // keep their default handling.
                    return true;
                }
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires after every change to the text, including changes made in code, so each
                // edit recomputes suggestions.
                listener.onInput(s.toString());
            }
        });
    }

    /**
     * 联想词：有则列入 listView 并显示 container（点一条即搜它），没有则隐藏 container
     */
    public static void showRelatedWords(Activity activity, ListView listView, View container, final List<String> words,
                                        final SearchBoxListener listener) {
        // Empty suggestions hide the container and leave the old adapter in place, since it is not
        // visible.
        if (words.size() == 0) {
            container.setVisibility(View.GONE);
            return;
        }
        listView.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, words));
        // The click handler indexes the words list bound on this call, so positions match what is
        // on screen.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                listener.onSearch(words.get(position));
            }
        });
        container.setVisibility(View.VISIBLE);
    }
}
