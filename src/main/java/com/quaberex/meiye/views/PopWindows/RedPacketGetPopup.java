/*
 * Runs a red-packet claim flow inside one full-screen overlay with three panels: open, normal and
 * expand. Each of the four view methods makes exactly one of these panels visible. setRedPacket
 * must be called before the popup is shown, because initOpenView reads the bean's images and
 * packet id. Server calls go through CommonPresenter and come back to onSuccess keyed by request
 * code: 1 claims the packet, 10 fetches share data, and 20 reports a finished share and returns
 * new amounts. isLoading ignores repeated claim and share taps while a request is out. isGot
 * remembers a successful claim so that dismiss can announce it. The popup listens on EventBus for
 * share results until it is dismissed.
 */
package com.quaberex.meiye.views.PopWindows;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.quaberex.meiye.Bean.RedPacketBean;
import com.quaberex.meiye.HttpTools.NetWorkManager;
import com.quaberex.meiye.Message.MessageRedPacketGet;
import com.quaberex.meiye.Message.MessageWXShare;
import com.quaberex.meiye.MyApp;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.JsonUtil;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.Tools.ToastUtil;
import com.quaberex.meiye.Tools.Utils;
import com.quaberex.meiye.databinding.PopwindowRedPacketGetBinding;
import com.quaberex.meiye.mvp.contract.IView;
import com.quaberex.meiye.mvp.presenter.CommonPresenter;
import com.quaberex.meiye.wxapi.WxShareUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RedPacketGetPopup extends PopupWindow implements IView {
    private final Context mContext;
    private final CommonPresenter presenter;
    PopwindowRedPacketGetBinding inflate;
    private RedPacketBean bean;
    /**
     * Set to true when a request is sent. Cleared in each of onSuccess, onError and onFails.
     */
    private boolean isLoading = false;
    /**
     * Becomes true only after a successful claim reply (code 1) and is never reset.
     */
    private boolean isGot = false;

    public RedPacketGetPopup(Context context) {
        mContext = context;
        presenter = new CommonPresenter(this);
        inflate = PopwindowRedPacketGetBinding.inflate(LayoutInflater.from(context));
        setContentView(inflate.getRoot());
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);//宽度
        setFocusable(true);
        setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.take_photo_anim);
        // The isRegistered check avoids the exception EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Replaces the bean and rebuilds the open panel from it, switching the visible panel back to
     * open.
     */
    public void setRedPacket(RedPacketBean bean) {
        this.bean = bean;
        initOpenView();
    }

    /**
     * Lets Kotlin callers write popup.redPacket = bean.
     */
    public RedPacketBean getRedPacket() {
        return bean;
    }

    public void initOpenView() {
        inflate.relativeOpen.setVisibility(View.VISIBLE);
        inflate.relativeNormal.setVisibility(View.GONE);
        inflate.relativeExpand.setVisibility(View.GONE);

        // The button image loads as an animated GIF. If either URL fails to load, a bundled image
        // is shown instead.
        Glide.with(mContext).asGif()
                .load(bean.getPacketButton())
                .error(R.mipmap.red_packet_get_open).into(inflate.imgOpenBtn);
        Glide.with(mContext)
                .load(bean.getPacketCoverImage())
                .error(R.mipmap.red_packet_get_bg1).into(inflate.imgOpenBg);
        inflate.imgOpenClose.setOnClickListener(v -> dismiss());
        inflate.imgOpenBtn.setOnClickListener(v -> {
            // Users who are not logged in get the login prompt and no claim is sent.
            if (MyApp.inst.isLogin()) {
                if (isLoading) return;
                Map<String, Object> map = new HashMap<>();
                map.put("packetResource", 20);
                map.put("inviteCode", MyApp.getInst().getInviteCode());
                map.put("packetId", bean.getPacketId());
                // Request code 1 sends the reply to the claim branch of onSuccess.
                presenter.getRequestAsJsonObject(1, NetWorkManager.URLJsonObjectKey.getRedPacketReceive, map);
                isLoading = true;
            } else {
                MyApp.inst.showLogin();
            }
        });
    }

    /**
     * Shows the expand panel right after an expandable packet is claimed. The top banner stays
     * hidden until updateExpandView or a reported share shows it.
     */
    public void initExpandView() {
        inflate.relativeOpen.setVisibility(View.GONE);
        inflate.relativeNormal.setVisibility(View.GONE);
        inflate.relativeExpand.setVisibility(View.VISIBLE);
        inflate.relativeExpandTop.setVisibility(View.GONE);
        inflate.imgExpandClose.setOnClickListener(v -> dismiss());
        inflate.txtExpandPrice.setText(Utils.format2(Double.valueOf(bean.getRedPacketAmount())));
        inflate.txtExpandStartPrice.setText(Utils.format2(Double.valueOf(bean.getRedPacketAmount())) + "元");
        inflate.txtExpandMaxPrice.setText("最多膨胀至" + Utils.format2(Double.valueOf(bean.getPacketMax())) + "元");
        inflate.txtExpandTitle.setText("已领取");
        inflate.expandProgress.setTitle("已膨胀" + Utils.format2(bean.getRedPacketAmount()) + "元");
        // Uses the same formula as updateExpandView: the claimed amount divided by the maximum,
        // times 100.
        inflate.expandProgress.setProgressWithAnimation((float) (bean.getRedPacketAmount() / bean.getPacketMax() * 100));
        inflate.expandProgress.startProgressAnimation();
        // An expandType of "10" selects the group-share wording. Any other value, including null,
        // selects the friend-help wording.
        if ("10".equals(bean.getExpandType())) {
            inflate.txtExpandUse.setText("分享到群聊膨胀红包");
            inflate.txtExpandFriendTitle.setText("分享到群");
        } else {
            inflate.txtExpandUse.setText("好友帮忙膨胀");
            inflate.txtExpandFriendTitle.setText("好友帮忙");
        }
        inflate.txtExpandUse.setOnClickListener(v -> {
            if (isLoading) return;
            Map<String, Object> map = new HashMap<>();
            map.put("recordId", bean.getRecordId());
            // Request code 10 fetches the share link and text. The share itself starts in
            // onSuccess.
            presenter.getRequestAsJsonObject(10, NetWorkManager.URLJsonObjectKey.getShareRedPacket, map);
            isLoading = true;
        });
    }

    public void initNormalView() {
        inflate.relativeOpen.setVisibility(View.GONE);
        inflate.relativeNormal.setVisibility(View.VISIBLE);
        inflate.relativeExpand.setVisibility(View.GONE);
        inflate.txtNormalPrice.setText(Utils.format2(Double.valueOf(bean.getRedPacketAmount())));
        inflate.txtNormalUse.setOnClickListener(view -> dismiss());
        inflate.imgNormalClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Redraws the expand panel from a share reply, with the top banner shown. The starting price
     * still comes from the bean, which this reply does not change.
     */
    public void updateExpandView(double packetAmount, double packetMax, double redPacketAmount) {
        inflate.relativeOpen.setVisibility(View.GONE);
        inflate.relativeNormal.setVisibility(View.GONE);
        inflate.relativeExpand.setVisibility(View.VISIBLE);
        inflate.relativeExpandTop.setVisibility(View.VISIBLE);
        inflate.imgExpandClose.setOnClickListener(v -> dismiss());
        inflate.txtExpandPrice.setText(Utils.format2(Double.valueOf(packetAmount)));
        inflate.txtExpandStartPrice.setText(Utils.format2(Double.valueOf(bean.getRedPacketAmount())) + "元");
        inflate.txtExpandMaxPrice.setText("最多膨胀至" + Utils.format2(Double.valueOf(packetMax)) + "元");
        inflate.txtExpandTitle.setText("本次膨胀了");
        inflate.expandProgress.setTitle("已膨胀" + Utils.format2(redPacketAmount) + "元");
        // Example: redPacketAmount 3 and packetMax 12 give 3 / 12 * 100 = 25 percent.
        inflate.expandProgress.setProgressWithAnimation((float) (redPacketAmount / packetMax * 100));
        inflate.expandProgress.startProgressAnimation();
    }

    @Override
    public void onSuccess(int what, Object result) {
        if (what == 1) {
            // The claim reply replaces the whole bean, so later share requests use the recordId
            // and expandType returned here.
            bean = JsonUtil.fromJson(result.toString(), RedPacketBean.class);
            // A packetType of "20" leads to the expand panel. Any other value, including null,
            // leads to the normal panel.
            if ("20".equals(bean.getPacketType())) {
                initExpandView();
            } else {
                initNormalView();
            }
            isGot = true;
        } else if (what == 10) {
            // The reply must contain packetWapUrl, packetName and wechatShareContent, each
            // readable as a string.
            JsonObject object = (JsonObject) result;
            WxShareUtils.shareWebUrl(mContext,
                    object.get("packetWapUrl").getAsString(),
                    object.get("packetName").getAsString(),
                    object.get("wechatShareContent").getAsString(),
                    BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.icon_share_red_packet),
                    0);
        } else if (what == 20) {
            JsonObject object = (JsonObject) result;
            updateExpandView(object.get("packetAmount").getAsDouble(),
                    object.get("packetMax").getAsDouble(),
                    object.get("redPacketAmount").getAsDouble());
        }
        // Cleared after every success branch, including unrecognised codes, so the buttons respond
        // again.
        isLoading = false;
    }

    @Override
    public void onError(int what, String msg) {
        // Transport errors show a fixed message, while onFails shows the server's own message.
        ToastUtil.show(mContext, "服务器链接失败，请稍后再试！");
        isLoading = false;
    }

    @Override
    public void onFails(int what, String msg) {
        ToastUtil.show(mContext, msg);
        isLoading = false;
    }

    @Override
    public void dismiss() {
        // Once closed, the popup stops receiving share events. If a packet was claimed, it posts a
        // sticky MessageRedPacketGet so subscribers that register later still see it.
        super.dismiss();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (isGot) {
            EventBus.getDefault().postSticky(new MessageRedPacketGet());
        }
    }

    /**
     * Runs on the main thread so it can touch views. For expandType "10", a successful share asks
     * the server to expand the packet, and the reply lands in the code-20 branch. For other types
     * it only reveals the top banner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageWXShare message) {
        LG.i("onMessageEvent isShared " + message.isShared);
        if (message.isShared) {
            if (bean.getExpandType().equals("10")) {
                Map<String, Object> map = new HashMap<>();
                map.put("recordId", bean.getRecordId());
                presenter.getRequestAsJsonObject(20, NetWorkManager.URLJsonObjectKey.getShareExpand, map);
                isLoading = true;
            } else {
                inflate.relativeExpandTop.setVisibility(View.VISIBLE);
            }
        }
    }
}
