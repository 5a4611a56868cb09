/*
 * TextView used as one tab in VerticalTabLayout. setChecked keeps its own flag, the view's
 * selected state, text color and background color in step, all read from resources. The
 * constructor calls setChecked(false), so a new tab starts in its unchecked look.
 */
package com.sytarex.shoppingguide.page.index.category1.widget.verticaltablayout;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;

/**
 * VerticalTabLayout 中的一个标签：选中时白底红字，未选中时灰底深色字
 */
public class VerticalTab extends TextView {

    private boolean checked;

    public VerticalTab(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setSingleLine(true);
        setChecked(false);
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        setSelected(checked);
        setTextColor(getResources().getColor(checked ? R.color.category_tab_text_selected : R.color.category_tab_text));
        setBackgroundColor(getResources().getColor(checked ? R.color.category_tab_bg_selected : R.color.category_tab_bg));
    }
}
