package com.meltelix.agent.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.common.network.LFNetworkFactoryContextImpl;
import com.meltelix.agent.common.utils.VerifyUtil;
import com.meltelix.agent.model.house.operating.AuditHouseStateRequest;

import unnamed.HouseCheckClickListener;
import unnamed.HouseCheckSubmitListener;

/**
 * Notice shown when a house to publish is under review: the agent leaves the owner's mobile
 * number, which is sent for the review; the result arrives as a system message.
 */
public class HouseCheckNoticeDialog {

    public final Context mContext;
    public final Dialog mDialog;
    private final EditText mPhoneEt;
    private final int mServiceType;
    private final int mHouseId;

    /**
     * Reached only through Builder.build, which also shows the dialog.
     */
    HouseCheckNoticeDialog(Builder builder) {
        mContext = builder.context;
        mServiceType = builder.serviceType;
        mHouseId = builder.houseId;
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(R.layout.dialog_house_check_notice);
        mPhoneEt = (EditText) mDialog.findViewById(R.id.house_check_phone_et);
        // Cancel and confirm share one listener, which is given this dialog.
        View.OnClickListener listener = new HouseCheckClickListener(this);
        mDialog.findViewById(R.id.house_check_cancel_tv).setOnClickListener(listener);
        mDialog.findViewById(R.id.house_check_comfire_tv).setOnClickListener(listener);
    }

    /**
     * Sends the owner's mobile number with the house for review; a number that is not a mobile
     * number is refused with a toast and nothing is sent.
     */
    public void commitPhoneNumber() {
        // Trimmed so spaces around the number do not fail the check.
        String phone = mPhoneEt.getText().toString().trim();
        if (!VerifyUtil.VerifyPhoneNumber(phone)) {
            TT.showToast(mContext, "请输入正确的手机号");
            return;
        }
        AuditHouseStateRequest request = new AuditHouseStateRequest();
        request.houseId = mHouseId;
        request.hostMobile = phone;
        request.serviceType = mServiceType;
        // mContext must be a FragmentActivity. Any other context throws ClassCastException here,
        // at submit time rather than when the dialog is built.
        new LFNetworkFactoryContextImpl(mContext).loadData(request, LFBaseResponse.class,
                new HouseCheckSubmitListener(this, (FragmentActivity) mContext));
    }

    public static class Builder {
        final Context context;
        /**
         * serviceType and houseId are 0 unless set on the builder.
         */
        int serviceType;
        int houseId;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder serviceType(int serviceType) {
            this.serviceType = serviceType;
            return this;
        }

        public Builder houseId(int houseId) {
            this.houseId = houseId;
            return this;
        }

        /** Builds the dialog and shows it. */
        public HouseCheckNoticeDialog build() {
            HouseCheckNoticeDialog dialog = new HouseCheckNoticeDialog(this);
            dialog.mDialog.show();
            return dialog;
        }
    }
}
