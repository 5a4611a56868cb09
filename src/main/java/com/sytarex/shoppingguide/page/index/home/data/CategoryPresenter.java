package com.sytarex.shoppingguide.page.index.home.data;

/**
 * 首页分类列表（HomeCategoryFragment）的 Presenter 接口
 */
public interface CategoryPresenter {

    /**
     * 浮动按钮显示当前滑到第几个商品
     */
    void showItem(int position);

    /**
     * 读本地存的该分类（banner、二级分类）
     */
    void initConfig();

    /**
     * 排序栏：默认综合，切换排序时重新加载
     */
    void initOrderConfig();

    /**
     * 加载第一页：70002 首次（显示加载中，失败显示重新加载），70001 下拉刷新
     */
    void loadData(int type);
}
