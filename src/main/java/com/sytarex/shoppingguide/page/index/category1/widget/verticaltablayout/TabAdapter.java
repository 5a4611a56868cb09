/*
 * Data source for VerticalTabLayout: the number of tabs and each tab's title.
 */
package com.sytarex.shoppingguide.page.index.category1.widget.verticaltablayout;

/**
 * VerticalTabLayout 的标签数据：个数和每个标签的标题
 */
public interface TabAdapter {

    int getCount();

    String getTitle(int position);
}
