/*
 * Drives KeepDiaryActivity, which publishes the experience of a task record, opened as the task
 * list does with type 1 and a CampaginInfoBean. setUp answers the default info with one store and
 * its two craftsmen, answers the publish request, and points the album at a folder holding one
 * 30x20 picture. The first test fills every field, picks the store and a craftsman, and checks the
 * body sent. The second steps through each check and then takes a store from ShopFindActivity
 * without losing the form. The third opens with no task at all.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Bean.CampaginInfoBean;
import com.quaberex.meiye.Bean.CraftBean;
import com.quaberex.meiye.Bean.SeekStoreBean;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;
import com.yanzhenjie.album.Album;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

/** Publishing a task's experience: pictures, title, body, tags, the store (listed or picked) and its craftsmen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class KeepDiaryActivityTest {
    private ActivityController<KeepDiaryActivity> controller;
    private KeepDiaryActivity keep;
    private View root;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        // The default tag "消费体验" and store 6, whose two craftsmen have craftIds 31 and 32.
        StandIn.data("api/articleInfo/experienceDefaultInfo/v3", "{\"defaultTag\":\"消费体验\",\"storeInfoList\":[{\"storeId\":6,"
                + "\"storeName\":\"悦美生活馆\",\"storeAddress\":\"中山路88号\",\"userCraftList\":["
                + "{\"craftId\":31,\"userName\":\"林师傅\"},{\"craftId\":32,\"userName\":\"王师傅\"}]}]}");
        StandIn.data("api/articleInfo/insertExperience/v3", "{}");
        File album = Files.createTempDirectory("album").toFile();
        // One 30x20 picture, so the publish reports fileWidth "30".
        ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", new File(album, "a.png"));
        // Set before any pick so the album reads this folder; tearDown clears it again.
        System.setProperty(Album.PROPERTY_DIR, album.getPath());
    }

    @After
    public void tearDown() {
        if (controller != null) controller.pause().stop().destroy();
        EventBus.getDefault().removeAllStickyEvents();
        System.clearProperty(Album.PROPERTY_DIR);
    }

    /** As the task list opens it (更多操作). */
    private void open() throws Exception {
        // The task's goodsSkuId 601 is sent for the default info, and its recordId 801 is sent on
        // publish.
        CampaginInfoBean task = new CampaginInfoBean();
        task.setRecordId(801);
        task.setGoodsSkuId(601);
        controller = Robolectric.buildActivity(KeepDiaryActivity.class, new Intent(RuntimeEnvironment.getApplication(), KeepDiaryActivity.class)
                .putExtra("type", 1).putExtra("CampaginInfoBean", task)).setup();
        keep = controller.get();
        root = keep.getWindow().getDecorView();
        // Waits for the default tag and the store to show before a test interacts.
        StandIn.await(() -> Views.withText(root, "消费体验") != null && Views.withText(root, "中山路88号") != null);
    }

    private void pickPictures() throws Exception {
        RecyclerView images = keep.findViewById(R.id.recycler_images);
        // The tile picks straight from the album; more than one item means at least one picture
        // has joined the tile.
        images.getChildAt(0).performClick();
        StandIn.await(() -> images.getAdapter().getItemCount() > 1);
    }

    private void type(int id, String text) {
        ((EditText) keep.findViewById(id)).setText(text);
    }

    @Test
    public void anExperienceWithPicturesTagsStoreAndCraftsmanIsPublished() throws Exception {
        open();
        assertEquals(601, JSONObject.parseObject(StandIn.sent("api/articleInfo/experienceDefaultInfo/v3").body).getIntValue("goodsSkuId"));
        pickPictures();
        type(R.id.edit_title, "补水护理体验");
        type(R.id.edit_note, "服务很细致");
        // A typed tag is added after the default one, so the list is ["消费体验","超满意"] in that order.
        type(R.id.edit_diary_label_add, "超满意");
        keep.findViewById(R.id.txt_diary_label_add).performClick();
        // Tapping the store selects store 6 and lists its craftsmen to pick from.
        Views.tap(root, "中山路88号");
        StandIn.await(() -> Views.withText(root, "林师傅") != null);
        Views.tap(root, "林师傅");

        keep.findViewById(R.id.relative_sand).performClick();
        StandIn.await(() -> StandIn.sent("api/articleInfo/insertExperience/v3") != null);
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/articleInfo/insertExperience/v3").body);
        assertEquals("补水护理体验", sent.getString("articleTitle"));
        assertEquals("服务很细致", sent.getString("articleContent"));
        assertEquals(6, sent.getIntValue("storeId"));
        assertEquals(801, sent.getIntValue("recordId"));
        assertEquals(JSONArray.parseArray("[\"消费体验\",\"超满意\"]"), sent.getJSONArray("articleTagList"));
        // Only the tapped craftsman, 31, is sent.
        assertEquals(JSONArray.parseArray("[31]"), sent.getJSONArray("craftList"));
        JSONObject file = sent.getJSONArray("commonFileList").getJSONObject(0);
        assertEquals("30", file.getString("fileWidth"));
        assertTrue(file.getString("fileUrl").startsWith(StandIn.server().url() + "uploads/"));
        StandIn.await(() -> "发布成功！".equals(ShadowToast.getTextOfLatestToast()));
        StandIn.await(keep::isFinishing);
    }

    @Test
    public void everyCheckAndTheStorePickedInTheStoreFinderKeepTheForm() throws Exception {
        open();
        View send = keep.findViewById(R.id.relative_sand);
        // The checks run in order: pictures, title, body, then store.
        send.performClick();
        assertEquals("至少需要上传一张图片！", ShadowToast.getTextOfLatestToast());
        pickPictures();
        send.performClick();
        assertEquals("标题不能为空！", ShadowToast.getTextOfLatestToast());
        type(R.id.edit_title, "补水护理体验");
        send.performClick();
        assertEquals("正文不能为空！", ShadowToast.getTextOfLatestToast());
        type(R.id.edit_note, "服务很细致");
        send.performClick();
        assertEquals("需要选择店铺！", ShadowToast.getTextOfLatestToast());

        // Opens ShopFindActivity for a result, with type 2 and the task's goodsSkuId 601.
        keep.findViewById(R.id.relative_address).performClick();
        Intent finder = shadowOf(keep).getNextStartedActivityForResult().intent;
        assertEquals(ShopFindActivity.class.getName(), finder.getComponent().getClassName());
        assertEquals(2, finder.getIntExtra("type", 0));
        assertEquals(601, finder.getIntExtra("goodsSkuId", 0));
        // Stopped as when the finder covers the screen, then restarted with the result delivered
        // before resume.
        controller.pause().stop();
        // The returned store, 7, brings one craftsman, 41.
        SeekStoreBean store = new SeekStoreBean();
        store.setStoreId(7);
        store.setStoreAddress("解放路12号");
        CraftBean craft = new CraftBean();
        craft.setCraftId(41);
        craft.setUserName("陈师傅");
        store.setUserCraftList(new ArrayList<>(java.util.Collections.singletonList(craft)));
        controller.restart();
        shadowOf(keep).receiveResult(finder, Activity.RESULT_OK, new Intent().putExtra("SeekStoreBean", store));
        controller.resume();
        assertEquals("解放路12号", Views.text(keep, R.id.txt_diary_address));
        assertEquals("补水护理体验", ((EditText) keep.findViewById(R.id.edit_title)).getText().toString());
        // 2 items are the one picture and the upload tile, so the picked picture survived the
        // trip.
        assertEquals(2, ((RecyclerView) keep.findViewById(R.id.recycler_images)).getAdapter().getItemCount());

        send.performClick();
        StandIn.await(() -> StandIn.sent("api/articleInfo/insertExperience/v3") != null);
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/articleInfo/insertExperience/v3").body);
        assertEquals(7, sent.getIntValue("storeId"));
        // No craftsman was tapped, so craftList is left out even though the store has one.
        assertFalse(sent.containsKey("craftList"));
        StandIn.await(() -> "发布成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void withoutItsTaskTheScreenSaysSoAndCloses() {
        // Built with no extras, the activity shows "数据错误！" and sends no request.
        controller = Robolectric.buildActivity(KeepDiaryActivity.class).setup();
        assertEquals("数据错误！", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.sent("api/articleInfo/experienceDefaultInfo/v3"));
        // Finishing is delayed, so the main looper is run forward two seconds before the check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(controller.get().isFinishing());
    }
}
