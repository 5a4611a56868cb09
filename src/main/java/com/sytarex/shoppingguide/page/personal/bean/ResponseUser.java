/*
 * Response of the login and register calls. UserFormHelper.submitUser treats status 0 with
 * non-null data as success, and shows msg otherwise.
 */
package com.sytarex.shoppingguide.page.personal.bean;

/**
 * 登录、注册接口（user/login、user/register）
 */
public class ResponseUser {

    private int status;
    private String msg;
    private UserBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public UserBean getData() {
        return data;
    }

    public void setData(UserBean data) {
        this.data = data;
    }
}
