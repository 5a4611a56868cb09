/*
 * Carries one paged reply: a status, a total count, a page number, a page size and a long server
 * time. Beside these sits a nested HalfFareNew that holds a banner string and the list of
 * HalfFareNewBean entries. Callers reach items through getData().getList(), and either step
 * returns null when that part was never set.
 */
package com.sytarex.shoppingguide.page.mrbj.bean;

import java.util.List;

public class ResponseHalfFareNew {

    private int status;
    private int total;
    private int page;
    private int size;
    private long server_time;
    private HalfFareNew data;

    public HalfFareNew getData() {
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

    public void setData(HalfFareNew data) {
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
     * A non-static inner class, so every instance belongs to an enclosing ResponseHalfFareNew and
     * cannot be created without one.
     */
    public class HalfFareNew {
        private String banner;
        private List<HalfFareNewBean> list;

        public String getBanner() {
            return banner;
        }

        public List<HalfFareNewBean> getList() {
            return list;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }

        public void setList(List<HalfFareNewBean> list) {
            this.list = list;
        }
    }
}
