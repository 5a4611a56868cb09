/*
 * Copies views from a layout into the forty view fields of a GoodsDetailNewActivity, and later
 * clears them. bind looks up each view by its resource id through the ButterKnife Finder, checks
 * it against the field's type and assigns it. unbind sets the same forty fields back to null. The
 * binder keeps no state of its own; all of it lives in the target's fields. The ids here must
 * match the @Bind ids on those fields so that the activity's getters hand out the expected views,
 * and bind has to run before anything reads them.
 */
package com.sytarex.shoppingguide.page.detail;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.ui.widget.recycler.BetterRecyclerView;

/**
 * Generic over T, so the same binder serves GoodsDetailNewActivity and any subclass of it. It
 * writes the target's package-private fields directly, which only works from this same package.
 */
public class GoodsDetailNewActivity$$ViewBinder<T extends GoodsDetailNewActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Fills every field in one pass. source is handed to the finder unchanged as the root to
     * search. Each lookup uses findRequiredView, so a missing id stops binding with an
     * IllegalStateException at that point: fields already assigned keep their views and the rest
     * stay unassigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Typed fields take two steps: findRequiredView returns the view, then castView checks it
        // against the field's class. A view of the wrong class, such as a TextView where a
        // LinearLayout is wanted, fails with an error naming the field. The "field '...'" text
        // only feeds those error messages.
        target.linearTitleBac = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.qd, "field 'linearTitleBac'"), R.id.qd, "field 'linearTitleBac'");
        // Fields declared as plain View skip castView, since findRequiredView already returns a
        // View and there is no narrower type to check.
        target.viewTitleCutLine = (View) finder.findRequiredView(source, R.id.a3p, "field 'viewTitleCutLine'");
        // Each of the three indicator groups binds a LinearLayout, its TextView and an underline
        // View. The activity hands these out under rating, sales and shop getter names.
        target.linear_detail_indicator1 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lp, "field 'linear_detail_indicator1'"), R.id.lp, "field 'linear_detail_indicator1'");
        target.tv_detail_indicator1 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.x3, "field 'tv_detail_indicator1'"), R.id.x3, "field 'tv_detail_indicator1'");
        target.view_detail_indicator1 = (View) finder.findRequiredView(source, R.id.a3f, "field 'view_detail_indicator1'");
        target.linear_detail_indicator2 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lq, "field 'linear_detail_indicator2'"), R.id.lq, "field 'linear_detail_indicator2'");
        target.tv_detail_indicator2 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.x4, "field 'tv_detail_indicator2'"), R.id.x4, "field 'tv_detail_indicator2'");
        target.view_detail_indicator2 = (View) finder.findRequiredView(source, R.id.a3g, "field 'view_detail_indicator2'");
        target.v_detail_indicator2_cut = (View) finder.findRequiredView(source, R.id.a34, "field 'v_detail_indicator2_cut'");
        target.linear_detail_indicator3 = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lr, "field 'linear_detail_indicator3'"), R.id.lr, "field 'linear_detail_indicator3'");
        target.tv_detail_indicator3 = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.x5, "field 'tv_detail_indicator3'"), R.id.x5, "field 'tv_detail_indicator3'");
        target.view_detail_indicator3 = (View) finder.findRequiredView(source, R.id.a3h, "field 'view_detail_indicator3'");
        // This view, together with the share and more title views and the version-switch float, is
        // what the activity later registers for clicks. All four must therefore be bound before
        // the activity's initData runs.
        target.relative_title_back = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.tm, "field 'relative_title_back'"), R.id.tm, "field 'relative_title_back'");
        target.viewTitleLeftBac = (View) finder.findRequiredView(source, R.id.a3q, "field 'viewTitleLeftBac'");
        target.imageTitleLeft = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ez, "field 'imageTitleLeft'"), R.id.ez, "field 'imageTitleLeft'");
        target.relative_title_share = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.to, "field 'relative_title_share'"), R.id.to, "field 'relative_title_share'");
        target.view_title_share_bac = (View) finder.findRequiredView(source, R.id.a3s, "field 'view_title_share_bac'");
        target.image_title_share = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.f1, "field 'image_title_share'"), R.id.f1, "field 'image_title_share'");
        target.relative_title_more = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.tn, "field 'relative_title_more'"), R.id.tn, "field 'relative_title_more'");
        target.viewTitleRightBac = (View) finder.findRequiredView(source, R.id.a3r, "field 'viewTitleRightBac'");
        target.imageTitleRight = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.f0, "field 'imageTitleRight'"), R.id.f0, "field 'imageTitleRight'");
        // castView checks this view against BetterRecyclerView, so the layout must declare that
        // class and not a plain RecyclerView. The activity still hands it out only as a
        // RecyclerView.
        target.recycler_goods_detail = (BetterRecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.sm, "field 'recycler_goods_detail'"), R.id.sm, "field 'recycler_goods_detail'");
        target.linearFloatBtnToTop = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.m8, "field 'linearFloatBtnToTop'"), R.id.m8, "field 'linearFloatBtnToTop'");
        target.linear_float_version_switch = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.m9, "field 'linear_float_version_switch'"), R.id.m9, "field 'linear_float_version_switch'");
        target.tvErrorReminder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.x_, "field 'tvErrorReminder'"), R.id.x_, "field 'tvErrorReminder'");
        target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(source, R.id.ah, "field 'btnErrorReload'"), R.id.ah, "field 'btnErrorReload'");
        target.linearErrorReload = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ly, "field 'linearErrorReload'"), R.id.ly, "field 'linearErrorReload'");
        target.linear_loading = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.nt, "field 'linear_loading'"), R.id.nt, "field 'linear_loading'");
        target.relative_have_no_data = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.t3, "field 'relative_have_no_data'"), R.id.t3, "field 'relative_have_no_data'");
        target.linear_detail_bottom_share = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lo, "field 'linear_detail_bottom_share'"), R.id.lo, "field 'linear_detail_bottom_share'");
        target.linear_detail_bottom_collect = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lk, "field 'linear_detail_bottom_collect'"), R.id.lk, "field 'linear_detail_bottom_collect'");
        target.img_detail_bottom_collect = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ff, "field 'img_detail_bottom_collect'"), R.id.ff, "field 'img_detail_bottom_collect'");
        target.tv_detail_bottom_collect = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wy, "field 'tv_detail_bottom_collect'"), R.id.wy, "field 'tv_detail_bottom_collect'");
        target.linear_detail_bottom_coupon_not_start = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll, "field 'linear_detail_bottom_coupon_not_start'"), R.id.ll, "field 'linear_detail_bottom_coupon_not_start'");
        target.tv_detail_bottom_coupon_not_start_remind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.wz, "field 'tv_detail_bottom_coupon_not_start_remind'"), R.id.wz, "field 'tv_detail_bottom_coupon_not_start_remind'");
        target.linear_detail_bottom_not_coupon = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ln, "field 'linear_detail_bottom_not_coupon'"), R.id.ln, "field 'linear_detail_bottom_not_coupon'");
        target.tv_detail_bottom_goods_original_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.x1, "field 'tv_detail_bottom_goods_original_price'"), R.id.x1, "field 'tv_detail_bottom_goods_original_price'");
        target.linear_detail_bottom_coupon_to_buy = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lm, "field 'linear_detail_bottom_coupon_to_buy'"), R.id.lm, "field 'linear_detail_bottom_coupon_to_buy'");
        target.tv_detail_bottom_goods_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.x2, "field 'tv_detail_bottom_goods_price'"), R.id.x2, "field 'tv_detail_bottom_goods_price'");
        target.tv_detail_bottom_coupon_remind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.x0, "field 'tv_detail_bottom_coupon_remind'"), R.id.x0, "field 'tv_detail_bottom_coupon_remind'");
    }

    /**
     * Nulls all forty fields so the target no longer holds the views. It leaves the views
     * themselves and any listeners on them untouched. After this, every activity getter returns
     * null until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.linearTitleBac = null;
        target.viewTitleCutLine = null;
        target.linear_detail_indicator1 = null;
        target.tv_detail_indicator1 = null;
        target.view_detail_indicator1 = null;
        target.linear_detail_indicator2 = null;
        target.tv_detail_indicator2 = null;
        target.view_detail_indicator2 = null;
        target.v_detail_indicator2_cut = null;
        target.linear_detail_indicator3 = null;
        target.tv_detail_indicator3 = null;
        target.view_detail_indicator3 = null;
        target.relative_title_back = null;
        target.viewTitleLeftBac = null;
        target.imageTitleLeft = null;
        target.relative_title_share = null;
        target.view_title_share_bac = null;
        target.image_title_share = null;
        target.relative_title_more = null;
        target.viewTitleRightBac = null;
        target.imageTitleRight = null;
        target.recycler_goods_detail = null;
        target.linearFloatBtnToTop = null;
        target.linear_float_version_switch = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linear_loading = null;
        target.relative_have_no_data = null;
        target.linear_detail_bottom_share = null;
        target.linear_detail_bottom_collect = null;
        target.img_detail_bottom_collect = null;
        target.tv_detail_bottom_collect = null;
        target.linear_detail_bottom_coupon_not_start = null;
        target.tv_detail_bottom_coupon_not_start_remind = null;
        target.linear_detail_bottom_not_coupon = null;
        target.tv_detail_bottom_goods_original_price = null;
        target.linear_detail_bottom_coupon_to_buy = null;
        target.tv_detail_bottom_goods_price = null;
        target.tv_detail_bottom_coupon_remind = null;
    }
}
