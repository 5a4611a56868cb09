/*
 * Renders a home-page news-flash module in a RecyclerView row. bind stores the module name, style
 * info and data, then applyModuleData sets the vertical margins and converts every data entry that
 * has a news-flash payload into a NewsFlashItem with title, head text, sub-label tags and jump.
 * The logo is taken from the first collected payload, and the switch interval from the first data
 * entry. The resulting list is handed to HomeModuleNewsFlashView, and bind finishes with a module
 * impression.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.pick;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesDataBean;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesInfoBean;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesListBean;
import com.sytarex.shoppingguide.ui.widget.newsflash.view.HomeModuleNewsFlashView;
import com.sytarex.shoppingguide.ui.widget.newsflash.view.NewsFlashItem;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class HomeModuleNewsFlashVH extends RecyclerView.ViewHolder {
    /**
     * 是图片.
     */
    private int showImgType = 0;
    /**
     * 图片切换时间.
     */
    private int showImgInterval = 0;

    private Activity activity;
    private Context context;
    /**
     * Display width in pixels, read once in the constructor.
     */
    private int screenWidth;

    @Bind(R.id.t4)
    RelativeLayout relative_home_modules_news_flash_base;
    // 快讯布局
    @Bind(R.id.ew)
    ImageView image_news_flash_logo;
    @Bind(R.id.a39)
    HomeModuleNewsFlashView vfp_home_modules_news_flash;

    // 快讯数据
    private List<HomePageModulesDataBean.NewsFlashBean> newsFlashBeans = new ArrayList<>();

    private String moduleName;

    private HomePageModulesInfoBean moduleInfo;
    private List<HomePageModulesDataBean> moduleData;

    /**
     * One item per collected payload, in the same order as newsFlashBeans, and passed as a whole
     * to the news-flash view.
     */
    List<NewsFlashItem> newsFlashItems;


    public HomeModuleNewsFlashVH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        this.context = activity.getApplicationContext();
        // The activity is kept for the news-flash view's setup, and the application context for
        // image loading and tracking.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 设置样式Module Info
     *
     * @param moduleInfo moduleInfo
     * @param moduleData moduleData
     */
    private void applyModuleData(HomePageModulesInfoBean moduleInfo, List<HomePageModulesDataBean> moduleData) {
        // The container's parent must be a LinearLayout, and moduleInfo must be non-null, since it
        // is dereferenced without a check.
        LinearLayout.LayoutParams linregister_base_layoutParams = (LinearLayout.LayoutParams) relative_home_modules_news_flash_base.getLayoutParams();
        linregister_base_layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        linregister_base_layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Only top and bottom margins come from the module, converted dp to px; the horizontal
        // margins are forced to 0.
        int margin_top = DensityUtil.dp2px(moduleInfo.getMargin_top());
        int margin_bottom = DensityUtil.dp2px(moduleInfo.getMargin_bottom());
        moduleInfo.getMargin_left();
        moduleInfo.getMargin_right();

        linregister_base_layoutParams.setMargins(0, margin_top, 0, margin_bottom);
        relative_home_modules_news_flash_base.setLayoutParams(linregister_base_layoutParams);

        // For null or empty data the previous lists and the news-flash view's configuration are
        // left untouched.
        if (moduleData != null && moduleData.size() > 0) {
            newsFlashBeans = new ArrayList<>();
            newsFlashItems = new ArrayList<>();
            for (HomePageModulesDataBean module : moduleData) {
                HomePageModulesDataBean.NewsFlashBean newsFlashBean = new HomePageModulesDataBean.NewsFlashBean();
                newsFlashBean = module.getNewsflash();

                // Entries without a payload are skipped, so item indexes can differ from
                // moduleData indexes. For data [A without payload, B] the items are [B].
                if (newsFlashBean != null) {
                    newsFlashBeans.add(newsFlashBean);

                    NewsFlashItem item = new NewsFlashItem();
                    // The item id carries the module name, read from the field that bind sets
                    // before calling this method; rank and source carry the entry's jump type and
                    // value.
                    item.setItemId(moduleName);
                    item.setRank(module.getJump_type());
                    item.setSource(module.getJump_value());
                    // 图片地址
                    item.setImageUrl(newsFlashBean.getBg_img());
                    // 显示类型
                    item.setDisplayType(newsFlashBean.getBg_type());
                    // 标题Tag
                    NewsFlashItem.TitleTag title = new NewsFlashItem.TitleTag();
                    // main_label must be non-null for any collected payload; its start and end
                    // colors become the gradient and its bg values the background.
                    title.setText(newsFlashBean.getMain_label().getText());
                    title.setGradientStart(newsFlashBean.getMain_label().getColor_start());
                    title.setGradientEnd(newsFlashBean.getMain_label().getColor_end());
                    title.setBackgroundStart(newsFlashBean.getMain_label().getBg_start());
                    title.setBackgroundEnd(newsFlashBean.getMain_label().getBg_end());
                    item.setTitleTag(title);

                    // Head Tag
                    NewsFlashItem.HeadTag headTag = new NewsFlashItem.HeadTag();
                    // main_text must be non-null as well; its four values map in order to color1
                    // through color4.
                    headTag.setText(newsFlashBean.getMain_text().getText());
                    headTag.setColor1(newsFlashBean.getMain_text().getColor_start());
                    headTag.setColor2(newsFlashBean.getMain_text().getColor_end());
                    headTag.setColor3(newsFlashBean.getMain_text().getBg_start());
                    headTag.setColor4(newsFlashBean.getMain_text().getBg_end());
                    item.setHeadTag(headTag);

                    // 副标题
                    List<NewsFlashItem.TagItem> tags = new ArrayList<>();
                    // sub_label must be non-null, and an empty list yields an item with no tags.
                    // Each label's start color becomes the tag color, and its remaining three
                    // values become extra1 to extra3.
                    List<HomePageModulesDataBean.NewsFlashBean.SubLabelBean> subLabel = newsFlashBean.getSub_label();

                    for (HomePageModulesDataBean.NewsFlashBean.SubLabelBean sub : subLabel) {
                        NewsFlashItem.TagItem tag = new NewsFlashItem.TagItem();
                        tag.setText(sub.getText());
                        tag.setColor(sub.getColor_start());
                        tag.setExtra1(sub.getColor_end());
                        tag.setExtra2(sub.getBg_start());
                        tag.setExtra3(sub.getBg_end());
                        tags.add(tag);
                    }
                    item.setTags(tags);

                    // Jump
                    item.setJump(module.getJump());
                    newsFlashItems.add(item);
                }
            }

            // 快讯数据
            if (newsFlashBeans != null && newsFlashBeans.size() > 0) {
                HomePageModulesDataBean.NewsFlashBean headerNewsFlash = newsFlashBeans.get(0);
                if (headerNewsFlash != null) {
                    String logoUrl = headerNewsFlash.getLogo();
                    ImageLoader.loadImage(context, logoUrl, image_news_flash_logo, 1);
                    // The display type and interval are read from moduleData's first entry even
                    // when that entry had no payload.
                    showImgType = moduleData.get(0).getShow_img_type();//是否展示为图片
                    showImgInterval = moduleData.get(0).getShow_img_interval();//图片切换时间
                    // 快讯播放&点击
                    vfp_home_modules_news_flash.setup(activity, showImgInterval * 1000);
                    vfp_home_modules_news_flash.setItems(newsFlashItems);
                    vfp_home_modules_news_flash.setOnItemClickListener(new HomeModuleNewsFlashView.NewsFlashViewClickListener() {
                    });
                }
            }
        }
    }

    /**
     * The name, info and data are stored before applyModuleData because it reads moduleName from
     * the field. The impression is reported after the view is configured.
     */
    public void bind(HomePageModulesListBean newsFlashBeanList) {
        moduleName = newsFlashBeanList.getModule_name();
        moduleInfo = newsFlashBeanList.getModule_info();
        moduleData = newsFlashBeanList.getModule_data();
        applyModuleData(moduleInfo, moduleData);
        TrackUtil.trackModuleShow(context, moduleName);
    }
}
