/*
 * Builds a grid of home-page module tiles, each with an icon from the module's first image and a
 * styled title. `getView` inflates and sizes a tile once, then rebinds it on every call. The row
 * position is stored as the container's tag, so the one click handler per view reports the current
 * row to `GridItemClickListener`. `bindTitle` sets the title text and background straight away. It
 * waits for the first layout pass before applying a text-colour gradient, because that gradient
 * needs the measured width.
 */
package com.sytarex.shoppingguide.page.index.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesDataBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.List;

public class GridGuidanceAdapter extends BaseAdapter {

    /**
     * Must be set through `setOnItemClickListener` before any tile is clicked, since the click
     * handler calls it without a null check.
     */
    private GridGuidanceAdapter.GridItemClickListener listener;

    public interface GridItemClickListener {
        /**
         * `position` is the index into `modules`, read from the clicked container's tag.
         */
        void onItemClick(View view, int position);
    }

    private LayoutInflater inflater = null;
    private Context context;
    private List<HomePageModulesDataBean> modules;

    public GridGuidanceAdapter(Context context, List<HomePageModulesDataBean> modules) {
        this.context = context;
        this.modules = modules;
        inflater = LayoutInflater.from(context.getApplicationContext());
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 模块bean方法
     */
    public HomePageModulesDataBean getModule(int position) {
        return modules.get(position);
    }

    //设置item点击的监听
    public void setOnItemClickListener(GridGuidanceAdapter.GridItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return modules.size();
    }

    @Override
    public Object getItem(int i) {
        return getModule(i);
    }

    @Override
    public long getItemId(int arg0) {
        // The id is just the position, so ids are not stable across list changes.
        return arg0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {

        final GridGuidanceAdapter.GridViewHolder holder;
        if (convertView == null) {
            holder = new GridGuidanceAdapter.GridViewHolder();
            convertView = inflater.inflate(R.layout.cx, null);

            holder.container = (RelativeLayout) convertView.findViewById(R.id.tf);
            holder.iconView = (ImageView) convertView
                    .findViewById(R.id.gz);
            holder.nameView = (TextView) convertView.findViewById(R.id.h0);

            //容器的大小
            LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
            // Tiles are 75 dp high and as wide as their parent (-1 is `MATCH_PARENT`). This is set
            // once per created view.
            imgParams.height = (int) DensityUtil.dp2px(75);
            imgParams.width = -1;
            holder.container.setLayoutParams(imgParams);
            // One listener per created view is enough, because it reads the position from the tag
            // at click time rather than capturing it here.
            holder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(v, (Integer) v.getTag());
                }
            });
            convertView.setTag(holder);
        } else {
            holder = (GridGuidanceAdapter.GridViewHolder) convertView.getTag();
        }
        // This must run on every bind, so a recycled tile reports the row it now shows, not the
        // one it was created for.
        holder.container.setTag(position);
        bindTitle(modules.get(position), holder.nameView);
        // Only the first image is used. An empty list skips loading, and the `ImageView` keeps
        // whatever it already displayed.
        List<HomePageModulesDataBean.ImgArrBean> imgArr = modules.get(position).getImg_arr();
        if(imgArr.size() > 0) {
            String imgUrl = imgArr.get(0).getUrl();
            ImageLoader.load(context, imgUrl, holder.iconView);
        }

        return convertView;
    }

    private class GridViewHolder {
        RelativeLayout container;
        ImageView iconView;
        TextView nameView;
    }

    /**
     * 绑定模块名称
     */
    private void bindTitle(HomePageModulesDataBean bean, final TextView tvTitle) {
        // A null title leaves the `TextView`'s text, colour and background as they were.
        final HomePageModulesDataBean.TitleBean title = bean.getTitle();
        if(title != null) {
            final String text = title.getText();
            tvTitle.setText(text);
            ViewTreeObserver observer = tvTitle.getViewTreeObserver();
            // The text gradient spans the view's measured width, which is only known after layout,
            // so it is applied from a one-shot global layout callback.
            observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself first, so each bind applies the colours once
                    // instead of on every later layout pass.
                    tvTitle.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    int width = tvTitle.getWidth();
                    int height = tvTitle.getHeight();
                    LogUtil.log("GridGuidanceAdapter---tvTitle-width-->" + width);
                    String titleStartColorStr = title.getColor_start();
                    if(!TextUtils.isEmpty(titleStartColorStr)) {
                        try {
                            int colorStart = Color.parseColor(titleStartColorStr);
                            String titleEndColorStr = title.getColor_end();
                            if(!TextUtils.isEmpty(titleEndColorStr)) {
                                int colorEnd = Color.parseColor(titleEndColorStr);
                                // This is a horizontal gradient from x=0 to the view width. For a
                                // width of 200 px, the start colour is at the left edge and the
                                // end colour at x=200. `REPEAT` tiles it beyond that.
                                LinearGradient lg = new LinearGradient(0, 0, width, 0, colorStart, colorEnd, Shader.TileMode.REPEAT);
                                tvTitle.getPaint().setShader(lg);
                                // Setting the text again makes the view draw again with the new
                                // shader on its paint.
                                tvTitle.setText(text);
                                LogUtil.log("GridGuidanceAdapter---onGlobalLayout---tvTitle-titleStartColorStr-titleEndColorStr->" + text + colorStart + "--" + colorEnd);
                            }else {
                                // With only a start colour, the text gets a solid colour instead
                                // of a gradient.
                                tvTitle.setTextColor(colorStart);
                            }
                        }catch (Throwable t) {
                            LogUtil.error("GridGuidanceAdapter---Exception--->" + t.getMessage());
                        }
                    }
                }
            });
            // The background needs no width, because a `GradientDrawable` stretches to the view's
            // bounds, so it is set immediately.
            String titleBgStartColorStr = title.getBg_start();
            if(!TextUtils.isEmpty(titleBgStartColorStr)) {
                try {
                    int bgStartColor = Color.parseColor(titleBgStartColorStr);
                    String titleBgEndColorStr = title.getBg_end();
                    if(!TextUtils.isEmpty(titleBgEndColorStr)) {
                        int bgEndColor = Color.parseColor(titleBgEndColorStr);
                        // Left-to-right gradient from the start colour to the end colour. If no
                        // end colour is given, a solid start colour is used instead.
                        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,new int[]{bgStartColor, bgEndColor});
                        tvTitle.setBackgroundDrawable(gradientDrawable);
                    } else {
                        tvTitle.setBackgroundColor(bgStartColor);
                    }
                }catch (Throwable t) {
                    LogUtil.error("GridGuidanceAdapter---Exception--->" + t.getMessage());
                }
            }
        }
    }
}
