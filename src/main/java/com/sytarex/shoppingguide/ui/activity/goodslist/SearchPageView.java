/*
 * Exposes a search screen's activity, its launching intent and its views: history and clear rows,
 * hot-word grid, hint and empty-tip text, tag flow layout, both a cleanable and a plain input
 * field, and the search button.
 */
package com.sytarex.shoppingguide.ui.activity.goodslist;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytarex.shoppingguide.ui.widget.CleanableEditText;
import com.zhy.view.flowlayout.TagFlowLayout;

public interface SearchPageView {
    Activity getActivity();
    Intent getSearchIntent();

    LinearLayout getHistoryLayout();

    GridView getHotGridView();

    LinearLayout getClearLayout();

    TextView getHintText();

    TagFlowLayout getTagFlowLayout();

    CleanableEditText getSearchEditText();

    EditText getInputEditText();

    Button getSearchButton();

    TextView getEmptyTipText();

}
