/*
 * Shows a fixed set of guide images in a ViewPager; tapping the last image closes the activity.
 */
package com.sytarex.shoppingguide.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dataoke.shoppingguide.app363188.R;

/**
 * 关于我们-引导页：再看一遍启动引导图，点最后一页返回
 */
public class PersonalAppGuideActivity extends Activity {

    /**
     * Page count and order come from this array, and its last entry is the page that closes on
     * tap.
     */
    private static final int[] GUIDE_IMAGES = {R.drawable.on, R.drawable.oo, R.drawable.op};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_app_guide_activity);
        ViewPager pager = (ViewPager) findViewById(R.id.personal_guide_pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDE_IMAGES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // This works because instantiateItem returns the ImageView itself as the page key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The pager asks for pages one at a time, and each gets its own ImageView, so only
                // the final position gets the closing listener.
                ImageView image = new ImageView(PersonalAppGuideActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setImageResource(GUIDE_IMAGES[position]);
                if (position == GUIDE_IMAGES.length - 1) {
                    image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    });
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem added, so the pager can drop pages it
                // no longer keeps.
                container.removeView((View) object);
            }
        });
    }
}
