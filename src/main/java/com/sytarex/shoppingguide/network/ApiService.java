package com.sytarex.shoppingguide.network;

import com.sytarex.shoppingguide.model.response.ResponseRushBuyRound;
import com.sytarex.shoppingguide.model.response.ResponseEveryRushIntentData;
import com.sytarex.shoppingguide.page.index.ddq.bean.ResponseDdqNew;
import com.sytarex.shoppingguide.page.mrbj.bean.ResponseHalfFareNew;
import com.sytarex.shoppingguide.model.response.ResponseAdPopularize;
import com.sytarex.shoppingguide.model.response.ResponseAppConfig;
import com.sytarex.shoppingguide.model.response.ResponseAppUpdate;
import com.sytarex.shoppingguide.model.response.ResponseCollect;
import com.sytarex.shoppingguide.model.response.ResponseFootGoods;
import com.sytarex.shoppingguide.model.response.ResponseSameGoods;
import com.sytarex.shoppingguide.model.response.ResponseBaiDu;
import com.sytarex.shoppingguide.model.response.ResponseLauncherGuide;
import com.sytarex.shoppingguide.model.response.ResponseMessage;
import com.sytarex.shoppingguide.model.response.ResponseStartPage;
import com.sytarex.shoppingguide.page.detail.bean.ResponseGoodsDetail;
import com.sytarex.shoppingguide.page.detail.bean.ResponseGoodsShare;
import com.sytarex.shoppingguide.page.detail.bean.ResponseStoreGoods;
import com.sytarex.shoppingguide.page.pin.bean.ResponsePinGoods;
import com.sytarex.shoppingguide.page.pin.bean.ResponsePinTabs;
import com.sytarex.shoppingguide.page.personal.bean.ResponseUser;
import com.sytarex.shoppingguide.page.index.category.bean.ResponseCategoryPro;
import com.sytarex.shoppingguide.page.index.home.bean.ResponsePageConfig;
import com.sytarex.shoppingguide.ui.widget.dialog.global.bean.ResponseGlobalDialog;

import com.sytarex.shoppingguide.model.response.ResponseCommonData;
import com.sytarex.shoppingguide.model.response.ResponseTodayTotalUpdateData;
import com.sytarex.shoppingguide.page.index.home.bean.ResponseHomePickGoods;
import com.sytarex.shoppingguide.page.search.bean.ResponseSearchHot;
import com.sytarex.shoppingguide.page.index.nine.bean.ResponseNineNew;
import com.sytarex.shoppingguide.page.index.nine.bean.ResponseNineNewList;
import com.sytarex.shoppingguide.model.response.ResponseGoodsList;
import com.sytarex.shoppingguide.model.response.ResponseTodayClassify;
import com.sytarex.shoppingguide.page.list.model.GoodsListPage;
import com.sytarex.shoppingguide.page.rank.bean.ResponseSnapUpNew;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import com.sytarex.shoppingguide.page.search.bean.ResponseSearchAll;
import com.sytarex.shoppingguide.page.search.bean.ResponseSearchGoods;
import com.sytarex.shoppingguide.page.search.bean.ResponseSearchHotGoods;
import com.sytarex.shoppingguide.page.discount.bean.ResponseDiscountGoods;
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

    /** center/feedback：意见反馈（type 0 综合 / 1 商品, content, contact, goods_id） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseMessage> sendFeedback(@FieldMap Map<String, Object> params);

    /** user/collect-list：我的收藏（token）：有效、失效与推荐商品 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseCollect> getCollectList(@FieldMap Map<String, Object> params);

    /** user/collect-add：收藏商品（token, id） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseMessage> addCollect(@FieldMap Map<String, Object> params);

    /** user/collect-delete：取消收藏（token, ids：逗号分隔的商品 id） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseMessage> deleteCollect(@FieldMap Map<String, Object> params);

    /** goods/foot-goods：足迹商品的最新状态（ids：逗号分隔的商品 id） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseFootGoods> getFootGoods(@FieldMap Map<String, Object> params);

    /** goods/same-goods：相似商品（goods_id，空则为热销推荐；page, size） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseSameGoods> getSameGoods(@FieldMap Map<String, Object> params);

    /** user/send-code：获取验证码（phone, type 1 登录 / 2 注册 / 3 密码） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseMessage> sendUserCode(@FieldMap Map<String, Object> params);

    /** user/login：登录（phone, login_type 1 验证码 code / 2 密码 password） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseUser> userLogin(@FieldMap Map<String, Object> params);

    /** user/register：注册（phone, code, password） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseUser> userRegister(@FieldMap Map<String, Object> params);

    /** user/reset-password：修改或找回密码（phone, code, password） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseMessage> resetPassword(@FieldMap Map<String, Object> params);

    /** goods/detail：商品详情（id）：商品、主图、标签、店铺、图文详情、为你推荐、热销排行 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseGoodsDetail> getGoodsDetail(@FieldMap Map<String, Object> params);

    /** goods/store-goods：店铺商品（seller_id, page, size）：第 1 页首条为店铺 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseStoreGoods> getStoreGoods(@FieldMap Map<String, Object> params);

    /** goods/share：分享商品（id）：文案与分享图数据 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseGoodsShare> getGoodsShare(@FieldMap Map<String, Object> params);

    /** home/index-init：首页初始化配置（全网搜索开关、自动更新开关） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseCommonData> getIndexInit(@FieldMap Map<String, Object> params);

    /** home/today-new：今日上新总数 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseTodayTotalUpdateData> getTodayNew(@FieldMap Map<String, Object> params);

    /** home/recommend：首页精选推荐商品（page, size, cac_id） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseHomePickGoods> getRecommendGoods(@FieldMap Map<String, Object> params);

    /** home/category-goods：首页分类商品（cid, sort 0 综合/1 最新/2 销量/3 价格, page, size, cac_id） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseHomePickGoods> getCategoryGoods(@FieldMap Map<String, Object> params);

    /** home/new-search-words：搜索热词（assign 1 为搜索框默认词） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseSearchHot> getSearchHotWords(@FieldMap Map<String, Object> params);

    /** recommend/fixed：首页悬浮广告 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseAdPopularize> getRecommendFixed(@FieldMap Map<String, Object> params);

    /** home/nine-point-nine：9块9 页面（顶部导航 navigation、分类标签 category） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseNineNew> getNineNew(@FieldMap Map<String, Object> params);

    /** home/nine-point-nine-list：9块9 一个分类的列表（nine_cid, page；第一页含模块与商品标题） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseNineNewList> getNineNewList(@FieldMap Map<String, Object> params);

    /** home/nine-gather：9块9 聚合页商品（tag, page），按销量排名 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseNineNewList> getNineGatherList(@FieldMap Map<String, Object> params);

    /** home/nine-gather-snap：9块9 抢购专辑商品（page），全部商品按销量排名 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseNineNewList> getNineGatherSnapList(@FieldMap Map<String, Object> params);

    /** home/classify：分类标签（type 1 疯抢榜、2 折扣）；SnapUpNewPresenter、DiscountActivityPresenter */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseTodayClassify> getClassify(@FieldMap Map<String, Object> params);

    /** home/rushing-ranking：疯抢榜（cid；-2 近24小时）：按排名的商品与本轮截止时间 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseSnapUpNew> getRushingRanking(@FieldMap Map<String, Object> params);

    /** home/api-list：API 商品列表（id 列表标识, page；加载更多带 cac_id） */
    @FormUrlEncoded
    @POST(".")
    Observable<GoodsListPage> getApiList(@FieldMap Map<String, Object> params);

    /** home/advance-list：上架预告商品（page）；没有预告时带推荐商品 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseGoodsList> getAdvanceList(@FieldMap Map<String, Object> params);

    /** home/gather-list：聚合商品列表（id 聚合标识, page, sort 0 综合/1 最新/2 销量/3 价格） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseGoodsList> getGatherList(@FieldMap Map<String, Object> params);

    /** search/coupon-goods：搜券（keyword, sort：average/sell/price/price-down, page, size, price_min, price_max） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseSearchGoods> searchCouponGoods(@FieldMap Map<String, Object> params);

    /** search/all-goods：搜全网（keyword, sort, page, size） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseSearchAll> searchAllGoods(@FieldMap Map<String, Object> params);

    /** search/hot-goods：新品爆款（size）：搜索结果少或没有时的推荐 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseSearchHotGoods> getSearchHotGoods(@FieldMap Map<String, Object> params);

    /** ddq/rounds：咚咚抢场次 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseRushBuyRound> getDdqRounds(@FieldMap Map<String, Object> params);

    /** ddq/list：咚咚抢某一场次的商品（round, round_type） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseDdqNew> getDdqList(@FieldMap Map<String, Object> params);

    /** ddq/half-price-rounds：每日半价场次 */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseRushBuyRound> getRushRounds(@FieldMap Map<String, Object> params);

    /** ddq/half-price：每日半价某一场次的商品（page, size, round, round_type） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseHalfFareNew> getHalfFareList(@FieldMap Map<String, Object> params);

    /** ddq/rush-intent：每日半价商品的抢购链接（id） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseEveryRushIntentData> getRushIntent(@FieldMap Map<String, Object> params);

    /** pin/tabs：拼团页签（title, banner） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponsePinTabs> getPinTabs(@FieldMap Map<String, Object> params);

    /** pin/goods：拼团商品（tab：页签序号, page, size） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponsePinGoods> getPinGoods(@FieldMap Map<String, Object> params);

    /** list/reduce-twice：折上折商品（cid, page） */
    @FormUrlEncoded
    @POST(".")
    Observable<ResponseDiscountGoods> getDiscountGoods(@FieldMap Map<String, Object> params);
}
