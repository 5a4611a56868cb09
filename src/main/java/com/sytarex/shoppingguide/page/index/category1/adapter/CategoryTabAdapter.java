/*
 * Supplies VerticalTabLayout with one tab per CategoryLevel1, titled by the category's title. A
 * null list gives zero tabs; getTitle expects a valid position.
 */
package com.sytarex.shoppingguide.page.index.category1.adapter;

import android.content.Context;

import com.sytarex.shoppingguide.page.index.category1.bean.CategoryLevel1;
import com.sytarex.shoppingguide.page.index.category1.widget.verticaltablayout.TabAdapter;

import java.util.List;

/**
 * 超级分类左侧标签：每个一级分类的名称
 */
public class CategoryTabAdapter implements TabAdapter {

    private Context context;
    private List<CategoryLevel1> categories;

    public CategoryTabAdapter(Context context, List<CategoryLevel1> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public String getTitle(int position) {
        return categories.get(position).getTitle();
    }
}
