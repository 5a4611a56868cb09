package com.sytarex.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.ui.widget.newsflash.view.HomeModuleNewsFlashView;

public class HomeModuleNewsFlashVH$$ViewBinder<T extends HomeModuleNewsFlashVH> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        target.relative_home_modules_news_flash_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.t4, "field 'relative_home_modules_news_flash_base'"), R.id.t4, "field 'relative_home_modules_news_flash_base'");
        target.image_news_flash_logo = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ew, "field 'image_news_flash_logo'"), R.id.ew, "field 'image_news_flash_logo'");
        target.vfp_home_modules_news_flash = (HomeModuleNewsFlashView) finder.castView((View) finder.findRequiredView(source, R.id.a39, "field 'vfp_home_modules_news_flash'"), R.id.a39, "field 'vfp_home_modules_news_flash'");
    }

    /**
     * Nulls every bound view so the holder no longer references the layout after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.relative_home_modules_news_flash_base = null;
        target.image_news_flash_logo = null;
        target.vfp_home_modules_news_flash = null;
    }
}
