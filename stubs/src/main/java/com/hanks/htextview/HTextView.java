// Stand-in for HTextView (com.hanks:htextview-library, not served by any registry): a TextView that shows new text
// through animateText; the stand-in shows it at once, without the effect.
package com.hanks.htextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class HTextView extends TextView {
    private HTextViewType mAnimateType = HTextViewType.SCALE;

    public HTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimateType(HTextViewType type) {
        mAnimateType = type;
    }

    public void animateText(CharSequence text) {
        setText(text);
    }
}
