/*
 * Fills a category header row in a RecyclerView with an optional banner image, a grid of
 * subcategories parsed from a JSON string on the bound record, and a divider whose colour and
 * height depend on whether that grid has items. bindItem does all the work on each bind. Tapping a
 * grid cell copies the subclass into a CategoryLevel2, hands it to GlobalIntentUtil to navigate,
 * and logs a click with TrackUtil. The constructor binds the annotated views first, so bindItem
 * can use them.
 */
package com.sytarex.shoppingguide.page.index.home.adapter.vh.category;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.model.db.Today_Classify;
import com.sytarex.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.sytarex.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.sytarex.shoppingguide.page.index.home.adapter.CategorySubClassAdapter;
import com.sytarex.shoppingguide.ui.widget.NoScrollGridView;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.intent.global.GlobalIntentUtil;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class TodayCategoryListHeader1VH extends RecyclerView.ViewHolder{
    private Context context;
    private Activity activity;

    @Bind(R.id.eg)
    ImageView ivCategoryBanner;
    @Bind(R.id.ds)
    NoScrollGridView gridCategoryLevel2;
    @Bind(R.id.a35)
    View vDivide;


    private CategorySubClassAdapter categoryAdapter;

    public TodayCategoryListHeader1VH(View itemView, Activity activity) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        this.activity = activity;
        // The application context is used for image loading, resources and tracking; the activity
        // itself is kept because navigation needs it.
        this.context = this.activity.getApplicationContext();
    }
    /**
     * Copies title, jump type and jump value into an IntentDataBean and lets GlobalIntentUtil
     * choose the destination, launched from the activity.
     */
    private void openCategoryLink(CategoryLevel2 categoryLevel2) {
        IntentDataBean intentDataBean = new IntentDataBean();
        intentDataBean.setTitle(categoryLevel2.getTitle());
        intentDataBean.setType(categoryLevel2.getJump_type());
        intentDataBean.setUrl(categoryLevel2.getJump_value());
        GlobalIntentUtil.go(intentDataBean,activity);
    }

    public void bindItem(Today_Classify bean){
        String imgUrl = bean.getApp_pic();
        // A null or empty picture URL hides the banner with GONE, so it takes no space in the row.
        if (!TextUtils.isEmpty(imgUrl)){
            ivCategoryBanner.setVisibility(View.VISIBLE);
            ImageLoader.load(context,imgUrl,ivCategoryBanner);
        }else {
            ivCategoryBanner.setVisibility(View.GONE);
        }

        Gson gson = new Gson();
        List<CategoryLevel2> pics = new ArrayList<>();
        // The subclass field holds a JSON array string. If Gson yields null, the grid and divider
        // stay as a previous bind of this recycled holder left them.
        List<ResponseCategoryPro.DataBean.SubClassBean> subClassBeen = (List<ResponseCategoryPro.DataBean.SubClassBean>)gson.fromJson(bean.getSubclass(), new TypeToken<List<ResponseCategoryPro.DataBean.SubClassBean>>() {}.getType());

        // The divider is expected to sit in a LinearLayout. Its width is set here, but the change
        // only takes effect through the setLayoutParams calls in the branches below.
        LinearLayout.LayoutParams divideParams = (LinearLayout.LayoutParams)vDivide.getLayoutParams();
        divideParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
        if (subClassBeen != null) {
            LogUtil.log("TodayCategoryListHeader1VH-bindItem---->"+subClassBeen.size());
            if (subClassBeen.size() > 0){
                gridCategoryLevel2.setVisibility(View.VISIBLE);
                // With subcategories present, the divider becomes a thick 5dp band in colour ch.
                vDivide.setBackgroundColor(context.getResources().getColor(R.color.ch));
                divideParams.height = DensityUtil.dp2px(5.0);
                vDivide.setLayoutParams(divideParams);

                // Grid height: 85dp per row of four items plus 20dp padding
                ViewGroup.LayoutParams params = gridCategoryLevel2.getLayoutParams();
                // Six items give 6 / 4 = 1.5, which roundUp turns into a row count. With two rows
                // the height is 2 * 85 + 20 = 190dp.
                double nFrame = NumberFormatUtil.roundUp((double) subClassBeen.size() / 4);
                int subhigh = DensityUtil.dp2px((double) nFrame * 85 + 20);
                params.height = subhigh;

                // A new adapter is built on each bind, and the click listener reads this field, so
                // a click resolves against the list from the latest bind.
                categoryAdapter = new CategorySubClassAdapter(context, subClassBeen);
                gridCategoryLevel2.setAdapter(categoryAdapter);
                gridCategoryLevel2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The clicked position indexes straight into the adapter's subclass list.
                        ResponseCategoryPro.DataBean.SubClassBean item = categoryAdapter.getSubClass(position);
                        CategoryLevel2 categoryLevel2L = new CategoryLevel2();
                        categoryLevel2L.setTitle(item.getName());
                        categoryLevel2L.setJump_type(item.getJump_type());
                        categoryLevel2L.setJump_value(item.getJump_value());
                        openCategoryLink(categoryLevel2L);
                        TrackUtil.trackClick(context, item.getName());
                    }
                });
            }else{
                // An empty list hides the grid and shrinks the divider to a 1dp line in colour eq.
                gridCategoryLevel2.setVisibility(View.GONE);
                vDivide.setBackgroundColor(context.getResources().getColor(R.color.eq));
                divideParams.height = DensityUtil.dp2px(1.0);
                vDivide.setLayoutParams(divideParams);
            }
        }
    }
}
