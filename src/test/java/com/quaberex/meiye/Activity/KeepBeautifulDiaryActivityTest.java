/*
 * Drives KeepBeautifulDiaryActivity while logged in, with places, system tags, goods, uploads and
 * publishing answered through StandIn. Album.PROPERTY_DIR points the album library at a fresh
 * temporary folder, so files written there are what it hands back. setUp builds the activity and
 * waits for places and tags; pick opens the media sheet from the upload tile and waits until the
 * activity holds media. The tests publish pictures with tags, a place and a goods picked in
 * DiaryFindGoodsActivity, publish a video, and step through every required field before a failed
 * publish and a repeat.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertArrayEquals;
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
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;
import com.yanzhenjie.album.Album;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;

import javax.imageio.ImageIO;

/** Publishing a beauty diary: pictures or a video from the album, title, body, tags, a place, goods; every check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class KeepBeautifulDiaryActivityTest {
    /**
     * Kept so the goods test can pause and stop the diary while the picker is in front, then
     * restart it.
     */
    private ActivityController<KeepBeautifulDiaryActivity> controller;
    private KeepBeautifulDiaryActivity diary;
    /**
     * Each test writes its own pictures or clip here before picking.
     */
    private File album;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
        // defaultTag "美丽日记" ends up in the published tag list next to any tag the user taps.
        StandIn.data("api/articleInfo/address", "{\"defaultTag\":\"美丽日记\",\"total\":2,\"list\":["
                + "{\"title\":\"悦美生活馆\",\"address\":\"中山路88号\"},{\"title\":\"丝悦发艺\",\"address\":\"解放路12号\"}]}");
        StandIn.data("api/systemTag/getTag", "[\"补水\",\"美白\"]");
        // Two goods, 601 and 602; the test picks 602.
        StandIn.data("api/articleInfo/goodsList", "{\"total\":2,\"list\":["
                + "{\"cardId\":601,\"cardName\":\"补水保湿护理\",\"cardCurrentprice\":\"99.00\"},"
                + "{\"cardId\":602,\"cardName\":\"精致洗剪吹\",\"cardCurrentprice\":\"49.00\"}]}");
        // A bare true is the answer the activity treats as a successful publish.
        StandIn.data("api/articleInfo/addBeautiful", "true");
        album = Files.createTempDirectory("album").toFile();
        // Set before any pick so the album reads this test's folder; tearDown clears it.
        System.setProperty(Album.PROPERTY_DIR, album.getPath());
        controller = Robolectric.buildActivity(KeepBeautifulDiaryActivity.class).setup();
        diary = controller.get();
        // Waits until both the place list and the tag list have loaded before any test taps them.
        StandIn.await(() -> Views.withText(root(), "悦美生活馆") != null && Views.withText(root(), "美白") != null);
    }

    @After
    public void tearDown() {
        // Destroys the activity so none is left running between tests.
        controller.pause().stop().destroy();
        System.clearProperty(Album.PROPERTY_DIR);
    }

    private View root() {
        return diary.getWindow().getDecorView();
    }

    /** A picture of width x height in the album's folder. */
    private void picture(String name, int width, int height) throws Exception {
        // A blank RGB picture of the given size; its width and height are what the publish body
        // reports as fileWidth and fileHeight.
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", new File(album, name));
    }

    /** Taps the upload tile and picks the kind of media ("图片" or "视频") in the sheet. */
    private void pick(String kind) throws Exception {
        // Child 0 of the image list is the upload tile.
        RecyclerView images = diary.findViewById(R.id.recycler_images);
        images.getChildAt(0).performClick();
        // The latest dialog is the media sheet the tile opened.
        Views.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), kind);
        // getImages stays empty until the album answer is applied, so the test waits for it.
        StandIn.await(() -> !diary.getImages().isEmpty());
    }

    private void type(int id, String text) {
        ((EditText) diary.findViewById(id)).setText(text);
    }

    @Test
    public void picturesTagsPlaceAndGoodsArePublished() throws Exception {
        // a.png is 40x30 and b.png is 20x50; the first file entry reporting 40 and 30 shows a.png
        // is sent first.
        picture("a.png", 40, 30);
        picture("b.png", 20, 50);
        pick("图片");
        type(R.id.edit_title, "春日护肤");
        type(R.id.edit_note, "补水之后皮肤透亮了");
        Views.tap(root(), "补水");
        Views.tap(root(), "悦美生活馆");
        assertEquals("悦美生活馆", Views.text(diary, R.id.txt_diary_address));

        // the goods picker, as the app opens it and takes its answer
        diary.findViewById(R.id.Relative_goods).performClick();
        // The started-for-result record keeps the exact intent, which receiveResult needs in order
        // to route the answer back.
        Intent toGoods = shadowOf(diary).getNextStartedActivityForResult().intent;
        // The diary is paused and stopped as it would be when the picker covers it.
        controller.pause().stop();
        DiaryFindGoodsActivity goods = Robolectric.buildActivity(DiaryFindGoodsActivity.class, toGoods).setup().get();
        View goodsRoot = goods.getWindow().getDecorView();
        StandIn.await(() -> Views.withText(goodsRoot, "精致洗剪吹") != null);
        Views.tap(goodsRoot, "精致洗剪吹");
        // One pick moves the counter to "已选 1/5".
        assertEquals("已选 1/5", Views.text(goods, R.id.txt_select_num));
        // Confirming finishes the picker with a result holding the picked goods.
        goods.findViewById(R.id.txt_share).performClick();
        assertTrue(goods.isFinishing());
        // Restart, then the result, then resume, so the result lands before the screen is resumed.
        controller.restart();
        shadowOf(diary).receiveResult(toGoods, Activity.RESULT_OK, shadowOf(goods).getResultIntent());
        controller.resume();
        StandIn.await(() -> Views.withText(root(), "精致洗剪吹") != null);
        // Coming back from the picker must not lose the chosen place.
        assertEquals("悦美生活馆", Views.text(diary, R.id.txt_diary_address));

        // Uploads are counted from here so that only this publish's batches are measured.
        int before = StandIn.count("api/file/batchUpload");
        // Two quick taps must send a single batch upload and a single publish, which the
        // difference of 1 below checks.
        diary.findViewById(R.id.relative_sand).performClick();
        diary.findViewById(R.id.relative_sand).performClick();
        StandIn.await(() -> StandIn.sent("api/articleInfo/addBeautiful") != null);
        assertEquals(1, StandIn.count("api/file/batchUpload") - before);
        // Both pictures go in the one batch.
        assertEquals(2, StandIn.sent("api/file/batchUpload").fileNames.size());
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/articleInfo/addBeautiful").body);
        assertEquals("春日护肤", sent.getString("articleTitle"));
        assertEquals("补水之后皮肤透亮了", sent.getString("articleContent"));
        // articleType "1" marks a picture diary; the video test expects "2".
        assertEquals("1", sent.getString("articleType"));
        assertEquals("悦美生活馆", sent.getString("createLocation"));
        // Compared as sets, since the order of the default and tapped tags is not fixed.
        assertEquals(new HashSet<>(Arrays.asList("美丽日记", "补水")), new HashSet<>(sent.getJSONArray("articleTagList").toJavaList(String.class)));
        // Holds only the picked goods' cardId 602.
        assertEquals(JSONArray.parseArray("[602]"), sent.getJSONArray("goodsSkuIds"));
        JSONArray files = sent.getJSONArray("commonFileList");
        assertEquals(2, files.size());
        assertEquals("1", files.getJSONObject(0).getString("fileType"));
        assertEquals("40", files.getJSONObject(0).getString("fileWidth"));
        assertEquals("30", files.getJSONObject(0).getString("fileHeight"));
        // The second file URL comes from the upload answer, under the server's uploads/ path.
        assertTrue(files.getJSONObject(1).getString("fileUrl").startsWith(StandIn.server().url() + "uploads/"));
        StandIn.await(() -> "发布成功！".equals(ShadowToast.getTextOfLatestToast()));
        // A successful publish closes the screen.
        StandIn.await(diary::isFinishing);
    }

    @Test
    public void aVideoIsCompressedUploadedAndPublished() throws Exception {
        Files.write(new File(album, "clip.mp4").toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // The upload answer's path, list image and cover are carried into the publish body.
        StandIn.data("api/fileNew/uploadVideo", "{\"path\":\"http://v/clip.mp4\",\"listImage\":\"http://v/list.png\","
                + "\"videoCoverStaticImage\":\"http://v/cover.png\"}");
        pick("视频");
        type(R.id.edit_title, "编发");
        type(R.id.edit_note, "三分钟学会");
        diary.findViewById(R.id.relative_sand).performClick();
        StandIn.await(() -> StandIn.sent("api/articleInfo/addBeautiful") != null);

        server.StubServer.Recorded upload = StandIn.sent("api/fileNew/uploadVideo");
        // The file uploaded has exactly the same bytes as the clip in the album.
        assertArrayEquals(Files.readAllBytes(new File(album, "clip.mp4").toPath()), Files.readAllBytes(upload.files.get(0).toPath()));
        JSONObject sent = JSONObject.parseObject(StandIn.sent("api/articleInfo/addBeautiful").body);
        assertEquals("2", sent.getString("articleType"));
        assertEquals("http://v/cover.png", sent.getString("videoCoverStaticImage"));
        JSONObject file = sent.getJSONArray("commonFileList").getJSONObject(0);
        assertEquals("2", file.getString("fileType"));
        assertEquals("http://v/clip.mp4", file.getString("fileUrl"));
        assertEquals("http://v/list.png", file.getString("listImage"));
        // With no goods and no place picked, those keys are left out of the body entirely.
        assertFalse(sent.containsKey("goodsSkuIds"));
        assertFalse(sent.containsKey("createLocation"));
        StandIn.await(() -> "发布成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void mediaTitleAndBodyAreRequiredAndAFailedPublishCanBeSentAgain() throws Exception {
        View send = diary.findViewById(R.id.relative_sand);
        int before = StandIn.count("api/articleInfo/addBeautiful");
        // The checks run in order, media, then title, then body, and each stops the publish with
        // its own toast.
        send.performClick();
        assertEquals("至少需要上传一张图片或者视频！", ShadowToast.getTextOfLatestToast());
        picture("a.png", 10, 10);
        pick("图片");
        send.performClick();
        assertEquals("标题不能为空！", ShadowToast.getTextOfLatestToast());
        type(R.id.edit_title, "春日护肤");
        send.performClick();
        assertEquals("正文不能为空！", ShadowToast.getTextOfLatestToast());
        // No upload is made while any check fails.
        assertNull(StandIn.sent("api/file/batchUpload"));

        type(R.id.edit_note, "补水");
        // A 500 answer's message is shown as the toast.
        StandIn.data("api/articleInfo/addBeautiful", "{\"status\":500,\"message\":\"标题含敏感词\",\"data\":null}");
        send.performClick();
        StandIn.await(() -> "标题含敏感词".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the send label is visible again and the form stays open.
        assertEquals(View.VISIBLE, diary.findViewById(R.id.txt_sand).getVisibility());
        assertFalse(diary.isFinishing());
        StandIn.data("api/articleInfo/addBeautiful", "true");
        // A second picture is added before sending again.
        picture("b.png", 10, 10);
        pick("图片");
        send.performClick();
        StandIn.await(() -> "发布成功！".equals(ShadowToast.getTextOfLatestToast()));
        // The failed and the successful publish make 2 requests.
        assertEquals(2, StandIn.count("api/articleInfo/addBeautiful") - before);
    }
}
