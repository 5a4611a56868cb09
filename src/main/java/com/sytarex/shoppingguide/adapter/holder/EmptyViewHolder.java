/*
 * Minimal holder whose only bound view is the base layout used as a blank placeholder row; the
 * public constructor binds it from the item view right after super.
 */
package com.sytarex.shoppingguide.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

public class EmptyViewHolder extends RecyclerView.ViewHolder {
  //@Bind一个空的view，用来做空的布局
  @Bind(R.id.sy)
  RelativeLayout relative_empty_base;

  protected EmptyViewHolder() {
    super(null);
  }

  public EmptyViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }
}
