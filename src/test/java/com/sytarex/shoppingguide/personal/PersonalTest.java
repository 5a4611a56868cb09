package com.sytarex.shoppingguide.personal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.google.gson.JsonObject;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.page.index.personal.IndexPersonalFragment;
import com.sytarex.shoppingguide.page.personal.login.UserLoginActivity;
import com.sytarex.shoppingguide.page.personal.setting.UserSettingActivity;
import com.sytarex.stub.server.Answers;
import com.sytarex.stub.server.Catalog;
import com.sytarex.stub.server.Route;
import com.sytarex.stub.server.StubRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/** 我的: login refuses an empty phone without a request; a good login shows the name on the tab; logout clears it. */
@RunWith(RobolectricTestRunner.class)
public class PersonalTest extends StandIn {

    @Test
    public void emptyPhoneShowsErrorAndSendsNothing() throws Exception {
        final int[] requests = {0};
        server.route("user/login", new Route() {
            @Override
            public JsonObject answer(StubRequest request, Catalog catalog) {
                requests[0]++;
                return Answers.fail(1, "unexpected");
            }
        });
        UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.ck)).setText("123456");
        login.findViewById(R.id.yn).performClick();
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        TextView error = (TextView) login.findViewById(R.id.zf);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("请输入手机号", error.getText().toString());
        assertEquals(0, requests[0]);
    }

    @Test
    public void loginShowsNameOnTabAndLogoutClearsIt() throws Exception {
        final UserLoginActivity login = Robolectric.buildActivity(UserLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.cj)).setText("13800000001");
        ((EditText) login.findViewById(R.id.ck)).setText("123456");
        login.findViewById(R.id.yn).performClick();
        idleUntil(new Callable<Boolean>() {
            public Boolean call() {
                return login.isFinishing();
            }
        }, WAIT_MS);
        assertEquals("login screen closed", true, login.isFinishing());

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IndexPersonalFragment tab = IndexPersonalFragment.newInstance("我的");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TextView name = (TextView) tab.getView().findViewById(R.id.z9);
        View loginRegister = tab.getView().findViewById(R.id.z7);
        assertEquals(View.VISIBLE, name.getVisibility());
        assertEquals("小优", name.getText().toString());
        assertEquals(View.GONE, loginRegister.getVisibility());

        UserSettingActivity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        settings.findViewById(R.id.a1m).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bp).performClick();
        tab.setUserVisibleHint(true);
        assertEquals(View.GONE, name.getVisibility());
        assertEquals(View.VISIBLE, loginRegister.getVisibility());
    }
}
