/*
 * Tab pager adapter that builds one fragment per page entry up front, chosen by the entry's page
 * id, and keeps the entries and fragments in two lists of equal length. setPages rebuilds both
 * lists and notifies the pager. Because getItemPosition always reports POSITION_NONE, the pager
 * then drops its old fragments and asks getItem for the new ones. getFragment gives outside code
 * bounds-checked access to the same instances.
 */
package com.sytarex.shoppingguide.page.index.aindex.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.PagerAdapter;

import com.sytarex.shoppingguide.page.index.aindex.bean.IndexPageInfo;
import com.sytarex.shoppingguide.page.index.category1.IndexCategoryPro1Fg;
import com.sytarex.shoppingguide.page.index.ddq.IndexDdqNewFragment;
import com.sytarex.shoppingguide.page.index.editor.IndexEditorSayFragment;
import com.sytarex.shoppingguide.page.index.favorite.IndexCollectFragment;
import com.sytarex.shoppingguide.page.index.home.IndexHomeFragment;
import com.sytarex.shoppingguide.page.index.nine.IndexNineNewFragment;
import com.sytarex.shoppingguide.page.index.personal.IndexPersonalFragment;
import com.sytarex.shoppingguide.ui.fragment.base.BaseChildFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页ViewPager的adapter：每个页面标识对应一个tab页面
 */
public class IndexFragmentAdapter extends FragmentStatePagerAdapter {

    /**
     * Indexed in step with fragments. The title at position i belongs to the fragment at position
     * i.
     */
    private List<IndexPageInfo> pages = new ArrayList<>();
    private List<BaseChildFragment> fragments = new ArrayList<>();

    public IndexFragmentAdapter(FragmentManager fm, List<IndexPageInfo> pages) {
        super(fm);
        buildFragments(pages);
    }

    /**
     * 更换页面（服务器配置的底部导航）
     */
    public void setPages(List<IndexPageInfo> pages) {
        // Every call creates new fragment instances, even for pages that did not change.
        buildFragments(pages);
        notifyDataSetChanged();
    }

    private void buildFragments(List<IndexPageInfo> pageList) {
        // A null list becomes an empty one, giving zero tabs. A non-null list is kept as passed,
        // not copied.
        pages = pageList != null ? pageList : new ArrayList<IndexPageInfo>();
        fragments = new ArrayList<>();
        for (IndexPageInfo page : pages) {
            fragments.add(createFragment(page));
        }
    }

    /**
     * 页面标识对应的tab页面
     */
    private static BaseChildFragment createFragment(IndexPageInfo page) {
        // A null page id is treated as an empty string, which falls through to the default home
        // page.
        String pageId = page.getPageId() != null ? page.getPageId() : "";
        String title = page.getTitle();
        switch (pageId) {
            case "Nine":// 9块9
                return IndexNineNewFragment.newInstance(title);
            case "CategoryPage":// 分类
                return IndexCategoryPro1Fg.newInstance();
            case "Collection":// 收藏
                return IndexCollectFragment.newInstance(title);
            case "OwnPage":// 个人中心
                return IndexPersonalFragment.newInstance(title);
            case "EditorSay":// 编辑推荐
                return new IndexEditorSayFragment();
            case "Ddq":// 咚咚抢
            case "DdqList":
                return IndexDdqNewFragment.newInstance(title);
            case "HomePage":// 首页
            // Any id not listed above, including an empty one, gets the home fragment.
            default:
                return IndexHomeFragment.newInstance(title);
        }
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getTitle();
    }

    @Override
    public int getItemPosition(Object object) {
        // 页面更换后重新创建
        return PagerAdapter.POSITION_NONE;
    }

    /**
     * 获取tab页面
     */
    public BaseChildFragment getFragment(int position) {
        // Returns null for an out-of-range position, whereas getItem would throw.
        if (position < 0 || position >= fragments.size()) {
            return null;
        }
        return fragments.get(position);
    }
}
