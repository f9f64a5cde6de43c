/*
 * Runs the store write-off screens under Robolectric. StoreWriteOffManagementActivity takes a
 * scanned or typed code and starts StoreWriteOffGoodsActivity with it as the code extra. That
 * screen loads the order details and the store's craftsmen, then sends the confirmation. Each test
 * primes StandIn with answers for the orderSubDetailsOff paths and reads back the JSON bodies it
 * recorded. Screens a test would reach by navigation are built from the intents the previous
 * screen started, so their extras pass through unchanged. The record test also covers the month
 * filter and the empty list.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Views;
import com.quaberex.meiye.StandIn;
import com.skateboard.zxinglib.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.imageio.ImageIO;

/** Writing off a customer's code at the store (Me tab): scanned or typed, then confirmed with the craftsmen who served. */
@RunWith(RobolectricTestRunner.class)
public class StoreWriteOffTest {

    /**
     * Each test starts StandIn and logs in before building any screen.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
    }

    @After
    public void tearDown() {
        // Only the scan test sets the image property; clearing it here keeps it from reaching
        // later tests.
        System.clearProperty(CaptureActivity.PROPERTY_IMAGE);
    }

    @Test
    public void aScannedCodeIsWrittenOffWithTheChosenCraftsman() throws Exception {
        // The scanner takes its picture path from this property, so the QR image of HX20261208001
        // must exist before the scan screen is built.
        System.setProperty(CaptureActivity.PROPERTY_IMAGE, qrPicture("HX20261208001").getPath());
        StandIn.data("api/orderSubDetailsOff/details", "{\"offId\":501,\"storeId\":1,\"goodsName\":\"补水保湿护理\","
                + "\"endTime\":\"2027-03-31\",\"offNo\":\"HX20261208001\"}");
        // Two craftsmen, ids 11 and 12; the popup list must later show both rows.
        StandIn.data("api/orderSubDetailsOff/userCraftList", "[{\"craftId\":11,\"userName\":\"林师傅\"},{\"craftId\":12,\"userName\":\"王师傅\"}]");
        StandIn.data("api/orderSubDetailsOff/confirmOff", "{}");
        StoreWriteOffManagementActivity management = Robolectric.buildActivity(StoreWriteOffManagementActivity.class).setup().get();
        management.findViewById(R.id.relative_write_off_scan_code).performClick();
        // The management screen opens the scanner for a result; the scanner is built from that
        // same intent, and its result code and intent are handed back as a real return would.
        ShadowActivity.IntentForResult scan = shadowOf(management).getNextStartedActivityForResult();
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        shadowOf(management).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        // Handing back the scan result makes the management screen start the goods screen with the
        // decoded text as code.
        Intent goods = shadowOf(management).getNextStartedActivity();
        assertEquals("HX20261208001", goods.getStringExtra("code"));

        StoreWriteOffGoodsActivity screen = Robolectric.buildActivity(StoreWriteOffGoodsActivity.class, goods).setup().get();
        TextView addCraft = screen.findViewById(R.id.top_right);
        // Waits for the top-right 添加手艺人 action to be showing; the goods name, end time and code
        // are read only after it.
        StandIn.await(() -> "添加手艺人".contentEquals(addCraft.getText()) && addCraft.isShown());
        assertEquals("补水保湿护理", Views.text(screen, R.id.txt_write_off_goods_name));
        assertEquals("2027-03-31", Views.text(screen, R.id.txt_write_off_goods_time));
        assertEquals("HX20261208001", Views.text(screen, R.id.txt_write_off_goods_code));
        // The details request carries the code as offNo, and the craftsman list request carries
        // storeId 1 from the details answer, so the list is asked for after details arrive.
        assertEquals("HX20261208001", JSONObject.parseObject(StandIn.sent("api/orderSubDetailsOff/details").body).getString("offNo"));
        assertEquals(1, JSONObject.parseObject(StandIn.sent("api/orderSubDetailsOff/userCraftList").body).getIntValue("storeId"));

        addCraft.performClick();
        // The craftsman popup is reached through the screen's craftPopWin field; its list fills
        // asynchronously, hence the wait for two rows.
        View popup = ReflectionHelpers.<android.widget.PopupWindow>getField(screen, "craftPopWin").getContentView();
        RecyclerView crafts = popup.findViewById(R.id.recycler_off_craft);
        StandIn.await(() -> crafts.getChildCount() == 2);
        // Row 0 is 林师傅 with craftId 11; ticking it and pressing OK shows the name and later sends
        // craftIdList [11].
        crafts.getChildAt(0).performClick();
        popup.findViewById(R.id.off_craft_ok).performClick();
        StandIn.await(() -> "林师傅".equals(Views.text(screen, R.id.txt_write_off_goods_craft)));

        // The send button only opens a confirmation dialog; its sure button sends confirmOff with
        // offId 501 from the details answer and useNum 1.
        screen.findViewById(R.id.txt_write_off_goods_sand).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定进行此次核销操作？", Views.text(confirm, R.id.tv_dialog_title));
        confirm.findViewById(R.id.txt_dialog_sure).performClick();
        StandIn.await(() -> StandIn.sent("api/orderSubDetailsOff/confirmOff") != null);
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/orderSubDetailsOff/confirmOff").body);
        assertEquals(501, sent.getIntValue("offId"));
        assertEquals(1, sent.getIntValue("useNum"));
        assertEquals("[11]", sent.getJSONArray("craftIdList").toJSONString());
        StandIn.await(() -> "核销成功".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.await(screen::isFinishing);
    }

    @Test
    public void withoutTheStoresCraftsmenTheCodeIsWrittenOffWithNone() throws Exception {
        // Details load, but the craftsman list answers status 500, so no craftsman can be chosen.
        StandIn.data("api/orderSubDetailsOff/details", "{\"offId\":502,\"storeId\":1,\"goodsName\":\"补水保湿护理\",\"offNo\":\"HX1\"}");
        StandIn.data("api/orderSubDetailsOff/userCraftList", "{\"status\":500,\"message\":\"busy\",\"data\":null}");
        StandIn.data("api/orderSubDetailsOff/confirmOff", "{}");
        // The goods screen is opened directly with the code extra, as the management screen would
        // start it.
        Intent goods = new Intent().setClassName("com.quaberex.meiye", StoreWriteOffGoodsActivity.class.getName()).putExtra("code", "HX1");
        StoreWriteOffGoodsActivity screen = Robolectric.buildActivity(StoreWriteOffGoodsActivity.class, goods).setup().get();
        // Waits for both the goods name and the craftsman request, so confirming happens after the
        // failed list answer.
        StandIn.await(() -> "补水保湿护理".equals(Views.text(screen, R.id.txt_write_off_goods_name))
                && StandIn.sent("api/orderSubDetailsOff/userCraftList") != null);

        screen.findViewById(R.id.txt_write_off_goods_sand).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_dialog_sure).performClick();
        StandIn.await(() -> StandIn.sent("api/orderSubDetailsOff/confirmOff") != null);
        // The confirmation still goes out, with an empty craftIdList.
        assertEquals("[]", JSONObject.parseObject(StandIn.sent("api/orderSubDetailsOff/confirmOff").body).getJSONArray("craftIdList").toJSONString());
    }

    @Test
    public void aTypedCodeThatDoesNotLoadShowsTheServersMessageAndCloses() throws Exception {
        StandIn.data("api/orderSubDetailsOff/details", "{\"status\":500,\"message\":\"核销码不存在\",\"data\":null}");
        StoreWriteOffManagementActivity management = Robolectric.buildActivity(StoreWriteOffManagementActivity.class).setup().get();
        // With the code field empty the send button starts nothing; only after HX0 is typed does
        // it start the goods screen.
        management.findViewById(R.id.txt_write_off_code_send).performClick();
        assertNull(shadowOf(management).getNextStartedActivity());
        ((TextView) management.findViewById(R.id.txt_write_off_code)).setText("HX0");
        management.findViewById(R.id.txt_write_off_code_send).performClick();
        Intent goods = shadowOf(management).getNextStartedActivity();
        assertEquals("HX0", goods.getStringExtra("code"));

        StoreWriteOffGoodsActivity screen = Robolectric.buildActivity(StoreWriteOffGoodsActivity.class, goods).setup().get();
        // A details answer with status 500 makes the goods screen show the server's message in a
        // dialog; closing that dialog finishes the screen.
        StandIn.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog failed = ShadowDialog.getLatestDialog();
        assertEquals("核销码不存在", Views.text(failed, R.id.tv_dialog_title));
        failed.findViewById(R.id.txt_dialog_close).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theRecordsOfTheChosenMonthAreListed() throws Exception {
        // One record, total 1, answers the first request for the current month.
        StandIn.data("api/orderSubDetailsOff/offRecord", "{\"total\":1,\"data\":[{\"goodsName\":\"补水保湿护理\",\"offNo\":\"HX20261201001\","
                + "\"createTime\":\"2026-12-01 11:00\",\"offUserName\":\"小美\",\"orderOffGoodsCraft\":[{\"userName\":\"林师傅\"}]}]}");
        StoreWriteOffManagementActivity management = Robolectric.buildActivity(StoreWriteOffManagementActivity.class).setup().get();
        management.findViewById(R.id.top_right).performClick();
        Intent records = shadowOf(management).getNextStartedActivity();
        StoreWriteOffRecordActivity screen = Robolectric.buildActivity(StoreWriteOffRecordActivity.class, records).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_write_off_record);
        // The adapter must reach more than one item from this one-record answer before the list is
        // checked.
        StandIn.await(() -> list.getAdapter().getItemCount() > 1);
        assertTrue(list.isShown());
        // The month label and the request's createTime both use the yyyy-MM form of today's date,
        // so this assertion follows the clock.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        assertEquals(month, Views.text(screen, R.id.txt_write_off_moon));
        assertEquals(month, JSONObject.parseObject(StandIn.sent("api/orderSubDetailsOff/offRecord").body).getString("createTime"));

        // The next answer is empty: confirming the month dialog reloads from page 1 and swaps the
        // list for txt_empty.
        StandIn.data("api/orderSubDetailsOff/offRecord", "{\"total\":0,\"data\":[]}");
        screen.findViewById(R.id.relative_write_off_time).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        StandIn.await(() -> screen.findViewById(R.id.txt_empty).isShown());
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(1, JSONObject.parseObject(StandIn.sent("api/orderSubDetailsOff/offRecord").body).getIntValue("page"));
    }

    /** The picture the scanner stand-in "sees": a QR code of text. */
    private static File qrPicture(String text) throws Exception {
        // A 200 by 200 module matrix is painted pixel by pixel, black where set and white
        // elsewhere, then written as PNG to a temp file.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        File file = File.createTempFile("scan", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }
}
