/*
 * Covers four salon settings screens, each run with salon 7 set and WRITE_EXTERNAL_STORAGE granted
 * in setUp. Each test first submits with input missing and checks the toast, then fills the input
 * and checks the body the screen posts. Pictures come back through picked, which answers the
 * screen's ACTION_PICK request with a local PNG. The tests then wait for the screen's private
 * picture field to be set before submitting, and expect the sent image path to contain
 * "/uploads/". pickTime sets the time dialog's first two NumberPicker wheels and confirms the
 * dialog.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The salon's own settings, opened from the dashboard, which has set the salon (7): hours, trade records, ad banners, logo. */
@RunWith(RobolectricTestRunner.class)
public class SalonSettingsTest {
    /**
     * getAbsoluteFile turns the relative path into a full one, so the file: URI handed back by
     * picked points at the image wherever it is read.
     */
    private static final Uri PICTURE = Uri.fromFile(new File("stubs/server/data/images/goods1.png").getAbsoluteFile());

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login().setSalonId(7);
        // With the permission already granted, tapping a picture button leads straight to the
        // gallery request that picked expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void businessHoursAreSentWithTheChosenDays() throws Exception {
        StandIn.data("api/meiye/upTime", "{}");
        DailyHoursActivity screen = Robolectric.buildActivity(DailyHoursActivity.class).setup().get();
        // The checks run in order: with nothing chosen the day check fails first; at the second
        // submit, days are chosen but no time, so the time check fails.
        screen.findViewById(R.id.but_sub).performClick();
        assertEquals("请选择营业周期", ShadowToast.getTextOfLatestToast());
        RecyclerView week = screen.findViewById(R.id.week_recycler);
        // The week list lays out its seven day rows asynchronously, so the test waits before
        // tapping them.
        StandIn.await(() -> week.getChildCount() == 7);
        // Children 0 and 2 are the first and third days; they are expected to be sent as "一,三",
        // comma-joined in week order.
        week.getChildAt(0).findViewById(R.id.txt_week).performClick();
        week.getChildAt(2).findViewById(R.id.txt_week).performClick();
        screen.findViewById(R.id.but_sub).performClick();
        assertEquals("请选择营业时间", ShadowToast.getTextOfLatestToast());

        // 9:00 and 18:30 are expected as "09:00-18:30": each part is zero-padded to two digits and
        // the start and end are joined by a dash.
        pickTime(screen, R.id.txt_start, 9, 0);
        pickTime(screen, R.id.txt_end, 18, 30);
        assertEquals("09:00", Views.text(screen, R.id.txt_start));
        screen.findViewById(R.id.but_sub).performClick();
        StandIn.await(() -> StandIn.sent("api/meiye/upTime") != null);
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/meiye/upTime").body);
        assertEquals(7, sent.getIntValue("salonId"));
        assertEquals("09:00-18:30", sent.getString("time"));
        assertEquals("一,三", sent.getString("day"));
        // On success the screen finishes, and then the toast checked on the next line is expected.
        StandIn.await(screen::isFinishing);
        assertEquals("更改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tradeRecordsFollowTheTimeFilter() throws Exception {
        // This reply holds two records, but the wait is for more than two adapter items, so the
        // adapter holds at least one item beyond the records; userBalance is shown with a "¥"
        // prefix.
        StandIn.data("api/user/info/tradeRecordListMeiye", "{\"total\":2,\"userBalance\":\"1280.50\",\"tradeList\":["
                + "{\"recordType\":\"5\",\"recordDirection\":\"1\",\"recordSn\":\"T1\",\"tosettle\":\"198.00\"},"
                + "{\"recordType\":\"4\",\"recordDirection\":\"2\",\"recordSn\":\"T2\",\"tosettle\":\"800.00\"}]}");
        // This screen takes the salon from an intent extra, here 7, the same value as the login's.
        Intent intent = new Intent().putExtra("salonId", 7).setClassName("com.quaberex.meiye", DealRecordActivity.class.getName());
        DealRecordActivity screen = Robolectric.buildActivity(DealRecordActivity.class, intent).setup().get();
        RecyclerView records = screen.findViewById(R.id.deal_recycler);
        StandIn.await(() -> records.getAdapter().getItemCount() > 2);
        assertEquals("¥1280.50", Views.text(screen, R.id.txt_integral));
        JSONObject first = JSONObject.parseObject(StandIn.sent("api/user/info/tradeRecordListMeiye").body);
        assertEquals(7, first.getIntValue("salonId"));
        assertEquals(1, first.getIntValue("page"));
        // The first load sends no timeStatus, meaning no time filter.
        assertEquals(null, first.getString("timeStatus"));

        // Choosing this filter sends timeStatus "2" and starts again from page 1; the wait polls
        // until the newest recorded body carries the new filter.
        screen.findViewById(R.id.txt_status3).performClick();
        StandIn.await(() -> "2".equals(JSONObject.parseObject(StandIn.sent("api/user/info/tradeRecordListMeiye").body).getString("timeStatus")));
        assertEquals(1, JSONObject.parseObject(StandIn.sent("api/user/info/tradeRecordListMeiye").body).getIntValue("page"));
    }

    @Test
    public void aBannerIsSentWithItsPictureAndCardForThisSalon() throws Exception {
        // Two cards, ids 21 and 22, fill the link popup.
        StandIn.data("api/beautyCard/myCard", "[{\"cardId\":21,\"cardName\":\"补水保湿护理卡\"},{\"cardId\":22,\"cardName\":\"精致洗剪吹卡\"}]");
        StandIn.data("api/beautySalonBanner/upBanner", "{}");
        ShopAdvertActivity screen = Robolectric.buildActivity(ShopAdvertActivity.class).setup().get();
        StandIn.await(() -> StandIn.sent("api/beautyCard/myCard") != null);
        assertEquals(7, JSONObject.parseObject(StandIn.sent("api/beautyCard/myCard").body).getIntValue("salonId"));
        screen.findViewById(R.id.but_up).performClick();
        // A submit with no linked card and no picture fails the link check.
        assertEquals("请关联商品", ShadowToast.getTextOfLatestToast());

        // The private popup field is set only after the card list arrives; before that, tapping
        // the link field opens nothing, as the failed-list test shows.
        StandIn.await(() -> ReflectionHelpers.getField(screen, "mQuickCustomPopup") != null);
        screen.findViewById(R.id.txt_url1).performClick();
        // The card popup is shown as a dialog, so its list is found through the latest dialog.
        RecyclerView cards = ShadowDialog.getLatestDialog().findViewById(R.id.popup_view);
        StandIn.await(() -> cards.getChildCount() == 2);
        // Picking the first card puts its name in the field, while the body later sends its id,
        // "21", as the url.
        cards.getChildAt(0).findViewById(R.id.txt_item).performClick();
        assertEquals("补水保湿护理卡", Views.text(screen, R.id.txt_url1));
        screen.findViewById(R.id.but_up).performClick();
        // With a card linked but no picture, the submit still fails with the same toast.
        assertEquals("请关联商品", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.img_update1).performClick();
        picked(screen);
        // The picture upload finishes asynchronously and sets the private salonPicture1 field, so
        // the submit waits for that field.
        StandIn.await(() -> ReflectionHelpers.getField(screen, "salonPicture1") != null);
        screen.findViewById(R.id.but_up).performClick();
        StandIn.await(() -> StandIn.sent("api/beautySalonBanner/upBanner") != null);
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/beautySalonBanner/upBanner").body);
        assertEquals(7, sent.getIntValue("salonId"));
        JSONArray list = sent.getJSONArray("list");
        // Only the first banner slot is filled, so the list holds a single entry.
        assertEquals(1, list.size());
        assertEquals("21", list.getJSONObject(0).getString("url"));
        assertTrue(list.getJSONObject(0).getString("image").contains("/uploads/"));
        StandIn.await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutTheCardListALinkFieldOpensNothing() throws Exception {
        // An error-shaped reply with status 500; the screen shows its message as a toast.
        StandIn.data("api/beautyCard/myCard", "{\"status\":500,\"message\":\"卡项加载失败\",\"data\":null}");
        ShopAdvertActivity screen = Robolectric.buildActivity(ShopAdvertActivity.class).setup().get();
        StandIn.await(() -> "卡项加载失败".equals(ShadowToast.getTextOfLatestToast()));
        screen.findViewById(R.id.txt_url1).performClick();
        // With the card list failed, tapping the link field shows no dialog, and the screen stays
        // open.
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertTrue(!screen.isFinishing());
    }

    @Test
    public void theLogoIsUploadedThenSetForThisSalon() throws Exception {
        StandIn.data("api/meiye/upHead", "{}");
        ShopLogoActivity screen = Robolectric.buildActivity(ShopLogoActivity.class).setup().get();
        // A submit without a picture only shows a toast.
        screen.findViewById(R.id.but_up).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());

        screen.findViewById(R.id.img_update).performClick();
        picked(screen);
        // The logo upload sets the private salonPicture field when it completes; only then is the
        // second submit made.
        StandIn.await(() -> ReflectionHelpers.getField(screen, "salonPicture") != null);
        screen.findViewById(R.id.but_up).performClick();
        StandIn.await(() -> StandIn.sent("api/meiye/upHead") != null);
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/meiye/upHead").body);
        assertEquals(7, sent.getIntValue("salonId"));
        assertTrue(sent.getString("salonPicture").contains("/uploads/"));
        StandIn.await(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The gallery the screen asked for hands back a picture. */
    private static void picked(Activity screen) {
        // The screen must have started an ACTION_PICK for a result; receiveResult then feeds
        // RESULT_OK with PICTURE into its onActivityResult.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, asked.intent.getAction());
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(PICTURE));
    }

    private static void pickTime(Activity screen, int field, int hour, int minute) {
        screen.findViewById(field).performClick();
        // Tapping the field opens the time dialog, which is then the latest dialog.
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        // The wheels are collected depth-first in layout order, so index 0 is taken as the hour
        // and index 1 as the minute.
        wheels(picker.getWindow().getDecorView(), wheels);
        wheels.get(0).setValue(hour);
        wheels.get(1).setValue(minute);
        // The dialog is confirmed by tapping the button that shows "确定".
        Views.tap(picker.getWindow().getDecorView(), "确定");
    }

    private static void wheels(View v, List<NumberPicker> out) {
        // NumberPicker is itself a ViewGroup, so it is tested first; this keeps the walk from
        // descending into a wheel's own children.
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) wheels(((ViewGroup) v).getChildAt(i), out);
    }
}
