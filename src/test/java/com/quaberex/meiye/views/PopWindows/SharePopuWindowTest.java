/*
 * Robolectric tests that open the share popups, tap their rows and check what happens: the HTTP
 * requests StandIn records, the popup closing, the toast, the clipboard and how often WeChat's SDK
 * was asked to send. The popups are reached either through a real DiaryDetailActivity or built
 * directly on a bare Activity. Canned server answers are set with StandIn.data before anything is
 * opened, and StandIn.await polls until the card has them. setUp calls StandIn.start and then
 * StandIn.login before each test. tearDown undoes the EventBus registration and the diary
 * activity, which are the only state a test leaves behind.
 */
package com.quaberex.meiye.views.PopWindows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.Activity.DiaryDetailActivity;
import com.quaberex.meiye.Activity.DiaryDetailActivityTest;
import com.quaberex.meiye.Bean.MeiKaOrdBean;
import com.quaberex.meiye.Message.MessageWXShare;
import com.quaberex.meiye.R;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.Views;
import com.quaberex.meiye.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Sharing a diary or goods (card to a WeChat friend, card image to Moments, card saved, text copied for WeChat),
 * a text to a friend, and WeChat's report of a share. The served WeChat SDK answers that WeChat isn't there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class SharePopuWindowTest {
    /**
     * The isShared flag of each MessageWXShare, in the order posted. It is filled only while the
     * test has registered itself on the default EventBus, which only the report test does.
     */
    private final List<Boolean> reported = new ArrayList<>();
    /**
     * Kept so tearDown can end the diary activity. It stays null in tests that build their own
     * host Activity.
     */
    private ActivityController<DiaryDetailActivity> diaryController;

    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
    }

    @After
    public void tearDown() {
        // Only one test registers, so the check keeps the other tests from unregistering a
        // subscriber that was never added.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        // Walks the activity down through pause, stop and destroy, the same order as a real
        // lifecycle.
        if (diaryController != null) diaryController.pause().stop().destroy();
    }

    @Subscribe
    public void onShare(MessageWXShare share) {
        reported.add(share.isShared);
    }

    private static PopupWindow latestPopup() {
        // Gives the popup most recently shown in the app. This lets a test reach the share popup
        // opened by a click without holding a reference to it.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** How often WeChat's SDK was asked to send and said WeChat isn't there. */
    private static int wechatAsked() {
        // Each failed send writes one log line under the SDK's tag. Tests compare this count
        // before and after a tap, never its absolute value, so lines logged earlier don't matter.
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            if (item.msg.contains("sendReq failed")) n++;
        }
        return n;
    }

    private PopupWindow openDiaryShare(DiaryDetailActivity diary) throws Exception {
        diary.findViewById(R.id.img_diary_to_share).performClick();
        PopupWindow popup = latestPopup();
        View card = popup.getContentView();
        // The nickname 小美 comes from the canned share answer, and the community row becomes
        // visible only once the copy text has arrived. Waiting for both makes sure later taps act
        // on a filled card.
        StandIn.await(() -> Views.withText(card, "小美") != null && card.findViewById(R.id.linear_community).getVisibility() == View.VISIBLE);
        return popup;
    }

    @Test
    public void aDiaryIsSharedToAFriendToMomentsSavedAndItsTextCopied() throws Exception {
        StandIn.data("api/articleInfo/articleInfoTaskDetail/v3", DiaryDetailActivityTest.DIARY);
        // The nickname 小美 in this answer is what openDiaryShare waits for, and the title is
        // checked on the card.
        StandIn.data("api/articleInfo/shareArticle/v3", "{\"userNickName\":\"小美\",\"url\":\"http://127.0.0.1:1/qr.png\","
                + "\"articleTitle\":\"我的第一篇美丽日记\",\"fileUrl\":\"http://127.0.0.1:1/a.png\"}");
        // Two lines of copy text; the clipboard check below expects them joined with a newline
        // after each one.
        StandIn.data("api/articleInfo/communityShareByArticle/v3", "[\"【美丽日记】我的第一篇美丽日记\",\"快来看看吧！\"]");
        // Opens the diary with articleId 203; the requests below are checked to carry the same id.
        diaryController = Robolectric.buildActivity(DiaryDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DiaryDetailActivity.class).putExtra("articleId", 203)).setup();
        DiaryDetailActivity diary = diaryController.get();
        // Waiting for the title means the diary detail answer has been shown before sharing
        // starts.
        StandIn.await(() -> Views.withText(diary.getWindow().getDecorView(), "我的第一篇美丽日记") != null);

        PopupWindow popup = openDiaryShare(diary);
        View card = popup.getContentView();
        assertEquals(203, JSONObject.parseObject(StandIn.sent("api/articleInfo/shareArticle/v3").body).getIntValue("articleId"));
        assertEquals(203, JSONObject.parseObject(StandIn.sent("api/articleInfo/communityShareByArticle/v3").body).getIntValue("articleId"));
        assertTrue(Views.texts(card).contains("我的第一篇美丽日记"));
        // A diary card hides the goods price row.
        assertEquals(View.GONE, card.findViewById(R.id.linear_goods_price).getVisibility());
        // Baseline count, so each share below must raise it by exactly one.
        int asked = wechatAsked();
        card.findViewById(R.id.linear_wechat_friend).performClick();
        assertFalse(popup.isShowing());
        assertEquals(asked + 1, wechatAsked());

        // Each share closes the popup, so it is opened again before the next row is tried.
        popup = openDiaryShare(diary);
        popup.getContentView().findViewById(R.id.linear_wechat_moments).performClick();
        assertFalse(popup.isShowing());
        assertEquals(asked + 2, wechatAsked());

        popup = openDiaryShare(diary);
        popup.getContentView().findViewById(R.id.linear_share_download).performClick();
        // Saving reports through a toast and closes the popup; it makes no send attempt, which is
        // why the baseline moves by only three in all.
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        assertFalse(popup.isShowing());

        popup = openDiaryShare(diary);
        card = popup.getContentView();
        card.findViewById(R.id.linear_community).performClick();
        ClipboardManager clipboard = (ClipboardManager) diary.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy is placed on the clipboard at once, before any countdown, and the card switches
        // to its word panel.
        assertEquals("【美丽日记】我的第一篇美丽日记\n快来看看吧！\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.relative_word).getVisibility());
        // idleFor advances the main looper's clock, so delayed messages posted by the countdown
        // run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // After 1.5 s the label shows a single-digit count of seconds. The popup is still open at
        // that point.
        assertTrue(((android.widget.TextView) card.findViewById(R.id.txt_word_sand)).getText().toString().matches("去微信粘贴给好友 \\(\\ds\\)"));
        assertTrue(popup.isShowing());
        // By 5.5 s in total the countdown has ended, the popup has closed itself and one send was
        // attempted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertFalse(popup.isShowing());
        assertEquals(asked + 3, wechatAsked());

        // closed by back or a touch outside during the countdown, nothing goes to WeChat
        popup = openDiaryShare(diary);
        popup.getContentView().findViewById(R.id.linear_community).performClick();
        popup.dismiss();
        // 6 s is past the point where the earlier countdown had already sent. The unchanged count
        // shows that dismissing cancels the pending send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(asked + 3, wechatAsked());
    }

    @Test
    public void goodsAreSharedWithTheInviteCodeAndNothingIsSharedBeforeTheCardArrives() throws Exception {
        StandIn.data("api/goodsInfo/shareGoods/v3", "{\"userNickName\":\"小美\",\"url\":\"http://127.0.0.1:1/qr.png\",\"inviteCode\":\"MY1\"}");
        StandIn.data("api/goodsInfo/communityShare/v3", "[\"补水保湿护理 限时99元\"]");
        // The host is a bare Activity with no layout, so the popup is built and shown directly
        // instead of through a diary.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MeiKaOrdBean goods = new MeiKaOrdBean();
        goods.setCardId(601);
        goods.setCardName("补水保湿护理");
        // Prices are doubles; the card is expected to show them as ¥99.0 and ¥198.0.
        goods.setCardCurrentprice(99.0);
        goods.setCardOriginalprice(198.0);
        SharePopuWindow popup = new SharePopuWindow(host);
        popup.setGoods(goods);
        popup.showAtLocation(host.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        View card = popup.getContentView();
        // The share answers have not arrived yet, so this tap leaves the popup open and does
        // nothing.
        card.findViewById(R.id.linear_wechat_friend).performClick();
        assertTrue(popup.isShowing());

        // The invite code MY1 from the canned answer appears on the card with the 推荐码 prefix.
        StandIn.await(() -> Views.withText(card, "推荐码: MY1") != null);
        // Goods requests carry the card id as skuId, where diary requests carry articleId.
        assertEquals(601, JSONObject.parseObject(StandIn.sent("api/goodsInfo/shareGoods/v3").body).getIntValue("skuId"));
        assertEquals(601, JSONObject.parseObject(StandIn.sent("api/goodsInfo/communityShare/v3").body).getIntValue("skuId"));
        assertTrue(Views.texts(card).containsAll(java.util.Arrays.asList("补水保湿护理", "¥99.0", "¥198.0")));
        int asked = wechatAsked();
        card.findViewById(R.id.linear_wechat_friend).performClick();
        assertFalse(popup.isShowing());
        assertEquals(asked + 1, wechatAsked());
    }

    @Test
    public void aTextForAFriendIsCopiedThenSentToWeChatUnlessClosed() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShareToFriendPopupWindow popup = new ShareToFriendPopupWindow(host);
        popup.setData("来悦美一起变美，邀请码MY1");
        popup.showAtLocation(host.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        ClipboardManager clipboard = (ClipboardManager) host.getSystemService(Context.CLIPBOARD_SERVICE);
        // Showing the popup copies the text right away.
        assertEquals("来悦美一起变美，邀请码MY1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        int asked = wechatAsked();
        // With no tap at all, the popup closes itself within 6 s and makes one send.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(popup.isShowing());
        assertEquals(asked + 1, wechatAsked());

        ShareToFriendPopupWindow closed = new ShareToFriendPopupWindow(host);
        closed.setData("再来一次");
        closed.showAtLocation(host.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        // The close icon dismisses at once.
        closed.getContentView().findViewById(R.id.img_word_close).performClick();
        assertFalse(closed.isShowing());
        ShareToFriendPopupWindow backed = new ShareToFriendPopupWindow(host);
        backed.setData("再来一次");
        backed.showAtLocation(host.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backed.dismiss();
        // Neither the closed nor the back-dismissed popup sends: the count stays one above the
        // baseline after 6 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(asked + 1, wechatAsked());
    }

    /** WeChat's part: it reports a share's outcome to the app's WXEntryActivity, through the SDK's own channel. */
    private void wechatReports(int errCode) {
        // Builds a send-message response with the given errCode as a bundle, in the form WeChat
        // hands back.
        SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        // The command type marks the reply as the answer to a send-message request.
        bundle.putInt("_wxapi_command_type", ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.bundle = bundle;
        // The SDK's channel starts an activity in the app's package. Robolectric records it rather
        // than launching it, so the next started intent is the one to replay.
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        Intent fromWeChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // WXEntryActivity handles the intent during setup and finishes itself.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, fromWeChat).setup().get();
        assertTrue(entry.isFinishing());
    }

    @Test
    public void weChatsReportOfAShareIsPostedAndAnythingElseIsIgnored() {
        EventBus.getDefault().register(this);
        // ERR_OK is expected to post true, and ERR_USER_CANCEL false.
        wechatReports(BaseResp.ErrCode.ERR_OK);
        wechatReports(BaseResp.ErrCode.ERR_USER_CANCEL);
        // An intent without WeChat's data still finishes the activity but posts nothing, so the
        // list holds exactly the two reports.
        WXEntryActivity other = Robolectric.buildActivity(WXEntryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class)).setup().get();
        assertTrue(other.isFinishing());
        assertEquals(java.util.Arrays.asList(true, false), reported);
    }
}
