/*
 * Holds one row of the goods list plus, for recommend rows, the nested items of its horizontal
 * strip. Only getters exist and nothing in either class assigns a field, so all values come from
 * outside the class as received.
 */
package com.sytarex.shoppingguide.page.list.model;

import java.util.List;

/**
 * API 商品列表（home/api-list）的一行：type 为 recommend（推荐横滑，subList）、goods_title（商品标题）、
 * goods（商品），其它为空占位
 */
public class GoodsItem {
    private String type;
    private String id;
    private String title;
    private String picUrl;
    /**
     * Price, original price, coupon value, sales count and price tag are kept as strings exactly
     * as received, so any arithmetic on them needs parsing first.
     */
    private String price;
    private String originalPrice;
    private String couponValue;
    private String salesNum;
    private String priceTag;
    private int videoFlag;
    private int shopType;// 1 天猫，其他 淘宝
    private List<GoodsItemDetail> subList;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public String getSalesNum() {
        return salesNum;
    }

    public String getPriceTag() {
        return priceTag;
    }

    public int getVideoFlag() {
        return videoFlag;
    }

    public int getShopType() {
        return shopType;
    }

    public List<GoodsItemDetail> getSubList() {
        return subList;
    }

    /**
     * 推荐横滑里的商品
     */
    public static class GoodsItemDetail {
        /**
         * A detail item carries only id, name, picture, price and sale count, again as strings,
         * without the coupon or shop fields of a full row.
         */
        private String id;
        private String goodsName;
        private String picUrl;
        private String price;
        private String saleCount;

        public String getId() {
            return id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPrice() {
            return price;
        }

        public String getSaleCount() {
            return saleCount;
        }
    }
}
