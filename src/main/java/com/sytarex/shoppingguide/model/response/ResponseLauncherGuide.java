/*
 * Wraps the guide-page response as a DataBean with an int version and a list of image strings.
 * There is no status field.
 */
package com.sytarex.shoppingguide.model.response;

import java.util.List;

/**
 * 引导页（home/introduce-pages）
 */
public class ResponseLauncherGuide {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * An int, so versions compare numerically: 3 is greater than 2.
         */
        private int version;
        private List<String> images;

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
