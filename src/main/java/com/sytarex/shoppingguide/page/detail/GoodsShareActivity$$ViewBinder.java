/*
 * Connects each view field of GoodsShareActivity to its widget and later clears it again. bind
 * walks the resource ids in turn. For each id it asks the ButterKnife Finder to look up a required
 * view in source and cast it to the field's type, then stores it directly in the target's field.
 * unbind sets the same 32 fields to null in the same order. Each id here matches the @Bind
 * annotation on the same field in the activity, so a changed id has to be changed in both places.
 */
package com.sytarex.shoppingguide.page.detail;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.ui.widget.ScrollEditText;

/**
 * Generic over T so the one binder also serves subclasses of GoodsShareActivity. ButterKnife finds
 * it through the $$ViewBinder suffix on the activity's class name.
 */
public class GoodsShareActivity$$ViewBinder<T extends GoodsShareActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the Finder searches for views. Each findRequiredView throws if the id
     * is absent, and the quoted field text goes into the message. A missing widget therefore stops
     * binding at that field: the fields before it are already assigned and the rest stay as they
     * were.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Title bar header and back container. The activity sets this header's text and listens
        // for clicks on the container.
        target.tvGoodsListTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a1f, "field 'tvGoodsListTitle'"), R.id.a1f, "field 'tvGoodsListTitle'");
        target.linearRightBack = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.pe, "field 'linearRightBack'"), R.id.pe, "field 'linearRightBack'");
        // castView is a checked cast. If the layout holds another widget type under this id, it
        // throws here and names the field, instead of failing later at a use site.
        target.imageErrorReminder = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.f7, "field 'imageErrorReminder'"), R.id.f7, "field 'imageErrorReminder'");
        target.tvErrorReminder = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a0r, "field 'tvErrorReminder'"), R.id.a0r, "field 'tvErrorReminder'");
        // Error state group: reminder image and text, the reload button and the container that
        // holds them.
        target.btnErrorReload = (Button) finder.castView((View) finder.findRequiredView(source, R.id.aj, "field 'btnErrorReload'"), R.id.aj, "field 'btnErrorReload'");
        target.linearErrorReload = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ne, "field 'linearErrorReload'"), R.id.ne, "field 'linearErrorReload'");
        // Loading container and its message, exposed by the activity through getLinearLoading and
        // getTvLoadingMessage.
        target.linearLoading = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ph, "field 'linearLoading'"), R.id.ph, "field 'linearLoading'");
        target.tvLoadingMessage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.c2, "field 'tvLoadingMessage'"), R.id.c2, "field 'tvLoadingMessage'");
        // The two content bases for text and picture sharing. Only the picture one is returned by
        // a getter in the activity.
        target.linear_share_text_content_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.sm, "field 'linear_share_text_content_base'"), R.id.sm, "field 'linear_share_text_content_base'");
        target.linear_share_pic_content_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.sl, "field 'linear_share_pic_content_base'"), R.id.sl, "field 'linear_share_pic_content_base'");
        // Goods card views follow, from the card's outer layouts through tv_goods_overdue. Every
        // lookup is independent, so the order only decides which missing id is reported first.
        target.cst_goods_share_code_pic_base = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.bi, "field 'cst_goods_share_code_pic_base'"), R.id.bi, "field 'cst_goods_share_code_pic_base'");
        target.linear_goods_share_code_pic_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.o9, "field 'linear_goods_share_code_pic_base'"), R.id.o9, "field 'linear_goods_share_code_pic_base'");
        target.img_goods_pic = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.g9, "field 'img_goods_pic'"), R.id.g9, "field 'img_goods_pic'");
        target.tv_goods_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a1p, "field 'tv_goods_title'"), R.id.a1p, "field 'tv_goods_title'");
        target.tv_goods_price_tag = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a1n, "field 'tv_goods_price_tag'"), R.id.a1n, "field 'tv_goods_price_tag'");
        target.tv_goods_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a1k, "field 'tv_goods_price'"), R.id.a1k, "field 'tv_goods_price'");
        // Original price and the code image are bound next to the price views and come back to the
        // caller through their own getters.
        target.tv_goods_price_original = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a1l, "field 'tv_goods_price_original'"), R.id.a1l, "field 'tv_goods_price_original'");
        target.img_goods_tb_detail_url_code = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.g_, "field 'img_goods_tb_detail_url_code'"), R.id.g_, "field 'img_goods_tb_detail_url_code'");
        target.tv_goods_coupon_value = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a13, "field 'tv_goods_coupon_value'"), R.id.a13, "field 'tv_goods_coupon_value'");
        target.tv_goods_overdue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.a1h, "field 'tv_goods_overdue'"), R.id.a1h, "field 'tv_goods_overdue'");
        // ScrollEditText is the project's own widget. The layout must declare that class under
        // this id, or castView throws.
        target.edt_share_text = (ScrollEditText) finder.castView((View) finder.findRequiredView(source, R.id.d7, "field 'edt_share_text'"), R.id.d7, "field 'edt_share_text'");
        // Three picture choices share one pattern: a ConstraintLayout container, its ImageView and
        // a CheckBox, numbered 1 to 3. A fourth choice needs a field and @Bind in the activity,
        // lines here and in unbind, and its getters.
        target.cst_pic_select1 = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.bj, "field 'cst_pic_select1'"), R.id.bj, "field 'cst_pic_select1'");
        target.img_share_code_pic1 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.h5, "field 'img_share_code_pic1'"), R.id.h5, "field 'img_share_code_pic1'");
        target.ceb_pic_select1 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.at, "field 'ceb_pic_select1'"), R.id.at, "field 'ceb_pic_select1'");
        // Second picture choice, bound with the same container, image, checkbox order as the
        // first.
        target.cst_pic_select2 = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.bk, "field 'cst_pic_select2'"), R.id.bk, "field 'cst_pic_select2'");
        target.img_share_code_pic2 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.h6, "field 'img_share_code_pic2'"), R.id.h6, "field 'img_share_code_pic2'");
        target.ceb_pic_select2 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.au, "field 'ceb_pic_select2'"), R.id.au, "field 'ceb_pic_select2'");
        // Third and last picture choice. Nothing in this binder handles a variable number of
        // choices.
        target.cst_pic_select3 = (ConstraintLayout) finder.castView((View) finder.findRequiredView(source, R.id.bl, "field 'cst_pic_select3'"), R.id.bl, "field 'cst_pic_select3'");
        target.img_share_code_pic3 = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.h7, "field 'img_share_code_pic3'"), R.id.h7, "field 'img_share_code_pic3'");
        target.ceb_pic_select3 = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.av, "field 'ceb_pic_select3'"), R.id.av, "field 'ceb_pic_select3'");
        // The two bottom action containers, text sharing and picture sharing, bound as plain
        // LinearLayouts.
        target.linear_goods_share_text = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.oa, "field 'linear_goods_share_text'"), R.id.oa, "field 'linear_goods_share_text'");
        target.linear_goods_share_pic = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.o_, "field 'linear_goods_share_pic'"), R.id.o_, "field 'linear_goods_share_pic'");
    }

    /**
     * Undoes bind. Nulling every field drops the activity's references to the view tree, and any
     * getter called afterwards returns null rather than a detached view.
     */
    @Override
    public void unbind(T target) {
        // Same order as bind, which makes it easy to check that no bound field is left set.
        target.tvGoodsListTitle = null;
        target.linearRightBack = null;
        target.imageErrorReminder = null;
        target.tvErrorReminder = null;
        target.btnErrorReload = null;
        target.linearErrorReload = null;
        target.linearLoading = null;
        target.tvLoadingMessage = null;
        target.linear_share_text_content_base = null;
        target.linear_share_pic_content_base = null;
        target.cst_goods_share_code_pic_base = null;
        target.linear_goods_share_code_pic_base = null;
        target.img_goods_pic = null;
        target.tv_goods_title = null;
        target.tv_goods_price_tag = null;
        target.tv_goods_price = null;
        target.tv_goods_price_original = null;
        target.img_goods_tb_detail_url_code = null;
        target.tv_goods_coupon_value = null;
        target.tv_goods_overdue = null;
        // The ScrollEditText is cleared like the standard widgets; any text it held is reachable
        // only through the view itself.
        target.edt_share_text = null;
        target.cst_pic_select1 = null;
        target.img_share_code_pic1 = null;
        target.ceb_pic_select1 = null;
        target.cst_pic_select2 = null;
        target.img_share_code_pic2 = null;
        target.ceb_pic_select2 = null;
        target.cst_pic_select3 = null;
        target.img_share_code_pic3 = null;
        target.ceb_pic_select3 = null;
        target.linear_goods_share_text = null;
        // Last of the 32 fields, matching the last lookup in bind.
        target.linear_goods_share_pic = null;
    }
}
