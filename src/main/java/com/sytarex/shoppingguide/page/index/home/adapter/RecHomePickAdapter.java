/*
 * Shows the home pick list: one full-width row per page module, then goods two to a row in a grid,
 * then a load-state footer. Each module's module_type picks its holder, and unknown types get an
 * empty zero-height row so positions still line up with the modules list. Goods indexes are list
 * positions minus modules.size(). The first goods page goes through setGoods and later pages
 * through addGoods. A footer tap in the error state marks it as loading and asks the presenter to
 * retry. Banner rows turn automatically only while attached to the window.
 */
package com.sytarex.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.adapter.holder.FooterViewHolder;
import com.sytarex.shoppingguide.model.NormGoodsBean;
import com.sytarex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBannerVH;
import com.sytarex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleCabinet4VH;
import com.sytarex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleGoodsVH;
import com.sytarex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleGuidanceVH;
import com.sytarex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleNewsFlashVH;
import com.sytarex.shoppingguide.page.index.home.adapter.vh.pick.HomeModulePosterVH;
import com.sytarex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleRecommendTitleNewVH;
import com.sytarex.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleSuperBrandVH;
import com.sytarex.shoppingguide.page.index.home.bean.HomePageModulesListBean;
import com.sytarex.shoppingguide.page.index.home.data.HomePickPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页精选列表：先是页面模块（按 module_type 选 vh/pick 下的 holder，各占一整行），
 * 然后是两列的推荐商品，最后是加载状态的 footer（状态见 FooterViewHolder：0 加载中、1 上拉加载更多、
 * 2 已全部加载、3 加载完成、4 网络错误、11 请重新刷新）。
 */
public class RecHomePickAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null or unrecognised module types map here and are drawn as a zero-height view.
     */
    private static final int TYPE_UNKNOWN = 0;
    private static final int TYPE_BANNER = 1;
    private static final int TYPE_POSTER = 2;
    private static final int TYPE_NEWS_FLASH = 3;
    private static final int TYPE_SUPER_BRAND = 4;
    private static final int TYPE_CABINET_4 = 5;
    private static final int TYPE_GUIDANCE = 6;
    private static final int TYPE_RECOMMEND_TITLE = 7;
    /**
     * Goods and footer codes sit apart from the module codes 1 to 7, so a new module type will not
     * clash with them.
     */
    private static final int TYPE_GOODS = 100;
    private static final int TYPE_FOOTER = 101;

    private Activity activity;
    private HomePickPresenter presenter;
    private List<HomePageModulesListBean> modules;
    private List<NormGoodsBean> goods;
    private String saving;
    private int loadState = 1;
    private OnItemClickListener onItemClickListener;

    public RecHomePickAdapter(Activity activity, HomePickPresenter presenter, List<HomePageModulesListBean> modules,
                              List<NormGoodsBean> goods, String saving) {
        this.activity = activity;
        this.presenter = presenter;
        // The module list and the constructor's goods list are held as given, not copied; addGoods
        // appends into the goods list until setGoods replaces it with a copy.
        this.modules = modules == null ? new ArrayList<HomePageModulesListBean>() : modules;
        this.goods = goods == null ? new ArrayList<NormGoodsBean>() : goods;
        this.saving = saving;
    }

    /**
     * 模块类型 -> 列表项类型；broadcast 是加在模块末尾的推荐标题（领券直播 + 已省金额）
     */
    private static int moduleViewType(String moduleType) {
        // Guards the switch, which would throw on a null string.
        if (moduleType == null) {
            return TYPE_UNKNOWN;
        }
        switch (moduleType) {
            case "banner":
                return TYPE_BANNER;
            case "poster":
                return TYPE_POSTER;
            case "news_flash":
                return TYPE_NEWS_FLASH;
            case "super_brand":
                return TYPE_SUPER_BRAND;
            case "cabinet_4":
                return TYPE_CABINET_4;
            case "guidance":
                return TYPE_GUIDANCE;
            // The broadcast module becomes the recommend title row, which also shows the saving
            // text.
            case "broadcast":
                return TYPE_RECOMMEND_TITLE;
            default:
                return TYPE_UNKNOWN;
        }
    }

    @Override
    public int getItemCount() {
        // Modules, then goods, then one footer; for example, 3 modules and 20 goods give 24 rows.
        return modules.size() + goods.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < modules.size()) {
            // With 3 modules and 20 goods, positions 0 to 2 are modules, 3 to 22 are goods and 23
            // is the footer.
            return moduleViewType(modules.get(position).getModule_type());
        }
        if (position < modules.size() + goods.size()) {
            return TYPE_GOODS;
        }
        return TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case TYPE_BANNER:
                return new HomeModuleBannerVH(inflater.inflate(R.layout.home_module_banner, parent, false), activity);
            case TYPE_POSTER:
                return new HomeModulePosterVH(inflater.inflate(R.layout.home_module_poster, parent, false), activity);
            case TYPE_NEWS_FLASH:
                return new HomeModuleNewsFlashVH(inflater.inflate(R.layout.home_module_news_flash, parent, false), activity);
            case TYPE_SUPER_BRAND:
                return new HomeModuleSuperBrandVH(inflater.inflate(R.layout.home_module_super_brand, parent, false), activity);
            case TYPE_CABINET_4:
                return new HomeModuleCabinet4VH(inflater.inflate(R.layout.home_module_cabinet4, parent, false), activity);
            case TYPE_GUIDANCE:
                return new HomeModuleGuidanceVH(inflater.inflate(R.layout.home_module_guidance, parent, false), activity);
            case TYPE_RECOMMEND_TITLE:
                return new HomeModuleRecommendTitleNewVH(inflater.inflate(R.layout.home_module_recommend_title, parent, false), activity);
            case TYPE_GOODS:
                return new HomeModuleGoodsVH(inflater.inflate(R.layout.home_item_goods, parent, false), activity);
            case TYPE_FOOTER:
                return new FooterViewHolder(inflater.inflate(R.layout.hb, parent, false), activity);
            default:
                // A blank row of zero height keeps an unknown module's position taken without
                // showing anything.
                View empty = new View(activity);
                empty.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, 0));
                return new RecyclerView.ViewHolder(empty) {
                };
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeModuleGoodsVH) {
            ((HomeModuleGoodsVH) holder).bindData(goods.get(position - modules.size()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (onItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        onItemClickListener.onItemClick(v, adapterPosition);
                    }
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).updateState(loadState, "");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting state 0 first moves the footer out of state 4, so further taps do
                    // nothing until a failed retry sets 4 again.
                    if (loadState == 4) {
                        // 网络错误时点 footer 重新加载
                        setLoadState(0);
                        presenter.retryLoadMore();
                    }
                }
            });
        } else if (holder instanceof HomeModuleBannerVH) {
            ((HomeModuleBannerVH) holder).bind(modules.get(position));
        } else if (holder instanceof HomeModulePosterVH) {
            ((HomeModulePosterVH) holder).bindModule(modules.get(position));
        } else if (holder instanceof HomeModuleNewsFlashVH) {
            ((HomeModuleNewsFlashVH) holder).bind(modules.get(position));
        } else if (holder instanceof HomeModuleSuperBrandVH) {
            ((HomeModuleSuperBrandVH) holder).setData(modules.get(position));
        } else if (holder instanceof HomeModuleCabinet4VH) {
            ((HomeModuleCabinet4VH) holder).bind(modules.get(position));
        } else if (holder instanceof HomeModuleGuidanceVH) {
            ((HomeModuleGuidanceVH) holder).bind(modules.get(position));
        } else if (holder instanceof HomeModuleRecommendTitleNewVH) {
            ((HomeModuleRecommendTitleNewVH) holder).bindModule(modules.get(position), saving);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Module rows and the footer fill the row; only goods share it.
                    return getItemViewType(position) == TYPE_GOODS ? 1 : gridLayoutManager.getSpanCount();
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Auto-turning runs only while the banner is in the window and stops when it scrolls off
        // or is recycled.
        if (holder instanceof HomeModuleBannerVH) {
            ((HomeModuleBannerVH) holder).setAutoTurning(true);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof HomeModuleBannerVH) {
            ((HomeModuleBannerVH) holder).setAutoTurning(false);
        }
    }

    public void setModules(List<HomePageModulesListBean> modules) {
        this.modules = modules == null ? new ArrayList<HomePageModulesListBean>() : modules;
        // A full refresh, since a change in module count moves every goods row and the footer.
        notifyDataSetChanged();
    }

    /**
     * 第一页商品：替换全部商品
     */
    public void setGoods(List<NormGoodsBean> goods, String saving) {
        // The first page is copied, so later appends touch only this adapter's own list.
        this.goods = goods == null ? new ArrayList<NormGoodsBean>() : new ArrayList<>(goods);
        this.saving = saving;
        notifyDataSetChanged();
    }

    /**
     * 下一页商品：追加在已有商品之后
     */
    public void addGoods(List<NormGoodsBean> goods, String saving) {
        if (goods == null || goods.isEmpty()) {
            return;
        }
        // start is the old footer position; the new goods go in there and the footer moves after
        // them.
        int start = modules.size() + this.goods.size();
        this.goods.addAll(goods);
        // Only the inserted rows are notified, so a visible recommend title keeps the old saving
        // until it is bound again.
        this.saving = saving;
        notifyItemRangeInserted(start, goods.size());
    }

    /**
     * position 是列表位置（模块之后才是商品）
     */
    public NormGoodsBean getGoods(int position) {
        // Reverses the module offset; a position inside the modules gives a negative index and get
        // throws.
        return goods.get(position - modules.size());
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
        // The footer is always the last row.
        notifyItemChanged(getItemCount() - 1);
    }

    public int getLoadState() {
        return loadState;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
