/*
 * Wraps one server text message; ResponseMessage returns a list of these.
 */
package com.sytarex.shoppingguide.model;

/**
 * Function:接口返回的消息
 */
public class Message {

    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
