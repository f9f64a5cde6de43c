/*
 * Drives MeShareActivity under Robolectric against answers registered per API path with StandIn,
 * then checks both the requests it sends and the views it updates. Each test begins with open,
 * which registers the myInviteCode answer with a chosen inviter name, builds the activity and
 * waits until the own code MY1 shows. The first test follows binding an inviter: the inviter row
 * reveals the input, send looks the input up through checkInvitation, a confirmation dialog shows
 * the found code and name, and confirming posts addInvitation and writes the name back into the
 * row. The second test starts already bound and covers the empty-input error, the share popup
 * filled from invitationFriend, and a long press saving the poster.
 */
package com.quaberex.meiye.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSONObject;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Views;
import com.quaberex.meiye.StandIn;
import com.quaberex.meiye.views.Dialogs.ShareInviteSureDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Invite friends: my invite code and poster, binding my inviter once, sharing the invite text, saving the poster. */
@RunWith(RobolectricTestRunner.class)
public class MeShareActivityTest {
    /**
     * Reassigned by open at the start of each test; every later step in that test reads this
     * activity.
     */
    private MeShareActivity share;

    /**
     * Each test starts StandIn afresh and logs in before open builds any activity, so the
     * activity's first requests already go out as a logged-in user.
     */
    @Before
    public void setUp() throws Exception {
        StandIn.start();
        StandIn.login();
    }

    @Test
    public void anInviterIsLookedUpConfirmedAndBoundOnce() throws Exception {
        // An empty inviter makes myInvitees "", and the row then shows the prompt text instead of
        // a name.
        open("");
        assertEquals("输入邀请码或手机号", Views.text(share, R.id.txt_Inviter));

        share.findViewById(R.id.relative_inviter).performClick();
        assertEquals(View.VISIBLE, share.findViewById(R.id.relative_comment).getVisibility());
        // Both answers are registered before the send tap, because the lookup and, after
        // confirming, the binding are requested from those taps.
        StandIn.data("api/userInfo/checkInvitation", "{\"inviteCode\":\"AB12\",\"userNickName\":\"小丽\"}");
        StandIn.data("api/userInfo/addInvitation", "true");
        ((EditText) share.findViewById(R.id.edit_phone)).setText("13900000000");
        share.findViewById(R.id.txt_sand).performClick();
        // The lookup answers asynchronously, so the confirmation dialog can only be read once it
        // is the latest dialog.
        StandIn.await(() -> ShadowDialog.getLatestDialog() instanceof ShareInviteSureDialog);
        // The typed phone number goes out in the inviteCode field, so that one field carries
        // either a code or a phone number.
        assertEquals("13900000000", JSONObject.parseObject(StandIn.sent("api/userInfo/checkInvitation").body).getString("inviteCode"));

        Dialog sure = ShadowDialog.getLatestDialog();
        assertEquals("AB12", Views.text(sure, R.id.txt_code));
        assertEquals("小丽", Views.text(sure, R.id.txt_name));
        // Counting toasts before confirming lets the final count prove exactly one toast came from
        // the binding.
        int toasts = ShadowToast.shownToastCount();
        sure.findViewById(R.id.txt_dialog_sure).performClick();
        StandIn.await(() -> "保存成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("AB12", JSONObject.parseObject(StandIn.sent("api/userInfo/addInvitation").body).getString("inviteCode"));
        assertEquals("小丽", Views.text(share, R.id.txt_Inviter));
        assertEquals(toasts + 1, ShadowToast.shownToastCount());

        // bound: the row opens no input any more
        share.findViewById(R.id.relative_comment).setVisibility(View.GONE);
        // Forcing the input hidden first makes this check meaningful: if the click still opened
        // the input, the visibility would turn back to VISIBLE.
        share.findViewById(R.id.relative_inviter).performClick();
        assertEquals(View.GONE, share.findViewById(R.id.relative_comment).getVisibility());
    }

    @Test
    public void emptyInputBoundInviterShareAndPoster() throws Exception {
        open("小丽");
        assertEquals("小丽", Views.text(share, R.id.txt_Inviter));
        share.findViewById(R.id.relative_inviter).performClick();
        assertEquals(View.GONE, share.findViewById(R.id.relative_comment).getVisibility());

        share.findViewById(R.id.txt_sand).performClick();
        // Sending with nothing typed sets an error on the field, and no lookup request is sent at
        // all.
        assertEquals("请输入内容！", ((EditText) share.findViewById(R.id.edit_phone)).getError().toString());
        assertNull(StandIn.sent("api/userInfo/checkInvitation"));

        // The answer is a JSON string literal, hence the escaped quotes around the share text.
        StandIn.data("api/userInfo/invitationFriend", "\"填我的邀请码 MY1 一起来领红包\"");
        share.findViewById(R.id.txt_send).performClick();
        // The popup appears only after the invitationFriend answer arrives.
        StandIn.await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("填我的邀请码 MY1 一起来领红包", Views.text(popup.getContentView(), R.id.txt_word_note));

        share.findViewById(R.id.img_share).performLongClick();
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast());
        // A count of 1 over all external images shows the long press stored exactly one picture.
        try (android.database.Cursor saved = share.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null, null, null, null)) {
            assertEquals(1, saved.getCount());
        }
    }

    private void open(String inviter) throws Exception {
        // The inviter is spliced into myInvitees; inviteCodeUrl is left empty.
        StandIn.data("api/userInfo/myInviteCode", "{\"inviteCode\":\"MY1\",\"inviteCodeUrl\":\"\",\"myInvitees\":\"" + inviter + "\"}");
        share = Robolectric.buildActivity(MeShareActivity.class).setup().get();
        StandIn.await(() -> "MY1".equals(Views.text(share, R.id.txt_code)));
    }
}
