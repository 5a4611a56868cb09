/*
 * Renders goods sources as selectable rows with each source's Chinese name, reusing the row layout
 * of the property adapter. A source shows as chosen when its src_value equals 1. Row views are
 * created once and reused through a tagged holder, and setSources swaps the list and triggers a
 * full redraw.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.db.Filter_Goods_Source;

import java.util.List;

/**
 * @Package com.sytarex.shoppingguide.adapter
 * @Description 描述:过滤器来源adapter
 */
public class FilterSourceAdapter extends BaseAdapter {
    private Context context;
    private List<Filter_Goods_Source> sources;

    private LayoutInflater inflater = null;

    public FilterSourceAdapter(Context context, List<Filter_Goods_Source> sources) {
        this.context = context;
        this.sources = sources;
        inflater = LayoutInflater.from(context.getApplicationContext());
    }

    public void setSources(List<Filter_Goods_Source> sources) {
        this.sources = sources;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return sources.size();
    }

    @Override
    public Object getItem(int position) {
        return sources.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The item id equals the position, so it identifies a slot rather than a source.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SourceViewHolder holder;
        // A new row is inflated only when nothing can be recycled. The holder keeps four child
        // views, including the extra linear layout, which the binding below leaves untouched.
        if (convertView == null) {
            holder = new SourceViewHolder();
            convertView = inflater.inflate(R.layout.d1,
                    null);
            holder.nameText = (TextView) convertView .findViewById(R.id.yb);
            holder.checkIcon = (ImageView) convertView.findViewById(R.id.fj);
            holder.container = (RelativeLayout) convertView .findViewById(R.id.ta);
            holder.extraLayout = (LinearLayout) convertView.findViewById(R.id.nb);
            convertView.setTag(holder);
        } else {
            holder = (SourceViewHolder) convertView.getTag();
        }
        Filter_Goods_Source source = sources.get(position);
        holder.nameText.setText(source.getSrc_name_ch());
        // Both branches set colour, background and icon visibility, so a reused row never carries
        // over the chosen look of an earlier source.
        if (source.getSrc_value() == 1) {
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

    /**
     * Filled once per inflated row and read on every later bind of that row.
     */
    private class SourceViewHolder {
        RelativeLayout container;
        LinearLayout extraLayout;
        TextView nameText;
        ImageView checkIcon;
    }
}
