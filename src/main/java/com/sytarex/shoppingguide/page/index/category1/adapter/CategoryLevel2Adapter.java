/*
 * Adapter for one right-side category page. getItemViewType returns item_type unchanged;
 * onCreateViewHolder maps 1 to the icon layout, 2 to the banner layout and anything else to the
 * title layout, and onBindViewHolder fills views by holder class. The list is kept by reference,
 * so outside changes to it need a notify call. Clicks report the holder's current adapter position
 * to an optional listener, and getItem lets that listener look the item up.
 */
package com.sytarex.shoppingguide.page.index.category1.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.List;

/**
 * 超级分类右侧一页的列表：item_type 4 分类标题、2 分类banner、1 子分类图标
 */
public class CategoryLevel2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CategoryLevel2> items;
    private OnItemClickListener listener;

    public CategoryLevel2Adapter(Context context, List<CategoryLevel2> items) {
        this.context = context;
        // Stored as given, without a copy or null check; a null list would fail in getItemCount.
        this.items = items;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public CategoryLevel2 getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The raw item_type is the view type, so unknown values such as 0 or 3 each get their own
        // recycling pool while still using the title layout.
        return items.get(position).getItem_type();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case 1:
                return new IconVH(inflater.inflate(R.layout.category_level2_icon, parent, false));
            case 2:
                return new BannerVH(inflater.inflate(R.layout.category_level2_banner, parent, false));
            default:
                // Covers item_type 4 and every value other than 1 and 2.
                return new TitleVH(inflater.inflate(R.layout.category_level2_title, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        CategoryLevel2 item = items.get(position);
        // Branches on the holder's class rather than the item's type, which always agrees with
        // what onCreateViewHolder built for this view type.
        if (holder instanceof IconVH) {
            ((IconVH) holder).tvName.setText(item.getTitle());
            ImageLoader.load(context, item.getPic(), ((IconVH) holder).imagePic);
        } else if (holder instanceof BannerVH) {
            // Banner cells show only the image; the title isn't used.
            ImageLoader.load(context, item.getPic(), ((BannerVH) holder).imageBanner);
        } else if (holder instanceof TitleVH) {
            ((TitleVH) holder).tvTitle.setText(item.getTitle());
        }
        // A fresh listener each bind replaces the old one on the recycled view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time so inserts or removals don't give a stale index; NO_POSITION
                // clicks are ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onItemClick(v, adapterPosition);
                }
            }
        });
    }

    /**
     * Each holder caches its views once so binding skips repeated lookups.
     */
    static class TitleVH extends RecyclerView.ViewHolder {
        TextView tvTitle;

        TitleVH(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.category_level2_title);
        }
    }

    static class BannerVH extends RecyclerView.ViewHolder {
        ImageView imageBanner;

        BannerVH(View itemView) {
            super(itemView);
            imageBanner = (ImageView) itemView.findViewById(R.id.category_level2_banner);
        }
    }

    static class IconVH extends RecyclerView.ViewHolder {
        ImageView imagePic;
        TextView tvName;

        IconVH(View itemView) {
            super(itemView);
            imagePic = (ImageView) itemView.findViewById(R.id.category_level2_icon);
            tvName = (TextView) itemView.findViewById(R.id.category_level2_name);
        }
    }
}
