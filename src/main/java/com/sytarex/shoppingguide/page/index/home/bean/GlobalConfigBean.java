/*
 * Models only the bottom navigation block of the global configuration. The block pairs one shared
 * module info object with a list of per-tab entries.
 */
package com.sytarex.shoppingguide.page.index.home.bean;

import java.util.List;

/**
 * 全局页面配置（modules/modules, page_name=global）
 */
public class GlobalConfigBean {
    private BottomGuidanceBean bottom_guidance;

    public BottomGuidanceBean getBottom_guidance() {
        return bottom_guidance;
    }

    public void setBottom_guidance(BottomGuidanceBean bottom_guidance) {
        this.bottom_guidance = bottom_guidance;
    }

    /**
     * Splits the block into module_info, a single HomePageModulesInfoBean, and module_data, one
     * BottomGuidanceDataBean per tab in list order.
     */
    public static class BottomGuidanceBean {
        private HomePageModulesInfoBean module_info;
        /**
         * Returned as stored, so it is null until setModule_data is called.
         */
        private List<BottomGuidanceDataBean> module_data;

        public HomePageModulesInfoBean getModule_info() {
            return module_info;
        }

        public void setModule_info(HomePageModulesInfoBean module_info) {
            this.module_info = module_info;
        }

        public List<BottomGuidanceDataBean> getModule_data() {
            return module_data;
        }

        public void setModule_data(List<BottomGuidanceDataBean> module_data) {
            this.module_data = module_data;
        }
    }
}
