/*
 * Full-screen share sheet for either a goods card or an article. setGoods or setDiary sends two
 * requests through a CommonPresenter, and onSuccess routes each reply by its request code. The
 * object reply (code 2 or 4) becomes a ShareBean that fills the poster view; after that,
 * isDownload turns true and the save, friend and moments buttons act on a bitmap snapshot of the
 * poster. The list reply (code 10 or 20) is joined into shareString and reveals the community
 * button, which copies the text to the clipboard and hands it to WeChat after a five-second
 * countdown or on a tap. The two replies arrive independently, so either part can appear first.
 */
package com.quaberex.meiye.views.PopWindows;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.reflect.TypeToken;
import com.quaberex.meiye.Bean.MeiKaOrdBean;
import com.quaberex.meiye.Bean.ShareBean;
import com.quaberex.meiye.Bean.TaskDetailBean;
import com.quaberex.meiye.HttpTools.NetWorkManager;
import com.quaberex.meiye.R;
import com.quaberex.meiye.Tools.JsonUtil;
import com.quaberex.meiye.Tools.LG;
import com.quaberex.meiye.Tools.RoundCorner;
import com.quaberex.meiye.Tools.ToastUtil;
import com.quaberex.meiye.Tools.Utils;
import com.quaberex.meiye.databinding.PopupShareBinding;
import com.quaberex.meiye.mvp.contract.IView;
import com.quaberex.meiye.mvp.presenter.CommonPresenter;
import com.quaberex.meiye.wxapi.WxShareUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SharePopuWindow extends PopupWindow implements IView {

    PopupShareBinding inflate;
    private final CommonPresenter presenter;
    final Context mContext;
    /**
     * Request code of the last setGoods (2) or setDiary (4) call. The friend-share button reads it
     * to pick goods or article fields and passes it on to WxShareUtils.shareWeb.
     */
    private int type;
    /**
     * Community text built in onSuccess from the code 10 or 20 reply, one entry per line; it stays
     * null until that reply arrives.
     */
    String shareString;
    private MeiKaOrdBean ordBean;
    TaskDetailBean taskBean;
    /**
     * False from setGoods/setDiary until initGoods or initDiary has filled the poster. While it is
     * false, the save and WeChat buttons do nothing, so a poster that has not been filled is never
     * captured.
     */
    private boolean isDownload;
    private ShareBean shareBean;
    /**
     * Created each time the community button is tapped, replacing any earlier reference; dismiss
     * cancels whichever timer is current.
     */
    CountDownTimer timer;

    public SharePopuWindow(Context context) {
        mContext = context;
        // The binding must exist before initEnt runs, because every listener there is attached to
        // its views; the presenter reports back to this object's onSuccess, onError and onFails.
        inflate = PopupShareBinding.inflate(LayoutInflater.from(context));
        presenter = new CommonPresenter(this);
        initEnt();
        setContentView(inflate.getRoot());
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        setAnimationStyle(R.style.take_photo_anim);
    }

    public void setGoods(MeiKaOrdBean ordBean){
        // Reset first so the buttons stay inert while a new poster loads, even if an earlier
        // poster was shown. Both requests use the same map, keyed by skuId.
        isDownload = false;
        this.type = 2;
        this.ordBean = ordBean;
        Map<String,Object> map = new HashMap<>();
        map.put("skuId",ordBean.getCardId());
        // The field type (2) is the request code, so this reply lands in the type == 2 branch of
        // onSuccess; the text list comes back under code 10.
        presenter.getRequestAsJsonObject(type, NetWorkManager.URLJsonObjectKey.getShareGoods,map);
        presenter.getRequestAsJsonArray(10, NetWorkManager.URLJsonArrayKey.getCommunityShare,map);
        // Start in poster mode: the word panel is hidden, and the community button stays hidden
        // until the code-10 reply supplies text.
        inflate.relativeWord.setVisibility(View.GONE);
        inflate.relativeBody.setVisibility(View.VISIBLE);
        inflate.relativeBelow.setVisibility(View.VISIBLE);
        inflate.linearCommunity.setVisibility(View.GONE);
    }

    public void setDiary(TaskDetailBean bean){
        isDownload = false;
        this.type = 4;
        this.taskBean = bean;
        Map<String,Object> map = new HashMap<>();
        map.put("articleId",bean.getArticleId());
        // Code 4 matches none of the explicit branches in onSuccess, so it falls into the final
        // else and is parsed as a ShareBean for initDiary; the article's text list comes back
        // under code 20.
        presenter.getRequestAsJsonObject(type, NetWorkManager.URLJsonObjectKey.getShareArticle,map);
        presenter.getRequestAsJsonArray(20, NetWorkManager.URLJsonArrayKey.getCommunityShareByArticle,map);
        inflate.relativeWord.setVisibility(View.GONE);
        inflate.relativeBody.setVisibility(View.VISIBLE);
        inflate.relativeBelow.setVisibility(View.VISIBLE);
        inflate.linearCommunity.setVisibility(View.GONE);
    }

    public void initEnt() {
        setOutsideTouchable(true);

        inflate.relativeClose.setOnClickListener((view) -> dismiss());

        inflate.linearShareDownload.setOnClickListener((view) -> {
            if (isDownload){
                // The poster container is snapshotted as a bitmap at tap time, so it holds
                // whatever images have been drawn by then.
                Bitmap bitmap = Utils.loadBitmapFromView(inflate.lineaarShareView);
                Utils.saveImageToAlbum(mContext,bitmap);
                ToastUtil.show(mContext, "已保存到相册");
                dismiss();
            }
        });

        inflate.linearWechatFriend.setOnClickListener((view) -> {
            if (isDownload){
                // type == 2 shares the goods name and id; any other value, in practice 4 from
                // setDiary, shares the article title and id.
                if (type == 2){
                    WxShareUtils.shareWeb(mContext,ordBean.getCardName(),ordBean.getCardId(),type,Utils.loadBitmapFromView(inflate.lineaarShareView));
                }else {
                    WxShareUtils.shareWeb(mContext,taskBean.getArticleTitle(),taskBean.getArticleId(),type,Utils.loadBitmapFromView(inflate.lineaarShareView));
                }
                dismiss();
            }
        });

        inflate.linearWechatMoments.setOnClickListener((view) -> {
            if (isDownload){
                // Moments sharing sends only the poster bitmap, with no title or id.
                WxShareUtils.shareImg(mContext,1,Utils.loadBitmapFromView(inflate.lineaarShareView));
                dismiss();
            }
        });

        inflate.imgWordClose.setOnClickListener((view)->{
            timer.cancel();
            dismiss();
        });

        inflate.linearCommunity.setOnClickListener((view)->{
            // Switches to word mode: the poster and bottom bar hide and the word panel shows.
            // shareString goes on the clipboard before the countdown starts, so it is already
            // there if the user leaves early.
            inflate.relativeWord.setVisibility(View.VISIBLE);
            inflate.relativeBody.setVisibility(View.GONE);
            inflate.relativeBelow.setVisibility(View.GONE);
            inflate.txtWordSand.setText("去微信粘贴给好友");
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", shareString);
            clipboard.setPrimaryClip(clip);
            // Counts down five seconds, then opens WeChat with the copied text
            timer = new CountDownTimer(5000,1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The first tick arrives with just under 5000 ms left, e.g. 4998/1000 + 1 = 5,
                    // so the label reads 5s, then 4s, 3s, 2s, 1s; the +1 keeps the last second
                    // from showing 0s.
                    inflate.txtWordSand.setText("去微信粘贴给好友 ("+(millisUntilFinished/1000+1)+"s)");
                }
                @Override
                public void onFinish() {
                    // Reached only if neither the close icon nor the send label cancelled the
                    // timer first.
                    WxShareUtils.shareString(mContext,0,shareString);
                    dismiss();
                }
            }.start();

        });

        inflate.txtWordSand.setOnClickListener((view)->{
            // Cancelling first stops onFinish from sending the same text a second time.
            timer.cancel();
            WxShareUtils.shareString(mContext,0,shareString);
            dismiss();
        });
    }

    /**
     * However the sheet closes (back, a touch outside, a button), the countdown stops with it.
     */
    @Override
    public void dismiss() {
        if (timer != null) timer.cancel();
        super.dismiss();
    }

    /**
     * Fills the goods poster from ordBean (picture, name, prices) and shareBean (avatar, nickname,
     * code image, invite code), so it runs only after the code-2 reply has set shareBean.
     * isDownload is set last, so the buttons unlock only after every view has been assigned.
     */
    private void initGoods(){
        LG.i("ordBean.getCardPicture() = "+ordBean.getCardPicture());
        Glide.with(mContext)
                .load(ordBean.getCardPicture())
                .apply(RequestOptions.bitmapTransform(new RoundCorner(mContext, 8, 8, 0, 0)))
                .error(R.mipmap.ic_launcher)
                .into(inflate.imgSharePic);

        Glide.with(mContext)
                .load(shareBean.getUserHeadImages())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.ic_launcher_round)
                .into(inflate.imgUserPic);
        inflate.txtUserName.setText(shareBean.getUserNickName());

        Glide.with(mContext)
                .load(shareBean.getUrl())
                .into(inflate.imgShareCode);

        inflate.txtInviteCode.setText("推荐码: "+shareBean.getInviteCode());

        inflate.txtGoodsName.setText(ordBean.getCardName());
        inflate.txtGoodsCurrentPrice.setText("¥"+ordBean.getCardCurrentprice());
        inflate.txtGoodsOriginalPrice.setText("¥"+ordBean.getCardOriginalprice());
        // setFlags replaces the paint's flags with strike-through, crossing out the original price
        // shown beside the current one.
        inflate.txtGoodsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        isDownload = true;
    }

    /**
     * Article variant: same avatar, nickname and code image, but the picture comes from
     * getFileUrl, and the invite code and price row are hidden.
     */
    private void initDiary(){
        Glide.with(mContext)
                .load(shareBean.getUserHeadImages())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.ic_launcher_round)
                .into(inflate.imgUserPic);
        inflate.txtUserName.setText(shareBean.getUserNickName());

        Glide.with(mContext)
                .load(shareBean.getUrl())
                .into(inflate.imgShareCode);
        inflate.txtInviteCode.setVisibility(View.GONE);

        if (shareBean.getGoodsTitle()!=null && shareBean.getGoodsTitle().length()>0){
            inflate.txtDiaryGoodsTitle.setVisibility(View.VISIBLE);
            inflate.txtDiaryGoodsTitle.setText(shareBean.getGoodsTitle());
        }else {
            inflate.txtDiaryGoodsTitle.setVisibility(View.GONE);
        }

        inflate.txtGoodsName.setText(shareBean.getGoodsTitle());
        Glide.with(mContext)
                .load(shareBean.getFileUrl())
                .error(R.mipmap.ic_launcher)
                .into(inflate.imgSharePic);
        inflate.linearGoodsPrice.setVisibility(View.GONE);
        inflate.txtDiaryGoodsTitle.setVisibility(View.GONE);
        // Overwrites the goods title set a few lines above, so the name line ends up showing the
        // article title.
        inflate.txtGoodsName.setText(shareBean.getArticleTitle());
        isDownload = true;
    }

    @Override
    public void onSuccess(int type, Object value) {
        LG.i("type = "+type);
        LG.i("data = "+value.toString());
        if (type == 2){
            shareBean = JsonUtil.fromJson(value.toString(), new TypeToken<ShareBean>() {}.getType());
            LG.i("shareBean = "+shareBean.toString());
            initGoods();
        }else if (type == 10){
            ArrayList<String> list = JsonUtil.fromJson(value.toString(),new TypeToken<List<String>>(){}.getType());
            StringBuilder s = new StringBuilder();
            // Each entry is followed by a newline, so ["a","b"] gives "a\nb\n"; an empty list
            // gives an empty string but still reveals the community button.
            for (String i : list) {
                s.append(i);
                s.append("\n");
            }
            inflate.txtWordNote.setText(s.toString());
            shareString = s.toString();
            inflate.linearCommunity.setVisibility(View.VISIBLE);
        }else if (type == 20){
            // Same joining as code 10, applied to the article text.
            ArrayList<String> list = JsonUtil.fromJson(value.toString(),new TypeToken<List<String>>(){}.getType());
            StringBuilder s = new StringBuilder();
            for (String i : list) {
                s.append(i);
                s.append("\n");
            }
            inflate.txtWordNote.setText(s.toString());
            shareString = s.toString();
            inflate.linearCommunity.setVisibility(View.VISIBLE);
        }else {
            shareBean = JsonUtil.fromJson(value.toString(), new TypeToken<ShareBean>() {}.getType());
            LG.i("shareBean = "+shareBean.toString());
            initDiary();
        }
    }

    @Override
    public void onError(int type, String message) {
        // Transport-level failures get a fixed "server connection failed, try later" message,
        // while onFails shows the server's own message.
        ToastUtil.show(mContext, "服务器链接失败，请稍后再试！");
    }

    @Override
    public void onFails(int type, String message) {
        ToastUtil.show(mContext, message);
    }
}
