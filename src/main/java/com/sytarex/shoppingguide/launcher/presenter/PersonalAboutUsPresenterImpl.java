/*
 * Drives the About Us screen through the TopBarView it is given. share opens the share popup.
 * loadAboutUsInfo hides the left area and wires the right and bottom areas to open the help and
 * statement web pages.
 */
package com.sytarex.shoppingguide.launcher.presenter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sytarex.shoppingguide.page.web.WebViewNativeActivity;
import com.sytarex.shoppingguide.presenter.activity.contract.IPersonalAboutUsPresenter;
import com.sytarex.shoppingguide.ui.activity.goodslist.TopBarView;
import com.sytarex.shoppingguide.ui.widget.popshare.PopShareWindow;
import com.sytarex.shoppingguide.util.web.UrlUtil;

/**
 * 关于我们：分享应用，帮助说明与免责声明网页
 */
public class PersonalAboutUsPresenterImpl implements IPersonalAboutUsPresenter {

    private TopBarView view;
    private Activity activity;

    public PersonalAboutUsPresenterImpl(TopBarView view) {
        this.view = view;
        // The activity is taken from the view once and reused for the popup and for every page
        // start.
        activity = view.getActivity();
    }

    @Override
    public void share() {
        // The share popup is anchored on the view's center layout.
        PopShareWindow.show(activity, view.getCenterLayout());
    }

    @Override
    public void loadAboutUsInfo() {
        // 没有下载二维码的来源，二维码区域不显示
        view.getLeftLayout().setVisibility(View.GONE);
        view.getRightLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page address comes from UrlUtil.pageUrl with the name "help", and the title
                // is the one shown here.
                openPage(UrlUtil.pageUrl("help"), "帮助说明");
            }
        });
        view.getBottomLayout().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openPage(UrlUtil.pageUrl("statement"), "免责声明");
            }
        });
    }

    private void openPage(String url, String title) {
        // A new Intent is built on each click.
        Intent intent = new Intent(activity, WebViewNativeActivity.class);
        intent.putExtra("intent_webview_address", url);
        intent.putExtra("intent_title", title);
        // intent_type is fixed at 30000 for both pages.
        intent.putExtra("intent_type", 30000);
        activity.startActivity(intent);
    }
}
