/*
 * Flips through a list of news items, each inflated from a layout and filled with an image, a
 * title tag, a head tag and a row of outlined tags. setItems first applies the interval and the
 * in/out animations, then rebuilds every child view, and starts flipping only when there is more
 * than one item. A click on an item is reported through TrackUtil and then opens the item's
 * JumpBean target with the Activity given to setup, so setup should run before setItems and before
 * any click. Colors arrive as strings parsed with Color.parseColor, and parse failures are caught
 * and logged, leaving the styling from the layout.
 */
package com.sytarex.shoppingguide.ui.widget.newsflash.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dataoke.shoppingguide.app363188.R;
import com.dataoke.shoppingguide.app363188.R.styleable;
import com.sytarex.shoppingguide.ui.widget.newsflash.view.NewsFlashItem.HeadTag;
import com.sytarex.shoppingguide.ui.widget.newsflash.view.NewsFlashItem.TagItem;
import com.sytarex.shoppingguide.ui.widget.newsflash.view.NewsFlashItem.TitleTag;
import com.sytarex.shoppingguide.util.intent.global.GlobalIntentUtil;
import com.sytarex.shoppingguide.util.log.DensityUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;
import com.sytarex.shoppingguide.util.TrackUtil;
import com.sytarex.shoppingguide.util.intent.global.bean.JumpBean;
import com.sytarex.shoppingguide.util.picload.ImageLoader;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class HomeModuleNewsFlashView extends ViewFlipper {
    /**
     * Set only by setup; handleItemClick passes it to GlobalIntentUtil.goFromJump.
     */
    Activity activity;
    private Context context;
    /**
     * True only when the XML attribute at index 0 was present, and applyFlipAnimations overrides
     * the animation durations only in that case.
     */
    private boolean hasAnimDuration = false;
    private int flipInterval = 2000;
    private int animDuration = 500;
    private NewsFlashViewClickListener itemClickListener;

    public HomeModuleNewsFlashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }


    /**
     * autoInterval replaces any interval from XML, but it only reaches the flipper on the next
     * setItems call, because applyFlipAnimations is what calls setFlipInterval.
     */
    public void setup(Activity activity, int autoInterval) {
        this.activity = activity;
        this.flipInterval = autoInterval;
    }

    /**
     * Stored for applyFlipAnimations, which applies it only when hasAnimDuration is true.
     */
    public void setAnimDuration(int animDuration) {
        this.animDuration = animDuration;

    }


    public void setOnItemClickListener(NewsFlashViewClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        final TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, styleable.NewsFlashViewStyle, defStyle, 0);
        // Index 1 is the flip interval and index 0 the animation duration; each falls back to its
        // 2000 or 500 ms default when absent.
        flipInterval = typedArray.getInteger(1, flipInterval);
        hasAnimDuration = typedArray.hasValue(0);
        animDuration = typedArray.getInteger(0, animDuration);
        typedArray.recycle();

    }

    public boolean setItems(List<NewsFlashItem> mItemList) {
        // This runs before the null check, so the interval and animations are refreshed even when
        // the call returns false.
        applyFlipAnimations();
        // A null or empty list returns false and leaves the children already shown in place.
        if (mItemList == null || mItemList.size() == 0)
            return false;

        removeAllViews();
        for (int i = 0; i < mItemList.size(); i++) {
            NewsFlashItem item = mItemList.get(i);
            View newView = createItemView(item, i);
            addView(newView);

        }
        // A single item stays still: a list of 1 calls stopFlipping, while a list of 3 cycles
        // every flipInterval ms.
        if (mItemList.size() > 1)
            startFlipping();
        else
            stopFlipping();
        return true;
    }

    /**
     * Shared across items, it holds the title text of the last item bound that had a TitleTag.
     */
    String titleText;

    /**
     * Each call inflates a fresh layout with no parent, so every page gets its own views and
     * listeners, and the click handler captures this page's item.
     */
    private View createItemView(final NewsFlashItem item, final int index) {
        View view = View.inflate(context, R.layout.fq, null);
        View convertView = view.findViewById(R.id.a2z);
        convertView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handleItemClick(item, v);
            }
        });
        ImageView iv1 = (ImageView) view.findViewById(R.id.fk);
        ImageView iv2 = (ImageView) view.findViewById(R.id.fl);
        LinearLayout imageLayout = (LinearLayout) view.findViewById(R.id.nd);
        String imageUrl = item.getImageUrl();
        // Display type 1 shows the image in the second ImageView and reserves 75 dp of right
        // padding; any other value uses the first ImageView with 10 dp.
        if (item.getDisplayType() == 1) {
            iv1.setVisibility(View.GONE);
            iv2.setVisibility(View.VISIBLE);
            ImageLoader.load(context, imageUrl, iv2);
            imageLayout.setPadding(0,0, DensityUtil.dp2px(75.0),0);
        } else {
            iv2.setVisibility(View.GONE);
            iv1.setVisibility(View.VISIBLE);
            ImageLoader.load(context, imageUrl, iv1);
            imageLayout.setPadding(0,0, DensityUtil.dp2px(10.0),0);
        }

        LinearLayout titleTagLayout = (LinearLayout) view.findViewById(R.id.nl);
        TextView titleTextView = (TextView) view.findViewById(R.id.yg);
        bindTitleTag(titleTagLayout, titleTextView, item);

        TextView headTextView = (TextView) view.findViewById(R.id.yf);
        // bindHeadTag only needs the TextView, so null is passed for the layout.
        bindHeadTag(null, headTextView, item);

        TagFlowLayout tagFlowLayout = (TagFlowLayout) view.findViewById(R.id.dd);
        bindTags(tagFlowLayout, item);

        return view;
    }

    private void handleItemClick(NewsFlashItem item, View view) {
        JumpBean bean = item.getJump();
        // Items without a JumpBean ignore the click. Otherwise the click is tracked before
        // navigation, with the jump type turned into a string by concatenation.
        if (bean != null) {
            TrackUtil.track(context, item.getItemId(), "0", bean.getJump_type() + "", bean.getJump_value());
            GlobalIntentUtil.goFromJump(bean, "", activity);

        }
    }

    private void bindTitleTag(LinearLayout titleTagLayout, TextView titleTextView, NewsFlashItem item) {
        final TitleTag titleTag = item.getTitleTag();
        // With no TitleTag, the tag layout keeps the visibility the inflated layout gives it; with
        // a TitleTag, empty text hides it.
        if (titleTag != null) {
            titleText = titleTag.getText();
            if (TextUtils.isEmpty(titleText)) {
                titleTagLayout.setVisibility(View.GONE);
            } else {
                titleTagLayout.setVisibility(View.VISIBLE);
                titleTextView.setText(titleText);
                final TextView tv = titleTextView;
                ViewTreeObserver vto = tv.getViewTreeObserver();
                // The text gradient needs the TextView's measured width, which is zero before
                // layout. So the shader is set in a global layout listener that removes itself on
                // its first call and runs only once.
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        tv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        int width = tv.getWidth();
                        int height = tv.getHeight();
                        try {
                            String gradientStartStr = titleTag.getGradientStart();
                            // Both gradient ends give a horizontal shader across the full text
                            // width. A start color alone becomes a plain text color, and no start
                            // color leaves the text as styled in the layout.
                            if (!TextUtils.isEmpty(gradientStartStr)) {
                                int gradientStart = Color.parseColor(gradientStartStr);
                                String gradientEndStr = titleTag.getGradientEnd();
                                if (!TextUtils.isEmpty(gradientEndStr)) {
                                    int gradientEnd = Color.parseColor(gradientEndStr);
                                    LinearGradient mLinearGradient = new LinearGradient(0, 0, width, 0, gradientStart, gradientEnd, Shader.TileMode.REPEAT);//这个参数很重要，前两个是起始坐标位置，后两个是终点坐标位置
                                    tv.getPaint().setShader(mLinearGradient);
                                    // Setting the text again after the shader is installed
                                    // triggers a redraw that uses it.
                                    tv.setText(titleTag.getText());
                                } else {
                                    tv.setTextColor(gradientStart);
                                }
                            }
                        } catch (Throwable e) {
                            LogUtil.error("HomeModuleNewsFlashView---onGlobalLayout--setTitleTag-Exception->" + e.getMessage());
                        }

                    }
                });

                try {
                    String backgroundStartStr = titleTag.getBackgroundStart();
                    // The rounded 2 dp background gradient is drawn only when both background
                    // colors are given; one color alone leaves the layout's own background.
                    if (!TextUtils.isEmpty(backgroundStartStr)) {
                        int backgroundStart = Color.parseColor(backgroundStartStr);
                        String backgroundEndStr = titleTag.getBackgroundEnd();
                        if (!TextUtils.isEmpty(backgroundEndStr)) {
                            int backgroundEnd = Color.parseColor(backgroundEndStr);
                            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{backgroundStart, backgroundEnd});
                            gradientDrawable.setCornerRadius(DensityUtil.dp2px(2.0));
                            titleTagLayout.setBackgroundDrawable(gradientDrawable);
                        }
                    }
                } catch (Throwable e) {
                    LogUtil.error("HomeModuleNewsFlashView---setTitleTag--Exception-->" + e.getMessage());
                }
            }

        }
    }

    private void bindHeadTag(LinearLayout headTagLayout, TextView headTextView, NewsFlashItem item) {
        HeadTag headTag = item.getHeadTag();
        if (headTag != null) {
            headTextView.setText(headTag.getText());
        }
    }

    private void bindTags(final TagFlowLayout tagFlowLayout, NewsFlashItem item) {
        List<TagItem> tags = item.getTags();
        // A null or empty tag list leaves the flow layout without an adapter.
        if (tags != null && tags.size() > 0) {
            tagFlowLayout.setAdapter(new TagAdapter<TagItem>(tags) {

                @Override
                public View getView(FlowLayout parent, int position, TagItem tagItem) {
                    // The tag view is inflated against the flow layout for its layout params, but
                    // with attachToRoot false, so it is not added here.
                    View view = LayoutInflater.from(HomeModuleNewsFlashView.this.context).inflate(R.layout.fr, tagFlowLayout, false);
                    LinearLayout tagItemLayout = (LinearLayout) view.findViewById(R.id.nh);
                    TextView tagTextView = (TextView) view.findViewById(R.id.ya);
                    setTagItem(tagItemLayout, tagTextView, tagItem);
                    return view;
                }
            });
        }
    }

    private void setTagItem(LinearLayout tagItemLayout, TextView tagTextView, TagItem item) {
        if (item != null) {
            tagTextView.setText(item.getText());
            String color = item.getColor();
            if (!TextUtils.isEmpty(color)) {
                try {
                    int colorInt = Color.parseColor(color);
                    tagTextView.setTextColor(colorInt);
                    // The tag layout's background is cast to GradientDrawable and restyled as a
                    // transparent fill with a 0.7 dp outline and 2 dp corners in the tag color. An
                    // unparsable color throws before any styling is done. A background that is not
                    // a GradientDrawable throws after the text color is already set. Both cases
                    // are logged.
                    GradientDrawable gradientDrawable = (GradientDrawable) tagItemLayout.getBackground();
                    gradientDrawable.setColor(Color.TRANSPARENT);
                    gradientDrawable.setCornerRadius(DensityUtil.dp2px(2.0));
                    gradientDrawable.setStroke(DensityUtil.dp2px(0.7), colorInt);
                    tagItemLayout.setBackgroundDrawable(gradientDrawable);
                } catch (Throwable e) {
                    LogUtil.error("HomeModuleNewsFlashView---setTagItem--Exception-->" + e.getMessage());
                }
            }
        }
    }

    private void applyFlipAnimations() {
        // A new pair of animations is loaded on each call.
        setFlipInterval(flipInterval);

        Animation inAnim = (Animation) AnimationUtils.loadAnimation(context, R.anim.t);
        if (hasAnimDuration) {
            inAnim.setDuration(animDuration);
        }
        setInAnimation(inAnim);

        Animation outAnim = (Animation) AnimationUtils.loadAnimation(context, R.anim.u);
        if (hasAnimDuration) {
            outAnim.setDuration(animDuration);
        }
        setOutAnimation(outAnim);
    }

    public interface NewsFlashViewClickListener {
    }
}
