/*
 * Binds a list of IndexTab beans to RecyclerView items, each showing an icon, a title and an
 * optional rounded badge, all styled by the tab's own selected flag. Icons come from packaged
 * resources only when local mode is on and the tab is marked local; otherwise they load by URL
 * through ImageLoader, and colors are parsed from the tab's strings with resource colors as the
 * fallback. The adapter only reads selection, so a caller changes IndexTab.setSelected and then
 * calls setTabs or a notify method to repaint. Clicks report the holder's current position to an
 * optional listener.
 */
package com.sytarex.shoppingguide.page.index.aindex.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.aindex.bean.IndexTab;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部导航adapter：图标、标题、角标，选中状态
 */
public class RecIndexIndicatorAdapter extends RecyclerView.Adapter<RecIndexIndicatorAdapter.TabViewHolder> {

    /**
     * tab点击
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    private Context context;
    private List<IndexTab> tabs;
    /**
     * Defaults to false, so until setLocalMode(true) every tab takes the URL branch even when its
     * isLocalIcon is true.
     */
    private boolean localMode;// 本地图标模式
    private OnItemClickListener onItemClickListener;

    public RecIndexIndicatorAdapter(Context context, List<IndexTab> tabs) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount and onBindViewHolder never dereference
        // null.
        this.tabs = tabs != null ? tabs : new ArrayList<IndexTab>();
    }

    /**
     * 本地图标模式：本地tab使用打包在应用内的图标
     */
    public void setLocalMode(boolean localMode) {
        // Takes effect only for items bound afterwards; nothing is redrawn here, so call it before
        // setTabs or notify the adapter yourself.
        this.localMode = localMode;
    }

    public void setTabs(List<IndexTab> tabs) {
        this.tabs = tabs != null ? tabs : new ArrayList<IndexTab>();
        // Redraws every item, because any tab's selected flag or badge may have changed.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.index_tab_item, parent, false);
        return new TabViewHolder(itemView);
    }

    /**
     * Every view property is set on both sides of each branch, because holders are recycled and
     * would otherwise keep the previous tab's icon, color or badge.
     */
    @Override
    public void onBindViewHolder(final TabViewHolder holder, int position) {
        IndexTab tab = tabs.get(position);
        boolean selected = tab.isSelected();
        holder.title.setText(tab.getTitle());
        // Both conditions must hold; a local tab with local mode off falls through to the URL
        // fields, which may be null.
        if (localMode && tab.isLocalIcon()) {
            holder.icon.setImageResource(selected ? tab.getSelectedIconRes() : tab.getIconRes());
            holder.title.setTextColor(context.getResources().getColor(selected ? R.color.index_tab_text_selected : R.color.index_tab_text));
        } else {
            ImageLoader.load(context, selected ? tab.getSelectedIconUrl() : tab.getIconUrl(), holder.icon);
            // Used when the tab's color string is empty or unparseable, e.g. a selected tab with
            // selectedColor "xyz" gets the index_tab_text_selected color.
            int defaultColor = context.getResources().getColor(selected ? R.color.index_tab_text_selected : R.color.index_tab_text);
            holder.title.setTextColor(parseColor(selected ? tab.getSelectedColor() : tab.getColor(), defaultColor));
        }
        // A null or empty subtitle hides the badge with GONE, so it takes no space; a recycled
        // holder that showed a badge is cleared here.
        if (TextUtils.isEmpty(tab.getSubtitle())) {
            holder.subtitle.setVisibility(View.GONE);
        } else {
            holder.subtitle.setVisibility(View.VISIBLE);
            holder.subtitle.setText(tab.getSubtitle());
            holder.subtitle.setTextColor(parseColor(tab.getSubtitleColor(), Color.WHITE));
            GradientDrawable badge = new GradientDrawable();
            // Radius is 7 dp converted to pixels, e.g. density 3.0 gives 21 px.
            badge.setCornerRadius(context.getResources().getDisplayMetrics().density * 7);
            // A new drawable per bind, so badges never share a mutable background; the fallback
            // fill is the selected-text color.
            badge.setColor(parseColor(tab.getSubtitleBg(), context.getResources().getColor(R.color.index_tab_text_selected)));
            holder.subtitle.setBackgroundDrawable(badge);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is read at click time, not captured at bind time, so it stays right
                // after inserts or removals; NO_POSITION means the item is being removed and the
                // click is dropped.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    /**
     * Returns defaultColor for null or empty input and for any string Color.parseColor rejects,
     * e.g. "#FF0000" gives red while "abc" gives defaultColor.
     */
    private static int parseColor(String color, int defaultColor) {
        if (TextUtils.isEmpty(color)) {
            return defaultColor;
        }
        try {
            return Color.parseColor(color);
        } catch (Throwable t) {
            return defaultColor;
        }
    }

    /**
     * Looks up the three views once per holder so binding doesn't search the layout each time.
     */
    static class TabViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        TextView subtitle;

        TabViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.index_tab_icon);
            title = (TextView) itemView.findViewById(R.id.index_tab_title);
            subtitle = (TextView) itemView.findViewById(R.id.index_tab_subtitle);
        }
    }
}
