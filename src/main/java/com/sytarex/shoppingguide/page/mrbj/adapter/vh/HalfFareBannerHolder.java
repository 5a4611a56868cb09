/*
 * Serves one page of the image banner. createView inflates the page layout and keeps its image
 * view, and UpdateUI loads the banner bean's URL into that view and forwards taps, with the page
 * position, to the listener. createView must run before UpdateUI, since image is only assigned
 * there, and a listener must be set before any tap.
 */
package com.sytarex.shoppingguide.page.mrbj.adapter.vh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.page.mrbj.bean.HalfFareNewBannerBean;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

public class HalfFareBannerHolder implements Holder<HalfFareNewBannerBean> {

    private Context context;
    private View rootView;
    private ImageView image;
    private OnItemClickListener listener;

    @Override
    public View createView(Context context) {
        this.context = context;
        rootView = LayoutInflater.from(context).inflate(R.layout.c1, null);
        image = (ImageView) rootView.findViewById(R.id.fb);
        return rootView;
    }

    @Override
    public void UpdateUI(final Context context, final int position, HalfFareNewBannerBean data) {
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured in this UpdateUI call, not one read when the click
                // happens.
                HalfFareBannerHolder.this.listener.onItemClick(v, position);
            }
        });
        ImageLoader.load(context, data.getUrl(), image);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

}
