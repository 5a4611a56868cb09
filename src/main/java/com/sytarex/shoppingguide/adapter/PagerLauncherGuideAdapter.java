/*
 * Pages through a set of guide images. The images come from the URL list when it has entries and
 * from the drawable resource list otherwise. Each page is a freshly inflated image view that is
 * added to the pager container and returned as its own key, and destroyItem removes that same
 * view. Tapping the image on the last page builds an intent bean of type 4 pointing at HomePage
 * and hands it to GlobalIntentUtil together with the activity.
 */
package com.sytarex.shoppingguide.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.util.intent.global.GlobalIntentUtil;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.util.List;

/**
 * @Package com.sytarex.shoppingguide.adapter
 */
public class PagerLauncherGuideAdapter extends PagerAdapter {
    private List<String> imageUrls;
    private List<Integer> imageResIds;
    private Activity activity;
    /**
     * Application context taken from the activity and used only for image loading; inflation and
     * navigation use the activity itself.
     */
    private Context context;

    public PagerLauncherGuideAdapter(Activity activity, List<String> imageUrls,
                                     List<Integer> imageResIds) {
        this.imageUrls = imageUrls;
        this.imageResIds = imageResIds;
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
    }

    @Override
    public int getCount() {
        // With a null or empty URL list the resource list decides the count, so in that case the
        // resource list must not be null.
        if (imageUrls != null && imageUrls.size() > 0) {
            return imageUrls.size();
        } else {
            return imageResIds.size();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as gone makes the pager rebuild all pages on each data change
        // notification.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Inflated without a parent; the view is attached by the addView call below.
        View view = LayoutInflater.from(activity).inflate(R.layout.df, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.k7);
        if (imageUrls != null && imageUrls.size() > 0) {
            String imageUrl = imageUrls.get(position);
            ImageLoader.load(context, imageUrl, imageView, new ImageLoader.ImageLoadCallback() {
                @Override
                public void onLoadSuccess() {

                }

                @Override
                public void onLoadFailed() {

                }
            });
            // Example: with three URLs only position 2 gives 2 + 1 == 3, so only the last page
            // gets the click handler.
            if ((position + 1) == imageUrls.size()) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentDataBean bean = new IntentDataBean();
                        // type 4：首页
                        bean.setType(4);
                        bean.setUrl("HomePage");
                        GlobalIntentUtil.go(bean, activity);
                    }
                });
            }

        } else {
            int imageResId = imageResIds.get(position);
            ImageLoader.load(context, imageResId, imageView, new ImageLoader.ImageLoadCallback() {
                @Override
                public void onLoadSuccess() {

                }

                @Override
                public void onLoadFailed() {

                }
            });
            if ((position + 1) == imageResIds.size()) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentDataBean bean = new IntentDataBean();
                        // type 4：首页
                        bean.setType(4);
                        bean.setUrl("HomePage");
                        GlobalIntentUtil.go(bean, activity);
                    }
                });
            }

        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View view = (View) object;
        container.removeView(view);
    }
}
