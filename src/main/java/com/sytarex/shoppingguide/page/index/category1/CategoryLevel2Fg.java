/*
 * Fragment showing one CategoryLevel2Base as a grid of three columns. newInstance puts the base
 * into the argument Bundle; onCreateView reads it back, builds a CategoryLevel2Adapter and a span
 * lookup that gives icon cells one column and every other type a full row. A tap turns the item's
 * title and jump fields into an IntentDataBean for GlobalIntentUtil. Create it only through
 * newInstance, because onCreateView reads getArguments() without a null check.
 */
package com.sytarex.shoppingguide.page.index.category1;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.sytarex.shoppingguide.page.index.category1.adapter.CategoryLevel2Adapter;
import com.sytarex.shoppingguide.page.index.category1.bean.CategoryLevel2Base;
import com.sytarex.shoppingguide.util.intent.global.GlobalIntentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 超级分类右侧的一页：分类标题、banner（有时）和子分类图标（每行 3 个）；点击按 jump_type/jump_value 跳转
 */
public class CategoryLevel2Fg extends Fragment {

    /**
     * Bundle key shared by newInstance and onCreateView; both must use the same string.
     */
    private static final String ARG_CATEGORY = "category_level2_base";

    public static CategoryLevel2Fg newInstance(CategoryLevel2Base categoryLevel2Base) {
        Bundle args = new Bundle();
        // Stored as Serializable so the data survives the fragment being recreated by the system.
        args.putSerializable(ARG_CATEGORY, categoryLevel2Base);
        CategoryLevel2Fg fragment = new CategoryLevel2Fg();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.category_level2_page, container, false);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.category_level2_recycler);
        CategoryLevel2Base base = (CategoryLevel2Base) getArguments().getSerializable(ARG_CATEGORY);
        // A null base or null item list yields an empty grid rather than a crash.
        List<CategoryLevel2> items = base != null && base.getCategoryLevel2() != null
                ? base.getCategoryLevel2() : new ArrayList<CategoryLevel2>();

        // Final because the span lookup and click listener, both anonymous classes, read it.
        final CategoryLevel2Adapter adapter = new CategoryLevel2Adapter(getActivity(), items);
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        // Example: types [4, 1, 1, 1, 1, 2] give spans [3, 1, 1, 1, 1, 3]; the title fills row
        // one, three icons fill row two, the fourth icon starts row three and the banner, needing
        // three columns, wraps to row four.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 子分类图标每行 3 个，标题和 banner 占满一行
                return adapter.getItemViewType(position) == 1 ? 1 : 3;
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new CategoryLevel2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position comes from the adapter at click time, so it indexes the same list
                // getItem reads.
                openCategoryLink(adapter.getItem(position));
            }
        });
        recyclerView.setAdapter(adapter);
        return rootView;
    }

    /**
     * Maps title to title, jump_type to type and jump_value to url; interpreting them is left to
     * GlobalIntentUtil.
     */
    private void openCategoryLink(CategoryLevel2 categoryLevel2) {
        IntentDataBean intentDataBean = new IntentDataBean();
        intentDataBean.setTitle(categoryLevel2.getTitle());
        intentDataBean.setType(categoryLevel2.getJump_type());
        intentDataBean.setUrl(categoryLevel2.getJump_value());
        GlobalIntentUtil.go(intentDataBean, getActivity());
    }
}
