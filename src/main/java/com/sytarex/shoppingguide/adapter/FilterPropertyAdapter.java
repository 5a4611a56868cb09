/*
 * Turns a list of goods filter properties into selectable rows that show each property's name,
 * shown as chosen when its pro_value is 1. Rows are inflated once and recycled through a holder
 * kept in the view's tag. setProperties replaces the list and redraws.
 */
package com.sytarex.shoppingguide.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.db.Filter_Goods_Property;

import java.util.List;

/**
 * @Package com.sytarex.shoppingguide.adapter
 * @Description 描述:过滤器属性adapter
 */
public class FilterPropertyAdapter extends BaseAdapter {
    private Context context;
    private List<Filter_Goods_Property> properties;

    private LayoutInflater inflater = null;

    public FilterPropertyAdapter(Context context, List<Filter_Goods_Property> properties) {
        this.context = context;
        this.properties = properties;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    public void setProperties(List<Filter_Goods_Property> properties) {
        this.properties = properties;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return properties.size();
    }

    @Override
    public Object getItem(int position) {
        return properties.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Position doubles as the id, so ids are not stable when the list is replaced.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PropertyViewHolder holder;
        // Only a fresh row inflates the layout and looks up its views; a recycled row reuses the
        // holder from its tag.
        if (convertView == null) {
            holder = new PropertyViewHolder();
            convertView = inflater.inflate(R.layout.d1,
                    null);
            holder.nameText = (TextView) convertView .findViewById(R.id.yb);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.fj);
            holder.container = (RelativeLayout) convertView .findViewById(R.id.ta);
            convertView.setTag(holder);
        } else {
            holder = (PropertyViewHolder) convertView.getTag();
        }
        Filter_Goods_Property property = properties.get(position);
        holder.nameText.setText(property.getPro_name_ch());
        // A value of 1 gives the chosen colour, the chosen background and a visible check icon;
        // any other value, such as 0, gives the plain style with the icon gone. Setting all three
        // in both branches clears what was left from the row's previous use.
        if (property.getPro_value() == 1) {
            holder.nameText.setTextColor(context.getResources().getColor(
                    R.color.c_));
            holder.container.setBackgroundResource(R.drawable.h6);
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.nameText.setTextColor(context.getResources().getColor(
                    R.color.aj));
            holder.container.setBackgroundResource(R.drawable.h5);
            holder.checkIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class PropertyViewHolder {
        RelativeLayout container;
        TextView nameText;
        ImageView checkIcon;
    }
}
