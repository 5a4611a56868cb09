/*
 * Data holder for one home page module entry, shared by every module kind, so most fields stay
 * unset for any given kind. It nests its own small types: images with their pixel size, title and
 * subtitle text with two gradient pairs, news flash content built from labels, and a goods subtype
 * that adds overdue to the shared goods model. Everything is plain getters and setters; no method
 * checks or derives a value.
 */
package com.sytarex.shoppingguide.page.index.home.bean;

import com.sytarex.shoppingguide.util.intent.global.bean.JumpBean;

import java.util.List;

/**
 * 首页模块（modules/modules 的 config_list[].module_data[]）的一项：轮播/海报的图片、标题、快讯、超级品牌商品、跳转等，
 * 各模块只用到其中几项
 */
public class HomePageModulesDataBean {

    /**
     * img_arr keeps every image of the entry in list order; it is null, not empty, when never set.
     */
    private List<ImgArrBean> img_arr;
    private TitleBean title;
    private SubtitleBean subtitle;
    /**
     * jump is the structured target, while jump_type and jump_value carry a flat form of a target;
     * both can be present on one entry and nothing here decides which one wins.
     */
    private JumpBean jump;
    private int jump_type;
    private String jump_value;
    private NewsFlashBean newsflash;
    /**
     * show_img_type, show_img_interval and show_count_down are raw ints whose meaning is fixed by
     * the code that reads them; keys that are absent leave them at 0.
     */
    private int show_img_type;
    private int show_img_interval;
    private int show_count_down;
    /**
     * end_time is a long with no unit attached here; check how it is read before comparing it with
     * any clock.
     */
    private long end_time;
    /**
     * goods_list uses the nested NormGoodsBean, not the shared model class, so each entry also
     * carries overdue.
     */
    private List<NormGoodsBean> goods_list;

    public List<ImgArrBean> getImg_arr() {
        return img_arr;
    }

    public void setImg_arr(List<ImgArrBean> img_arr) {
        this.img_arr = img_arr;
    }

    public TitleBean getTitle() {
        return title;
    }

    public void setTitle(TitleBean title) {
        this.title = title;
    }

    public SubtitleBean getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(SubtitleBean subtitle) {
        this.subtitle = subtitle;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }

    public NewsFlashBean getNewsflash() {
        return newsflash;
    }

    public void setNewsflash(NewsFlashBean newsflash) {
        this.newsflash = newsflash;
    }

    public int getShow_img_type() {
        return show_img_type;
    }

    public void setShow_img_type(int show_img_type) {
        this.show_img_type = show_img_type;
    }

    public int getShow_img_interval() {
        return show_img_interval;
    }

    public void setShow_img_interval(int show_img_interval) {
        this.show_img_interval = show_img_interval;
    }

    public int getShow_count_down() {
        return show_count_down;
    }

    public void setShow_count_down(int show_count_down) {
        this.show_count_down = show_count_down;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public List<NormGoodsBean> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<NormGoodsBean> goods_list) {
        this.goods_list = goods_list;
    }

    /**
     * 图片（地址与原始宽高）
     */
    public static class ImgArrBean {

        private String url;
        /**
         * width and height are ints, so an image without them reads as 0 by 0; any aspect ratio
         * computed from them must guard against dividing by zero.
         */
        private int width;
        private int height;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }
    }

    /**
     * 标题：文字、文字渐变色、背景渐变色
     */
    public static class TitleBean {

        private String text;
        /**
         * Colors are kept as unparsed strings in start and end pairs, one pair for the text and
         * one for the background; nothing checks that both ends of a pair are set.
         */
        private String color_start;
        private String color_end;
        private String bg_start;
        private String bg_end;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getColor_start() {
            return color_start;
        }

        public void setColor_start(String color_start) {
            this.color_start = color_start;
        }

        public String getColor_end() {
            return color_end;
        }

        public void setColor_end(String color_end) {
            this.color_end = color_end;
        }

        public String getBg_start() {
            return bg_start;
        }

        public void setBg_start(String bg_start) {
            this.bg_start = bg_start;
        }

        public String getBg_end() {
            return bg_end;
        }

        public void setBg_end(String bg_end) {
            this.bg_end = bg_end;
        }
    }

    /**
     * 副标题（与标题同样的字段）
     */
    public static class SubtitleBean extends TitleBean {
    }

    /**
     * 模块里的商品（超级品牌）：overdue 不为 0 时商品仍有效，可打开详情
     */
    public static class NormGoodsBean extends com.sytarex.shoppingguide.model.NormGoodsBean {

        /**
         * Subclassing the shared goods model means every field there is filled and readable
         * through this type as well. A missing key leaves overdue at 0, the value the class note
         * treats as no longer valid.
         */
        private int overdue;

        public int getOverdue() {
            return overdue;
        }

        public void setOverdue(int overdue) {
            this.overdue = overdue;
        }
    }

    /**
     * 快讯：logo、背景图与显示方式、主标签、主文字、副标签
     */
    public static class NewsFlashBean {

        private String logo;
        private String bg_img;
        /**
         * bg_type is a raw int that goes with bg_img; its values are not defined here.
         */
        private int bg_type;
        /**
         * main_label and main_text share LabelBean, so both carry text plus a text gradient pair
         * and a background gradient pair.
         */
        private LabelBean main_label;
        private LabelBean main_text;
        /**
         * sub_label is a list, so a news flash can carry zero or more secondary labels in order.
         */
        private List<SubLabelBean> sub_label;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getBg_img() {
            return bg_img;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        public int getBg_type() {
            return bg_type;
        }

        public void setBg_type(int bg_type) {
            this.bg_type = bg_type;
        }

        public LabelBean getMain_label() {
            return main_label;
        }

        public void setMain_label(LabelBean main_label) {
            this.main_label = main_label;
        }

        public LabelBean getMain_text() {
            return main_text;
        }

        public void setMain_text(LabelBean main_text) {
            this.main_text = main_text;
        }

        public List<SubLabelBean> getSub_label() {
            return sub_label;
        }

        public void setSub_label(List<SubLabelBean> sub_label) {
            this.sub_label = sub_label;
        }

        /**
         * 标签：文字、文字渐变色、背景渐变色
         */
        public static class LabelBean {

            /**
             * LabelBean repeats the five fields of TitleBean without extending it, so the two
             * types cannot be used in place of each other even though their shape matches.
             */
            private String text;
            private String color_start;
            private String color_end;
            private String bg_start;
            private String bg_end;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getColor_start() {
                return color_start;
            }

            public void setColor_start(String color_start) {
                this.color_start = color_start;
            }

            public String getColor_end() {
                return color_end;
            }

            public void setColor_end(String color_end) {
                this.color_end = color_end;
            }

            public String getBg_start() {
                return bg_start;
            }

            public void setBg_start(String bg_start) {
                this.bg_start = bg_start;
            }

            public String getBg_end() {
                return bg_end;
            }

            public void setBg_end(String bg_end) {
                this.bg_end = bg_end;
            }
        }

        /**
         * Adds nothing to LabelBean; it differs only by name and is the element type of sub_label.
         */
        public static class SubLabelBean extends LabelBean {
        }
    }
}
