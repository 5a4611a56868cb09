/*
 * Starts the goods detail screen from an Activity and hands it the given IntentGoodsDetailBean as
 * a serialized extra.
 */
package com.sytarex.shoppingguide.util.intent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.sytarex.shoppingguide.cache.prefs.AppConfig;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.page.detail.GoodsDetailNewActivity;

/**
 * 商品详情跳转
 *
 */

public class GoodsDetailIntent {

    public static void startGoodsDetail(Activity baseActivity, IntentGoodsDetailBean intentBean) {
        Intent goodsDetailActivityIntent;
        // Both branches target GoodsDetailNewActivity, so the configured detail style does not
        // change where this goes.
        if (AppConfig.getGoodsDetailStyle() == 0) {
            goodsDetailActivityIntent = new Intent(baseActivity, GoodsDetailNewActivity.class);
        } else {
            goodsDetailActivityIntent = new Intent(baseActivity, GoodsDetailNewActivity.class);
        }
        Bundle bundle = new Bundle();
        // The bean is wrapped in a Bundle under the key intentBean, and the Bundle is copied into
        // the intent's extras before launch.
        bundle.putSerializable("intentBean", intentBean);
        goodsDetailActivityIntent.putExtras(bundle);
        baseActivity.startActivity(goodsDetailActivityIntent);
    }

}
