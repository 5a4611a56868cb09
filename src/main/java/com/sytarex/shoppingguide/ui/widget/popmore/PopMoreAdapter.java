/*
 * Shows each PopMoreNewBean as one ListView row with its name and icon. The constructor keeps the
 * caller's list object itself, so getCount and getView always read whatever that list holds at the
 * time.
 */
package com.sytarex.shoppingguide.ui.widget.popmore;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.ui.widget.popmore.bean.PopMoreNewBean;

import java.util.List;

public class PopMoreAdapter extends BaseAdapter {

    private Context context;
    private List<PopMoreNewBean> items;

    public PopMoreAdapter(Context context, List<PopMoreNewBean> dataList) {
        this.context = context;
        this.items = dataList;
    }

    /**
     * Gives typed access to a row's bean for the window's click handler; like List.get, it throws
     * IndexOutOfBoundsException for a position outside 0 to getCount()-1.
     */
    public PopMoreNewBean getBeanAt(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return getBeanAt(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the row id, so an id only points to the same bean while the list
        // order stays unchanged.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A row is inflated and its two views are looked up once, with the holder kept in the tag;
        // a recycled convertView reuses that holder instead of calling findViewById again.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Passing parent with attachToRoot false lets the layout's params apply while the
            // ListView attaches the row itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.cz, parent, false);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.k9);
            viewHolder.title = (TextView) convertView.findViewById(R.id.zk);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 条目名称
        String title = items.get(position).getItemName();
        viewHolder.title.setText(title);
        int iconRes = items.get(position).getItemIconRes();
        // The icon resource goes in as the ImageView background, so it is stretched to the view's
        // bounds rather than drawn as its image content.
        viewHolder.icon.setBackgroundResource(iconRes);
        return convertView;
    }

    private class ViewHolder {
        TextView title;
        ImageView icon;
    }

}
