/*
 * Declares the list operations a view can ask of its presenter: refresh, reload by category id,
 * and loading more from a scroll position.
 */
package com.sytarex.shoppingguide.page.rank.presenter;

public interface SnapUpListContract {
    void refresh();
    void reload(int cid);
    void loadMore(int i);
}
