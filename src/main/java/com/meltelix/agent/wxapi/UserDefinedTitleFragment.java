/*
 * Lets the user edit the title of a house listing before sharing it to WeChat. onActivityCreated
 * runs init, which builds a loading dialog, copies the listing fields from the arguments and
 * registers broadcastReceiver for the "WeChat_broadCast" action; weChatShare builds a
 * WechatEntity, hands it to WeChatShareUtil and shows the dialog. onResume cancels that dialog
 * when the screen comes back, and onDestroy unregisters the receiver.
 */
package com.meltelix.agent.wxapi;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TT;
import com.caldetro.widget2.counter.CounterEditText;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.utils.StringUtil;

import unnamed.TitleViewClickListener;
import unnamed.WeChatResultReceiver;

public class UserDefinedTitleFragment extends LFFragment {
    @BindView(R.id.titleview)
    LFTitleView titleView;

    @BindView(R.id.CounterEditText)
    CounterEditText mCounterEditText;
    @BindView(R.id.bottomCv)
    CardView bottomCv;

    private String houseShareAddress;
    private String price;
    private String houseTypeStr;
    private double spaceArea;
    private String picUrl;
    private String houseName;
    /**
     * Picks the share target and is passed on as the request scene: 0 for a friend chat, 1 for
     * moments, as the branches in weChatShare read it.
     */
    public int flag;
    /**
     * Chooses the moments title unit: 1 for a per-square-metre price, 2 for a price in 万; any
     * other value leaves the default title unset.
     */
    public int mBusinessType;
    public int houseId;
    private String description;
    private Dialog dialog;

    @Override
    protected int getLayout() {
        return R.layout.fragment_user_edfined;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    /**
     * Created with the fragment; init registers it and onDestroy unregisters it, so onDestroy
     * relies on init having run.
     */
    final BroadcastReceiver broadcastReceiver = new WeChatResultReceiver(this);

    @Override
    public void onResume() {
        super.onResume();
        // When the screen comes back to the front, for example after the WeChat app returns, the
        // loading dialog is cancelled.
        dialogCancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    public void init() {
        dialog = new Dialog(getActivity(), R.style.LoadingDialog);
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.loading, null);
        dialog.setContentView(v);
        TextView textView = dialog.findViewById(R.id.load_tv);
        textView.setText("微信分享中...");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        // All fields come from the arguments bundle, which must be set; houseId, flag and
        // mBusinessType default to 0, subEstateName to an empty string, spaceArea to 0.0 and the
        // other strings to null.
        houseId = getArguments().getInt("houseId", 0);
        houseName = getArguments().getString("subEstateName", "");
        flag = getArguments().getInt("flag", 0);
        houseShareAddress = getArguments().getString("houseShareAddress");
        price = getArguments().getString("price");
        houseTypeStr = getArguments().getString("houseTypeStr");
        spaceArea = getArguments().getDouble("spaceArea");
        picUrl = getArguments().getString("picUrl");
        description = getArguments().getString("description");
        mBusinessType = getArguments().getInt("mBusinessType", 0);
        titleView.setTitleViewClickListener(new TitleViewClickListener(this));
        //监听微信端分享返回后的结果
        IntentFilter filter = new IntentFilter();
        filter.addAction("WeChat_broadCast");
        getActivity().registerReceiver(broadcastReceiver, filter);
    }

    public final void weChatShare() {
        // Skipped once the host activity is gone or finishing, since both share paths need a live
        // activity.
        if (getActivity() == null || getActivity().isFinishing()) return;
        // A missing share link stops here with a dialog; no request is sent and the loading dialog
        // is not shown.
        if (StringUtil.isEmptyOrNull(houseShareAddress)) {
            showDialog("房源地址链接无效", "确定", "", null);
        } else {
            // Without picUrl the share carries the app icon as its thumbnail and is sent at once;
            // with picUrl it goes through shareWithUrlPic, which sends only after its worker
            // thread hands back picture bytes. Both branches fill the title the same way.
            if (StringUtil.isEmptyOrNull(picUrl)) {
                WechatEntity wechatEntity = new WechatEntity();
                // Typed text always wins. Otherwise flag 0 gets a fixed title and flag 1 joins the
                // fields: houseName "A", price "3.5", houseTypeStr "2室" and spaceArea 89 with
                // business type 2 give "A 3.5万 2室 89.0㎡", the double printing with one decimal.
                if (TextUtils.isEmpty(mCounterEditText.getText())) {
                    if (flag == 0) {//好友
                        wechatEntity.title = "示例地产精品房源";
                    } else if (flag == 1) {//朋友圈
                        if (mBusinessType == 1) {
                            wechatEntity.title = houseName + " " + price + "元/㎡ " + houseTypeStr + " " + spaceArea + "㎡";
                        } else if (mBusinessType == 2) {
                            wechatEntity.title = houseName + " " + price + "万 " + houseTypeStr + " " + spaceArea + "㎡";
                        }
                    }
                } else {
                    wechatEntity.title = mCounterEditText.getText();
                }
                wechatEntity.url = houseShareAddress;
                wechatEntity.description = description;
                wechatEntity.flag = flag;
                wechatEntity.drawable = R.drawable.ic_launcher;
                WeChatShareUtil.getInstance().shareUrl(getActivity(), wechatEntity);
                // The loading dialog shows once the request is handed off; onResume cancels it.
                dialog.show();
            } else {
                WechatEntity wechatEntity = new WechatEntity();
                if (TextUtils.isEmpty(mCounterEditText.getText())) {
                    if (flag == 0) {//好友
                        wechatEntity.title = "示例地产精品房源";
                    } else if (flag == 1) {//朋友圈
                        if (mBusinessType == 1) {
                            // title 为：小区名 房源价格 户型面积
                            wechatEntity.title = houseName + " " + price + "元/㎡ " + houseTypeStr + " " + spaceArea + "㎡";
                        } else if (mBusinessType == 2) {
                            wechatEntity.title = houseName + " " + price + "万 " + houseTypeStr + " " + spaceArea + "㎡";
                        }
                    }
                } else {
                    wechatEntity.title = mCounterEditText.getText();
                }
                wechatEntity.url = houseShareAddress;
                wechatEntity.description = description;
                wechatEntity.flag = flag;
                wechatEntity.picUrl = picUrl;
                WeChatShareUtil.getInstance().shareWithUrlPic(getActivity(), wechatEntity);
                dialog.show();
            }
        }
    }

    public void dialogCancel() {
        runOnUiThreadSafely(() -> {
            dialog.cancel();
        });
    }

    public void toast(String msg) {
        runOnUiThreadSafely(() -> {
            TT.showToast(getActivity(), msg);
        });
    }
}
