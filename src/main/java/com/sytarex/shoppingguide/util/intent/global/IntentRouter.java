/*
 * Turns a navigation request, carried as an IntentDataBean plus a few flags, into one or more
 * Android Intents and starts them. Every public entry point builds a target Intent, adds
 * FLAG_ACTIVITY_NEW_TASK when the caller is not an Activity, and hands it to startActivitiesPair
 * or startActivitiesList together with an optional caller-supplied Intent that is placed beneath
 * the target in the back stack. openByUrl dispatches on the bean's url keyword, while the other
 * methods each open one fixed screen and pass the bean's url as an id, tag or web address. The
 * static appConfig is shared by all calls and is refreshed from the database only when the
 * "CustomerService" keyword is routed.
 */
package com.sytarex.shoppingguide.util.intent.global;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sytarex.shoppingguide.dao.api.AppConfigDao;
import com.sytarex.shoppingguide.dao.AppConfigDaoImpl;
import com.sytarex.shoppingguide.aapush.bean.IntentDataBean;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.model.db.App_Config;
import com.sytarex.shoppingguide.page.ddq.DdqActivity;
import com.sytarex.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.sytarex.shoppingguide.page.discount.DiscountActivity;
import com.sytarex.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.sytarex.shoppingguide.page.index.aindex.IndexActivity;
import com.sytarex.shoppingguide.page.index.nine.NineGatherGoodsListActivity;
import com.sytarex.shoppingguide.page.index.nine.NineGatherSnapGoodsListActivity;
import com.sytarex.shoppingguide.page.list.APIGoodsListActivity;
import com.sytarex.shoppingguide.page.halffare.HalfFareNewActivity;
import com.sytarex.shoppingguide.page.pin.PinActivity;
import com.sytarex.shoppingguide.page.rank.SnapUpNewActivity;
import com.sytarex.shoppingguide.page.search.GoodsSearchProActivity;
import com.sytarex.shoppingguide.page.web.WebViewActivity;
import com.sytarex.shoppingguide.page.web.WebViewAdActivity;
import com.sytarex.shoppingguide.page.web.WebViewAllActivity;
import com.sytarex.shoppingguide.ui.activity.ForecastGoodsListActivity;
import com.sytarex.shoppingguide.ui.activity.GatherGoodsListActivity;
import com.sytarex.shoppingguide.ui.activity.PersonalFbActivity;
import com.sytarex.shoppingguide.ui.widget.toast.ToastUtil;
import com.sytarex.shoppingguide.util.log.LogUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：全局路由跳转工具类
 */

public class IntentRouter {

    /**
     * Replaced with a new AppConfigDaoImpl on every loadAppConfig call and read nowhere else.
     */
    private static AppConfigDao configDao;
    /**
     * Starts as an empty App_Config so that getApp_server() can be called even when the database
     * has no rows. Being static, it keeps the last row loaded; a later query that returns no rows
     * leaves the previous value in place.
     */
    private static App_Config appConfig = new App_Config();

    /**
     * Runs the query twice, once to test for rows and once to read them, and keeps only the first
     * row returned.
     */
    private static void loadAppConfig() { // 读取数据库配置数据
        configDao = new AppConfigDaoImpl();
        if (configDao.query("", "").size() > 0) {
            appConfig = configDao.query("", "").get(0);
        }
    }

    //跳转两个页面的工具方法
    private static void startActivitiesPair(Context context, Intent intentNext, Intent intent) {
        // startActivities puts the last array element on top, so intentNext sits below intent and
        // pressing back from the target returns to it. A null intentNext gives a one-element array
        // and only the target starts; intent itself must be non-null.
        Intent[] intentList;
        if (intentNext != null) {
            intentList = new Intent[]{intentNext, intent};
        } else {
            intentList = new Intent[]{intent};
        }
        context.startActivities(intentList);
    }

    // 跳转多个页面
    private static void startActivitiesList(Context context, List<Intent> intentList) {
        // The logged size counts null entries too, because filtering happens below.
        LogUtil.log("OnIntentNextUtil-----startActivities--intentList-->" + intentList.size());
        List<Intent> newIntentList = new ArrayList<>();
        // Null entries are dropped so callers such as openGatherList can add an optional front
        // Intent without checking it first.
        for (Intent intent : intentList) {
            if (intent != null) {
                newIntentList.add(intent);
            }
        }
        // If every entry was null, nothing is started and no error is raised.
        if (newIntentList.size() > 0) {
            // toArray into an array of exactly the list's size fills it in list order, which keeps
            // the intended back-stack order (first = bottom, last = top).
            Intent[] arr = new Intent[newIntentList.size()];
            newIntentList.toArray(arr);
            context.startActivities(arr);
        }
    }

    /**
     * 根据url（关键字）启动页面
     *
     * @param context       上下文
     * @param isActivity    是否是Activity调用
     * @param addFirstIntent 排在前面启动的页面Intent，可为null
     * @param intentBean    页面参数集合
     */
    public static void openByUrl(Context context, boolean isActivity, Intent addFirstIntent, IntentDataBean intentBean) {
        // A switch on a String throws NullPointerException when getUrl() returns null. An unknown
        // keyword reaches default and starts nothing, so addFirstIntent is not started either.
        switch (intentBean.getUrl()) {
            // "Nine", "HomePage", "CategoryPage", "EditorSay" and "OwnPage" all build the same
            // IndexActivity launch. Only the bean's url, passed along inside the bundle, differs
            // between them, so IndexActivity receives the keyword. setType(3) changes the caller's
            // own bean object before it is serialized.
            case "Nine":
                intentBean.setType(3); // 设置Type
                Intent intent = new Intent(context, IndexActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("intentBean", intentBean);
                intent.putExtras(bundle);
                intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                // With CLEAR_TOP, an IndexActivity already in the task is brought forward and the
                // activities above it are finished, instead of a second copy being stacked on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Starting an activity from a non-Activity Context such as a Service or receiver
                // requires FLAG_ACTIVITY_NEW_TASK; Activity callers pass true so the page joins
                // their current task.
                if (!isActivity) { // 如果不是Activity调用
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, addFirstIntent, intent);
                break;
            case "HomePage": // 首页-精选
                intentBean.setType(3); // 设置Type
                intent = new Intent(context, IndexActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("intentBean", intentBean);
                intent.putExtras(bundle);
                intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (!isActivity) { // 如果不是Activity调用
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, addFirstIntent, intent);
                break;
            case "CategoryPage": // 首页-分类
                intentBean.setType(3); // 设置Type
                intent = new Intent(context, IndexActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("intentBean", intentBean);
                intent.putExtras(bundle);
                intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (!isActivity) { // 如果不是Activity调用
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, addFirstIntent, intent);
                break;
            case "EditorSay":// 首页-编辑推荐
                intentBean.setType(3); // 设置Type
                intent = new Intent(context, IndexActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("intentBean", intentBean);
                intent.putExtras(bundle);
                intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (!isActivity) { // 如果不是Activity调用
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, addFirstIntent, intent);
                break;
            case "OwnPage":// 首页-我的
                intentBean.setType(3); // 设置Type
                intent = new Intent(context, IndexActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("intentBean", intentBean);
                intent.putExtras(bundle);
                intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (!isActivity) { // 如果不是Activity调用
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, addFirstIntent, intent);
                break;
            // Empty title and tag extras are sent together with the whole bean.
            case "HalfPrice":
                intent = new Intent(context, HalfFareNewActivity.class);
                intent.putExtra("intent_title", "");
                intent.putExtra("intent_tag", "");
                bundle = new Bundle();
                bundle.putSerializable("intentBean", intentBean);
                intent.putExtras(bundle);
                if (!isActivity) { // 如果不是Activity调用
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, addFirstIntent, intent);
                break;
            case "DeepDiscount":
                intent = new Intent(context, DiscountActivity.class);
                intent.putExtra("intent_title", "");
                intent.putExtra("intent_tag", "");
                bundle = new Bundle();
                bundle.putSerializable("intentBean", intentBean);
                intent.putExtras(bundle);
                if (!isActivity) { // 如果不是Activity调用
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, addFirstIntent, intent);
                break;
            case "SnapUpList":
                intent = new Intent(context, SnapUpNewActivity.class);
                // Sends a fixed intent_type along with empty title and tag extras and the whole
                // bean.
                intent.putExtra("intent_type", 20002);
                intent.putExtra("intent_title", "");
                intent.putExtra("intent_tag", "");
                bundle = new Bundle();
                bundle.putSerializable("intentBean", intentBean);
                intent.putExtras(bundle);
                if (!isActivity) { // 如果不是Activity调用
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, addFirstIntent, intent);
                break;
            // Same extras as the HalfPrice case, but the bundle is attached before the title and
            // tag strings.
            case "DdqList":
                intent = new Intent(context, DdqActivity.class);
                bundle = new Bundle();
                bundle.putSerializable("intentBean", intentBean);
                intent.putExtras(bundle);
                intent.putExtra("intent_title", "");
                intent.putExtra("intent_tag", "");
                if (!isActivity) { // 如果不是Activity调用
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, addFirstIntent, intent);
                break;
            // No bean is attached here, only empty title and tag extras.
            case "JhsGroup":
                intent = new Intent(context, PinActivity.class);
                intent.putExtra("intent_title", "");
                intent.putExtra("intent_tag", "");
                if (!isActivity) { // 如果不是Activity调用
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, addFirstIntent, intent);
                break;
            // The feedback page receives only intentFrom = 0 in its bundle, without the routing
            // bean.
            case "SyntheticFeedback":// 综合反馈
                intent = new Intent(context, PersonalFbActivity.class);
                bundle = new Bundle();
                bundle.putInt("intentFrom", 0);
                intent.putExtras(bundle);
                if (!isActivity) { // 如果不是Activity调用
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, addFirstIntent, intent);
                break;
            // Matched explicitly but builds nothing, so, as with default, neither a target nor
            // addFirstIntent is started.
            case "GoodsFeedback":
                break;
            // Starts the browsing-history page with no extras at all.
            case "BrowsingPage": // 浏览记录
                intent = new Intent(context, BrowseGoodsActivity.class);
                if (!isActivity) { // 如果不是Activity调用
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, addFirstIntent, intent);
                break;
            // Only this case and the index cases add CLEAR_TOP, so an existing search page in the
            // task is reused rather than stacked again.
            case "SearchPage": // 搜索
                intent = new Intent(context, GoodsSearchProActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                if (!isActivity) { // 如果不是Activity调用
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, addFirstIntent, intent);
                break;
            // The forecast list gets a fixed intent_type and empty title and tag extras but no
            // bean.
            case "AdvanceList": // 预告商品列表
                intent = new Intent(context, ForecastGoodsListActivity.class);
                intent.putExtra("intent_type", 20004);
                intent.putExtra("intent_title", "");
                intent.putExtra("intent_tag", "");
                if (!isActivity) { // 如果不是Activity调用
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                startActivitiesPair(context, addFirstIntent, intent);
                break;
            case "CustomerService":// 客服
                // The configuration is read at the moment this keyword is routed, so the newest
                // first database row is used rather than a value cached at class load.
                loadAppConfig(); // 加载配置信息
                // When no row has supplied a server address, a toast is shown and nothing is
                // launched, including addFirstIntent.
                if (appConfig.getApp_server() != null) {
                    intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("intent_webview_address", appConfig.getApp_server());
                    // Uses the same intent_type value that openWebViewAd and openWebViewAll send
                    // to their web pages.
                    intent.putExtra("intent_type", 30000);
                    if (!isActivity) { // 如果不是Activity调用
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    startActivitiesPair(context, addFirstIntent, intent);
                } else {
                    ToastUtil.show("");
                }
                break;
            default:
                break;
        }
    }

    // 跳转专辑列表
    public static void openGatherList(Context context, boolean isActivity, Intent addFrontIntent
            , boolean isHaveIndex, IntentDataBean intentBean) {
        // Back-stack order is front Intent, then the optional IndexActivity, then the album list
        // on top, so back goes list → index → front page.
        List<Intent> intents = new ArrayList<>(); // 待启动的页面列表
        // Added even when null; startActivitiesList filters nulls out before launching.
        intents.add(addFrontIntent);
        if (isHaveIndex) { // 如果需要增加首页
            Intent intent = new Intent(context, IndexActivity.class);
            Bundle bundle = new Bundle();
            // Builds a fresh bean with type 3 and url "Nine", matching openByUrl's "Nine" case, so
            // the caller's bean is not modified and the index opens as if routed by that keyword.
            IntentDataBean tempBean = new IntentDataBean();
            tempBean.setType(3); // 设置Type
            tempBean.setUrl("Nine");
            bundle.putSerializable("intentBean", tempBean);
            intent.putExtras(bundle);
            intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            if (!isActivity) { // 如果不是Activity调用
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intents.add(intent);
        }
        // equals is called on getUrl(), so a null url throws NullPointerException. In the snap
        // branch the intent_tag sent is therefore the string "-1" itself.
        if (intentBean.getUrl().equals("-1")) {// url为-1时进入抢购专辑列表
            Intent intent = new Intent(context, NineGatherSnapGoodsListActivity.class);
            intent.putExtra("intent_tag", intentBean.getUrl());
            intent.putExtra("intent_title", intentBean.getTitle());
            if (!isActivity) { // 如果不是Activity调用
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intents.add(intent);
            startActivitiesList(context, intents);
        } else {// 普通专辑列表
            // Any other url is passed through as the album tag for the ordinary list page.
            Intent intent = new Intent(context, NineGatherGoodsListActivity.class);
            intent.putExtra("intent_tag", intentBean.getUrl());
            intent.putExtra("intent_title", intentBean.getTitle());
            if (!isActivity) { // 如果不是Activity调用
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intents.add(intent);
            startActivitiesList(context, intents);
        }
    }

    // 跳转商品详情
    public static void openGoodsDetail(Context context, boolean isActivity, Intent addThirdIntent, IntentDataBean intentBean) {
        // The detail page gets its own IntentGoodsDetailBean rather than the routing bean: the
        // routing url becomes the goods id, fromStr is copied across, and a fixed fromType is set.
        // Back from the detail page returns to addThirdIntent when it is given.
        Intent intentGoodsDetail = new Intent(context, GoodsDetailNewActivity.class);
        IntentGoodsDetailBean tempBean = new IntentGoodsDetailBean();
        tempBean.setId(intentBean.getUrl());
        tempBean.setFromType(20011);
        tempBean.setIntentFromStr(intentBean.getFromStr());
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", tempBean);
        intentGoodsDetail.putExtras(bundle);
        if (!isActivity) { // 如果不是Activity调用
            intentGoodsDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesPair(context, addThirdIntent, intentGoodsDetail);
    }

    // 跳转广告页面
    public static void openWebViewAd(Context context, boolean isActivity, Intent addIntent, IntentDataBean intentBean) {
        // The bean's url is used directly as the web page address, with the same intent_type used
        // by the other web views.
        Intent intentGoodsDetail = new Intent(context, WebViewAdActivity.class);
        intentGoodsDetail.putExtra("intent_webview_address", intentBean.getUrl());
        intentGoodsDetail.putExtra("intent_type", 30000);
        if (!isActivity) { // 如果不是Activity调用
            intentGoodsDetail.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesPair(context, addIntent, intentGoodsDetail);
    }

    // 根据推送进入Index
    public static void openIndexByPush(Context context, boolean isActivity, Intent addIntent, IntentDataBean intentBean) {
        // Unlike openByUrl's index cases, no CLEAR_TOP is added and INTENT_FROM_TYPE carries the
        // push tag. The bean is passed as given, without its type being changed.
        Intent intent = new Intent(context, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentBean);
        intent.putExtras(bundle);
        intent.putExtra("INTENT_FROM_TYPE", "intent_tag_push_start");
        if (!isActivity) { // 如果不是Activity调用
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesPair(context, addIntent, intent);
    }

    // 根据推送进入Index
    public static void openIndexByPushCopy(Context context, boolean isActivity, Intent addIntent, IntentDataBean intentBean) {
        // Builds the same IndexActivity launch as openIndexByPush: the same bean extra, the push
        // INTENT_FROM_TYPE tag and no CLEAR_TOP.
        Intent intent = new Intent(context, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentBean);
        intent.putExtras(bundle);
        intent.putExtra("INTENT_FROM_TYPE", "intent_tag_push_start");
        if (!isActivity) { // 如果不是Activity调用
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesPair(context, addIntent, intent);
    }

    // 跳转Gather专辑列表
    public static void openGatherGoodsList(Context context, boolean isActivity, Intent intentFront, IntentDataBean intentBean) {
        // The bean's url is the album tag and its title the page title, and a fixed intent_type of
        // 7 is sent alongside them.
        Intent intentGatherList = new Intent(context, GatherGoodsListActivity.class);// 专辑列表
        intentGatherList.putExtra("intent_tag", intentBean.getUrl());
        intentGatherList.putExtra("intent_type", 7);
        intentGatherList.putExtra("intent_title", intentBean.getTitle());
        if (!isActivity) { // 如果不是Activity调用
            intentGatherList.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesPair(context, intentFront, intentGatherList);
    }

    // 跳转通用网页
    public static void openWebViewAll(Context context, boolean isActivity, Intent intentFront, IntentDataBean intentBean) {
        // Same address and intent_type extras as openWebViewAd, but the target is
        // WebViewAllActivity.
        Intent intentGatherList = new Intent(context, WebViewAllActivity.class);
        intentGatherList.putExtra("intent_webview_address", intentBean.getUrl());
        intentGatherList.putExtra("intent_type", 30000);
        if (!isActivity) { // 如果不是Activity调用
            intentGatherList.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesPair(context, intentFront, intentGatherList);
    }

    // 跳转API商品列表
    public static void openApiGoodsList(Context context, boolean isActivity, Intent intentFront, IntentDataBean intentBean) {
        // Like openGatherGoodsList, the bean's url and title go into intent_tag and intent_title,
        // but no intent_type extra is sent.
        Intent intentGatherList = new Intent(context, APIGoodsListActivity.class);// Api列表
        intentGatherList.putExtra("intent_tag", intentBean.getUrl());
        intentGatherList.putExtra("intent_title", intentBean.getTitle());
        if (!isActivity) { // 如果不是Activity调用
            intentGatherList.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        startActivitiesPair(context, intentFront, intentGatherList);
    }
}
