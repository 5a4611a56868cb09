/*
 * Binds the row of flash-sale rounds, each showing the round's display time and a state label,
 * with the selected round recoloured and marked selected. The presenter drives the selection
 * through setSelectedPosition, which rebinds every row. It receives clicks through
 * OnItemClickListener so that a tap can move the pager.
 */
package com.sytarex.shoppingguide.page.index.ddq.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.model.RushBuyRoundBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 咚咚抢场次指示器adapter：场次时间 + 状态（已开抢/抢购中/即将开始），选中的场次高亮
 */
public class RecDdqRoundIndicatorAdapter extends RecyclerView.Adapter<RecDdqRoundIndicatorAdapter.RoundViewHolder> {

    /**
     * 场次点击
     */
    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    private Context context;
    private List<RushBuyRoundBean> rounds;
    /**
     * Defaults to 0, so the first round is highlighted until a position is set.
     */
    private int selectedPosition;
    private OnItemClickListener onItemClickListener;

    public RecDdqRoundIndicatorAdapter(Context context, List<RushBuyRoundBean> rounds) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.rounds = rounds != null ? rounds : new ArrayList<RushBuyRoundBean>();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinds every row, because both the previously selected row and the new one change
        // colour.
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * 场次状态文字
     */
    public static String getRoundState(RushBuyRoundBean round) {
        // is_current is checked before over, so a round flagged both reads as "in progress". Every
        // other combination, including unexpected values, falls back to "starting soon".
        if (round.getIs_current() == 1) {
            return "抢购中";
        } else if (round.getOver() == 1) {
            return "已开抢";
        }
        return "即将开始";
    }

    @Override
    public RoundViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ddq_round_item, parent, false);
        return new RoundViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RoundViewHolder holder, int position) {
        RushBuyRoundBean round = rounds.get(position);
        boolean selected = position == selectedPosition;
        holder.time.setText(round.getRound_show());
        holder.state.setText(getRoundState(round));
        // Time and state share one colour, taken from the selected or the normal colour resource.
        int color = context.getResources().getColor(selected ? R.color.ddq_round_selected : R.color.ddq_round_text);
        holder.time.setTextColor(color);
        holder.state.setTextColor(color);
        holder.itemView.setSelected(selected);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time rather than captured at bind, so it stays
                // correct after items move. NO_POSITION, the value for a row that is being
                // removed, is ignored.
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(holder.itemView, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return rounds.size();
    }

    static class RoundViewHolder extends RecyclerView.ViewHolder {
        TextView time;
        TextView state;

        RoundViewHolder(View itemView) {
            super(itemView);
            time = (TextView) itemView.findViewById(R.id.ddq_round_time);
            state = (TextView) itemView.findViewById(R.id.ddq_round_state);
        }
    }
}
