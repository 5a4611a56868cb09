/*
 * The methods a presenter for the editor page provides: set-up, load and refresh.
 */
package com.sytarex.shoppingguide.page.index.editor.presenter;

/**
 * 小编说 Presenter
 */
public interface IndexEditorPresenter {
    void init();

    void loadData();

    void refresh();
}
