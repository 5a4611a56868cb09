package com.sytarex.shoppingguide.dao.contract;

import android.content.ContentValues;

import com.sytarex.shoppingguide.model.db.Foot_Goods_Local;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:足迹商品-操作本地数据库接口
 */
public interface FootGoodsDao {

    /**
     * 删除全部足迹商品
     */
    int deleteAllFootGoods();

    /**
     * 按条件删除足迹商品
     */
    int deleteFootGoods(String sqls);

    /**
     * 按条件查询足迹商品
     */
    ArrayList<Foot_Goods_Local> findFootGoods(String sqls, String orderBy);

    /**
     * 按条件分页查询足迹商品
     */
    ArrayList<Foot_Goods_Local> findFootGoodsPage(String sqls, String orderBy, int limit, int offset);

    /**
     * 按条件更新足迹商品
     */
    void updateFootGoods(ContentValues values, String sqls);

    /**
     * 保存一条足迹商品
     */
    void saveFootGoods(Foot_Goods_Local footGoods);

    /**
     * 保存多条足迹商品
     */
    void saveAllFootGoods(List<Foot_Goods_Local> footGoodsLocals);
}
