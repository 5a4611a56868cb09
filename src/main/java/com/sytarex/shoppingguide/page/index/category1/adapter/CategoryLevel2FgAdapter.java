/*
 * Pager adapter creating one CategoryLevel2Fg per CategoryLevel2Base. Since pages get their data
 * only at creation through arguments, getItemPosition returns POSITION_NONE so that after setData
 * every page is destroyed and rebuilt with the new list. A null list counts as zero pages.
 */
package com.sytarex.shoppingguide.page.index.category1.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.sytarex.shoppingguide.page.index.category1.CategoryLevel2Fg;
import com.sytarex.shoppingguide.page.index.category1.bean.CategoryLevel2Base;

import java.util.List;

/**
 * 超级分类右侧的页面：每个一级分类一页（CategoryLevel2Fg）
 */
public class CategoryLevel2FgAdapter extends FragmentStatePagerAdapter {

    private List<CategoryLevel2Base> categories;

    public CategoryLevel2FgAdapter(FragmentManager fm, List<CategoryLevel2Base> categories) {
        super(fm);
        this.categories = categories;
    }

    public void setData(List<CategoryLevel2Base> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return CategoryLevel2Fg.newInstance(categories.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // Without this the pager would keep old fragments holding old data after setData.
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public int getCount() {
        return categories == null ? 0 : categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The page title is the category's c_name; position must be within the list.
        return categories.get(position).getC_name();
    }
}
