/*
 * Feeds a RecyclerView with a countdown header row, one row per SnapUpGoodsBean and a footer row,
 * so the row count is always the list size plus two. getItemViewType picks -1 for position 0, -2
 * for the last position and the position itself for goods rows. onCreateViewHolder turns those
 * types into a SnapUpListHead, a FooterViewHolder or a SnapUpNewListVH. Binding a goods row maps
 * the adapter position back to a list index through headerOffset, which getItemViewType sets.
 * Binding the header starts a countdown to endTime, and only the header bound last keeps a running
 * timer. updateGoods swaps in a new list and end time and rebinds every row.
 */
package com.sytarex.shoppingguide.page.rank.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.adapter.holder.FooterViewHolder;
import com.sytarex.shoppingguide.page.rank.presenter.SnapUpListPresenter;
import com.sytarex.shoppingguide.page.rank.adapter.vh.SnapUpNewListVH;
import com.sytarex.shoppingguide.page.rank.bean.SnapUpGoodsBean;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.TimeUtil;
import com.sytarex.shoppingguide.util.format.NumberFormatUtil;
import com.sytarex.shoppingguide.util.timer.CountDownRepeater;

import java.util.List;

/**
 * 功能：抢购列表 Adapter（含进入抢购时的倒计时显示）
 */
public class RecSnapUpNewListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set to 1 on every getItemViewType call and used there as the number of header rows when
     * locating the footer.
     */
    private int hasHeader = 0;
    /**
     * Starts at 0 and becomes 1 once getItemViewType has returned a goods-row type.
     * onBindViewHolder and getGoods subtract it from an adapter position, so adapter position 1
     * maps to goodsList index 0.
     */
    private int headerOffset = 0;//表头数量
    /**
     * Passed to the footer holder on each footer bind; setShowCount changes it and refreshes the
     * footer.
     */
    private int showCount = 5;
    /**
     * Handed to every goods row's bindData, where -2 selects the 24-hour sales wording.
     */
    private int timeSlot;//时段
    private List<SnapUpGoodsBean> goodsList;
    private ItemClickListener itemClickListener;
    private CountdownFinishListener countdownListener;
    private Activity activity;
    private Context context;
    private SnapUpListPresenter rankPresenter;
    /**
     * Compared with TimeUtil.getCurrentTime() when the header binds; the difference is treated as
     * seconds.
     */
    private long endTime;//结束时间
    /**
     * The header holder bound last, kept so its timer can be cancelled when another header binds
     * or the adapter detaches.
     */
    private SnapUpListHead snapUpListHead;

    /**
     * goodsList stays null with this constructor, so updateGoods must supply a list before
     * getItemCount is called.
     */
    public RecSnapUpNewListAdapter() {
    }

    /**
     * 构造方法
     */
    public RecSnapUpNewListAdapter(Activity activity, SnapUpListPresenter rankPresenter, int timeSlot, long
            endTime, List<SnapUpGoodsBean> goodsList) {
        this.activity = activity;
        // Goods rows receive this application context for resources and image loading, and the
        // activity separately; a null activity fails here.
        this.context = this.activity.getApplicationContext();
        this.timeSlot = timeSlot;
        this.goodsList = goodsList;
        this.endTime = endTime;
        this.rankPresenter = rankPresenter;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
        notifyDataSetChanged();
        // After the full refresh, also marks position size + 1, which is the footer row, e.g.
        // position 6 for five goods.
        notifyItemChanged(goodsList.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        int VIEW_TYPE;
        hasHeader = 1;
        if (position == 0) {
            VIEW_TYPE = -1;// Header
        } else {
            // position + 1 equals size + 2 only when position is size + 1, the last row. With 3
            // goods, the rows are header 0, goods 1 to 3 and footer 4.
            if ((position + hasHeader) == (goodsList.size() + 2)) {
                VIEW_TYPE = -2;// Footer
            } else {
                headerOffset = 1;
                // Each goods row gets its own position as view type, so RecyclerView only reuses a
                // goods holder for that same position. These values start at 1 and never collide
                // with -1 or -2.
                VIEW_TYPE = position;// Normal Item
            }
        }
        return VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        return goodsList.size() + 2;// 因为增加了Header和Footer，所以要在这里 + 2
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        View view;
        // -1 and -2 are the types getItemViewType gives the header and footer; any other value is
        // a goods row.
        if (viewType == -1) {
            view = View.inflate(parent.getContext(), R.layout.d9, null);
            vh = new SnapUpListHead(view);
        } else if (viewType == -2) {
            view = View.inflate(parent.getContext(), R.layout.hb, null);
            vh = new FooterViewHolder(view, activity);
        } else {
            view = View.inflate(parent.getContext(), R.layout.e2, null);
            vh = new SnapUpNewListVH(view, context, activity);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final RecyclerView.ViewHolder finalHolder = holder;
        if (holder instanceof SnapUpNewListVH) {
            // With headerOffset 1, adapter position 1 reads goodsList index 0, and that index also
            // becomes the row's rank source in bindData.
            int index = position - headerOffset;
            SnapUpGoodsBean bean = goodsList.get(index);
            ((SnapUpNewListVH) holder).bindData(timeSlot, index, bean);
            finalHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so moves since binding are
                    // reflected. It still counts the header, so callers map it with getGoods.
                    // setOnItemClickListener must have been called before any click.
                    int position = finalHolder.getAdapterPosition();
                    itemClickListener.onItemClick(v, position);
                }
            });
        } else if (holder instanceof SnapUpListHead) {
            // The header stays out of the recycled pool, so its running timer and views are not
            // handed to another row.
            holder.setIsRecyclable(false);
            // If a different header holder was bound before, its timer is stopped so that two
            // countdowns never update at once.
            if (snapUpListHead != null && snapUpListHead != holder && snapUpListHead.countDownTimer != null) {
                snapUpListHead.countDownTimer.cancel();
            }
            snapUpListHead = (SnapUpListHead) holder;
            long currentTime = TimeUtil.getCurrentTime();
            // Remaining time as endTime minus now. startCountdown multiplies it by 1000, so 3725
            // becomes 3,725,000 ms.
            long updateTime = endTime - currentTime;
            ((SnapUpListHead) holder).startCountdown(updateTime);
        } else if (holder instanceof FooterViewHolder) {
            ((FooterViewHolder) holder).updateState(showCount, "");
            finalHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalHolder.getAdapterPosition();
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Stops the last header's countdown once the adapter leaves the RecyclerView, so no
        // further tick writes to its views.
        if (snapUpListHead != null && snapUpListHead.countDownTimer != null) {
            snapUpListHead.countDownTimer.cancel();
        }
    }

    public int getShowCount() {
        return showCount;
    }

    public SnapUpGoodsBean getGoods(int position) {

        // Converts an adapter position, such as the one given to ItemClickListener, into the
        // matching list entry by subtracting headerOffset.
        return goodsList.get(position - headerOffset);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Receives the clicked view and its adapter position, which counts the header row.
     */
    public interface ItemClickListener {
        public void onItemClick(View view, int position);
    }

    public void setOnCountdownFinishListener(CountdownFinishListener countdownListener) {
        this.countdownListener = countdownListener;
    }

    /**
     * Called from the header timer's onFinish; it must be registered before any countdown can
     * finish.
     */
    public interface CountdownFinishListener {
        public void onCountdownFinish();
    }

    /**
     * updateTime is stored as the new end time, not as a remaining duration. notifyDataSetChanged
     * rebinds the header, which restarts the countdown from it.
     */
    public void updateGoods(List<SnapUpGoodsBean> goodsList, long updateTime) {
        this.goodsList = goodsList;
        this.endTime = updateTime;
        notifyDataSetChanged();
    }

    /**
     * Header row holder that owns at most one countdown timer and writes hours, minutes and
     * seconds into its bound views.
     */
    class SnapUpListHead extends RecyclerView.ViewHolder {
        @Bind(R.id.ha)
        LinearLayout item_linear_snap_up_list_countdown_base;
        @Bind(R.id.hb)
        LinearLayout item_linear_snap_up_list_countdown_hour;
        @Bind(R.id.j1)
        TextView item_tv_snap_up_list_countdown_hour;
        @Bind(R.id.hc)
        LinearLayout item_linear_snap_up_list_countdown_minute;
        @Bind(R.id.j2)
        TextView item_tv_snap_up_list_countdown_minute;
        @Bind(R.id.hd)
        LinearLayout item_linear_snap_up_list_countdown_second;
        @Bind(R.id.j3)
        TextView item_tv_snap_up_list_countdown_second;

        /**
         * Null until startCountdown runs; the adapter reads it to cancel the timer from outside.
         */
        CountDownRepeater countDownTimer = null;

        public SnapUpListHead(View view) {
            super(view);
            // Fills the annotated fields through the matching ViewBinder, which must happen before
            // onTick writes to them.
            ButterKnife.bind(this, view);
        }

        public void startCountdown(long updateTime) {
            LogUtil.log("SnapUpListHead_bindItem--updateTime-->" + updateTime);
            // Converts the remaining seconds into milliseconds for the timer.
            final long updateTimeFinal = 1000 * updateTime;
            // On a rebind, this holder's previous timer is stopped first so only one keeps
            // ticking.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // The millisecond total is passed together with 10 as the timer's second argument.
            countDownTimer = new CountDownRepeater(updateTimeFinal, 10) {

                @Override
                public void onFinish() {
                    countdownListener.onCountdownFinish();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    long millUntilFinish = 1 * millisUntilFinished;
                    // Splits the remaining ms into clock units. For 3,725,000 ms: 3,725,000 /
                    // 3,600,000 = 1 hour, the 125,000 ms left give 2 minutes, and 3,725,000 %
                    // 60,000 = 5,000 gives 5 seconds.
                    int hour_int = (int) (millUntilFinish / (60 * 60 * 1000));
                    int minute_int = (int) ((millUntilFinish % (60 * 60 * 1000)) / (60 * 1000));
                    int second_int = (int) ((millUntilFinish % (60 * 1000)) / 1000);
                    int milliMin_int = (int) ((millUntilFinish % (60 * 1000)) % 1000);
                    // The hour block is hidden below one hour, leaving minutes and seconds; the
                    // hour text is still updated.
                    if (hour_int == 0) {
                        item_linear_snap_up_list_countdown_hour.setVisibility(View.GONE);
                    } else {
                        item_linear_snap_up_list_countdown_hour.setVisibility(View.VISIBLE);
                    }
                    // Each unit goes through formatTimeUnit before display.
                    item_tv_snap_up_list_countdown_hour.setText(NumberFormatUtil.formatTimeUnit(hour_int));
                    item_tv_snap_up_list_countdown_minute.setText(NumberFormatUtil.formatTimeUnit(minute_int));
                    item_tv_snap_up_list_countdown_second.setText(NumberFormatUtil.formatTimeUnit(second_int));
                }
            };
            countDownTimer.start();
        }
    }


}
