/*
 * Adds argument injection, view binding, click wiring and UI-thread dispatch of updatePrice to the
 * signature fragment. onCreate injects seven arguments and registers the fragment on its own
 * notifier before the base onCreate runs. onCreateView keeps or inflates the content view and
 * clears viewDestroyed_. onViewCreated fires the notifier, so onViewChanged binds the party,
 * price, signature and photo-upload views, attaches click handlers and calls init(). onDestroyView
 * releases every bound view and sets viewDestroyed_, so the flag shows whether the fragment's view
 * currently exists.
 */
package com.meltelix.agent.business.passenger.signature;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import org.androidannotations.api.UiThreadExecutor;

public final class SignatureFragment_ extends com.meltelix.agent.business.passenger.signature.SignatureFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * The builder and injectFragmentArguments_ both use these constants, so the keys stay in step.
     * A value saved under any other literal is not read.
     */
    public final static String HOUSE_ID_ARG = "houseId";
    public final static String CUSTOMER_NAME_ARG = "customerName";
    public final static String CUSTOMER_MOBILE_ARG = "customerMobile";
    public final static String CUS_TYPE_ARG = "cusType";
    public final static String COME_FROM_ARG = "comeFrom";
    public final static String SIGNATURE_ID_ARG = "SignatureId";
    public final static String SIGN_HOUSE_MODEL_ARG = "signHouseModel";
    /**
     * Collects the listeners registered while onCreate has it installed as the current notifier,
     * this fragment among them.
     */
    private final org.androidannotations.api.view.OnViewChangedNotifier onViewChangedNotifier_ = new org.androidannotations.api.view.OnViewChangedNotifier();
    private android.view.View contentView_;
    /**
     * Volatile, so a thread reading it sees the latest write. It starts false, becomes true in
     * onDestroyView and returns to false in the next onCreateView.
     */
    public volatile boolean viewDestroyed_;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // Makes this fragment's notifier current so the registration in init_ targets it. The
        // previous notifier is restored after super.onCreate.
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injection comes before super.onCreate, so houseId, customerName and the other argument
        // fields are already set when the base onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public android.view.View findViewById(int id) {
        // Null when no view exists, so early or late lookups return null instead of throwing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only when the base provides no view. attachToRoot is false because the
            // fragment's container adds it.
            contentView_ = inflater.inflate(R.layout.lf_fragment_signature_layout, container, false);
        }
        // Reset on every view creation, so after a view is destroyed and created again the flag
        // reports a live view.
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Base teardown runs first, while the fields still point at the old views.
        super.onDestroyView();
        contentView_ = null;
        mSignatureArrow = null;
        mSignatureText = null;
        mSignatureMoreLayout = null;
        mMoreArrowImage = null;
        mJiaofangDateArrow = null;
        mFangdongTaxArrow = null;
        mFangDongTaxContentText = null;
        mGuofangContentText = null;
        mJiaofangDateText = null;
        mGuohuImageArrow = null;
        mFangChanNo = null;
        mSelectHouse = null;
        mSalerNameEdit = null;
        mSalerMobileEdit = null;
        mSalerId = null;
        mBuyerNameEdit = null;
        mBuyerMobileEdit = null;
        mBuyerId = null;
        mHetongPrice = null;
        mShijiPrice = null;
        mShouQiKuan = null;
        mErQiKuan = null;
        mDaiKuan = null;
        mWeiKuan = null;
        mScrollView = null;
        mSignatureAddressLayout = null;
        mSignatureTimeLayout = null;
        mSignatureAddressImageView = null;
        mIsManWuImage = null;
        mIsWeiYiImage = null;
        mSignatureAddressText = null;
        mSignatureTimeImageView = null;
        mSignatureTimeText = null;
        mSignatureSelectHouseLayout = null;
        produceEvidenceView = null;
        sellerIdCardView = null;
        buyerIdCardView = null;
        interMediaryAgreementView = null;
        industrySurveyView = null;
        mTitleView = null;
        // Set last, after all view references have been cleared.
        viewDestroyed_ = true;
    }

    private void init_(android.os.Bundle savedInstanceState) {
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calls onViewChanged(this) through the notifier, after the base onViewCreated has run.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static SignatureFragment_$FragmentBuilder_ builder() {
        return new SignatureFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // Every lookup goes through findViewById above. An id missing from the layout leaves its
        // field null, and a view of another type throws ClassCastException at the cast.
        mSignatureArrow = ((ImageView) hasViews.findViewById(R.id.signature_arrow));
        mSignatureText = ((TextView) hasViews.findViewById(R.id.signature_more));
        mSignatureMoreLayout = ((LinearLayout) hasViews.findViewById(R.id.has_more_layout));
        mMoreArrowImage = ((ImageView) hasViews.findViewById(R.id.more_arrow_iv));
        mJiaofangDateArrow = ((ImageView) hasViews.findViewById(R.id.jiaofang_date_arrow));
        mFangdongTaxArrow = ((ImageView) hasViews.findViewById(R.id.fangdong_tax_arrow));
        mFangDongTaxContentText = ((TextView) hasViews.findViewById(R.id.fangdong_tax_content));
        mGuofangContentText = ((TextView) hasViews.findViewById(R.id.guofang_content));
        mJiaofangDateText = ((TextView) hasViews.findViewById(R.id.jiaofang_date));
        mGuohuImageArrow = ((ImageView) hasViews.findViewById(R.id.guohu_arrow));
        mFangChanNo = ((EditText) hasViews.findViewById(R.id.fang_chan_no));
        mSelectHouse = ((TextView) hasViews.findViewById(R.id.select_house_tv));
        mSalerNameEdit = ((EditText) hasViews.findViewById(R.id.saler_name_edit));
        mSalerMobileEdit = ((EditText) hasViews.findViewById(R.id.saler_mobile_edit));
        mSalerId = ((EditText) hasViews.findViewById(R.id.saler_id));
        mBuyerNameEdit = ((EditText) hasViews.findViewById(R.id.buyer_name_edit));
        mBuyerMobileEdit = ((EditText) hasViews.findViewById(R.id.buyer_mobile_edit));
        mBuyerId = ((EditText) hasViews.findViewById(R.id.buyer_id));
        mHetongPrice = ((EditText) hasViews.findViewById(R.id.hetong_price));
        mShijiPrice = ((EditText) hasViews.findViewById(R.id.shiji_price));
        mShouQiKuan = ((EditText) hasViews.findViewById(R.id.shou_qi_kuan));
        mErQiKuan = ((EditText) hasViews.findViewById(R.id.er_qi_kuan));
        mDaiKuan = ((EditText) hasViews.findViewById(R.id.dai_kuan));
        mWeiKuan = ((EditText) hasViews.findViewById(R.id.wei_kuan));
        mScrollView = ((ScrollView) hasViews.findViewById(R.id.scroll_view));
        mSignatureAddressLayout = ((RelativeLayout) hasViews.findViewById(R.id.signature_address_layout));
        mSignatureTimeLayout = ((RelativeLayout) hasViews.findViewById(R.id.signature_time_layout));
        mSignatureAddressImageView = ((ImageView) hasViews.findViewById(R.id.signature_address_imageView));
        mIsManWuImage = ((ImageView) hasViews.findViewById(R.id.is_manwu_iv));
        mIsWeiYiImage = ((ImageView) hasViews.findViewById(R.id.is_weiyi_iv));
        mSignatureAddressText = ((TextView) hasViews.findViewById(R.id.signature_address_tv));
        mSignatureTimeImageView = ((ImageView) hasViews.findViewById(R.id.signature_time_arrow));
        mSignatureTimeText = ((TextView) hasViews.findViewById(R.id.signature_time));
        mSignatureSelectHouseLayout = ((RelativeLayout) hasViews.findViewById(R.id.signature_select_house_layout));
        produceEvidenceView = ((SignatureUploadPhotoView) hasViews.findViewById(R.id.produce_evidence_view));
        sellerIdCardView = ((SignatureUploadPhotoView) hasViews.findViewById(R.id.seller_id_card_view));
        buyerIdCardView = ((SignatureUploadPhotoView) hasViews.findViewById(R.id.buyer_id_card_view));
        interMediaryAgreementView = ((SignatureUploadPhotoView) hasViews.findViewById(R.id.inter_mediary_agreement_view));
        industrySurveyView = ((SignatureUploadPhotoView) hasViews.findViewById(R.id.industry_survey_view));
        mTitleView = ((LFTitleView) hasViews.findViewById(R.id.title));
        // These seven views are needed only to attach listeners, so they stay local rather than
        // becoming fields.
        View signTypeGroup = hasViews.findViewById(R.id.sign_type_group);
        View rightNowRefresh = hasViews.findViewById(R.id.right_now_refresh);
        View modifyPrice = hasViews.findViewById(R.id.modifyPrice);
        View modifyOwnerTax = hasViews.findViewById(R.id.modify_owner_tax);
        View modifyHasTransfer = hasViews.findViewById(R.id.modify_has_transfer);
        View modifyEnterMain = hasViews.findViewById(R.id.modify_enter_main);
        View signatureStorageBtn = hasViews.findViewById(R.id.signature_storage_btn);
        // Each listener is attached only when its view is present, and each handler calls one
        // fragment method.
        if (signTypeGroup!= null) {
            signTypeGroup.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    showPopupType();
                }

            }
            );
        }
        if (mSignatureAddressLayout!= null) {
            mSignatureAddressLayout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onSignatureAddressWheelViewSelected();
                }

            }
            );
        }
        if (mSignatureTimeLayout!= null) {
            mSignatureTimeLayout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onSignatureTimeWheelViewSelected();
                }

            }
            );
        }
        if (mSignatureSelectHouseLayout!= null) {
            mSignatureSelectHouseLayout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    onSelectHouseTypeWheelViewSelected();
                }

            }
            );
        }
        // updatePrice() resolves to the override below, so a tap queues the price update on the UI
        // thread instead of running it inline.
        if (rightNowRefresh!= null) {
            rightNowRefresh.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    updatePrice();
                }

            }
            );
        }
        if (modifyPrice!= null) {
            modifyPrice.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    modifyPrice();
                }

            }
            );
        }
        if (modifyOwnerTax!= null) {
            modifyOwnerTax.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    modifyOwnerTax();
                }

            }
            );
        }
        if (modifyHasTransfer!= null) {
            modifyHasTransfer.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    modifyHasTransfer();
                }

            }
            );
        }
        if (modifyEnterMain!= null) {
            modifyEnterMain.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    modifyEnterMain();
                }

            }
            );
        }
        if (signatureStorageBtn!= null) {
            signatureStorageBtn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    signatureStorage();
                }

            }
            );
        }
        // Runs after all fields are bound and all listeners attached, so init() can use every
        // bound view.
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        // Without a bundle nothing is assigned, and a missing key leaves that field at its
        // base-class value.
        if (args!= null) {
            if (args.containsKey(HOUSE_ID_ARG)) {
                houseId = args.getInt(HOUSE_ID_ARG);
            }
            if (args.containsKey(CUSTOMER_NAME_ARG)) {
                // A key stored with a null string still passes containsKey, so customerName
                // becomes null.
                customerName = args.getString(CUSTOMER_NAME_ARG);
            }
            if (args.containsKey(CUSTOMER_MOBILE_ARG)) {
                customerMobile = args.getString(CUSTOMER_MOBILE_ARG);
            }
            if (args.containsKey(CUS_TYPE_ARG)) {
                cusType = args.getInt(CUS_TYPE_ARG);
            }
            if (args.containsKey(COME_FROM_ARG)) {
                comeFrom = args.getInt(COME_FROM_ARG);
            }
            if (args.containsKey(SIGNATURE_ID_ARG)) {
                // getInt returns 0 if the value stored under this key is not an int.
                SignatureId = args.getInt(SIGNATURE_ID_ARG);
            }
            if (args.containsKey(SIGN_HOUSE_MODEL_ARG)) {
                // Throws ClassCastException if a Serializable of another type was stored under
                // this key.
                signHouseModel = ((SignHouseModel) args.getSerializable(SIGN_HOUSE_MODEL_ARG));
            }
        }
    }

    @Override
    public void updatePrice() {
        // runTask posts the Runnable to the main-thread handler with a 0 ms delay.
        // super.updatePrice() therefore runs on the UI thread after the current message finishes,
        // even when this is called from the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                // The qualified SignatureFragment_.super call is needed because a plain
                // updatePrice() here would reach this override again and keep queueing itself.
                SignatureFragment_.super.updatePrice();
            }

        }
        , 0L);
    }

}
