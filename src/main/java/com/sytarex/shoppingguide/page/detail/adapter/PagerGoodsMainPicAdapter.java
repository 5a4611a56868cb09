/*
 * Supplies the pages of a swipeable picture pager, one page per URL in the list given to the
 * constructor. instantiateItem inflates a page layout, shows a placeholder drawable in a second
 * image view and hides it once the main picture load reports success or failure. destroyItem
 * removes the same view that instantiateItem returned, and isViewFromObject matches the two by
 * identity.
 */
package com.sytarex.shoppingguide.page.detail.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.util.picload.ImageLoader;

import java.lang.ref.WeakReference;
import java.util.List;

public class PagerGoodsMainPicAdapter extends PagerAdapter {

    private List<String> imageUrls;
    private Activity activity;
    private Context appContext;

    public PagerGoodsMainPicAdapter(Activity activity, List<String> imageUrls) {
        this.imageUrls = imageUrls;
        this.activity = activity;
        this.appContext = this.activity.getApplicationContext();
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE makes ViewPager treat every page as changed on
        // notifyDataSetChanged, so all pages are destroyed and rebuilt from the list.
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        String url = imageUrls.get(position);
        View view = LayoutInflater.from(activity).inflate(R.layout.de, null);
        ImageView picView = (ImageView) view.findViewById(R.id.k6);
        final ImageView loadingView = (ImageView) view.findViewById(R.id.k8);
        WeakReference<ImageView> weakReference = new WeakReference<>(loadingView);
        ImageView loadingImage = weakReference.get();
        if (loadingImage != null) {
            ImageLoader.load(appContext, R.drawable.f5, loadingImage);
        }
        // The placeholder is hidden in both callbacks, so it disappears whether the picture
        // arrives or the load fails.
        ImageLoader.load(appContext, url, picView, new ImageLoader.ImageLoadCallback() {
            @Override
            public void onLoadSuccess() {
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onLoadFailed() {
                if (loadingView != null) {
                    loadingView.setVisibility(View.GONE);
                }
            }
        });
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // A null or empty list yields zero pages, so ViewPager asks instantiateItem for no index
        // at all.
        return imageUrls != null && imageUrls.size() > 0 ? imageUrls.size() : 0;
    }
}
