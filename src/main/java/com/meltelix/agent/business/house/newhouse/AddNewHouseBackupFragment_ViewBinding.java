/*
 * Connects AddNewHouseBackupFragment to its inflated layout: the constructor looks up each
 * required view by id, casts it and stores it in the fragment's fields, then hangs click listeners
 * on the estate selector and the submit button. unbind reverses this by nulling those fields and
 * detaching both listeners. The constructor is marked for the UI thread, and unbind may run only
 * once per binding.
 */
package com.meltelix.agent.business.house.newhouse;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.widget.sort.BottomShowView;
import com.suke.widget.SwitchButton;

import unnamed.BackupCommitClickListener;
import unnamed.BackupSelectEstateClickListener;

public class AddNewHouseBackupFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null and uses that to reject a second call.
     */
    private AddNewHouseBackupFragment target;

    /**
     * The two clickable views are kept so unbind can remove their listeners after the fragment's
     * fields are cleared.
     */
    private View selectEstateView;
    private View commitButtonView;

    @UiThread
    public AddNewHouseBackupFragment_ViewBinding(final AddNewHouseBackupFragment target, View source) {
        this.target = target;
        // Each findRequiredViewAsType throws if the id is missing or the view has another type;
        // the quoted text names the field in that error.
        target.mNameEdit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'mNameEdit'", EditText.class);
        target.mMobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile_edit, "field 'mMobileEdit'", EditText.class);
        target.mArrowImage = Utils.findRequiredViewAsType(source, R.id.arrow_select, "field 'mArrowImage'", ImageView.class);
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.house_import_title, "field 'mTitleView'",
                LFTitleView.class);
        // select_edit is both the mEstateName field and a click target, so it is found once, cast
        // for the field and then given the selection listener.
        View view = Utils.findRequiredView(source, R.id.select_edit, "field 'mEstateName' and method 'selectEstate'");
        target.mEstateName = Utils.castView(view, R.id.select_edit, "field 'mEstateName'", TextView.class);
        selectEstateView = view;
        view.setOnClickListener(new BackupSelectEstateClickListener(this, target));
        target.mPhoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'mPhoneLayout'",
                LinearLayout.class);
        target.showView = Utils.findRequiredViewAsType(source, R.id.phone_bs, "field 'showView'",
                BottomShowView.class);
        target.mHiddenNumberLl = Utils.findRequiredViewAsType(source, R.id.hidden_number_ll, "field 'mHiddenNumberLl'",
                LinearLayout.class);
        target.mHiddenFirstNumEt = Utils.findRequiredViewAsType(source, R.id.first_number_et, "field 'mHiddenFirstNumEt'",
                EditText.class);
        target.mHiddenEndNumEt = Utils.findRequiredViewAsType(source, R.id.end_number_et, "field 'mHiddenEndNumEt'",
                EditText.class);
        target.mMobileHideBtn = Utils.findRequiredViewAsType(source, R.id.report_switchBtn, "field 'mMobileHideBtn'",
                SwitchButton.class);
        target.mHideNumNoticeTv = Utils.findRequiredViewAsType(source, R.id.report_notice_tv, "field 'mHideNumNoticeTv'",
                TextView.class);
        target.mHiddenNoticeTv = Utils.findRequiredViewAsType(source, R.id.report_notice_first_tv, "field 'mHiddenNoticeTv'",
                TextView.class);
        // The submit button has no field; it is looked up only to receive the commit listener.
        view = Utils.findRequiredView(source, R.id.add_button, "method 'commitBackup'");
        commitButtonView = view;
        view.setOnClickListener(new BackupCommitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNewHouseBackupFragment target = this.target;
        // A second unbind fails fast instead of touching views already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNameEdit = null;
        target.mMobileEdit = null;
        target.mArrowImage = null;
        target.mTitleView = null;
        target.mEstateName = null;
        target.mPhoneLayout = null;
        target.showView = null;
        target.mHiddenNumberLl = null;
        target.mHiddenFirstNumEt = null;
        target.mHiddenEndNumEt = null;
        target.mMobileHideBtn = null;
        target.mHideNumNoticeTv = null;
        target.mHiddenNoticeTv = null;

        // Listeners are detached so the views no longer hold this binding and its fragment.
        selectEstateView.setOnClickListener(null);
        selectEstateView = null;
        commitButtonView.setOnClickListener(null);
        commitButtonView = null;
    }
}
