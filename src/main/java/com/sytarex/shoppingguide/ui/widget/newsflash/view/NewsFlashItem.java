/*
 * Value object for one news flash entry, read by HomeModuleNewsFlashView to build a page. It
 * carries an id for tracking, an image URL and display type, a TitleTag, a HeadTag, a list of
 * TagItem and a JumpBean click target. Its three nested static classes hold the text and color
 * strings for each part of the page. The accessors only store and return references, so lists and
 * tag objects are shared with whoever set them.
 */
package com.sytarex.shoppingguide.ui.widget.newsflash.view;

import com.sytarex.shoppingguide.util.intent.global.bean.JumpBean;

import java.util.List;

public class NewsFlashItem{

    /**
     * rank and source can be set but are not read back through this class.
     */
    private int rank;
    private String itemId;
    private TitleTag titleTag;
    private HeadTag headTag;
    private List<TagItem> tags;
    /**
     * A null jump makes the view ignore clicks on this item; a non-null one supplies the type and
     * value that are tracked and then followed.
     */
    private JumpBean jump;
    private String imageUrl;
    /**
     * A value of 1 selects the second image slot with wide right padding; every other value,
     * including the default 0, selects the first slot.
     */
    private int displayType;
    private String source;

    public String getItemId() {
        return itemId;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setTitleTag(TitleTag titleTag) {
        this.titleTag = titleTag;
    }

    public void setHeadTag(HeadTag headTag) {
        this.headTag = headTag;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setTags(List<TagItem> tags) {
        this.tags = tags;
    }

    public int getDisplayType() {
        return displayType;
    }

    public void setDisplayType(int displayType) {
        this.displayType = displayType;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public TitleTag getTitleTag() {
        return titleTag;
    }

    public HeadTag getHeadTag() {
        return headTag;
    }

    public List<TagItem> getTags() {
        return tags;
    }

    public JumpBean getJump() {
        return jump;
    }

    /**
     * The view shows text in a flow-layout tag. color is a string for Color.parseColor, such as
     * "#FF0000", and sets both the text color and the outline. The extra fields have setters only.
     */
    public static class TagItem {
        private String text;
        private String color;
        private String extra1;
        private String extra2;
        private String extra3;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setExtra1(String extra1) {
            this.extra1 = extra1;
        }

        public void setExtra2(String extra2) {
            this.extra2 = extra2;
        }

        public void setExtra3(String extra3) {
            this.extra3 = extra3;
        }
    }


    /**
     * The view reads only text and shows it as is; the four color strings have setters only in
     * this class.
     */
    public static class HeadTag {
        private String text;
        private String color1;
        private String color2;
        private String color3;
        private String color4;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setColor1(String color1) {
            this.color1 = color1;
        }

        public void setColor2(String color2) {
            this.color2 = color2;
        }

        public void setColor3(String color3) {
            this.color3 = color3;
        }

        public void setColor4(String color4) {
            this.color4 = color4;
        }
    }

    /**
     * gradientStart and gradientEnd color the title text, and backgroundStart and backgroundEnd
     * fill its rounded background. Each pair forms a gradient only when both strings are
     * non-empty. A gradientStart alone becomes a solid text color, and empty text hides the whole
     * tag.
     */
    public static class TitleTag {
        private String text;
        private String gradientStart;
        private String gradientEnd;
        private String backgroundStart;
        private String backgroundEnd;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getGradientStart() {
            return gradientStart;
        }

        public void setGradientStart(String gradientStart) {
            this.gradientStart = gradientStart;
        }

        public String getGradientEnd() {
            return gradientEnd;
        }

        public void setGradientEnd(String gradientEnd) {
            this.gradientEnd = gradientEnd;
        }

        public String getBackgroundStart() {
            return backgroundStart;
        }

        public void setBackgroundStart(String backgroundStart) {
            this.backgroundStart = backgroundStart;
        }

        public String getBackgroundEnd() {
            return backgroundEnd;
        }

        public void setBackgroundEnd(String backgroundEnd) {
            this.backgroundEnd = backgroundEnd;
        }
    }
}
