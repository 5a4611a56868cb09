/*
 * Connects the favorites fragment's view fields to views in an inflated layout and later
 * disconnects them. bind makes one lookup per field. finder.findRequiredView locates the view by
 * its resource id inside source, and finder.castView casts it to the field's declared type. The
 * quoted field name is the text ButterKnife puts in the error it raises when the view is absent or
 * of the wrong type. unbind sets the same fields back to null. The fragment drives both calls:
 * ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView.
 */
package com.sytarex.shoppingguide.page.index.favorite;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dataoke.shoppingguide.app363188.R;

/**
 * 首页-我的收藏
 * fragment-bind管理
 */
public class IndexCollectFragment$$ViewBinder<T extends IndexCollectFragment> implements ButterKnife.ViewBinder<T> {
    /**
     * Assigns every bound field in turn; source is the view the fragment passes to
     * ButterKnife.bind. No lookup is guarded, so one missing id or wrong view type stops binding
     * with an exception, leaving the earlier fields assigned and the later ones unset.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each line names the id twice, once for the lookup and once for the cast's error text.
        // Both ids and the cast type must equal the @Bind annotation and declared type of the same
        // field in IndexCollectFragment, for example R.id.xw with TextView for tvGoodsListTitle.
        target.tvGoodsListTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xw, "field 'tvGoodsListTitle'"), R.id.xw, "field 'tvGoodsListTitle'");
        target.linearRightBack = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.nq, "field 'linearRightBack'"), R.id.nq, "field 'linearRightBack'");
        target.linear_collect_manage = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lj, "field 'linear_collect_manage'"), R.id.lj, "field 'linear_collect_manage'");
        target.tv_collect_manage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wp, "field 'tv_collect_manage'"), R.id.wp, "field 'tv_collect_manage'");
        // The seven lookups from here fill the fields named for the invalid-items section: its
        // container, the checkbox holder, the checkbox, the remind text, and the two bracket texts
        // around the count text.
        target.linear_invalid_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.n_, "field 'linear_invalid_base'"), R.id.n_, "field 'linear_invalid_base'");
        target.linear_invalid_cbx = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.na, "field 'linear_invalid_cbx'"), R.id.na, "field 'linear_invalid_cbx'");
        target.checkbox_collect_invalid = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.ax, "field 'checkbox_collect_invalid'"), R.id.ax, "field 'checkbox_collect_invalid'");
        target.tv_collect_invalid_remind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wo, "field 'tv_collect_invalid_remind'"), R.id.wo, "field 'tv_collect_invalid_remind'");
        target.tv_collect_invalid_bracket1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wl, "field 'tv_collect_invalid_bracket1'"), R.id.wl, "field 'tv_collect_invalid_bracket1'");
        target.tv_collect_invalid_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wn, "field 'tv_collect_invalid_num'"), R.id.wn, "field 'tv_collect_invalid_num'");
        target.tv_collect_invalid_bracket2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wm, "field 'tv_collect_invalid_bracket2'"), R.id.wm, "field 'tv_collect_invalid_bracket2'");
        // The next seven mirror the invalid group for the fields named for the all-items section.
        // The fragment hands these to its presenter through its getAll and getCollectAll getters.
        target.linear_all_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.l9, "field 'linear_all_base'"), R.id.l9, "field 'linear_all_base'");
        target.linear_all_cbx = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.l_, "field 'linear_all_cbx'"), R.id.l_, "field 'linear_all_cbx'");
        target.checkbox_collect_all = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.aw, "field 'checkbox_collect_all'"), R.id.aw, "field 'checkbox_collect_all'");
        target.tv_collect_all_remind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wk, "field 'tv_collect_all_remind'"), R.id.wk, "field 'tv_collect_all_remind'");
        target.tv_collect_all_bracket1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wh, "field 'tv_collect_all_bracket1'"), R.id.wh, "field 'tv_collect_all_bracket1'");
        target.tv_collect_all_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wj, "field 'tv_collect_all_num'"), R.id.wj, "field 'tv_collect_all_num'");
        target.tv_collect_all_bracket2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wi, "field 'tv_collect_all_bracket2'"), R.id.wi, "field 'tv_collect_all_bracket2'");
        target.linear_collect_delete = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.li, "field 'linear_collect_delete'"), R.id.li, "field 'linear_collect_delete'");
        // The fragment's initData calls setOnRefreshListener on mSwipeToLoadLayout, so binding
        // must have finished before that runs.
        target.recyclerGoodsList = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.ve, "field 'recyclerGoodsList'"), R.id.ve, "field 'recyclerGoodsList'");
        target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView((View) finder.findRequiredView(source, R.id.vb, "field 'mSwipeToLoadLayout'"), R.id.vb, "field 'mSwipeToLoadLayout'");
        // The floating-button fields are required lookups like all the others. Removing these
        // views from the layout makes bind throw unless their lines and fields are removed as
        // well.
        target.relativeFloatBtn = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.sz, "field 'relativeFloatBtn'"), R.id.sz, "field 'relativeFloatBtn'");
        target.linearFloatBtnNum = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.m2, "field 'linearFloatBtnNum'"), R.id.m2, "field 'linearFloatBtnNum'");
        target.tvFloatBtnNumCurrent = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xg, "field 'tvFloatBtnNumCurrent'"), R.id.xg, "field 'tvFloatBtnNumCurrent'");
        target.tvFloatBtnNumTotal = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.xh, "field 'tvFloatBtnNumTotal'"), R.id.xh, "field 'tvFloatBtnNumTotal'");
        target.linearFloatBtnToTop = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.m3, "field 'linearFloatBtnToTop'"), R.id.m3, "field 'linearFloatBtnToTop'");
        // Error, reload and loading views. The fragment exposes the reload button, the reload
        // container, the loading container and the loading text to the presenter.
        target.imageErrorReminder = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.eh, "field 'imageErrorReminder'"), R.id.eh, "field 'imageErrorReminder'");
        target.tvErrorReminder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.x_, "field 'tvErrorReminder'"), R.id.x_, "field 'tvErrorReminder'");
        target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(source, R.id.ah, "field 'btnErrorReload'"), R.id.ah, "field 'btnErrorReload'");
        target.linearErrorReload = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'"), R.id.ly, "field 'linearErrorReload'");
        target.linearLoading = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.nt, "field 'linearLoading'"), R.id.nt, "field 'linearLoading'");
        target.tvLoadingMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.br, "field 'tvLoadingMessage'"), R.id.br, "field 'tvLoadingMessage'");
        target.linear_not_login = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.o1, "field 'linear_not_login'"), R.id.o1, "field 'linear_not_login'");
        // btn_to_login is cast to TextView, not Button, because castView follows the field's
        // declared type; changing one means changing the other.
        target.btn_to_login = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.am, "field 'btn_to_login'"), R.id.am, "field 'btn_to_login'");
    }

    /**
     * Clears exactly the fields set in bind, so the fragment holds no view references after its
     * view is destroyed. Any field added to bind needs a matching null assignment here.
     */
    @Override
    public void unbind(T target) {
        target.tvGoodsListTitle = null;
        target.linearRightBack = null;
        target.linear_collect_manage = null;
        target.tv_collect_manage = null;
        target.linear_invalid_base = null;
        target.linear_invalid_cbx = null;
        target.checkbox_collect_invalid = null;
        target.tv_collect_invalid_remind = null;
        target.tv_collect_invalid_bracket1 = null;
        target.tv_collect_invalid_num = null;
        target.tv_collect_invalid_bracket2 = null;
        target.linear_all_base = null;
        target.linear_all_cbx = null;
        target.checkbox_collect_all = null;
        target.tv_collect_all_remind = null;
        target.tv_collect_all_bracket1 = null;
        target.tv_collect_all_num = null;
        target.tv_collect_all_bracket2 = null;
        target.linear_collect_delete = null;
        target.recyclerGoodsList = null;
        target.mSwipeToLoadLayout = null;
        target.relativeFloatBtn = null;
        target.linearFloatBtnNum = null;
        target.tvFloatBtnNumCurrent = null;
        target.tvFloatBtnNumTotal = null;
        target.linearFloatBtnToTop = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
        target.tvLoadingMessage = null;
        target.linear_not_login = null;
        target.btn_to_login = null;
    }
}
