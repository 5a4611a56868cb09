/*
 * Defines what the personal-page presenter may ask of its page: the host activity and individual
 * views of the page. IndexPersonalFragment implements it by returning its bound view fields.
 */
package com.sytarex.shoppingguide.page.index.personal;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public interface PersonalView {

    // 获取宿主活动
    public Activity getHostActivity();

    // 获取页面元素
    public ImageView getUserLogoView();// 头像
    /**
     * Returned views can be null once the implementing fragment's view is destroyed, since its
     * getters return the bound fields unchanged.
     */
    public TextView getLoginRegisterView();// 登录或注册
    public TextView getUserNameView();// 用户名
    public LinearLayout getSaveMoneyBaseLayout();// 节省金额
    public TextView getSaveMoneyValueView();// 节省金额值
    public LinearLayout getPersonalUpdateOldLayout();// 版本更新 - 旧
    public TextView getVersionNameRemindOldView();
    public TextView getVersionNameOldView();// 版本号
    public TextView getVersionNameNotificationOldView();// 版本号通知
    public LinearLayout getPersonalShareLayout();// 应用分享
    public LinearLayout getPersonalUpdateProLayout();// 版本更新 - 新
    public LinearLayout getVersionNameProLayout();// 版本号 - 新
    public TextView getVersionNameRemindProView();
    public TextView getVersionNameProView();// 版本号
    public TextView getVersionNameNotificationProView();// 版本号通知
    public LinearLayout getDownloadStatusProLayout();// 下载状态
    public TextView getDownloadStatusView();// 下载状态

}
