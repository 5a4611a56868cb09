/*
 * Serializable value object carried in the "download_task_bean" extra that DownloadApkService
 * reads; fileUrl and fileName must be non-empty for the service to act, md5 is optional, and
 * silentDownload decides both whether wifi is required and whether the finished file is installed.
 */
package com.sytarex.shoppingguide.util.update;

import java.io.Serializable;

/**
 * apk下载任务
 */
public class DownloadTask implements Serializable {

    private String fileName;// 文件名（含 .apk）
    private String fileUrl;// 下载地址
    /**
     * Compared case-insensitively with ApkPathUtil.getFileMd5; null or empty skips the check.
     */
    private String md5;// 文件md5
    private int versionCode;// 版本号
    private boolean silentDownload;// 静默下载：下载完成后不安装

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public boolean isSilentDownload() {
        return silentDownload;
    }

    public void setSilentDownload(boolean silentDownload) {
        this.silentDownload = silentDownload;
    }
}
