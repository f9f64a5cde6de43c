/*
 * Builds WeChat OpenSDK requests and hands them to the WeChat app: a payment from a PayBean, a
 * login authorisation, and shares of a mini-program card, a web page, an image or plain text. Each
 * public method creates its own IWXAPI for WXAPPID, fills one request object and calls sendReq, so
 * no state is kept between calls. Only the pay and login methods call registerApp first. Every
 * share that carries a picture passes its Bitmap through getThumb, which crops it, scales it to
 * 150x150 and JPEG-compresses it into the message's thumbData.
 */
package com.quaberex.meiye.wxapi;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.quaberex.meiye.Bean.PayBean;
import com.quaberex.meiye.MyApp;
import com.quaberex.meiye.Tools.LG;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

public class WxShareUtils {

    /**
     * The same id creates every IWXAPI here and is also written into PayReq.appId.
     */
    public static final String WXAPPID = "YOUR_WECHAT_APP_ID";

    /**
     * Edge length in pixels of the square thumbnail that getThumb draws.
     */
    private static final int THUMB_SIZE = 150;


    /**
     * Copies the prepay fields from payBean into a PayReq unchanged. Only packageValue is a fixed
     * literal, and timeStamp is turned into a String by concatenation. A null payBean throws
     * before anything is sent.
     */
    public static void starPay(Context context, PayBean payBean){

        IWXAPI api = WXAPIFactory.createWXAPI(context, WXAPPID);
        api.registerApp(WXAPPID);
        PayReq req = new PayReq();
        req.appId			= WXAPPID;
        req.partnerId		= payBean.getPartnerid();		// 商户号
        req.prepayId		= payBean.getPrepayid();		// 预支付交易会话ID
        req.packageValue	= "Sign=WXPay";
        req.nonceStr		= payBean.getNoncestr();		// 随机字符串
        req.timeStamp		= payBean.getTimeStamp()+"";	// 时间戳
        req.sign			= payBean.getSign();			// 签名
        api.sendReq(req);

    }


    /**
     * Sends a mini-program card to a chat. inviteForm picks the page path, and id fills that
     * page's query parameter.
     */
    public static void shareWeb(Context context, String title, int id, int inviteForm, Bitmap bmp){

        IWXAPI api = WXAPIFactory.createWXAPI(context, WXAPPID);

        WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
        miniProgramObj.webpageUrl = "http://www.qq.com"; // 兼容低版本的网页链接
        String foo = "";
        // Example: inviteForm 2 with id 7 gives
        // "detailPackages/pages/beautyDetail/index?cid=7&inviteCode=" followed by
        // MyApp.inst.getInviteCode(). Any inviteForm outside 1 to 4 keeps foo as the empty string,
        // and the card is still sent.
        if (inviteForm == 1){
            foo = "detailPackages/pages/findDetail/index?id=" + id + "&inviteCode=" + MyApp.inst.getInviteCode();
        }else if (inviteForm == 2){
            foo = "detailPackages/pages/beautyDetail/index?cid=" + id  + "&inviteCode=" + MyApp.inst.getInviteCode();
        }else if (inviteForm == 3){
            foo = "subPackages/pages/shopHome/index?salonId=" + id + "&inviteCode=" + MyApp.inst.getInviteCode();
        }else if (inviteForm == 4){
            foo = "pages/articleDetails/index?id=" + id + "&inviteCode=" + MyApp.inst.getInviteCode();
        }
        LG.i("foo = " + foo);
        miniProgramObj.path = foo;            // 小程序页面路径
        miniProgramObj.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;// 正式版:0，测试版:1，体验版:2
        miniProgramObj.userName = "YOUR_MINIPROGRAM_ID";     // 小程序原始id
        WXMediaMessage msg = new WXMediaMessage(miniProgramObj);
        msg.title = title;                    // 小程序消息title
        msg.description = "DemoApp详情";               // 小程序消息desc

        msg.thumbData = getThumb(bmp);                      // 小程序消息封面图片

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "demoapp";
        req.message = msg;
        // The scene is fixed here, so this method has no timeline or favourite option, unlike the
        // methods below.
        req.scene = SendMessageToWX.Req.WXSceneSession;  // 分享到会话
        api.sendReq(req);


    }


    /**
     * sceneFlag maps 0 to chat, 1 to timeline and 2 to favourites. Any other value matches no
     * case, so this code never assigns req.scene.
     */
    public static void shareWebUrl(Context context, String url, String title, String description, Bitmap bmp, int sceneFlag){

        IWXAPI api = WXAPIFactory.createWXAPI(context, WXAPPID);

        WXWebpageObject webpage = new WXWebpageObject();
        LG.i("url" + url);
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.thumbData = getThumb(bmp);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "demoapp";
        req.message = msg;
        switch (sceneFlag){
            case 0:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
        }
        api.sendReq(req);
    }


    /**
     * 分享图片
     * @param context
     * @param sceneFlag 0:分享到微信好友 1：分享到朋友圈 2：收藏
     */
    public static void shareImg(Context context, int sceneFlag, Bitmap mBitmap){
        IWXAPI api = WXAPIFactory.createWXAPI(context, WXAPPID);

        WXImageObject imgObj = new WXImageObject(mBitmap);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;
        msg.thumbData = getThumb(mBitmap);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Appending the current millis makes the transaction differ between calls made in
        // different milliseconds. The web shares above reuse one fixed string.
        req.transaction = "img" + String.valueOf(System.currentTimeMillis());
        req.message = msg;

        switch (sceneFlag){
            case 0:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
        }
        api.sendReq(req);

    }


    /**
     * 分享文字
     * @param context
     * @param shareString
     * @param sceneFlag 0:分享到微信好友 1：分享到朋友圈 2：收藏
     */
    public static void shareString(Context context, int sceneFlag, String shareString){
        IWXAPI api = WXAPIFactory.createWXAPI(context, WXAPPID);
        WXTextObject textObj = new WXTextObject();
        textObj.text = shareString;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        // The same text goes into both the text object and the message description.
        msg.description = shareString;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "text" + System.currentTimeMillis();
        req.message = msg;

        switch (sceneFlag){
            case 0:
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 1:
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
            case 2:
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
        }

        api.sendReq(req);
    }


    /**
     * Asks WeChat to authorise the user with the snsapi_userinfo scope. The fixed state string is
     * sent along with the request.
     */
    public static void WeixinLogin(Context context) {

        IWXAPI api = WXAPIFactory.createWXAPI(context, WXAPPID);
        api.registerApp(WXAPPID);

        SendAuth.Req req = new SendAuth.Req();
        //授权读取用户信息
        req.scope = "snsapi_userinfo";
        //自定义信息
        req.state = "wechat_sdk_demo_test";
        //向微信发送请求
        api.sendReq(req);

    }



    // 截取左上角的正方形区域并压缩为JPEG缩略图
    private static byte[] getThumb(Bitmap bmp) {

        // Throws on a null bmp at the first getHeight call.
        int width = 0;
        int hight = 0;
        // The crop is a square whose side is the shorter edge, taken from the top-left corner. An
        // 800x600 bitmap gives a 600x600 crop covering x 0..599, so the right 200 columns are
        // dropped, and the crop is then scaled to THUMB_SIZE.
        if (bmp.getHeight() > bmp.getWidth()){
            width = bmp.getWidth();
            hight = bmp.getWidth();
        }else {
            width = bmp.getHeight();
            hight = bmp.getHeight();
        }

        // RGB_565 stores 2 bytes per pixel and has no alpha channel, so the raw thumbnail is
        // 150*150*2 = 45000 bytes before compression.
        Bitmap thumbBmp = Bitmap.createBitmap(THUMB_SIZE, THUMB_SIZE, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(thumbBmp);

        canvas.drawBitmap(bmp, new Rect(0, 0, width, hight), new Rect(0, 0, THUMB_SIZE, THUMB_SIZE), null);

        ByteArrayOutputStream output = new ByteArrayOutputStream();
        int quality = 100;

        // The loop below tests whole kilobytes by integer division. 52224 bytes gives 51 > 50 and
        // recompresses, while 52223 bytes gives 50 and stops. Each pass resets the stream,
        // recompresses at the current quality, then lowers quality by 10.
        thumbBmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
        //如果大于50K则降低图片质量
        while(output.toByteArray().length / 1024 > 50 && quality >= 0) {
            LG.i("length = " + output.toByteArray().length);
            output.reset();//清空输出流
            thumbBmp.compress(Bitmap.CompressFormat.JPEG, quality, output);//按当前质量重新压缩到输出流中
            quality -= 10;
        }

        // The JPEG bytes live in output, not in thumbBmp, so the thumbnail bitmap can be recycled
        // before they are read. The caller's bmp is left untouched.
        thumbBmp.recycle();
        byte[] result = output.toByteArray();
        LG.i("length = " + result.length);
        // A failure to close is only logged, and the bytes already copied into result are still
        // returned.
        try {
            output.close();
        } catch (Exception e) {
            LG.i(e.getLocalizedMessage());
        }

        return result;
    }

}
