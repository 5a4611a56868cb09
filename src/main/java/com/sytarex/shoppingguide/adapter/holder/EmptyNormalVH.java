/*
 * Holder for an empty-list placeholder row. The constructor binds the base layout, icon and prompt
 * text, and updateEmptyState then switches the row between a full-size visible placeholder and a
 * zero-height hidden one, depending on whether the list has items.
 */
package com.sytarex.shoppingguide.adapter.holder;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.LayoutParams;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.dataoke.shoppingguide.app363188.R;

import java.util.List;

public class EmptyNormalVH extends RecyclerView.ViewHolder {
  @Bind(R.id.sy)
  RelativeLayout relative_empty_base;
  //@Bind图标
  @Bind(R.id.fg)
  ImageView img_empty_reminder;
  //@Bind文本提示
  @Bind(R.id.x8)
  TextView tv_empty_reminder;
  private Activity activity;
  private Context context;

  public EmptyNormalVH(View view, Activity activity) {
    super(view);
    ButterKnife.bind(this, view);
    this.activity = activity;
    context = activity.getApplicationContext();
  }

  public void updateEmptyState(List<?> listData, String promptMessage) {
    // An empty list shows the placeholder stretched to fill the parent and sets the prompt text; a
    // null list throws NullPointerException here.
    if (listData.size() == 0) {
      relative_empty_base.setVisibility(View.VISIBLE);
      LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
      itemView.setLayoutParams(params);
      tv_empty_reminder.setText(promptMessage);
    } else {
      // With data present, the row gets zero height as well as a hidden base layout, so it takes
      // no space in the list; the icon and the text keep their previous values.
      LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
      itemView.setLayoutParams(params);
      relative_empty_base.setVisibility(View.GONE);
    }
  }
}
