/*
 * Holds one update check result. Extending DataSupport lets it be stored as a LitePal row, and
 * Serializable lets the same object travel through Java serialization. Every getter and setter
 * only copies its field.
 */
package com.sytarex.shoppingguide.model.db;

import java.io.Serializable;

import org.litepal.crud.DataSupport;

/**
 * Function:版本更新信息（接口返回，也存入本地数据库，用于判断弹窗周期）
 */
public class Update_Info_Bean extends DataSupport implements Serializable {

    /**
     * An int, so it compares numerically with an installed versionCode; it reads 0 until set.
     */
    private int latest_version_code;// 最新版本号
    private String latest_version_name;// 最新版本名称
    private String update_description;// 更新说明
    /**
     * Only the value 1 is named by these field comments; 0 is what both read until set.
     */
    private int is_force;// 是否强制更新：1 强制
    private int is_remember;// 是否不再提醒：1 不再提醒
    /**
     * time and cycle are stored unchanged as longs, and this class does not combine them, so
     * whoever compares them must keep their units consistent.
     */
    private long time;// 服务器时间
    private long cycle;// 弹窗周期
    private String apk_name;// apk名称（不含后缀）
    private String apk_download;// apk下载地址
    /**
     * Stored as text; no digest is computed or checked here.
     */
    private String md5_file;// apk文件md5

    public int getLatest_version_code() {
        return latest_version_code;
    }

    public void setLatest_version_code(int latest_version_code) {
        this.latest_version_code = latest_version_code;
    }

    public String getLatest_version_name() {
        return latest_version_name;
    }

    public void setLatest_version_name(String latest_version_name) {
        this.latest_version_name = latest_version_name;
    }

    public String getUpdate_description() {
        return update_description;
    }

    public void setUpdate_description(String update_description) {
        this.update_description = update_description;
    }

    public int getIs_force() {
        return is_force;
    }

    public void setIs_force(int is_force) {
        this.is_force = is_force;
    }

    public int getIs_remember() {
        return is_remember;
    }

    public void setIs_remember(int is_remember) {
        this.is_remember = is_remember;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public long getCycle() {
        return cycle;
    }

    public void setCycle(long cycle) {
        this.cycle = cycle;
    }

    public String getApk_name() {
        return apk_name;
    }

    public void setApk_name(String apk_name) {
        this.apk_name = apk_name;
    }

    public String getApk_download() {
        return apk_download;
    }

    public void setApk_download(String apk_download) {
        this.apk_download = apk_download;
    }

    public String getMd5_file() {
        return md5_file;
    }

    public void setMd5_file(String md5_file) {
        this.md5_file = md5_file;
    }
}
