/*
 * User record returned on login or register. UserFormHelper.saveUser copies all five fields into
 * AppConfig, and the personal tab reads the name and avatar back from there. Each underscored
 * field has a matching getter and setter.
 */
package com.sytarex.shoppingguide.page.personal.bean;

/**
 * 登录、注册返回的用户信息
 */
public class UserBean {

    private String user_id;
    private String token;
    private String user_name;
    private String phone;
    private String avatar;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
