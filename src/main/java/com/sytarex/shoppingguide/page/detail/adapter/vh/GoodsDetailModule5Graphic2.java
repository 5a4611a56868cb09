/*
 * Shows one detail picture, scaled to the screen width, inside a RecyclerView row. The constructor
 * reads the screen width in pixels once. bindPic scales the picture's height by the factor that
 * stretches its width to the screen, sets that height on the ImageView and starts a low-priority
 * load at that size. One fixed URL is handled apart: its row collapses to zero height and nothing
 * loads.
 */
package com.sytarex.shoppingguide.page.detail.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Priority;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.detail.bean.DetailPicBean;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

/**
 * 商品详情模块5:图文 2
 */
public class GoodsDetailModule5Graphic2 extends RecyclerView.ViewHolder {

    private Activity activity;
    private Context appContext;

    /**
     * Display width in pixels, read once at construction and used as the target width for every
     * picture.
     */
    int screenWidth;
    private boolean isLoaded = false;

    @Bind(R.id.gx)
    ImageView item_graphic_pic;

    public GoodsDetailModule5Graphic2(View view,
                                      Activity activity) {
        super(view);
        ButterKnife.bind(this, view);
        this.activity = activity;
        appContext = this.activity.getApplicationContext();

        screenWidth = appContext.getResources().getDisplayMetrics().widthPixels;
    }

    // 绑定模块条目
    public void bindPic(DetailPicBean pic) {
        // The cast only works while the ImageView's parent is a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) item_graphic_pic.getLayoutParams();
        int picWidth = pic.getWidth();
        int picHeight = pic.getHeight();
        int lp_Width;
        int lp_Height;
        // Scale factor from picture width to screen width. A 750 px wide picture on a 1080 px
        // screen gives 1.44, so a 1000 px height becomes 1440.
        float ratio = (float) screenWidth / ((float) 1.0 * (float) picWidth);
        LogUtil.log("RecGoodsDetailPicListAdapter-picWidth-->" + picWidth);
        LogUtil.log("RecGoodsDetailPicListAdapter-screenWidth-->" + screenWidth);
        LogUtil.log("RecGoodsDetailPicListAdapter-ratio-->" + ratio);
        // 图片显示宽度：充满屏幕，左右0间隔
        lp_Width = screenWidth;
        // 图片显示高度：根据屏幕宽度缩放的比例对原来的图片高度进行缩放
        lp_Height = (int) ((float) picHeight * ratio);

        String picInfo = pic.getUrl();
        LogUtil.log("RecGoodsDetailPicListAdapter-picUrl-->" + picInfo);
        // For this one URL the height is set to 0 and no load starts, so the row takes no space.
        if (picInfo.equals("https://assets.alicdn.com/kissy/1.0.0/build/imglazyload/spaceball.gif")) {
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = 0;
            item_graphic_pic.setLayoutParams(layoutParams);
        } else {
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            // Width matches the parent and height is the scaled value, so the picture keeps its
            // aspect ratio while the parent is as wide as the screen.
            layoutParams.height = lp_Height;
            item_graphic_pic.setLayoutParams(layoutParams);
            ImageLoader.loadImage(appContext, picInfo, lp_Width, lp_Height, Priority.LOW, item_graphic_pic);
        }
    }

}
