/*
 * Turns a list of categories into rows that show each category's name and mark it as chosen when
 * its src_value is 1. Each row view is inflated once and then reused, with its child views cached
 * in a holder kept in the view's tag. setCategories swaps the list and redraws every row.
 */
package com.sytarex.shoppingguide.adapter;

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
import com.sytarex.shoppingguide.model.db.Fb_Category;
import com.sytarex.shoppingguide.util.log.DensityUtil;

import java.util.List;

/**
 * @Package com.sytarex.shoppingguide.adapter
 * @Description 描述:分类adapter
 */
public class CategoryAdapter extends BaseAdapter {
    private Context context;
    private List<Fb_Category> categories;

    private LayoutInflater inflater = null;

    public CategoryAdapter(Context context, List<Fb_Category> categories) {
        this.context = context;
        this.categories = categories;
        // The inflater comes from the application context, while the held context is used in
        // getView to read colours.
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    public void setCategories(List<Fb_Category> properties) {
        this.categories = properties;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public Object getItem(int position) {
        return categories.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CategoryViewHolder holder;
        // A null convertView means there is no recycled row, so a new one is inflated and its
        // views are looked up once; otherwise the holder saved in the tag is reused.
        if (convertView == null) {
            holder = new CategoryViewHolder();
            convertView = inflater.inflate(R.layout.cw,
                    null);
            holder.layout = (LinearLayout) convertView.findViewById(R.id.nf);
            holder.titleView = (TextView) convertView .findViewById(R.id.y7);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.k5);

            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }
        Fb_Category category = categories.get(position);


        // Each bind sets the row layout to 35 dp, converted to pixels, in height and to the
        // parent's full width, overriding the size it had.
        ViewGroup.LayoutParams layoutParams = holder.layout.getLayoutParams();
        layoutParams.height = DensityUtil.dp2px(35.0);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        holder.layout.setLayoutParams(layoutParams);

        // Appending an empty string turns the name into a String, so a null name shows as the text
        // null.
        holder.titleView.setText(category.getSrc_name() + "");
        // Both branches set background, text colour and icon visibility, so a recycled row never
        // keeps the look of the row it showed before.
        if (category.getSrc_value() == 1) {
            holder.layout.setBackgroundResource(R.drawable.ev);
            holder.titleView.setTextColor(context.getResources().getColor(
                    R.color.c_));
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.layout.setBackgroundResource(R.drawable.eu);
            holder.titleView.setTextColor(context.getResources().getColor(
                    R.color.d5));
            holder.checkIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class CategoryViewHolder {
        LinearLayout layout;
        TextView titleView;
        ImageView checkIcon;
    }
}
