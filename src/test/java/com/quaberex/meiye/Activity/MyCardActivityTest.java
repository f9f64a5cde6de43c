/*
 * Tests MyCardActivity and ScanCodeActivity. The first test serves one coupon for every
 * coupon-list request and waits for the unused count and the first tab's rows. It checks which
 * statuses were requested, taps a coupon's use icon and checks the ScanCodeActivity intent. It
 * then cycles the activity through stop and restart to confirm the tab count holds. The second
 * test opens ScanCodeActivity with and without a code and decodes its QR and barcode images with
 * ZXing. statuses reads StandIn's recorded requests, and decode turns an ImageView's bitmap into
 * ZXing input.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Views;
import com.quaberex.meiye.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;

/** My coupons: the unused count, a tab of coupons (CardListFragment) per status; a coupon's code (ScanCodeActivity). */
@RunWith(RobolectricTestRunner.class)
public class MyCardActivityTest {

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
    }

    @Test
    public void showsTheCouponsByStatusAndOpensACouponsCode() throws Exception {
        // Every status gets this same answer, so its total of 1 also feeds the unused count.
        StandIn.data("api/userThirdCoupon/list", "{\"total\":1,\"list\":[{\"detailsCouponNo\":\"D1\",\"expireTime\":\"2024-06-30\","
                + "\"couponValue\":10,\"couponStatus\":\"1\",\"couponCode\":\"MY10-8866\",\"couponBean\":{\"couponName\":\"10元电子券\","
                + "\"couponType\":\"1\",\"exchangeLeftValue\":50,\"exchangeRightValue\":10}}]}");
        ActivityController<MyCardActivity> controller = Robolectric.buildActivity(MyCardActivity.class).setup();
        MyCardActivity cards = controller.get();
        // The count comes from a coupon-list request too, which is why status "1" appears twice in
        // statuses.
        StandIn.await(() -> "1".equals(Views.text(cards, R.id.txt_bean_num)));
        TabLayout tabs = cards.findViewById(R.id.order_tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("已过期", tabs.getTabAt(2).getText().toString());

        RecyclerView list = cards.findViewById(R.id.viewpager_order).findViewById(R.id.recycler_list);
        StandIn.await(() -> list.getChildCount() > 0 && list.getChildAt(0).findViewById(R.id.txt_card_name) != null);
        // Requests are sorted because tabs load concurrently and their order is not fixed; the
        // result is status "1" twice and "2" once.
        assertEquals("[1, 1, 2]", statuses().toString()); // the count, then the pages of the first two tabs
        assertEquals("10元电子券", Views.text(list.getChildAt(0), R.id.txt_card_name));
        // The use icon starts ScanCodeActivity with the coupon's couponCode under "code".
        list.getChildAt(0).findViewById(R.id.img_card_use).performClick();
        Intent code = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ScanCodeActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("MY10-8866", code.getStringExtra("code"));

        // back from the code: still the three tabs
        controller.pause().stop().restart().resume();
        assertEquals(3, tabs.getTabCount());
    }

    @Test
    public void theCodeIsShownAsQrAndBarcode() throws Exception {
        ScanCodeActivity scan = Robolectric.buildActivity(ScanCodeActivity.class, new Intent().putExtra("code", "MY10-8866")).setup().get();
        assertEquals("MY10-8866", Views.text(scan, R.id.txt_bar_code));
        assertEquals("MY10-8866", decode(scan.findViewById(R.id.img_qr_code), BarcodeFormat.QR_CODE));
        assertEquals("MY10-8866", decode(scan.findViewById(R.id.img_bar_code), BarcodeFormat.CODE_128));

        // Without a "code" extra the barcode view still holds a BitmapDrawable, but its bitmap is
        // null.
        ScanCodeActivity none = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        assertNull(((BitmapDrawable) ((ImageView) none.findViewById(R.id.img_bar_code)).getDrawable()).getBitmap());
    }

    private static java.util.List<String> statuses() {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (server.StubServer.Recorded r : StandIn.server().requests()) {
            // Only coupon-list requests are kept, each reduced to the couponStatus in its JSON
            // body.
            if (r.path.equals("api/userThirdCoupon/list")) out.add(JSONObject.parseObject(r.body).getString("couponStatus"));
        }
        Collections.sort(out);
        return out;
    }

    private static String decode(ImageView view, BarcodeFormat format) throws Exception {
        Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // getPixels copies ARGB ints row by row, with the bitmap width as the stride, into one
        // flat array.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // RGBLuminanceSource turns the pixels into brightness and HybridBinarizer thresholds them
        // into black and white for the reader.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)));
        // Limiting POSSIBLE_FORMATS to the expected format means a QR image cannot pass as a
        // barcode; ZXing throws NotFoundException when nothing of that format is found, failing
        // the test.
        return new MultiFormatReader().decode(image, Collections.singletonMap(DecodeHintType.POSSIBLE_FORMATS,
                Collections.singletonList(format))).getText();
    }
}
