/*
 * ButterKnife view binder for DtkSearchFragment: bind finds each required view by its resource id
 * under the source and stores it, cast to the field's declared type, straight into the fragment's
 * fields. unbind sets those same nineteen fields back to null. The fragment calls ButterKnife.bind
 * after creating its view and ButterKnife.unbind in onDestroyView, so the fields hold views only
 * between those two calls.
 */
package com.sytarex.shoppingguide.page.search;

import android.view.View;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

/**
 * Generic over T so the binder also serves subclasses of DtkSearchFragment; because it assigns the
 * fields directly, they must stay visible to this package and cannot be private.
 */
public class DtkSearchFragment$$ViewBinder<T extends DtkSearchFragment>
    implements ButterKnife.ViewBinder<T>
{
  /**
   * source is the root view handed to ButterKnife.bind. findRequiredView throws when an id is
   * absent, and the quoted text names the field in the error, so a layout lacking any of these ids
   * stops binding at the first missing one and leaves later fields unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    // castView casts to the type of the receiving field, so a layout widget of a different class
    // than the field declares fails here with the field named, not later at use.
    target.linear_left_back = finder.castView((View) finder
        .findRequiredView(source, R.id.nq, "field 'linear_left_back'"),
        R.id.nq, "field 'linear_left_back'");
    target.linearSearchEditBac = finder.castView((View) finder
        .findRequiredView(source, R.id.ps, "field 'linearSearchEditBac'"),
        R.id.ps, "field 'linearSearchEditBac'");
    // The field is a CleanableEditText, and castView infers that type from the assignment, so only
    // the id and the field-name text have to change if the widget is replaced.
    target.edtSearchKeyword = finder.castView((View) finder.findRequiredView(
        source, R.id.cr, "field 'edtSearchKeyword'"), R.id.cr,
        "field 'edtSearchKeyword'");
    target.linearSearchTvBac = finder.castView((View) finder.findRequiredView(
        source, R.id.pt, "field 'linearSearchTvBac'"), R.id.pt,
        "field 'linearSearchTvBac'");
    target.tvSearchKeyword = finder.castView(
        (View) finder.findRequiredView(source, R.id.a1j, "field 'tvSearchKeyword'"), R.id.a1j, "field 'tvSearchKeyword'");
    target.linearRightIconSearch = finder.castView((View) finder
        .findRequiredView(source, R.id.pk, "field 'linearRightIconSearch'"),
        R.id.pk, "field 'linearRightIconSearch'");
    target.layout_search_word_relative = finder.castView((View) finder
        .findRequiredView(source, R.id.kt, "field 'layout_search_word_relative'"),
        R.id.kt, "field 'layout_search_word_relative'");
    target.list_relative_search_word = finder.castView((View) finder
        .findRequiredView(source, R.id.rh, "field 'list_relative_search_word'"),
        R.id.rh, "field 'list_relative_search_word'");
    target.searchHistoryScrollview = finder.castView((View) finder
        .findRequiredView(source, R.id.uh, "field 'searchHistoryScrollview'"),
        R.id.uh, "field 'searchHistoryScrollview'");
    target.linearHotList = finder.castView((View) finder.findRequiredView(
        source, R.id.n6, "field 'linearHotList'"), R.id.n6,
        "field 'linearHotList'");
    target.tvSearchHot = finder.castView((View) finder.findRequiredView(
        source, R.id.a1i, "field 'tvSearchHot'"), R.id.a1i,
        "field 'tvSearchHot'");
    target.flowlayoutSearchHot = finder.castView((View) finder
        .findRequiredView(source, R.id.di, "field 'flowlayoutSearchHot'"),
        R.id.di, "field 'flowlayoutSearchHot'");
    target.linearCategoryList = finder.castView((View) finder.findRequiredView(
        source, R.id.lg, "field 'linearCategoryList'"), R.id.lg,
        "field 'linearCategoryList'");
    target.tvSearchCategory = finder.castView(
        (View) finder.findRequiredView(source, R.id.a1g, "field 'tvSearchCategory'"), R.id.a1g, "field 'tvSearchCategory'");
    target.flowlayoutSearchCategory = finder
        .castView((View) finder.findRequiredView(source, R.id.dg,
            "field 'flowlayoutSearchCategory'"), R.id.dg,
            "field 'flowlayoutSearchCategory'");
    target.linearHistoryList = finder.castView((View) finder.findRequiredView(
        source, R.id.mx, "field 'linearHistoryList'"), R.id.mx,
        "field 'linearHistoryList'");
    target.tvSearchHistory = finder.castView(
        (View) finder.findRequiredView(source, R.id.a1h, "field 'tvSearchHistory'"), R.id.a1h, "field 'tvSearchHistory'");
    target.flowlayoutSearchHistory = finder
        .castView((View) finder.findRequiredView(source, R.id.dh,
            "field 'flowlayoutSearchHistory'"), R.id.dh,
            "field 'flowlayoutSearchHistory'");
    target.linearClearHistory = finder.castView((View) finder
        .findRequiredView(source, R.id.lh, "field 'linearClearHistory'"),
        R.id.lh, "field 'linearClearHistory'");
  }

  /**
   * Clears the same fields in the same order as bind, so the fragment holds no references into a
   * destroyed view tree. Afterwards every field is null, which is why getKeyword and the
   * back-button listener in the fragment check edtSearchKeyword before using it.
   */
  @Override
  public void unbind(T target)
  {
    target.linear_left_back = null;
    target.linearSearchEditBac = null;
    target.edtSearchKeyword = null;
    target.linearSearchTvBac = null;
    target.tvSearchKeyword = null;
    target.linearRightIconSearch = null;
    target.layout_search_word_relative = null;
    target.list_relative_search_word = null;
    target.searchHistoryScrollview = null;
    target.linearHotList = null;
    target.tvSearchHot = null;
    target.flowlayoutSearchHot = null;
    target.linearCategoryList = null;
    target.tvSearchCategory = null;
    target.flowlayoutSearchCategory = null;
    target.linearHistoryList = null;
    target.tvSearchHistory = null;
    target.flowlayoutSearchHistory = null;
    target.linearClearHistory = null;
  }
}
