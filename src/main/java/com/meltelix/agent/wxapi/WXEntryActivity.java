/*
 * Receives results the WeChat SDK delivers to the app: onCreate builds an API handle with the
 * build-type app id and passes the launching intent to handleIntent, which calls onReq or onResp.
 * Login responses (SendAuth.Resp) post the returned code as a PayEvent on EventBus or toast a
 * failure; every other response is treated as a share result, broadcast under "WeChat_broadCast"
 * with a "Message" extra for receivers registered on that action, such as
 * UserDefinedTitleFragment's, and toasted. The activity finishes after each response.
 */
package com.meltelix.agent.wxapi;

import org.greenrobot.eventbus.EventBus;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.caldetro.widget2.TT;
import com.meltelix.agent.BuildConfig;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFActivity;
import com.meltelix.agent.common.eventbus.PayEvent;
import com.meltelix.agent.common.network.LFNetworkFactoryUIImpl;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;


@SuppressWarnings("unused")
public class WXEntryActivity extends LFActivity implements IWXAPIEventHandler {
    private String App_id;
     private LFNetworkFactoryUIImpl lfNetworkImpl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wxentry);
        initAppID();
        IWXAPI api = WXAPIFactory.createWXAPI(this, App_id, false);
        api.handleIntent(getIntent(), this);
        lfNetworkImpl = new LFNetworkFactoryUIImpl(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Toast.makeText(this, "openid = " + baseReq.getType(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.v("resp", "resp.errCode:" + resp.errCode + ",resp.errStr:" + resp.errStr);
        if (resp instanceof SendAuth.Resp) {
            SendAuth.Resp res = (SendAuth.Resp) resp;
            // errCode 0 with an empty code neither posts nor toasts, but the activity still
            // finishes.
            if (res.errCode == 0) {
                if (!TextUtils.isEmpty(res.code)) {
                    Log.e("resp", "提现返回了code");
                    EventBus.getDefault().post(new PayEvent(res.code));
                }
            } else {
                if (res.errCode != 0) {
                    TT.showToast("提现失败");
                }
            }
            finish();
        } else {
            // Success, user cancel and auth denied get fixed texts; any other code appends errStr,
            // which prints as "null" when it is null.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    showMessage("分享成功");
                    break;

                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    showMessage("分享取消");
                    break;

                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    showMessage("分享拒绝");
                    break;

                default:
                    showMessage("分享失败" + resp.errStr);
                    break;
            }
        }
    }

    /**
     * Sends the text to in-app listeners, shows it and closes this activity; it is the single exit
     * for share results.
     */
    private void showMessage(String msg){
        Intent intent = new Intent();
        intent.setAction("WeChat_broadCast");
        intent.putExtra("Message", msg);
        sendBroadcast(intent);
        TT.showToast(this, msg);
        finish();
    }

    /**
     * Must pick the same id as WeChatShareUtil, which applies the same BUILD_TYPE test.
     */
    private void initAppID() {
        if ("debug".equals(BuildConfig.BUILD_TYPE)) {
            App_id = "YOUR_WECHAT_DEBUG_APP_ID";
        } else {
            App_id = "YOUR_WECHAT_APP_ID";
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        lfNetworkImpl.cancelAll();
    }
}
