/*
 * Supplies one page fragment per first-level category. Each page is built from that category's
 * name, its index, its second-level items serialised to JSON, and the shared DummyViewPager.
 * Replacing the list through setCategories rebuilds every page.
 */
package com.sytarex.shoppingguide.page.index.category2.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.sytarex.shoppingguide.page.index.category2.CategoryLevel2Fragment;
import com.sytarex.shoppingguide.page.index.category2.bean.CategoryLevel1;
import com.sytarex.shoppingguide.page.index.category2.bean.CategoryLevel2;
import com.sytarex.shoppingguide.page.index.category2.widget.vertical.DummyViewPager;
import com.sytarex.shoppingguide.ui.fragment.base.BaseFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class CategoryLevel2FgAdapter extends FragmentStatePagerAdapter {
    List<CategoryLevel1> categories;
    DummyViewPager viewPager;

    public CategoryLevel2FgAdapter(FragmentManager fm, List<CategoryLevel1> categories, DummyViewPager viewPager) {
        super(fm);
        this.categories = categories;
        this.viewPager = viewPager;
    }

    /**
     * POSITION_NONE makes the pager treat every existing page as gone on notifyDataSetChanged, so
     * setCategories causes all fragments to be recreated from the new list.
     */
    @Override
    public int getItemPosition(Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }

    public void setCategories(List<CategoryLevel1> categories) {
        this.categories = categories;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as having no pages.
        if (categories != null) {
            return categories.size();
        }
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }

    /**
     * The items reach the fragment as a JSON string produced by Gson, not as objects. The position
     * must be a valid index into categories.
     */
    public BaseFragment createFragment(int position) {
        Gson gson = new Gson();
        List<List<CategoryLevel2>> lists = new ArrayList<>();


        String str = gson.toJson(categories.get(position).getItems());

        return CategoryLevel2Fragment.newInstance(categories.get(position).getName(), position, str, viewPager);
    }


}
