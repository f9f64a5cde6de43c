/*
 * Fills in three live forms step by step: scheduling a show, creating a room and reporting a room.
 * Each form is started from an Intent through open, after setUp has started StandIn and logged in.
 * Each form is first sent with fields missing, and the send helpers assert the toast that names
 * the next missing field, so the steps follow the order in which the form checks its fields. An
 * image field is filled by clicking its view and waiting until the form's field for the uploaded
 * URL, read by reflection, is set. Each test ends by reading the body sent to the insert path,
 * then checks the success toast and that the form finishes.
 */
package com.quaberex.meiye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Activity.MyLiveAddPlayActivity;
import com.quaberex.meiye.Activity.MyLiveAddRoomActivity;
import com.quaberex.meiye.Activity.ReportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

/** The live forms: schedule a show (MyLiveAddPlayActivity), create a room (MyLiveAddRoomActivity), report a room (ReportActivity). */
@RunWith(RobolectricTestRunner.class)
public class LiveFormsTest {
    /** The picture the phone's gallery hands back. */
    private static final Uri PICTURE = Uri.fromFile(new File("stubs/server/data/images/avatar.png").getAbsoluteFile());

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        // Set before every test and cleared in tearDown, so the property does not carry over into
        // other test classes.
        System.setProperty("stub.album.dir", "stubs/server/data/images");
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.album.dir");
    }

    @Test
    public void aShowIsScheduledOnceEachFieldIsFilled() throws Exception {
        StandIn.data("api/liveRoom/myLiveUser", "[{\"userId\":20001,\"userName\":\"小美\"},{\"userId\":20002,\"userName\":\"小悦\"}]");
        StandIn.data("api/livePlay/insert", "{}");
        // storeId 3 and roomId 7 from the intent must reappear in the user-list request and in the
        // insert body.
        Activity form = open(MyLiveAddPlayActivity.class, new Intent().putExtra("storeId", 3).putExtra("roomId", 7));
        StandIn.await(() -> StandIn.sent("api/liveRoom/myLiveUser") != null);
        assertEquals(3, JSONObject.parseObject(StandIn.sent("api/liveRoom/myLiveUser").body).getIntValue("storeId"));

        // Each send on an incomplete form shows a toast and submits nothing; each step fills the
        // field the previous toast named.
        send(form, "场次名称不能为空！");
        ((EditText) form.findViewById(R.id.et_play_name)).setText("夏日防晒指南");
        send(form, "开始时间不能为空！");
        // Confirming the picker unchanged keeps the time it shows; the format check accepts any
        // date and time whose seconds are 00.
        pickTime(form, R.id.relative_start_time, "请选择开始时间");
        String start = Views.text(form, R.id.txt_start_time);
        assertTrue(start, start.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:00"));
        send(form, "结束时间不能为空！");
        pickTime(form, R.id.relative_end_time, "请选择结束时间");
        send(form, "封面图不能为空！");
        form.findViewById(R.id.img_play_pic).performClick();
        // The upload runs asynchronously and playImageHttp is set only once it finishes, so the
        // next send would still fail on the cover before then.
        StandIn.await(() -> ReflectionHelpers.getField(form, "playImageHttp") != null);
        send(form, "分享图不能为空！");
        form.findViewById(R.id.img_share_pic).performClick();
        StandIn.await(() -> ReflectionHelpers.getField(form, "shareImageHttp") != null);
        send(form, "主播不能为空！");
        // The host and the controller are picked by name; their ids, 20001 and 20002, are what the
        // insert sends as userId and fieldUserId.
        pick(form, R.id.relative_user_name, "小美");
        assertEquals("小美", Views.text(form, R.id.txt_user_name));
        send(form, "场控不能为空！");
        pick(form, R.id.relative_field_name, "小悦");
        assertEquals("小悦", Views.text(form, R.id.txt_field_name));

        form.findViewById(R.id.txt_sand).performClick();
        StandIn.await(() -> StandIn.sent("api/livePlay/insert") != null);
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/livePlay/insert").body);
        assertEquals(3, sent.getIntValue("storeId"));
        assertEquals(7, sent.getIntValue("roomId"));
        assertEquals(20001, sent.getIntValue("userId"));
        assertEquals(20002, sent.getIntValue("fieldUserId"));
        assertEquals("夏日防晒指南", sent.getString("playName"));
        // The times are sent in the same text form the screen shows.
        assertEquals(start, sent.getString("playStartTime"));
        assertEquals(Views.text(form, R.id.txt_end_time), sent.getString("playEndTime"));
        // Uploaded images are sent as their returned URLs, whose path contains /uploads/.
        assertTrue(sent.getString("playImg"), sent.getString("playImg").contains("/uploads/"));
        assertTrue(sent.getString("shareImg"), sent.getString("shareImg").contains("/uploads/"));
        StandIn.await(() -> "添加成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        StandIn.await(form::isFinishing);
    }

    @Test
    public void aRoomIsCreatedForThePickedStoreOnceNamedWithItsAvatar() throws Exception {
        StandIn.data("api/liveRoom/myStore", "[{\"storeId\":1,\"storeName\":\"悦美生活馆\"},{\"storeId\":2,\"storeName\":\"丝悦发艺\"}]");
        StandIn.data("api/liveRoom/insert", "{}");
        // The screen opens for store 1, whose name appears once the store list arrives.
        Activity form = open(MyLiveAddRoomActivity.class, new Intent().putExtra("storeId", 1));
        StandIn.await(() -> "悦美生活馆".equals(Views.text(form, R.id.txt_store_name)));

        sendRoom(form, "直播间名不能为空！");
        ((EditText) form.findViewById(R.id.et_live_room_name)).setText("丝悦直播间");
        sendRoom(form, "请上传直播间头像！");
        form.findViewById(R.id.img_live_room_pic).performClick();
        StandIn.await(() -> ReflectionHelpers.getField(form, "storeImageHttp") != null);
        // Picking the second store makes the room go to store 2, which is sent as a string.
        pick(form, R.id.relat_store_shop_claim, "丝悦发艺");
        assertEquals("丝悦发艺", Views.text(form, R.id.txt_store_name));

        form.findViewById(R.id.img_live_room_sand).performClick();
        StandIn.await(() -> StandIn.sent("api/liveRoom/insert") != null);
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/liveRoom/insert").body);
        assertEquals("丝悦直播间", sent.getString("roomName"));
        assertEquals("2", sent.getString("storeId"));
        assertTrue(sent.getString("roomHeadImg"), sent.getString("roomHeadImg").contains("/uploads/"));
        StandIn.await(() -> "添加成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        StandIn.await(form::isFinishing);
    }

    /** Check: with no store to pick, the room goes to the store the screen was opened for, not to "null". */
    @Test
    public void withoutStoresTheRoomGoesToTheScreensStore() throws Exception {
        StandIn.data("api/liveRoom/myStore", "[]");
        StandIn.data("api/liveRoom/insert", "{}");
        Activity form = open(MyLiveAddRoomActivity.class, new Intent().putExtra("storeId", 3));
        StandIn.await(() -> StandIn.sent("api/liveRoom/myStore") != null);
        ((EditText) form.findViewById(R.id.et_live_room_name)).setText("新直播间");
        form.findViewById(R.id.img_live_room_pic).performClick();
        StandIn.await(() -> ReflectionHelpers.getField(form, "storeImageHttp") != null);
        form.findViewById(R.id.relat_store_shop_claim).performClick();
        // With an empty list, tapping the store row shows no store name to pick.
        assertNull(Views.withText("悦美生活馆"));
        form.findViewById(R.id.img_live_room_sand).performClick();
        StandIn.await(() -> StandIn.sent("api/liveRoom/insert") != null);
        assertEquals("3", JSONObject.parseObject(StandIn.sent("api/liveRoom/insert").body).getString("storeId"));
        StandIn.await(() -> "添加成功！".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void aRoomIsReportedWithTypePhoneAndPictures() throws Exception {
        // Two report types are supplied; the second one, typeId 2, is picked by tapping the radio
        // button in its row.
        StandIn.data("api/report/typeList", "[{\"typeId\":1,\"typeName\":\"色情低俗\"},{\"typeId\":2,\"typeName\":\"虚假宣传\"}]");
        StandIn.data("api/report/insert", "{}");
        Activity report = open(ReportActivity.class, new Intent());
        View screen = report.getWindow().getDecorView();
        StandIn.await(() -> Views.withText(screen, "虚假宣传") != null);
        Views.row(screen, "虚假宣传").findViewById(R.id.rb_question_item).performClick();

        report.findViewById(R.id.tv_determine).performClick();
        // Sending without a phone stops at the toast and sends no request.
        assertEquals("手机号码不能为空，请您输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.sent("api/report/insert"));
        ((EditText) report.findViewById(R.id.ed_phone)).setText(" 13800000000 ");

        GridView pictures = report.findViewById(R.id.gridView);
        // Each round adds one picture and waits until mPicList holds n entries; count is a final
        // copy of n for the lambda.
        for (int n = 1; n <= 3; n++) {
            addPicture(report, pictures);
            int count = n;
            StandIn.await(() -> ReflectionHelpers.<java.util.List<?>>getField(report, "mPicList").size() == count);
        }
        // Three pictures fill the grid: its last cell is a picture, and no more is asked for.
        assertEquals(3, pictures.getAdapter().getCount());
        // The third cell is now a picture, so tapping it starts no picker.
        pictures.performItemClick(pictures.getChildAt(2), 2, 2);
        assertNull(shadowOf(report).getNextStartedActivityForResult());

        report.findViewById(R.id.tv_determine).performClick();
        StandIn.await(() -> StandIn.sent("api/report/insert") != null);
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/report/insert").body);
        assertEquals(2, sent.getIntValue("typeId"));
        // The spaces typed around the phone number are trimmed before it is sent.
        assertEquals("13800000000", sent.getString("userPhone"));
        assertEquals(10001, sent.getIntValue("userId"));
        // All three uploaded pictures are sent in imagesList.
        assertEquals(3, sent.getJSONArray("imagesList").size());
        assertTrue(sent.getJSONArray("imagesList").getString(0).contains("/uploads/"));
        StandIn.await(report::isFinishing);
        assertEquals("举报成功", ShadowToast.getTextOfLatestToast());
    }

    /** A person taps the grid's last (upload) cell and picks the gallery picture. */
    private void addPicture(Activity report, GridView pictures) {
        // populateItems lays out the grid's cells so that getChildAt can return the cell to click.
        shadowOf(pictures).populateItems();
        // The upload cell is taken to be the last one, at index count minus 1.
        int last = pictures.getAdapter().getCount() - 1;
        pictures.performItemClick(pictures.getChildAt(last), last, last);
        Intent pick = shadowOf(report).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Returns PICTURE as the pick result; the report screen then uploads it.
        shadowOf(report).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(PICTURE));
    }

    /**
     * A send click on an incomplete show form must raise exactly this toast.
     */
    private static void send(Activity form, String toast) {
        form.findViewById(R.id.txt_sand).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Same as send, but for the room form's send button.
     */
    private static void sendRoom(Activity form, String toast) {
        form.findViewById(R.id.img_live_room_sand).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Opens the time picker and confirms the moment it shows. */
    private static void pickTime(Activity form, int row, String title) {
        form.findViewById(row).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals(title, Views.text(picker, R.id.tv_title));
        picker.findViewById(R.id.btn_confirm).performClick();
    }

    /** Opens the pick-one list and taps the row that shows name. */
    private static void pick(Activity form, int row, String name) throws Exception {
        form.findViewById(row).performClick();
        // The list loads asynchronously, so the name is awaited before it is tapped.
        StandIn.await(() -> Views.withText(name) != null);
        Views.tap(name);
    }

    private static Activity open(Class<? extends Activity> screen, Intent intent) {
        // Sets the target class on the given intent, so any extras already on it go along.
        intent.setClass(RuntimeEnvironment.getApplication(), screen);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
