/*
 * Response shape for the category list: a status code and a list of top-level categories, each
 * with its own icon, banner, jump target and nested list of subcategories. Jump information
 * appears at both levels as a jump_type number and a jump_value string, the same pair
 * CategoryLevel2 carries. The types hold data only; no conversion or validation happens here.
 */
package com.sytarex.shoppingguide.page.index.category.bean;

import java.util.List;

/**
 * 分类（home/agg-class）
 */
public class ResponseCategoryPro {
    private int status;
    /**
     * Null until set, so callers should check it before iterating.
     */
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One top-level category: cid identifies it, name and icon describe it, banner is an image
     * shown with its subcategories, and jump_type with jump_value say where a tap goes.
     */
    public static class DataBean {
        private int cid;
        private String name;
        private String icon;
        private String banner;
        private int jump_type;
        private String jump_value;
        /**
         * Null until set; a category may come without subcategories.
         */
        private List<SubClassBean> sub_class;

        public int getCid() {
            return cid;
        }

        public void setCid(int cid) {
            this.cid = cid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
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

        public List<SubClassBean> getSub_class() {
            return sub_class;
        }

        public void setSub_class(List<SubClassBean> sub_class) {
            this.sub_class = sub_class;
        }

        /**
         * One subcategory under a DataBean: a name, an icon and its own jump target, with no id of
         * its own.
         */
        public static class SubClassBean {
            private String name;
            private String icon;
            private int jump_type;
            private String jump_value;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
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
        }
    }
}
