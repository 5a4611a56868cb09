/*
 * Shows a list of sub-categories, each as a fixed-height tile with an icon and a name. `getView`
 * inflates the tile layout once per new row and keeps its child views in a holder stored as the
 * view's tag. Recycled rows reuse that holder and only get new text and a new image. Row identity
 * and view type come from position and the `BaseAdapter` defaults.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.List;

public class CategorySubClassAdapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    private Context context;
    private List<ResponseCategoryPro.DataBean.SubClassBean> subClasses;

    public CategorySubClassAdapter(Context context, List<ResponseCategoryPro.DataBean.SubClassBean> subClasses) {
        this.context = context;
        this.subClasses = subClasses;
        // Layouts are inflated with the application context, while image loading in `getView` uses
        // the context passed in here.
        inflater = LayoutInflater.from(context.getApplicationContext());
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
    }

    public ResponseCategoryPro.DataBean.SubClassBean getSubClass(int position) {
        return subClasses.get(position);
    }

    @Override
    public int getCount() {
        return subClasses.size();
    }

    @Override
    public Object getItem(int i) {
        return getSubClass(i);
    }

    @Override
    public long getItemId(int arg0) {
        // The id is just the position, so ids are not stable if the list changes order or size.
        return arg0;
    }

    @Override
    public int getItemViewType(int position) {
        // `BaseAdapter` returns 0 here, so every row shares one view type and any recycled view
        // can be reused for any position.
        return super.getItemViewType(position);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {

        final CategorySubClassAdapter.CategoryViewHolder holder;
        // A non-null `convertView` was built by this method earlier, so its tag always holds a
        // `CategoryViewHolder`.
        if (convertView == null) {
            holder = new CategorySubClassAdapter.CategoryViewHolder();
            // With a null root, the layout root's own layout params are dropped. The container
            // below keeps the params given by its parent inside the layout.
            convertView = inflater.inflate(R.layout.ct, null);

            holder.container = (RelativeLayout) convertView.findViewById(R.id.tf);
            holder.iconView = (ImageView) convertView
                    .findViewById(R.id.gz);
            holder.nameView = (TextView) convertView.findViewById(R.id.h0);

            //容器的大小
            LinearLayout.LayoutParams imgParams = (LinearLayout.LayoutParams) holder.container.getLayoutParams();
            // The tile is 85 dp high, converted to pixels. Width -1 is `MATCH_PARENT`. This sizing
            // runs only when a view is first created; recycled views keep it.
            imgParams.height = (int) DensityUtil.dp2px(85);
            imgParams.width = -1;
            holder.container.setLayoutParams(imgParams);
            convertView.setTag(holder);
        } else {
            holder = (CategorySubClassAdapter.CategoryViewHolder) convertView.getTag();
        }
        // Name and icon are set on every call, because a recycled view still shows the row it last
        // displayed.
        holder.nameView.setText(subClasses.get(position).getName());
        String imgUrl = subClasses.get(position).getIcon();
        ImageLoader.load(context, imgUrl, holder.iconView);

        return convertView;
    }

    private class CategoryViewHolder {
        RelativeLayout container;
        ImageView iconView;
        TextView nameView;
    }

}
