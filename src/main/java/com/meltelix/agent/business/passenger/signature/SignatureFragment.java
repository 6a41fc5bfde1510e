/*
 * Shows and manages the form for booking a property signing: mode, venue and time pickers, seller
 * and buyer details, price and payment fields, two check boxes, date and tax choices, and five
 * photo rows. The fragment is the view of the shared SignatureController, attaching itself in
 * onCreate and detaching in onDestroy, while a SignatureUiCallbacks object set through
 * setCallbacks opens the pickers and performs submit; both read and fill the form through the
 * SignatureUi getters and setters. Photos follow one path keyed by type 9 to 13: onAddImg checks
 * the limit and opens TakePhotoFragment on a per-type folder, updateImageListView adds a picked
 * file to its list, uploadPhoto sends the item at uploadIndex, and updateImageItem writes progress
 * and results back. The comeFrom argument steers the page: 1 makes it read-only, 0 shows the house
 * picker row, and 3 changes what the submit dialog's confirm button does.
 */
package com.meltelix.agent.business.passenger.signature;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseRequest;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.business.multiplex.picture.TakePhotoFragment;
import com.meltelix.agent.business.multiplex.picture.model.UploadImagePrivateRequest;
import com.meltelix.agent.business.multiplex.picture.model.UploadImageResponse;
import com.meltelix.agent.business.passenger.signature.ui.SignatureUi;
import com.meltelix.agent.business.passenger.signature.ui.SignatureUiCallbacks;
import com.meltelix.agent.common.eventbus.PermissionEvent;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.network.LFNetworkFactoryContextImpl;
import com.meltelix.agent.common.permission.PermissionObserable;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.framework.io.ByteIO;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.KeyBoardUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.TitleBarClickListener;
import unnamed.RemoveSelfDialogListener2;
import unnamed.HouseSelectListener2;
import unnamed.ConfirmExitDialogListener;
import unnamed.ExitDialogListener;
import unnamed.ContractPriceWatcher;
import unnamed.PhotoSelectListener3;
import unnamed.HouseImageUploadListener;
import unnamed.SignatureMessageHandler;
import unnamed.PhotoDeleteDialogListener;

/**
 * Implements the two SignatureUploadPhotoView interfaces so every photo row reports add, remove
 * and retry requests back here, and SignatureUi so the controller and callbacks can read and write
 * the form without touching the views directly.
 */
public class SignatureFragment extends LFFragment implements SignatureUploadPhotoView.ListModifyInterface,
        SignatureUploadPhotoView.PhotoCollectInterface, SignatureUi {
    public static final String TAG;
    private static final int UPDATE_PROCESS = 1;
    private static final int UPLOAD_COMPLETE = 2;
    public final Handler handler = new SignatureMessageHandler(this);
    /**
     * Taken from the "comeFrom" argument and 0 when absent. Value 1 puts the page in read-only
     * mode (isOnClick false, edit fields disabled, photo add and remove ignored), 0 shows the
     * house selection row, and 3 makes the submit dialog's confirm call notifySelect("success")
     * instead of removeSelf.
     */
    public int comeFrom;
    /**
     * Stays null until setCallbacks is called; every use goes through hasCallback, so without
     * callbacks the pickers and submit silently do nothing.
     */
    private SignatureUiCallbacks mCallbacks = null;
    /**
     * Rebuilt by submitDiaglog whenever a previous instance is still showing; otherwise the
     * existing dialog is reused with a fresh content view.
     */
    private Dialog mSubmitDialog;
    /**
     * Left at 0 when the argument is missing. A negative value makes initParentPath use a random
     * folder name, and the value is copied into every HouseImgItem created in updateImageListView.
     */
    public int houseId;
    public int SignatureId;
    public String customerName;
    public String customerMobile;
    /**
     * Only read from the arguments; nothing in this fragment uses it afterwards.
     */
    int cusType;

    /**
     * The five photo rows below are tagged in initHousePhotoItem with types 9 to 13 in this order;
     * the same number picks the list, folder, toast text and view in onAddImg,
     * updateImageListView, updateImageItem, onDeletePhotoSuccess and uploadPictureAgain, so a new
     * row needs a case in each.
     */
    @BindView(R.id.signature_add_photo_view)
    public SignatureUploadPhotoView produceEvidenceView;
    @BindView(R.id.salermessage_add_photo_view)
    public SignatureUploadPhotoView sellerIdCardView;
    @BindView(R.id.buyermessage_add_photo_view)
    public SignatureUploadPhotoView buyerIdCardView;
    @BindView(R.id.interMediaryAgreement_add_photo_view)
    public SignatureUploadPhotoView interMediaryAgreementView;
    @BindView(R.id.industry_survey_photo_view)
    public SignatureUploadPhotoView industrySurveyView;

    @BindView(R.id.title_bar)
    public LFTitleView mTitleView;
    @BindView(R.id.signature_mode_text)
    public TextView mSignatureText;
    @BindView(R.id.signature_address_text)
    public TextView mSignatureAddressText;
    @BindView(R.id.select_signature_address_layout)
    public RelativeLayout mSignatureAddressLayout;
    @BindView(R.id.select_signature_time_layout)
    public RelativeLayout mSignatureTimeLayout;
    @BindView(R.id.signature_time_text)
    public TextView mSignatureTimeText;
    @BindView(R.id.fangchan_no)
    public EditText mFangChanNo;
    @BindView(R.id.farm_select_house_layout)
    public RelativeLayout mSignatureSelectHouseLayout;
    @BindView(R.id.select_house)
    public TextView mSelectHouse;
    @BindView(R.id.saler_name)
    public EditText mSalerNameEdit;
    @BindView(R.id.saler_mobile)
    public EditText mSalerMobileEdit;
    @BindView(R.id.saler_id)
    public EditText mSalerId;
    @BindView(R.id.buyer_name)
    public EditText mBuyerNameEdit;
    @BindView(R.id.buyer_mobile)
    public EditText mBuyerMobileEdit;
    @BindView(R.id.buyer_id)
    public EditText mBuyerId;
    @BindView(R.id.hetong_price)
    public EditText mHetongPrice;
    @BindView(R.id.shiji_price)
    public EditText mShijiPrice;
    @BindView(R.id.first_money)
    public EditText mShouQiKuan;
    @BindView(R.id.second_money)
    public EditText mErQiKuan;
    @BindView(R.id.daikuan_money)
    public EditText mDaiKuan;
    @BindView(R.id.weikuan_money)
    public EditText mWeiKuan;
    @BindView(R.id.is_man_wu_iamge)
    public ImageView mIsManWuImage;
    @BindView(R.id.is_wei_yi_image)
    public ImageView mIsWeiYiImage;
    @BindView(R.id.guo_hu_text)
    public TextView mGuofangContentText;
    @BindView(R.id.guo_hu_image_arrow)
    public ImageView mGuohuImageArrow;

    @BindView(R.id.fang_dong_tax_text)
    public TextView mFangDongTaxContentText;
    @BindView(R.id.fang_dong_tax_arrow)
    public ImageView mFangdongTaxArrow;
    @BindView(R.id.jiao_fang_text)
    public TextView mJiaofangDateText;
    @BindView(R.id.jiao_fang_date_arrow)
    public ImageView mJiaofangDateArrow;

    @BindView(R.id.more_arrow_image)
    public ImageView mMoreArrowImage;
    @BindView(R.id.signature_sign_address_image)
    public ImageView mSignatureAddressImageView;
    @BindView(R.id.signature_sign_time_image)
    public ImageView mSignatureTimeImageView;
    @BindView(R.id.sign_mode_arrow_image)
    public ImageView mSignatureArrow;
    @BindView(R.id.signature_more_layout)
    public LinearLayout mSignatureMoreLayout;
    @BindView(R.id.scroll)
    public ScrollView mScrollView;
    /**
     * Deserialized from the arguments; initData copies its estate, building, room and sub-estate
     * into the controller, and selectSignatureHouse passes it on to the house picker.
     */
    public SignHouseModel signHouseModel;
    private LFNetworkFactoryContextImpl mFactoryImpl;
    /**
     * One storage folder per photo type, all built in initParentPath; showSelectPhotoFragment
     * creates the folder on demand before the camera or gallery writes into it.
     */
    private String mChanZhengFilePath;
    private String mSelerFilePath;
    private String mBuyerFilePath;
    private String mJuJianFilePath;
    private String mChanDiaoFilePath;

    /**
     * Check box states; the image shows check_box_checked when the flag is true and
     * check_box_check when it is false.
     */
    private boolean mBoolManwu;
    private boolean mBoolWeiyi;
    /**
     * Created once in initPrice and reused, so the remove call there always targets the same
     * instance that was added earlier.
     */
    private ContractPriceWatcher mPriceWatcher;

    /**
     * Each list backs one photo row and is the very object handed to that row's updateImgList;
     * code here mutates the list and then calls updateImgList again to refresh the row.
     */
    public ArrayList<HouseImgItem> produceEvidenceList;
    public ArrayList<HouseImgItem> sellerIdCardList;
    public ArrayList<HouseImgItem> buyerIdCardList;
    public ArrayList<HouseImgItem> intermediaryArgeementList;
    public ArrayList<HouseImgItem> industrySuveryList;
    /**
     * Position of the next item uploadPhoto sends; it resets to 0 once it reaches or passes the
     * end of the list it is given.
     */
    public int uploadIndex = 0;

    /**
     * Because the controller is a process-wide singleton, it is initialised and given this
     * fragment as its UI on every creation, and onDestroy undoes the attachment in reverse order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getController().init();
        this.getController().attachUi(this);
        if (!this.hasCallback() || this.comeFrom != 1) {
            if (this.hasCallback()) {
                int from = this.comeFrom;
            }
        }

        AnalyticsOps.setPageName(this, R.string.签约预约);
    }

    /**
     * init touches the bound views and getActivity, so it runs here once the activity exists
     * rather than in onCreate.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.init();
    }

    /**
     * initLayout runs before super.onResume on every resume, re-applying visibility and
     * editability from comeFrom and re-attaching the price watcher; the permission observers are
     * then notified about the camera permission.
     */
    @Override
    public void onResume() {
        initLayout();
        super.onResume();
        PermissionObserable.getInstance().notifyObservers(Manifest.permission.CAMERA);
    }

    /**
     * EventBus registration is paired with unregister in onStop, so camera permission events reach
     * this fragment only while it is started; registering the same subscriber twice would make
     * EventBus throw.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Result type 1 closes the page, 2 shows a long toast asking the user
     * to enable the camera permission in settings and then closes, and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionEvent.CameraEvent event) {
        switch (event.resultType) {
            case 1:
                this.removeSelf();
                break;
            case 2:
                TT.showToast(R.string.miui_need_to_setting_open_permission_camera, Toast.LENGTH_LONG);
                this.removeSelf();
                break;
        }
    }

    @Override
    public void onPause() {
        Log.e("SignatureFragment", "-----------------------onPause");
        super.onPause();
    }

    /**
     * Suspends the shared controller and detaches this fragment before the base teardown,
     * mirroring init and attachUi in onCreate.
     */
    @Override
    public void onDestroy() {
        this.getController().suspend();
        this.getController().detachUi(this);
        super.onDestroy();
        Log.e("SignatureFragment", "-----------------------onDestory");
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_signature_layout;
    }

    /**
     * Every key is optional; a missing key leaves the field at its default (0 for ints, null for
     * strings and the model). For example, with no "houseId" the photo folders end in "0" rather
     * than a random name, because initParentPath only randomises for negative ids.
     */
    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        if (args.containsKey("houseId")) {
            this.houseId = args.getInt("houseId");
        }
        if (args.containsKey("customerName")) {
            this.customerName = args.getString("customerName");
        }
        if (args.containsKey("customerMobile")) {
            this.customerMobile = args.getString("customerMobile");
        }
        if (args.containsKey("cusType")) {
            this.cusType = args.getInt("cusType");
        }
        if (args.containsKey("comeFrom")) {
            this.comeFrom = args.getInt("comeFrom");
        }
        if (args.containsKey("SignatureId")) {
            this.SignatureId = args.getInt("SignatureId");
        }
        if (args.containsKey("signHouseModel")) {
            this.signHouseModel = (SignHouseModel) args.getSerializable("signHouseModel");
        }
    }

    /**
     * Order matters: the network factory must exist before any upload, the photo rows must be
     * wired before their lists are attached, and initPhotoListAdapter must run before
     * updateAllPhoto or updateImageListView add to the lists, which are null until then.
     */
    public void init() {
        this.mFactoryImpl = new LFNetworkFactoryContextImpl(this.getActivity());
        this.mTitleView.setTitleViewClickListener(new TitleBarClickListener(this));
        if (this.hasCallback()) {
            this.mCallbacks.getSignatureStyle();
        }

        this.initParentPath();
        this.initHousePhotoItem();
        this.initPhotoListAdapter();
        this.initData();
    }

    /**
     * Seeds the controller with the house identity from the arguments, then pre-fills the buyer
     * name and mobile only when those arguments are non-empty, so blank arguments leave the fields
     * untouched.
     */
    private void initData() {
        if (this.signHouseModel != null) {
            this.getController().estateName = this.signHouseModel.estateName;
            this.getController().buildNo = this.signHouseModel.buildNo;
            this.getController().roomNo = this.signHouseModel.roomNo;
            this.getController().subEstateId = this.signHouseModel.subEstateId;
        }

        if (!TextUtils.isEmpty(this.customerName)) {
            this.mBuyerNameEdit.setText(this.customerName);
        }

        if (!TextUtils.isEmpty(this.customerMobile)) {
            this.mBuyerMobileEdit.setText(this.customerMobile);
        }
    }

    /**
     * Builds one folder per photo type under the shared FilePath roots. With houseId 25 the
     * property certificate folder is SIGNATURE_CHAN_ZHENG_PATH + "25" + separator; with a negative
     * id a single random UUID is generated and used by all five folders, so photos from one
     * session stay together.
     */
    private void initParentPath() {
        if (this.houseId < 0) {
            String folderName = UUID.randomUUID().toString();
            this.mChanZhengFilePath = FilePath.SIGNATURE_CHAN_ZHENG_PATH + folderName + File.separator;
            this.mSelerFilePath = FilePath.SIGNATURE_SELLER_ID_CARD_PATH + folderName + File.separator;
            this.mBuyerFilePath = FilePath.SIGNATURE_BUYER_ID_CARD_PATH + folderName + File.separator;
            this.mJuJianFilePath = FilePath.SIGNATURE_JU_JIAN_PATH + folderName + File.separator;
            this.mChanDiaoFilePath = FilePath.SIGNATURE_CHAN_DIAO_PATH + folderName + File.separator;
        } else {
            this.mChanZhengFilePath = FilePath.SIGNATURE_CHAN_ZHENG_PATH + this.houseId + File.separator;
            this.mSelerFilePath = FilePath.SIGNATURE_SELLER_ID_CARD_PATH + this.houseId + File.separator;
            this.mBuyerFilePath = FilePath.SIGNATURE_BUYER_ID_CARD_PATH + this.houseId + File.separator;
            this.mJuJianFilePath = FilePath.SIGNATURE_JU_JIAN_PATH + this.houseId + File.separator;
            this.mChanDiaoFilePath = FilePath.SIGNATURE_CHAN_DIAO_PATH + this.houseId + File.separator;
        }
    }

    /**
     * Tags each row with its photo type and routes its add, remove and retry events back to this
     * fragment through the two interfaces.
     */
    private void initHousePhotoItem() {
        this.produceEvidenceView.setFragment(this);
        this.produceEvidenceView.setPhotoType(9);
        this.produceEvidenceView.setPhotoCollectInterface(this);
        this.produceEvidenceView.setListModifyInterface(this);
        this.sellerIdCardView.setFragment(this);
        this.sellerIdCardView.setPhotoType(10);
        this.sellerIdCardView.setPhotoCollectInterface(this);
        this.sellerIdCardView.setListModifyInterface(this);
        this.buyerIdCardView.setFragment(this);
        this.buyerIdCardView.setPhotoType(11);
        this.buyerIdCardView.setPhotoCollectInterface(this);
        this.buyerIdCardView.setListModifyInterface(this);
        this.interMediaryAgreementView.setFragment(this);
        this.interMediaryAgreementView.setPhotoType(12);
        this.interMediaryAgreementView.setPhotoCollectInterface(this);
        this.interMediaryAgreementView.setListModifyInterface(this);
        this.industrySurveyView.setFragment(this);
        this.industrySurveyView.setPhotoType(13);
        this.industrySurveyView.setPhotoCollectInterface(this);
        this.industrySurveyView.setListModifyInterface(this);
    }

    /**
     * Replaces all five lists with new empty ones and gives each row its list, so any photos shown
     * before are dropped from the rows.
     */
    private void initPhotoListAdapter() {
        this.produceEvidenceList = new ArrayList();
        this.produceEvidenceView.updateImgList(this.produceEvidenceList);
        this.sellerIdCardList = new ArrayList();
        this.sellerIdCardView.updateImgList(this.sellerIdCardList);
        this.buyerIdCardList = new ArrayList();
        this.buyerIdCardView.updateImgList(this.buyerIdCardList);
        this.intermediaryArgeementList = new ArrayList();
        this.interMediaryAgreementView.updateImgList(this.intermediaryArgeementList);
        this.industrySuveryList = new ArrayList();
        this.industrySurveyView.updateImgList(this.industrySuveryList);
    }

    /**
     * Returns the shared instance every time, so values written to it here, such as estateName in
     * initData, are the ones the controller later uses.
     */
    public final SignatureController getController() {
        return SignatureController.getInstance();
    }

    @Override
    public void setCallbacks(SignatureUiCallbacks callbacks) {
        this.mCallbacks = callbacks;
    }

    private boolean hasCallback() {
        boolean result = this.mCallbacks == null ? false : true;
        return result;
    }

    @Override
    public int getComeFrom() {
        return this.comeFrom;
    }

    /**
     * Ignored in read-only mode. The keyboard is closed first so it does not cover the dialog, and
     * the layout id is passed so the callbacks know which row asked.
     */
    @OnClick({R.id.select_signature_mode_layout})
    public void clickSignatureLayout() {
        if (this.isOnClick()) {
            KeyBoardUtil.closeKeyBoard(this.getActivity());
            if (this.hasCallback()) {
                this.mCallbacks.showSignatureModeDialog(R.id.select_signature_mode_layout);
            }
        }
    }

    /**
     * Same gating as the mode picker but without closing the keyboard.
     */
    @OnClick({R.id.select_signature_address_layout})
    public void clickSignCenter() {
        if (this.isOnClick()) {
            if (this.hasCallback()) {
                this.mCallbacks.showSignCenterDialog(R.id.select_signature_address_layout);
            }
        }
    }

    /**
     * Same gating as the venue picker; the callbacks show the time dialog for this row.
     */
    @OnClick({R.id.select_signature_time_layout})
    public void clickSignTime() {
        if (this.isOnClick()) {
            if (this.hasCallback()) {
                this.mCallbacks.showSignOrderTimeDialog(R.id.select_signature_time_layout);
            }
        }
    }

    /**
     * Unlike the other pickers it is not gated by isOnClick, only debounced; initLayout keeps its
     * row visible only when comeFrom is 0. The picker is opened with fragment type 1 and service
     * type 2, and its choice comes back through HouseSelectListener2.
     */
    @OnClick({R.id.select_signature_house_layout})
    public void selectSignatureHouse() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }

        HouseSelectListener2 selectListener = new HouseSelectListener2(this);
        Bundle bundle = new Bundle();
        bundle.putSerializable("signHouseModel", this.signHouseModel);
        bundle.putInt("mFragmentType", 1);
        bundle.putInt("mServiceType", 2);
        HousePublishFragment fragment = GeneratedClassUtil.getInstance(HousePublishFragment.class);
        fragment.setSelectListener(selectListener);
        fragment.setArguments(bundle);
        this.addFragment(fragment);
    }

    //是否漫五年
    @OnClick({R.id.is_man_wu_layout})
    public void clickManWuLayout() {
        if (this.isOnClick()) {
            if (this.mBoolManwu) {
                this.mIsManWuImage.setImageDrawable(this.getResources().getDrawable(R.drawable.check_box_check));
            } else {
                this.mIsManWuImage.setImageDrawable(this.getResources().getDrawable(R.drawable.check_box_checked));
            }

            this.mBoolManwu = this.mBoolManwu ^ true;
        }
    }

    //是否为唯一
    @OnClick({R.id.is_wei_yi_layout})
    public void clickWuyiLayout() {
        if (isOnClick()) {
            if (this.mBoolWeiyi) {
                this.mIsWeiYiImage.setImageDrawable(this.getResources().getDrawable(R.drawable.check_box_check));
            } else {
                this.mIsWeiYiImage.setImageDrawable(this.getResources().getDrawable(R.drawable.check_box_checked));
            }
            this.mBoolWeiyi = this.mBoolWeiyi ^ true;
        }
    }

    //选择国户日期
    @OnClick({R.id.guo_hu_layout})
    public void seletGuohuDate() {
        if (this.isOnClick()) {
            KeyBoardUtil.closeKeyBoard(this.getActivity());
            if (this.hasCallback()) {
                this.mCallbacks.showGuohuDateDialog(R.id.guo_hu_layout);
            }
        }
    }

    //选择交房时间
    @OnClick({R.id.jiao_fang_date_layout})
    public void selectJiaoFangDialog() {
        if (this.isOnClick()) {
            KeyBoardUtil.closeKeyBoard(this.getActivity());
            if (this.hasCallback()) {
                this.mCallbacks.showJiaoFangCaldenlar(R.id.jiao_fang_date_2);
            }
        }
    }

    //选择房东税费类型
    @OnClick({R.id.fang_dong_tax_layout})
    public void selectFangdongTax() {
        if (this.isOnClick()) {
            if (this.hasCallback()) {
                this.mCallbacks.showHouseTaxDialog(R.id.fang_dong_tax_layout);
            }

        }
    }

    public void submitSignature() {
        if (!this.isOnClick()) {
            return;
        }

        KeyBoardUtil.closeKeyBoard(this.getActivity());
        if (this.hasCallback()) {
            this.mCallbacks.submit();
        }
    }

    /**
     * The visibility helpers post through visibleOrGone, so the controller may call them from any
     * thread.
     */
    @Override
    public void visibleSignatureItemView(boolean visible) {
        this.visibleOrGone(this.mSignatureAddressLayout, visible);
    }

    @Override
    public void visibleSignatureTimeView(boolean visible) {
        this.visibleOrGone(this.mSignatureTimeLayout, visible);
    }

    @Override
    public void visibleSignatureHouseSelectView(boolean visible) {
        this.visibleOrGone(this.mSignatureSelectHouseLayout, visible);
    }

    @Override
    public void visibleChanDiaoPicLayout(boolean visible) {

    }

    @Override
    public void visibleChanDiaoPicSubLayoutOne(boolean visible) {

    }

    @Override
    public void visibleFangChanZhengPicLayout(boolean visible) {

    }

    @Override
    public void visibleFangChanZhengSubLayoutOne(boolean visible) {

    }

    @Override
    public void visibleJuJianPicLayout(boolean visible) {

    }

    @Override
    public void visibleJuJianPicSubLayoutOne(boolean visible) {

    }

    @Override
    public void visileBuyerPicLayout(boolean visible) {

    }

    @Override
    public void visileSalerPicLayout(boolean visible) {

    }

    /**
     * The getters return the widget text exactly as shown, without trimming, so validation of
     * blanks or spaces is left to the caller.
     */
    @Override
    public String getSignatureMode() {
        return this.mSignatureText.getText().toString();
    }

    @Override
    public String getSignatureAddress() {
        return this.mSignatureAddressText.getText().toString();
    }

    @Override
    public String getSignatureTime() {
        return this.mSignatureTimeText.getText().toString();
    }

    @Override
    public String getFangChanNo() {
        return this.mFangChanNo.getText().toString();
    }

    @Override
    public void setFangChanNo(String value) {
        // Concatenating with "" turns a null value into the text "null"; the other string setters
        // below behave the same way.
        this.mFangChanNo.setText(value + "");
    }

    /**
     * Returns the formatted label set by setHouseInfo, not a numeric id.
     */
    @Override
    public String getSelectHouseId() {
        return this.mSelectHouse.getText().toString();
    }

    @Override
    public String getSalerName() {
        return this.mSalerNameEdit.getText().toString();
    }

    @Override
    public void setSalerName(String value) {
        this.mSalerNameEdit.setText(value + "");
    }

    @Override
    public String getSalerMobile() {
        return this.mSalerMobileEdit.getText().toString();
    }

    @Override
    public void setSalerMobile(String value) {
        this.mSalerMobileEdit.setText(value + "");
    }

    @Override
    public String getSalerId() {
        return this.mSalerId.getText().toString();
    }

    @Override
    public void setSalerId(String value) {
        this.mSalerId.setText(value + "");
    }

    @Override
    public String getBuyerName() {
        return this.mBuyerNameEdit.getText().toString();
    }

    @Override
    public void setBuyerName(String value) {
        this.mBuyerNameEdit.setText(value + "");
    }

    @Override
    public String getBuyerMobile() {
        return this.mBuyerMobileEdit.getText().toString();
    }

    @Override
    public void setBuyerMobile(String value) {
        this.mBuyerMobileEdit.setText(value + "");
    }

    @Override
    public String getBuyerId() {
        return this.mBuyerId.getText().toString();
    }

    @Override
    public void setBuyerId(String value) {
        this.mBuyerId.setText(value + "");
    }

    @Override
    public String getHetongPrice() {
        return this.mHetongPrice.getText().toString();
    }

    /**
     * Sets the contract price text, which fires the price watcher attached in initPrice.
     */
    @Override
    public void setHetongPice(String value) {
        this.mHetongPrice.setText(value + "");
    }

    @Override
    public String getShijiPrice() {
        return this.mShijiPrice.getText().toString();
    }

    @Override
    public void setShijiPrice(String value) {
        this.mShijiPrice.setText(value + "");
    }

    @Override
    public String getGuohuDate() {
        return this.mGuofangContentText.getText().toString();
    }

    @Override
    public void setGuohuDate(String value) {
        this.mGuofangContentText.setText(value + "");
    }

    @Override
    public String getFirstMoney() {
        return this.mShouQiKuan.getText().toString();
    }

    @Override
    public void setFirstMoney(String value) {
        this.mShouQiKuan.setText(value + "");
    }

    @Override
    public String getSecondMoney() {
        return this.mErQiKuan.getText().toString();
    }

    @Override
    public void setSecondMoney(String value) {
        this.mErQiKuan.setText(value + "");
    }

    @Override
    public String getDaikuan() {
        return this.mDaiKuan.getText().toString();
    }

    @Override
    public void setDaikuan(String value) {
        this.mDaiKuan.setText(value + "");
    }

    @Override
    public String getWeikuan() {
        return this.mWeiKuan.getText().toString();
    }

    @Override
    public void setWeikuan(String value) {
        this.mWeiKuan.setText(value + "");
    }

    /**
     * Reports the stored flag, which click toggles and setManWuNian both keep in step with the
     * image.
     */
    @Override
    public boolean isManWuNian() {
        return this.mBoolManwu;
    }

    /**
     * Sets the flag and the image together, so the display always matches the value the controller
     * passes in.
     */
    @Override
    public void setManWuNian(boolean manWu) {
        this.mBoolManwu = manWu;
        ImageView imageView = this.mIsManWuImage;
        Resources resources = this.getResources();
        int drawableId = manWu ? R.drawable.check_box_checked : R.drawable.check_box_check;

        imageView.setImageDrawable(resources.getDrawable(drawableId));
    }

    @Override
    public boolean isWeiYi() {
        return this.mBoolWeiyi;
    }

    /**
     * Same pairing of flag and image as setManWuNian, for the sole-property box.
     */
    @Override
    public void setWeiYi(boolean weiYi) {
        this.mBoolWeiyi = weiYi;
        ImageView imageView = this.mIsWeiYiImage;
        Resources resources = this.getResources();
        int drawableId = weiYi ? R.drawable.check_box_checked : R.drawable.check_box_check;

        imageView.setImageDrawable(resources.getDrawable(drawableId));
    }

    @Override
    public String getFangdongTax() {
        return this.mFangDongTaxContentText.getText().toString();
    }

    @Override
    public void setFangdongTax(String value) {
        this.mFangDongTaxContentText.setText(value + "");
    }

    @Override
    public String getJiaoFangDate() {
        return this.mJiaofangDateText.getText().toString();
    }

    @Override
    public void setJiaoFangDate(String value) {
        this.mJiaofangDateText.setText(value + "");
    }

    /**
     * 8 is View.GONE, so only a gone panel is opened; a visible or invisible panel is hidden, and
     * the arrow flips between up and down to match.
     */
    @OnClick({R.id.more_layout})
    public void showMoreLayout() {
        if (this.mSignatureMoreLayout.getVisibility() == 8) {
            this.mSignatureMoreLayout.setVisibility(View.VISIBLE);
            this.mMoreArrowImage.setBackgroundResource(R.drawable.icon_arrow_up);
        } else {
            this.mSignatureMoreLayout.setVisibility(View.GONE);
            this.mMoreArrowImage.setBackgroundResource(R.drawable.icon_arrow_down);
        }
    }

    /**
     * Posts to the UI thread so callers on any thread can fill a text view; null or empty content
     * becomes an empty string.
     */
    private void updateUiContent(final TextView textView, final String content) {
        this.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                TextView target = textView;
                String text = TextUtils.isEmpty(content) ? "" : content;

                target.setText(text);
            }
        });
    }

    /**
     * Maps true to VISIBLE (0) and false to GONE (8), so hidden rows take no space.
     */
    private void visibleOrGone(final View view, final boolean visible) {
        this.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                View target = view;
                int visibility = visible ? 0 : 8;

                target.setVisibility(visibility);
            }
        });
    }

    /**
     * Sets the background resource, not the image source, so the arrow icons are drawn as
     * backgrounds.
     */
    private void updateUi(final ImageView imageView, final int resId) {
        this.getActivity().runOnUiThread(new Runnable() {
            public void run() {
                imageView.setBackgroundResource(resId);
            }
        });
    }

    @Override
    public void fillSignatureMode(String content) {
        this.updateUiContent(this.mSignatureText, content);
    }

    @Override
    public void fillTaxContent(String content) {
        this.updateUiContent(this.mFangDongTaxContentText, content);
    }

    @Override
    public void fillJiaoFangDate(String content) {
        this.updateUiContent(this.mJiaofangDateText, content);
    }

    @Override
    public void setTaxArrowImageSource(int resId) {
        this.updateUi(this.mFangdongTaxArrow, resId);
    }

    @Override
    public void setJiaoFangImageSource(int resId) {
        this.updateUi(this.mJiaofangDateArrow, resId);
    }

    @Override
    public void setSignatureModelImageSource(int resId) {
        this.updateUi(this.mSignatureArrow, resId);
    }

    @Override
    public void fillGuohuDate(String content) {
        this.updateUiContent(this.mGuofangContentText, content);
    }

    @Override
    public void setGuohuArrowImage(int resId) {
        this.updateUi(this.mGuohuImageArrow, resId);
    }

    @Override
    public void showErrorToast(String message) {
        TT.showToast(this.getActivity(), message);
    }

    /**
     * True only for VISIBLE (0); an INVISIBLE panel counts as not visible.
     */
    @Override
    public boolean visibleMoreLayout() {
        boolean visible = this.mSignatureMoreLayout.getVisibility() == 0 ? true : false;
        return visible;
    }

    @Override
    public void setSignCenterImageSource(int resId) {
        this.updateUi(this.mSignatureAddressImageView, resId);
    }

    @Override
    public void setOrderTimeImageSource(int resId) {
        this.updateUi(this.mSignatureTimeImageView, resId);
    }

    @Override
    public void fillSignCenter(String content) {
        this.updateUiContent(this.mSignatureAddressText, content);
    }

    @Override
    public void fillSignTime(String content) {
        this.updateUiContent(this.mSignatureTimeText, content);
    }

    /**
     * Expects at least three dash-separated parts. "A-3-1201" splits into A, 3 and 1201 and shows
     * "A座栋:3房号:1201"; text without a dash, empty text, or "A-3-" (split drops the trailing empty
     * part, leaving two) leaves the label unchanged, and parts beyond the third are ignored.
     */
    @Override
    public void setHouseInfo(String houseInfo) {
        if (!TextUtils.isEmpty(houseInfo)) {
            if (houseInfo.contains("-")) {
                String[] parts = houseInfo.split("-");
                if (parts.length < 3) return;

                this.updateUiContent(this.mSelectHouse, "" + parts[0] + "座栋:" + parts[1] + "房号:" + parts[2]);
            }
        }
    }

    @Override
    public int getHouseId() {
        return this.houseId;
    }

    /**
     * Adds every image to the controller's list as well, then maps server types 1 to 5 onto local
     * types 9 to 13. Images with other types stay in the controller's list but appear in no row.
     * The local lists are not cleared first, so a second call appends duplicates.
     */
    @Override
    public void updateAllPhoto(List<HouseSignImage> images) {
        this.getController().houseSignImage.addAll(images);
        Iterator iterator = images.iterator();
        while (iterator.hasNext()) {
            HouseSignImage image = (HouseSignImage) iterator.next();
            HouseImgItem item = new HouseImgItem();
            item.setImgKey(image.imageKey);
            item.setImgUrl(image.imageURL);
            // Items loaded here carry the server key and URL and are not flagged as uploading,
            // unlike items created in updateImageListView.
            switch (image.type) {
                case 1: {
                    item.setImgStype(9);
                    this.produceEvidenceList.add(item);
                    break;
                }
                case 2: {
                    item.setImgStype(10);
                    this.sellerIdCardList.add(item);
                    break;
                }
                case 3: {
                    item.setImgStype(11);
                    this.buyerIdCardList.add(item);
                    break;
                }
                case 4: {
                    item.setImgStype(12);
                    this.intermediaryArgeementList.add(item);
                    break;
                }
                case 5: {
                    item.setImgStype(13);
                    this.industrySuveryList.add(item);
                    break;
                }
            }
        }

        this.produceEvidenceView.updateImgList(this.produceEvidenceList);
        this.sellerIdCardView.updateImgList(this.sellerIdCardList);
        this.buyerIdCardView.updateImgList(this.buyerIdCardList);
        this.interMediaryAgreementView.updateImgList(this.intermediaryArgeementList);
        this.industrySurveyView.updateImgList(this.industrySuveryList);
    }

    @Override
    public int getSignatureId() {
        return this.SignatureId;
    }

    /**
     * A single confirm button with no cancel; ConfirmExitDialogListener handles the tap.
     */
    @Override
    public void showSuccessDialog(final String message) {
        this.showDialog(message, "确定", null, new ConfirmExitDialogListener(this));
    }

    /**
     * A dialog still on screen is dismissed and dropped so a new non-cancellable one is built; one
     * that exists but is hidden is kept and just gets a new content view. The confirm tap
     * dismisses it, then either reports success to the caller when comeFrom is 3 or closes the
     * page.
     */
    @Override
    public void submitDiaglog(SignatureSubmitEntity entity) {
        if (this.mSubmitDialog != null && this.mSubmitDialog.isShowing()) {
            this.mSubmitDialog.dismiss();
            this.mSubmitDialog = null;
        }

        if (this.mSubmitDialog == null) {
            this.mSubmitDialog = new Dialog(this.getActivity(), R.style.MyDialog);
            this.mSubmitDialog.setCancelable(false);
            this.mSubmitDialog.setCanceledOnTouchOutside(false);
        }

        View contentView = LayoutInflater.from(this.getActivity()).inflate(R.layout.dialog_submit_layout, null);
        TextView addressText = (TextView) contentView.findViewById(R.id.dialog_content_address);
        TextView timeText = (TextView) contentView.findViewById(R.id.dialog_content_time);
        TextView confirmText = (TextView) contentView.findViewById(R.id.confirm_collect);
        addressText.setText(entity.address);
        timeText.setText("签约时间:" + entity.time);
        confirmText.setOnClickListener(view -> {
            if (SignatureFragment.this.mSubmitDialog != null && SignatureFragment.this.mSubmitDialog.isShowing()) {
                SignatureFragment.this.mSubmitDialog.dismiss();
            }

            if (SignatureFragment.this.comeFrom == 3) {
                SignatureFragment.this.notifySelect("success");
            } else {
                SignatureFragment.this.removeSelf();
            }

        });
        this.mSubmitDialog.setContentView(contentView);
        this.mSubmitDialog.show();
    }

    /**
     * Always consumes the back press and asks for confirmation instead; ExitDialogListener decides
     * what the confirm button does.
     */
    @Override
    public boolean onBackPressed() {
        this.backPress();
        return true;
    }

    public final void backPress() {
        this.showDialog("确定要取消预约申请吗?", "确定", "取消", new ExitDialogListener(this));
    }

    /**
     * Runs on every resume, so changes to comeFrom take effect the next time the page comes to the
     * foreground.
     */
    private void initLayout() {
        if (this.comeFrom == 0) {
            this.visibleSignatureHouseSelectView(true);
        } else {
            this.visibleSignatureHouseSelectView(false);
        }

        // Fields are read-only when comeFrom is 1
        boolean editable = this.comeFrom != 1;
        this.mFangChanNo.setEnabled(editable);
        this.mSalerNameEdit.setEnabled(editable);
        this.mSalerMobileEdit.setEnabled(editable);
        this.mSalerId.setEnabled(editable);
        this.mBuyerNameEdit.setEnabled(editable);
        this.mBuyerMobileEdit.setEnabled(editable);
        this.mBuyerId.setEnabled(editable);
        this.mHetongPrice.setEnabled(editable);
        this.mShijiPrice.setEnabled(editable);
        this.mShouQiKuan.setEnabled(editable);
        this.mErQiKuan.setEnabled(editable);
        this.mDaiKuan.setEnabled(editable);
        this.mWeiKuan.setEnabled(editable);

        this.initPrice();
    }

    private void initPrice() {
        // The contract price field holds a single watcher, however often this runs.
        if (this.mPriceWatcher == null) {
            // Created lazily once, so the removal on the next line matches the watcher that an
            // earlier resume added.
            this.mPriceWatcher = new ContractPriceWatcher(this);
        }
        this.mHetongPrice.removeTextChangedListener(this.mPriceWatcher);
        this.mHetongPrice.addTextChangedListener(this.mPriceWatcher);
    }

    // Reformats the contract price to one decimal place
    public void updatePrice() {
        String price = this.mHetongPrice.getText().toString();
        // Skipped while the text has no dot or still ends with one, so "12." can be typed without
        // being rewritten. "12.34" becomes "12.3", and because "#.0" requires no integer digit,
        // "0.5" becomes ".5". The cursor is moved to the end after the rewrite.
        if (price.contains(".") && !price.endsWith(".")) {
            final String formatted = new DecimalFormat("#.0").format(Double.parseDouble(price));
            this.runOnUiThreadSafely(new Runnable() {
                public void run() {
                    mHetongPrice.setText(formatted);
                    mHetongPrice.setSelection(formatted.length());
                }
            });
        }
    }

    /**
     * Gates the pickers, check boxes and submit; false only when comeFrom is 1.
     */
    private boolean isOnClick() {
        return this.comeFrom != 1;
    }

    @Override
    public void showToastMsg(String message) {

    }

    @Override
    public void onClickHuxing() {

    }

    /**
     * Each type allows at most five photos. With five already in the list a toast names the type
     * and nothing opens; with four the picker opens on that type's folder. Types outside 9 to 13
     * do nothing, and read-only mode returns at once.
     */
    @Override
    public void onAddImg(int type) {
        if (comeFrom == 1) return;

        switch (type) {
            case 9:
                if (this.produceEvidenceList.size() >= 5) {
                    TT.showToast(this.getActivity(), "至多上传5张产证照片");
                    return;
                }

                this.showSelectPhotoFragment(9, this.mChanZhengFilePath);
                break;
            case 10:
                if (this.sellerIdCardList.size() >= 5) {
                    TT.showToast(this.getActivity(), "至多上传5张卖方身份证照片");
                    return;
                }

                this.showSelectPhotoFragment(10, this.mSelerFilePath);
                break;
            case 11:
                if (this.buyerIdCardList.size() >= 5) {
                    TT.showToast(this.getActivity(), "至多上传5张买方身份证照片");
                    return;
                }

                this.showSelectPhotoFragment(11, this.mBuyerFilePath);
                break;
            case 12:
                if (this.intermediaryArgeementList.size() >= 5) {
                    TT.showToast(this.getActivity(), "至多上传5张居间协议照片");
                    return;
                }

                this.showSelectPhotoFragment(12, this.mJuJianFilePath);
                break;
            case 13:
                if (this.industrySuveryList.size() >= 5) {
                    TT.showToast(this.getActivity(), "至多上传5张产调照片");
                    return;
                }

                this.showSelectPhotoFragment(13, this.mChanDiaoFilePath);
                break;
        }
    }

    @Override
    public void onAddDescription(int type, int size) {

    }

    /**
     * The folder is created before TakePhotoFragment gets the path, so the picked or captured file
     * can be written into it; PhotoSelectListener3 carries the photo type back with the result.
     */
    private void showSelectPhotoFragment(int photoType, String parentPath) {
        File dir = new File(parentPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        PhotoSelectListener3 selectListener = new PhotoSelectListener3(this, photoType);
        Bundle bundle = new Bundle();
        bundle.putString("parentPath", parentPath);
        bundle.putBoolean("isChooseList", true);
        bundle.putInt("photoType", photoType);
        TakePhotoFragment fragment = GeneratedClassUtil.getInstance(TakePhotoFragment.class);
        fragment.setSelectListener(selectListener);
        fragment.setArguments(bundle);
        this.addFragment(fragment);
    }

    /**
     * Returns null, after showing a "picture does not exist" dialog, when the file is missing, so
     * callers must handle null. A new item is flagged as uploading and uses the local path as its
     * URL, which modifyItemValue later uses to match it. For an unknown type the item is returned
     * but added to no list.
     */
    public final HouseImgItem updateImageListView(int photoType, String imagePath, int cameraFlag) {
        File file = new File(imagePath);
        if (!file.exists()) {
            this.showDialog("图片不存在", "确认", null, null);
            return null;
        }

        HouseImgItem item = new HouseImgItem();
        item.setHouseID(this.houseId);
        item.setImgStype(photoType);
        item.setImgUrl(imagePath);
        item.setUploading(true);
        item.setCameraFlag(cameraFlag);
        switch (photoType) {
            case 9: {
                this.produceEvidenceList.add(item);
                this.produceEvidenceView.updateImgList(this.produceEvidenceList);
                break;
            }
            case 10: {
                this.sellerIdCardList.add(item);
                this.sellerIdCardView.updateImgList(this.sellerIdCardList);
                break;
            }
            case 11: {
                this.buyerIdCardList.add(item);
                this.buyerIdCardView.updateImgList(this.buyerIdCardList);
                break;
            }
            case 12: {
                this.intermediaryArgeementList.add(item);
                this.interMediaryAgreementView.updateImgList(this.intermediaryArgeementList);
                break;
            }
            case 13: {
                this.industrySuveryList.add(item);
                this.industrySurveyView.updateImgList(this.industrySuveryList);
                break;
            }
        }

        return item;
    }

    /**
     * Sends one request per call: the item at uploadIndex is read whole from its file into
     * imgContentKey and posted with its photo type, and HouseImageUploadListener receives both the
     * list and the item. With an empty list, or an index at or past the end, the index is reset to
     * 0 and nothing is sent.
     */
    public final void uploadPhoto(List<HouseImgItem> list) {
        if (this.uploadIndex >= list.size()) {
            this.uploadIndex = 0;
            return;
        }

        HouseImgItem item = list.get(this.uploadIndex);
        UploadImagePrivateRequest request = new UploadImagePrivateRequest();
        request.type = item.getImgStype();
        request.imgContentKey = ByteIO.readByteFromFile(item.getImgUrl());
        this.mFactoryImpl.loadData(request, UploadImageResponse.class, new HouseImageUploadListener(this, this.getActivity(), list, item));
    }

    /**
     * Cancels pending upload requests by their action path before the views go away, so no upload
     * result arrives for a destroyed layout.
     */
    @Override
    public void onDestroyView() {
        this.mFactoryImpl.cancel("/common/uploadImagePrivate.action");
        super.onDestroyView();
    }

    /**
     * Writes upload state into the item of the matching type and refreshes that row only if its
     * list is non-empty; unknown types are ignored.
     */
    public final void updateImageItem(HouseImgItem item, boolean uploading, boolean uploadFail, String imgKey, long picId, int process) {
        switch (item.getImgStype()) {
            case 9: {
                this.modifyItemValue(this.produceEvidenceList, item, uploading, uploadFail, imgKey, picId, process);
                if (this.produceEvidenceList == null || (this.produceEvidenceList.size() <= 0)) {
                    return;
                }

                this.produceEvidenceView.updateImgList(this.produceEvidenceList);
                return;
            }
            case 10: {
                this.modifyItemValue(this.sellerIdCardList, item, uploading, uploadFail, imgKey, picId, process);
                if (this.sellerIdCardList == null || (this.sellerIdCardList.size() <= 0)) {
                    return;
                }

                this.sellerIdCardView.updateImgList(this.sellerIdCardList);
                return;
            }
            case 11: {
                this.modifyItemValue(this.buyerIdCardList, item, uploading, uploadFail, imgKey, picId, process);
                if (this.buyerIdCardList == null || (this.buyerIdCardList.size() <= 0)) {
                    return;
                }

                this.buyerIdCardView.updateImgList(this.buyerIdCardList);
                return;
            }
            case 12: {
                this.modifyItemValue(this.intermediaryArgeementList, item, uploading, uploadFail, imgKey, picId, process);
                if (this.intermediaryArgeementList == null || (this.intermediaryArgeementList.size() <= 0)) {
                    return;
                }

                this.interMediaryAgreementView.updateImgList(this.intermediaryArgeementList);
                return;
            }
            case 13: {
                this.modifyItemValue(this.industrySuveryList, item, uploading, uploadFail, imgKey, picId, process);
                if (this.industrySuveryList == null || (this.industrySuveryList.size() <= 0)) {
                    return;
                }

                this.industrySurveyView.updateImgList(this.industrySuveryList);
                return;
            }
            default: {
                return;
            }
        }
    }

    /**
     * Matches by image URL, which for new photos is the local file path. When a match exists the
     * fields are written to the item passed in, not to the list entry found; with no match, for
     * example after the photo was deleted, the item is left as it was. The key is only overwritten
     * when non-empty, so a retry keeps any earlier key.
     */
    private void modifyItemValue(ArrayList<HouseImgItem> list, HouseImgItem item, boolean uploading, boolean uploadFail, String imgKey, long picId, int process) {
        String imgUrl = item.getImgUrl();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            HouseImgItem current = (HouseImgItem) iterator.next();
            if (current.getImgUrl().equals(imgUrl)) {
                item.setUploading(uploading);
                item.setUploadFail(uploadFail);
                if (imgKey != null && (!TextUtils.isEmpty(imgKey))) {
                    item.setImgKey(imgKey);
                }

                item.setPicId(picId);
                item.setProcess(process);
            }
        }
    }

    /**
     * Ignored in read-only mode; otherwise asks for confirmation, and PhotoDeleteDialogListener
     * carries the position and type on to deletion.
     */
    @Override
    public void removeListItem(int type, int position) {
        if (this.comeFrom == 1) {
            return;
        }
        this.showDialog("确定删除图片？", "确定", "取消",
                new PhotoDeleteDialogListener(this, position, type));
    }

    /**
     * A position at or past the end does nothing. The local file is deleted when it exists;
     * server-loaded items whose URL is not a local path are only removed from the list. Removal
     * happens on the list chosen by the item's type, so the list argument serves only to look the
     * item up.
     */
    public void deletePhoto(ArrayList<HouseImgItem> list, int position) {
        if (list.size() <= position) {
            return;
        }

        int photoType = list.get(position).getImgStype();
        File file = new File(list.get(position).getImgUrl());
        if (file.exists()) {
            file.delete();
        }

        this.onDeletePhotoSuccess(photoType, position);
    }

    private void onDeletePhotoSuccess(int photoType, int position) {
        switch (photoType) {
            case 9: {
                this.produceEvidenceList.remove(position);
                this.produceEvidenceView.updateImgList(this.produceEvidenceList);
                break;
            }
            case 10: {
                this.sellerIdCardList.remove(position);
                this.sellerIdCardView.updateImgList(this.sellerIdCardList);
                break;
            }
            case 11: {
                this.buyerIdCardList.remove(position);
                this.buyerIdCardView.updateImgList(this.buyerIdCardList);
                break;
            }
            case 12: {
                this.intermediaryArgeementList.remove(position);
                this.interMediaryAgreementView.updateImgList(this.intermediaryArgeementList);
                break;
            }
            case 13: {
                this.industrySuveryList.remove(position);
                this.industrySurveyView.updateImgList(this.industrySuveryList);
                break;
            }
        }
    }

    /**
     * Marks the item as uploading again, clears the failure flag and resets picture id and
     * progress to 0 while keeping any key, refreshes its row, and sends it as a one-item list.
     * uploadPhoto reads the shared uploadIndex, so this list is sent only when that index is 0.
     */
    @Override
    public void uploadPictureAgain(HouseImgItem item) {
        int photoType = item.getImgStype();
        item.setUploading(true);
        switch (photoType) {
            case 9: {
                this.modifyItemValue(this.produceEvidenceList, item, true, false, null, 0, 0);
                this.produceEvidenceView.updateImgList(this.produceEvidenceList);
                break;
            }
            case 10: {
                this.modifyItemValue(this.sellerIdCardList, item, true, false, null, 0, 0);
                this.sellerIdCardView.updateImgList(this.sellerIdCardList);
                break;
            }
            case 11: {
                this.modifyItemValue(this.buyerIdCardList, item, true, false, null, 0, 0);
                this.buyerIdCardView.updateImgList(this.buyerIdCardList);
                break;
            }
            case 12: {
                this.modifyItemValue(this.intermediaryArgeementList, item, true, false, null, 0, 0);
                this.interMediaryAgreementView.updateImgList(this.intermediaryArgeementList);
                break;
            }
            case 13: {
                this.modifyItemValue(this.industrySuveryList, item, true, false, null, 0, 0);
                this.industrySurveyView.updateImgList(this.industrySuveryList);
                break;
            }
        }

        List<HouseImgItem> list = new ArrayList<>();
        list.add(item);
        this.uploadPhoto(list);
    }

    /**
     * Public pass-through to the inherited loadData, letting code that holds this fragment issue
     * requests through it.
     */
    public <T1 extends LFBaseResponse> void myLoadData(LFBaseRequest request, Class<T1> responseClass, DefaultNetworkListener<T1> listener) {
        this.loadData(request, responseClass, listener);
    }

    @Override
    public void showErrorDialog(String message) {
        // Shows a single confirm button (the empty string is the negative label), and
        // RemoveSelfDialogListener2 handles the tap.
        this.showDialog(message, "确定", "", new RemoveSelfDialogListener2(this));
    }

    /**
     * Gives SignatureUi callers the fragment as an LFFragment, for example to show dialogs or add
     * fragments.
     */
    @Override
    public LFFragment getLFFragment() {
        return this;
    }

    static {
        TAG = "SignatureFragment";
    }
}
