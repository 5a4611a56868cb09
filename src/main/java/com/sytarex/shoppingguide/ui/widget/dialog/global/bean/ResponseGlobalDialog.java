/*
 * Plain data holder for a response carrying a status code, a server time, a list of DataBean
 * entries, paging counters and a cac_id string. Each getter and setter only reads or stores its
 * field, with no validation and no defaults beyond Java's zero and null, so a data list that was
 * never set stays null for callers to handle.
 */
package com.sytarex.shoppingguide.ui.widget.dialog.global.bean;

import java.util.List;

public class ResponseGlobalDialog {


    private int status;
    /**
     * Unlike the other fields, server_time has package access, so classes in this package can read
     * and write it directly as well as through its getter and setter.
     */
    long server_time;
    /**
     * setData stores the same list instance it is given, and getData returns that reference.
     */
    private List<DataBean> data;
    private int total;
    private int page;
    private int size;
    private String cac_id;

    public String getCac_id() {
        return cac_id;
    }

    public List<DataBean> getData() {
        return data;
    }

    public int getPage() {
        return page;
    }

    public long getServer_time() {
        return server_time;
    }

    public int getSize() {
        return size;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public void setCac_id(String cac_id) {
        this.cac_id = cac_id;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * As a non-static inner class, each DataBean instance is tied to an enclosing
     * ResponseGlobalDialog and can only be created through one. It holds one entry's image, size,
     * title, time window and jump target, and its accessors have no logic either.
     */
    public class DataBean {

        /**
         * end and start are raw long values kept apart from end_format and start_format; no
         * accessor converts one into the other, so each pair has to be set on its own.
         */
        private long end;
        private String end_format;
        private int height;
        private String image;
        private int jump_type;
        private String jump_value;
        private long start;
        private String start_format;
        private String title;
        private int width;

        public long getEnd() {
            return end;
        }

        public String getEnd_format() {
            return end_format;
        }

        public int getHeight() {
            return height;
        }

        public String getImage() {
            return image;
        }

        public int getJump_type() {
            return jump_type;
        }

        public String getJump_value() {
            return jump_value;
        }

        public long getStart() {
            return start;
        }

        public String getStart_format() {
            return start_format;
        }

        public String getTitle() {
            return title;
        }

        public int getWidth() {
            return width;
        }

        public void setEnd(long end) {
            this.end = end;
        }

        public void setEnd_format(String end_format) {
            this.end_format = end_format;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setJump_type(int jump_type) {
            this.jump_type = jump_type;
        }

        public void setJump_value(String jump_value) {
            this.jump_value = jump_value;
        }

        public void setStart(long start) {
            this.start = start;
        }

        public void setStart_format(String start_format) {
            this.start_format = start_format;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWidth(int width) {
            this.width = width;
        }
    }
}
