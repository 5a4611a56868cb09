package com.sytarex.shoppingguide.network;

import com.sytarex.shoppingguide.model.response.ResponseAdPopularize;
import com.sytarex.shoppingguide.model.response.ResponseAppConfig;
import com.sytarex.shoppingguide.model.response.ResponseAppUpdate;
import com.sytarex.shoppingguide.model.response.ResponseBaiDu;
import com.sytarex.shoppingguide.model.response.ResponseLauncherGuide;
import com.sytarex.shoppingguide.model.response.ResponseMessage;
import com.sytarex.shoppingguide.model.response.ResponseStartPage;
import com.sytarex.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.sytarex.shoppingguide.page.index.home.bean.ResponsePageConfig;
import com.sytarex.shoppingguide.ui.widget.dialog.global.bean.ResponseGlobalDialog;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * Function:接口服务（所有接口）
 * <p>
 * Every route is one form POST to the base URL; the route itself is the {@code r} parameter of the map that
 * {@link ApiParams#build} returns (callers put {@code params.put("r", ApiParams.encode("home/start-page"))}).
 * One method per route: {@code @FormUrlEncoded @POST(".") Observable<ResponseX> name(@FieldMap Map<String, Object>)}.
 */
public interface ApiService {

    /** home/start-page：启动页广告 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseStartPage> getStartPage(@FieldMap Map<String, Object> params);

    /** home/introduce-pages：引导页 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseLauncherGuide> getLauncherGuide(@FieldMap Map<String, Object> params);

    /** home/agg-class：分类（type） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseCategoryPro> getCategoryPro(@FieldMap Map<String, Object> params);

    /** center/count：上报手机信息 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseMessage> sendPhoneInfo(@FieldMap Map<String, Object> params);

    /** modules/modules：页面配置（page_name） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponsePageConfig> getPageModules(@FieldMap Map<String, Object> params);

    /** recommend/pop：广告弹窗 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseAdPopularize> getRecommendPop(@FieldMap Map<String, Object> params);

    /** recommend/timing-pop：定时全局弹窗 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseGlobalDialog> getTimingPop(@FieldMap Map<String, Object> params);

    /** center/user-visit：用户访问 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseMessage> getUserVisit(@FieldMap Map<String, Object> params);

    /** home/baidu-appkey：百度推送与统计的 appkey */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseBaiDu> getBaiduAppKey(@FieldMap Map<String, Object> params);

    /** center/check-update：版本更新（version_code, version_name） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseAppUpdate> getAppUpdate(@FieldMap Map<String, Object> params);

    /** center/initial-config：初始化配置 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseAppConfig> getAppConfig(@FieldMap Map<String, Object> params);
}
