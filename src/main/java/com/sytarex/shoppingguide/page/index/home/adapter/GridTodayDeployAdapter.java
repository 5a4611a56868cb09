/*
 * Shows categories in a grid of four columns, each with an icon and a title. The title of the item
 * at `selectedIndex` gets a highlight colour and every other title a normal one. The column width
 * is worked out once in the constructor from the screen width and is used to size each icon when
 * its view is first created. Views are recycled through a holder stored as the view's tag.
 */
package com.sytarex.shoppingguide.page.index.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.db.Today_Classify;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.List;

public class GridTodayDeployAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Context context;
    private List<Today_Classify> items;
    /**
     * `selectedIndex` is fixed by the constructor. `columnWidth` is in pixels.
     */
    private int selectedIndex, columnWidth;

    public GridTodayDeployAdapter(Context context, List<Today_Classify> items, int selectedIndex) {
        this.context = context;
        this.items = items;
        this.selectedIndex = selectedIndex;
        inflater = LayoutInflater.from(context.getApplicationContext());
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // A quarter of the screen width after subtracting `dp2px(0)`. For a 1080 px screen with a
        // zero offset, this gives 270 px.
        columnWidth = (int) (screenWidth - DensityUtil.dp2px(0)) / 4;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {

        final TodayDeployViewHolder holder;
        // Icon sizing happens only here; recycled views keep the size set when they were created.
        if (convertView == null) {
            holder = new TodayDeployViewHolder();
            convertView = inflater.inflate(R.layout.cu, null);
            holder.titleView = (TextView) convertView.findViewById(R.id.iy);
            holder.iconView = (ImageView) convertView
                    .findViewById(R.id.h6);
            //图片的大小
            LogUtil.log("GridTodayDeployAdapter_getView--columnWidth-->" + columnWidth);
            // The cast needs the icon's parent in this layout to be a `LinearLayout`.
            LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) holder.iconView.getLayoutParams();
            imgParams.width = columnWidth;
            // The icon is one column wide and 45 dp shorter than that. At a density of 3, a 270 px
            // column gives 270 − 135 = 135 px.
            imgParams.height = (int) columnWidth - DensityUtil.dp2px(45);
            holder.iconView.setLayoutParams(imgParams);
            convertView.setTag(holder);
        } else {
            holder = (TodayDeployViewHolder) convertView.getTag();
        }
        // Title, icon and colour are set on every call, because a recycled view still carries the
        // previous row's values.
        holder.titleView.setText(items.get(position).getTitle());
        String icon = items.get(position).getIcon();
        ImageLoader.load(context, icon, holder.iconView);
        // Both branches set a colour, so a recycled view never keeps the highlight from a row it
        // showed before.
        if (position == selectedIndex) {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.c6));
        } else {
            holder.titleView.setTextColor(context.getResources().getColor(R.color.dl));
        }
        return convertView;
    }

    private class TodayDeployViewHolder {
        ImageView iconView;
        TextView titleView;
    }
}
