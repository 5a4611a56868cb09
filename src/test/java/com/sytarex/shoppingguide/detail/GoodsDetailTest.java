/*
 * Opens GoodsDetailNewActivity and GoodsShareActivity against the default catalog of the
 * StubServer that StandIn starts. The tall qualifier gives the top modules room to lay out, so
 * their views exist when they are read. open() builds the detail intent around an
 * IntentGoodsDetailBean that carries only the id; each test then waits with await for a view to
 * fill or appear before it asserts. The tests cover the shown goods, a recommendation tap and the
 * recorded visit, the share intent, and an id the catalog lacks.
 */
package com.sytarex.shoppingguide.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dataoke.shoppingguide.app363188.R;
import com.sytarex.shoppingguide.StandIn;
import com.sytarex.shoppingguide.dao.FootGoodsDaoImpl;
import com.sytarex.shoppingguide.model.IntentGoodsDetailBean;
import com.sytarex.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.sytarex.shoppingguide.page.detail.GoodsShareActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.concurrent.Callable;

/**
 * Goods detail (GoodsDetailNewActivity) against the stand-in's goods/detail; h2000dp so the top modules lay out. Its
 * share screen saves the share picture and sends it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class GoodsDetailTest extends StandIn {

    /**
     * Only the id is set on the bean. The activity has to load everything else through its
     * goods/detail request.
     */
    private static GoodsDetailNewActivity open(String id) {
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId(id);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailNewActivity.class);
        intent.putExtra("intentBean", bean);
        return Robolectric.buildActivity(GoodsDetailNewActivity.class, intent).setup().get();
    }

    /**
     * The view must exist and be a TextView, otherwise this fails with a cast or null error rather
     * than an assertion.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void goodsShownRecommendOpensDetailAndVisitRecorded() throws Exception {
        final GoodsDetailNewActivity activity = open("1001");
        // R.id.so may not be inflated yet on the first polls, so it is null-checked before the
        // cast.
        await(new Callable<Boolean>() {
            public Boolean call() {
                View so = activity.findViewById(R.id.so);
                return so != null && ((RecyclerView) so).getChildCount() > 0;
            }
        });
        assertEquals("夏季新款雪纺碎花连衣裙女中长款", text(activity, R.id.tv_goods_detail_title));
        assertEquals("79", text(activity, R.id.tv_goods_detail_price));
        assertEquals("50元优惠券", text(activity, R.id.tv_goods_detail_coupon_value));
        // 底部栏：有券，券后价与券额
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lm).getVisibility());
        // With a coupon, the bottom bar's price text matches the detail price 79 with a ¥ prefix.
        assertEquals("¥79", text(activity, R.id.x2));
        assertEquals("领50元券", text(activity, R.id.x0));

        // 为你推荐：同类目的 1002（销量最高）打开它自己的详情
        ((RecyclerView) activity.findViewById(R.id.so)).getChildAt(0).performClick();
        // Only the intent is recorded. The tapped goods' own detail screen is never started here.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoodsDetailNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1002", ((IntentGoodsDetailBean) next.getSerializableExtra("intentBean")).getId());

        // Opening goods 1001 must leave exactly one row for it in the FootGoodsDaoImpl table,
        // queried newest first.
        assertEquals(1, new FootGoodsDaoImpl().findFootGoods("goods_id = '1001'", "browse_time desc").size());
    }

    @Test
    public void sharePictureIsSavedAndSent() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsShareActivity.class);
        // The share screen takes the goods id as a plain string under intent_tag, not as an
        // IntentGoodsDetailBean.
        intent.putExtra("intent_tag", "1001");
        final GoodsShareActivity share = Robolectric.buildActivity(GoodsShareActivity.class, intent).setup().get();
        // R.id.sl becoming visible is the signal that the share screen has loaded before the
        // button is clicked.
        await(new Callable<Boolean>() {
            public Boolean call() {
                return share.findViewById(R.id.sl).getVisibility() == View.VISIBLE;
            }
        });
        share.findViewById(R.id.o_).performClick(); // 分享图片
        Intent chooser = shadowOf(share).getNextStartedActivity();
        // A chooser intent wraps the real request in EXTRA_INTENT, so the ACTION_SEND intent is
        // unwrapped before it is checked.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream extra must be present, which shows a saved picture was attached to the send.
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void unknownIdShowsErrorLayout() throws Exception {
        // The id 9999 is not in the catalog, so the detail request gets no goods back for it.
        final GoodsDetailNewActivity activity = open("9999");
        await(new Callable<Boolean>() {
            public Boolean call() {
                return activity.findViewById(R.id.ly).getVisibility() == View.VISIBLE;
            }
        });
        // Along with R.id.ly being shown, R.id.nt must be gone.
        assertEquals(View.GONE, activity.findViewById(R.id.nt).getVisibility());
    }
}
