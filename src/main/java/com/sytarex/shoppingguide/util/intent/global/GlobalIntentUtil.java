/*
 * Sends a navigation request to the matching IntentRouter opener or other action, picking it by
 * the request's type. goFromJump turns a JumpBean plus a source tag into an IntentDataBean and
 * hands it to go, so both entry points share one type table.
 */
package com.sytarex.shoppingguide.util.intent.global;

import android.app.Activity;
import android.content.Context;

import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.util.intent.OpenTaobaoUtil;
import com.sytarex.shoppingguide.util.intent.global.bean.JumpBean;
import com.sytarex.shoppingguide.util.log.LogUtil;

/**
 * 全局跳转
 *
 */

public class GlobalIntentUtil {

    /**
     * 跳转
     *
     * @param intentDataBean
     * @param context
     */
    public static void go(IntentDataBean intentDataBean, Context context) {
        // intentDataBean must not be null. Its type alone picks the branch, and types not listed
        // below do nothing.
        int intentType = intentDataBean.getType();
        String intentValue = intentDataBean.getUrl();
        String intentTitle = intentDataBean.getTitle();
        LogUtil.log("GlobalIntentUtil---go--intentType-->" + intentType);
        switch (intentType) {
            case 1://商品详情
                // Every IntentRouter call here passes true as the second argument and null as the
                // third, except type 13, which passes false.
                IntentRouter.openGoodsDetail(context, true, null, intentDataBean);
                break;
            case 3://功能入口
                // Types 3 and 99 lead to the same openByUrl call.
                IntentRouter.openByUrl(context, true, null, intentDataBean);
                break;
            case 4://应用内网页
                IntentRouter.openWebViewAd(context, true, null, intentDataBean);
                break;
            case 5://进入网页
                IntentRouter.openWebViewAll(context, true, null, intentDataBean);
                break;
            case 6:
                LogUtil.log("GlobalIntentUtil---go--intentType-->" + intentType);
                // Types 6 and 13 both call openIndexByPush and differ only in the second argument:
                // true here, false for 13.
                IntentRouter.openIndexByPush(context, true, null, intentDataBean);
                break;
            case 7://聚合页商品列表
                IntentRouter.openGatherGoodsList(context, true, null, intentDataBean);//打开聚合页商品列表
                break;
            case 8://聚合页
                // Types 8 and 100 both call openGatherList; the fourth argument is true here and
                // false for 100.
                IntentRouter.openGatherList(context, true, null, true, intentDataBean);//打开聚合页
                break;
            case 9://跳转首页
                try {
                    // Type 9 finishes the current Activity. If context is not an Activity, the
                    // cast fails, the error is swallowed and nothing happens.
                    Activity activity = (Activity) context;
                    activity.finish();
                } catch (Throwable throwable) {
                }
                break;
            case 10://淘口令
                // Only this branch reads the URL directly. It passes the URL as the string to
                // open, with the fixed intent type 30000 for the web fallback.
                OpenTaobaoUtil.openTaobaoUrl(context, intentValue, 30000);
                break;
            case 11://超优券
                IntentRouter.openApiGoodsList(context, true, null, intentDataBean);//打开超优券
                break;
            case 12:
                LogUtil.log("GlobalIntentUtil---go--intentType-->" + intentType);
                IntentRouter.openIndexByPushCopy(context, true, null, intentDataBean);
                break;
            case 13:
                LogUtil.log("GlobalIntentUtil---go--intentType-->" + intentType);
                IntentRouter.openIndexByPush(context, false, null, intentDataBean);
                break;
            case 99:
                IntentRouter.openByUrl(context, true, null, intentDataBean);
                break;
            case 100://聚合页
                IntentRouter.openGatherList(context, true, null, false, intentDataBean);//打开聚合页
                break;
        }
    }

    /**
     * 跳转
     * 通过json类型，生成intentDataBean，提供给go函数
     *
     * @param jumpBean 跳转实体类
     */
    public static void goFromJump(JumpBean jumpBean, String fromStr, Activity activity) {

        // A fresh bean is filled from the JumpBean: jump_value becomes the URL and fromStr records
        // the caller's source tag.
        IntentDataBean intentDataBean = new IntentDataBean();
        String jump_title = jumpBean.getJump_title();
        intentDataBean.setTitle(jump_title);
        int jump_type = jumpBean.getJump_type();
        String jump_value = jumpBean.getJump_value();
        String jump_sub_column = jumpBean.getJump_sub_column();

        intentDataBean.setType(jump_type);
        intentDataBean.setUrl(jump_value);
        intentDataBean.setSub_column(jump_sub_column);
        intentDataBean.setFromStr(fromStr);

        // The Activity is passed on as the Context, which also lets type 9 finish it.
        go(intentDataBean, activity);


    }

}
