/*
 * Declares a single operation for loading the category list that a presenter must provide.
 */
package com.sytarex.shoppingguide.page.rank.presenter;

public interface ClassifyLoader {
    void loadClassify();
}
