/*
 * Top-level shape of the page configuration response: data wraps a version string, the global
 * configuration and the ordered list of page module groups.
 */
package com.sytarex.shoppingguide.page.index.home.bean;

/**
 * 页面配置（modules/modules）
 */
public class ResponsePageConfig {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Kept as a plain String; nothing here compares versions.
         */
        private String config_version;
        private GlobalConfigBean global;
        /**
         * The list type is written fully qualified because the file imports nothing.
         */
        private java.util.List<HomePageModulesListBean> config_list;

        public String getConfig_version() {
            return config_version;
        }

        public void setConfig_version(String config_version) {
            this.config_version = config_version;
        }

        public GlobalConfigBean getGlobal() {
            return global;
        }

        public void setGlobal(GlobalConfigBean global) {
            this.global = global;
        }

        public java.util.List<HomePageModulesListBean> getConfig_list() {
            return config_list;
        }

        public void setConfig_list(java.util.List<HomePageModulesListBean> config_list) {
            this.config_list = config_list;
        }
    }
}
