/*
 * Describes one home page module as a type string, a name, one settings bean and a list of data
 * items. Each value is reachable through a plain getter and setter.
 */
package com.sytarex.shoppingguide.page.index.home.bean;

import java.util.List;

public class HomePageModulesListBean {
    //模块类型
    private String module_type;
    //模块名称
    private String module_name;
    //module_info模块默认信息
    private HomePageModulesInfoBean module_info;
    //module_data模块默认数据
    private List<HomePageModulesDataBean> module_data;

    public List<HomePageModulesDataBean> getModule_data() {
        return module_data;
    }

    public HomePageModulesInfoBean getModule_info() {
        return module_info;
    }

    public String getModule_name() {
        return module_name;
    }

    public String getModule_type() {
        return module_type;
    }

    /**
     * The list is stored by reference. Later changes made to the caller's list are seen through
     * getModule_data.
     */
    public void setModule_data(List<HomePageModulesDataBean> module_data) {
        this.module_data = module_data;
    }

    public void setModule_info(HomePageModulesInfoBean module_info) {
        this.module_info = module_info;
    }

    public void setModule_name(String module_name) {
        this.module_name = module_name;
    }

    public void setModule_type(String module_type) {
        this.module_type = module_type;
    }
}
