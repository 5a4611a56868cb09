// Stand-in for HTextView's HTextViewType (com.hanks:htextview-library, not served by any registry): the text effects.
package com.hanks.htextview;

public enum HTextViewType {
    SCALE
}
