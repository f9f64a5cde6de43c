package com.quaberex.meiye.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.quaberex.meiye.Message.MessageWXShare;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat returns the result of a share (WxShareUtils.shareWeb/shareWebUrl/shareImg/shareString)
 * to this activity, by the SDK's naming rule. The result is posted as MessageWXShare, true when
 * WeChat reports success, and the activity closes at once without showing anything.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WxShareUtils.WXAPPID);
        // An intent that is not from WeChat is not handled, so nothing calls back: close here.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            EventBus.getDefault().post(new MessageWXShare(resp.errCode == BaseResp.ErrCode.ERR_OK));
        }
        finish();
    }
}
