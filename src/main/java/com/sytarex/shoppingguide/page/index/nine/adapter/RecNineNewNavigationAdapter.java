/*
 * Shows the nine-point-nine top navigation grid. Each NineNewNavigationBean becomes one
 * nine_navigation_item with a title, an optional subtitle and an image loaded through ImageLoader.
 * The list is set in the constructor and replaced through setData, which redraws every cell.
 * Clicks go to the registered OnItemClickListener with the row's current adapter position, and the
 * caller looks up the bean with getItem.
 */
package com.sytarex.shoppingguide.page.index.nine.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.nine.bean.NineNewNavigationBean;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.List;

/**
 * 9块9 顶部导航格子：标题、副标题、图片，点击回调 OnItemClickListener
 */
public class RecNineNewNavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Activity activity;
    /**
     * The caller's list is kept as given; null counts as empty in getItemCount.
     */
    private List<NineNewNavigationBean> items;
    private OnItemClickListener listener;

    public RecNineNewNavigationAdapter(Activity activity, List<NineNewNavigationBean> items) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<NineNewNavigationBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * No bounds check, so the position must be one the click callback reported for the current
     * list.
     */
    public NineNewNavigationBean getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NavigationVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.nine_navigation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        NavigationVH vh = (NavigationVH) holder;
        NineNewNavigationBean item = items.get(position);
        vh.tvTitle.setText(item.getTitle());
        // An empty or null subtitle hides the view entirely. The else branch must set VISIBLE
        // again because holders are recycled; without it, a holder hidden for an earlier item
        // would stay hidden.
        if (TextUtils.isEmpty(item.getSub_title())) {
            vh.tvSubTitle.setVisibility(View.GONE);
        } else {
            vh.tvSubTitle.setVisibility(View.VISIBLE);
            vh.tvSubTitle.setText(item.getSub_title());
        }
        // Loads with the application context taken in the constructor rather than the parent
        // view's context.
        ImageLoader.load(context, item.getImage(), vh.imagePic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when tapped, so the listener gets the row's current index;
                // NO_POSITION during removal and a missing listener both skip the callback.
                int adapterPosition = holder.getAdapterPosition();
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, adapterPosition);
                }
            }
        });
    }

    /**
     * Looks up the three child views once per inflated item, so binding does not search the layout
     * each time.
     */
    static class NavigationVH extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvSubTitle;
        ImageView imagePic;

        NavigationVH(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.nine_navigation_title);
            tvSubTitle = (TextView) itemView.findViewById(R.id.nine_navigation_sub_title);
            imagePic = (ImageView) itemView.findViewById(R.id.nine_navigation_pic);
        }
    }
}
