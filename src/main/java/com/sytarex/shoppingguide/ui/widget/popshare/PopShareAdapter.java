/*
 * Shows a list of PopShareBean entries as grid cells, each with a label and an icon, and recycles
 * cells through a view holder. Unlike the menu adapter, it forces each icon to a 50dp square when
 * a cell is first inflated. It draws the icon through ImageLoader rather than as a background.
 */
package com.sytarex.shoppingguide.ui.widget.popshare;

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
import com.sytarex.shoppingguide.ui.widget.popshare.bean.PopShareBean;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.List;

public class PopShareAdapter extends BaseAdapter {

    private Context context;
    private List<PopShareBean> items;

    public PopShareAdapter(Context context, List<PopShareBean> dataList) {
        this.context = context;
        this.items = dataList;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean itself; PopShareWindow casts it back to PopShareBean.
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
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
        // A cell is inflated and its views are looked up once, with the holder kept in the tag; a
        // recycled convertView reuses that holder.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.d2, parent, false);
            viewHolder.container = (LinearLayout) convertView.findViewById(R.id.nb);
            viewHolder.icon = (ImageView) convertView.findViewById(R.id.ey);
            viewHolder.title = (TextView) convertView.findViewById(R.id.zn);
            //重设ImageIcon布局参数
            LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) viewHolder.icon.getLayoutParams();
            // This runs only on first inflation, since recycled cells keep the size; at density 2
            // both sides become 100px.
            lParams.width = lParams.height = DensityUtil.dp2px(50.0);
            viewHolder.icon.setLayoutParams(lParams);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // 条目名称
        String title = items.get(position).getItemName();
        viewHolder.title.setText(title);
        int iconRes = items.get(position).getItemIcon();
        // The icon is a drawable resource id that ImageLoader loads into the ImageView content.
        ImageLoader.load(context,iconRes,viewHolder.icon);
        return convertView;
    }

    private class ViewHolder {
        LinearLayout container;
        TextView title;
        ImageView icon;
    }

}
