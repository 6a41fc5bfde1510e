/*
 * Builds the house entrust screen, where an agent picks phone entrust, paper entrust or both, and
 * for paper entrust attaches five kinds of photos and an expiry date. onCreateView reads the house
 * id from the arguments, and onViewCreated binds the views and the child upload fragments before
 * sending the detail request. setView fills the screen from a response's data. If a paper entrust
 * already exists, it shows the stored images and the review state; otherwise it wires the date
 * picker and the proxy toggle for editing. The confirm button checks the uploads and the date,
 * then submits an AddDelegateRecordRequest.
 */
package com.meltelix.agent.business.house.housedetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.operating.view.PhotoUpLoadFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.model.house.operating.UpLoadeImageModel;
import com.meltelix.agent.model.housedetail.AddDelegateRecordRequest;
import com.meltelix.agent.model.housedetail.SaleHouseDetailRequest;
import com.meltelix.agent.model.housedetail.SelegateResponse;
import com.meltelix.agent.model.passenger.SelectTimeEntity;
import com.meltelix.agent.widget.ChooseDateFragment;
import com.meltelix.agent.widget.LFCheckView;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;
import java.util.Date;

import unnamed.AnalyticsParams;
import unnamed.WeituoDetailListener;
import unnamed.WeituoExpireDateListener;
import unnamed.WeituoErrorListener;

public class HouseWeituoFragment extends LFFragment {
    private LFTitleView titleview;

    /**
     * Shown only when the response's isOwner is 1.
     */
    private TextView 当前委托Tv;
    private TextView 委托信息Tv;
    private LFCheckView 电话委托Cv;
    private LFCheckView 书面委托Cv;

    private TextView 书面委托状态Tv;
    private View 书面签约Ll;
    /**
     * Expiry date row; its text being non-empty is later taken as "a date was already picked" when
     * reopening the picker.
     */
    public TextViewItem 设置到期时间tvi;

    private PhotoUpLoadFragment 上传房东身份证Fragment;
    private PhotoUpLoadFragment 上传房产证Fragment;
    private PhotoUpLoadFragment 上传委托协议Fragment;

    private CheckBox 委托代理Cb;
    private LinearLayout 委托代理Ll;

    private PhotoUpLoadFragment 上传代理人身份证Fragment;
    private PhotoUpLoadFragment 上传授权委托书Fragment;

    private Button 确定btn;
    public SelegateResponse.Data mData;
    /**
     * Handed to the date picker under the key "mSelectTimeEntity", but only when the expiry row
     * already has text.
     */
    public SelectTimeEntity mSelectDateEntity;
    /**
     * Expiry date sent as validTime in milliseconds; submit is blocked while it is null. In the
     * existing-entrust branch it comes from the server.
     */
    public Date mDate;
    /**
     * Changed only by the proxy checkbox listener, which is attached only in editing mode, so it
     * stays false when a paper entrust already exists.
     */
    private boolean 委托代理是否打开;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fallback inflates the same layout as getLayout, for the case where the base class
        // returns no view.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        if (null == v) {
            v = inflater.inflate(R.layout.fragment_weituo_creator, container, false);
        }
        // Without arguments mHouseId stays 0 and is still used for every request and upload slot
        // below.
        if (getArguments() != null) {
            mHouseId = getArguments().getInt("mHouseId");
        } else {
            showToast("getArguments()==null 请注意参数传入");
        }
        return v;
    }

    private int mHouseId;

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        当前委托Tv = (TextView) view.findViewById(R.id.当前委托_tv);
        委托信息Tv = (TextView) view.findViewById(R.id.委托信息_tv);
        电话委托Cv = (LFCheckView) view.findViewById(R.id.电话委托_cv);
        书面委托Cv = (LFCheckView) view.findViewById(R.id.书面委托_cv);
        书面委托状态Tv = (TextView) view.findViewById(R.id.书面委托状态_tv);//[ 书面委托审核中，不可编辑 ] [ 书面委托已通过审核，不可编辑 ]
        书面签约Ll = view.findViewById(R.id.书面签约_ll);
        设置到期时间tvi = (TextViewItem) view.findViewById(R.id.设置到期时间_tvi);
        上传房东身份证Fragment = (PhotoUpLoadFragment) getChildFragmentManager().findFragmentById(R.id.上传房东身份证_fragment);
        上传房产证Fragment = (PhotoUpLoadFragment) getChildFragmentManager().findFragmentById(R.id.上传房产证_fragment);
        上传委托协议Fragment = (PhotoUpLoadFragment) getChildFragmentManager().findFragmentById(R.id.上传委托协议_fragment);

        委托代理Cb = (CheckBox) view.findViewById(R.id.委托代理_cb);
        委托代理Ll = (LinearLayout) view.findViewById(R.id.委托代理rl);
        上传代理人身份证Fragment = (PhotoUpLoadFragment) getChildFragmentManager().findFragmentById(R.id.上传代理人身份证_fragment);
        上传授权委托书Fragment = (PhotoUpLoadFragment) getChildFragmentManager().findFragmentById(R.id.上传授权委托书_fragment);
        确定btn = (Button) view.findViewById(R.id.确定btn);
        // Runs after all views and child fragments are bound.
        sendRequest();
    }

    private void sendRequest() {
        SaleHouseDetailRequest request = new SaleHouseDetailRequest();
        request.houseId = mHouseId;
        // The listener is given this fragment and its activity.
        loadData(request, SelegateResponse.class,new WeituoDetailListener(this,getActivity()));
    }

    /**
     * Reads mData, not only data, in the existing-entrust branch and in the confirm handler. So
     * mData must already be assigned before this runs, or those lines will dereference null.
     */
    public final void setView(SelegateResponse.Data data) {
        当前委托Tv.setVisibility(data.isOwner == 1 ? View.VISIBLE : View.GONE);
        委托信息Tv.setText(data.isOwner == 1 ? "你还可以选择其他委托证明方式" : "请选择委托证明方式");
        电话委托Cv.setChecked(data.isLookAnytime == 1);
        书面委托Cv.setChecked(data.isEntrustByPaper == 1);
        // Only user changes after this point toggle the section, because setChecked on the line
        // above ran before the listener was attached.
        书面委托Cv.setOnCheckStateChangedListener((isChecked) -> {
            书面签约Ll.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        // Logs the click on finger-up and returns false, so the touch still reaches the check view
        // and toggles it.
        书面委托Cv.setOnTouchListener((View v, MotionEvent event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                AnalyticsParams params=new AnalyticsParams();
                params.put("house_id",mHouseId);
                AnalyticsOps.addClickEvent(R.string.房源详情页_非新房_点击更多_书面委托,params);
            }
            return false;
        });
        // Sets the initial visibility directly, since the listener above did not see the initial
        // setChecked.
        书面签约Ll.setVisibility(data.isEntrustByPaper == 1 ? View.VISIBLE : View.GONE);

        // Slot types 1 to 5 tell the five upload fragments apart; all of them share the same house
        // id.
        上传房东身份证Fragment.mPhotoType = 1;
        上传房东身份证Fragment.setHouseId(mHouseId);
        上传房东身份证Fragment.setTitle("上传房东身份证");
        上传房东身份证Fragment.setDescriptionInfo("");

        上传房产证Fragment.mPhotoType = 2;
        上传房产证Fragment.setHouseId(mHouseId);
        上传房产证Fragment.setTitle("上传房产证");
        上传房产证Fragment.setDescriptionInfo("");

        上传委托协议Fragment.mPhotoType = 3;
        上传委托协议Fragment.setHouseId(mHouseId);
        上传委托协议Fragment.setTitle("上传委托协议");
        上传委托协议Fragment.setDescriptionInfo("");

        上传代理人身份证Fragment.mPhotoType = 4;
        上传代理人身份证Fragment.setHouseId(mHouseId);
        上传代理人身份证Fragment.setTitle("上传代理人身份证");
        上传代理人身份证Fragment.setDescriptionInfo("");

        上传授权委托书Fragment.mPhotoType = 5;
        上传授权委托书Fragment.setHouseId(mHouseId);
        上传授权委托书Fragment.setTitle("上传授权委托书");
        上传授权委托书Fragment.setDescriptionInfo("");


        // A non-null paper entrust means one was created before, so the screen shows it instead of
        // offering a fresh edit.
        if (data.entrustByPaperResponse != null) {
            SelegateResponse.EntrustByPaperResponse entrustByPaperResponse = data.entrustByPaperResponse;
            // A checkState of 1 means approved and 2 means under review; any other value clears
            // the status text.
            书面委托状态Tv.setText(entrustByPaperResponse.checkState == 1 ? "[ 书面委托已通过审核，不可编辑 ]" : entrustByPaperResponse.checkState == 2 ? "[ 书面委托审核中，不可编辑 ]" : entrustByPaperResponse.checkState == 0 ? "" : "");
            // The paper checkbox is locked only for states 1 and 2.
            书面委托Cv.setEnabled(!(entrustByPaperResponse.checkState == 1 || entrustByPaperResponse.checkState == 2));
            mDate = mData.entrustByPaperResponse.validTime;
            设置到期时间tvi.setContentTextView(DateUtil.displayDate(mDate));
            // Each slot receives the full stored image list.
            上传房东身份证Fragment.refreshFragment(entrustByPaperResponse.houseImageResponses, true);
            上传房产证Fragment.refreshFragment(entrustByPaperResponse.houseImageResponses, true);
            上传委托协议Fragment.refreshFragment(entrustByPaperResponse.houseImageResponses, true);
            上传代理人身份证Fragment.refreshFragment(entrustByPaperResponse.houseImageResponses, true);
            上传授权委托书Fragment.refreshFragment(entrustByPaperResponse.houseImageResponses, true);

            // The proxy section opens if either proxy slot holds at least one image after the
            // refresh above. The checkbox is then locked so it cannot be changed.
            ArrayList<String> imgkeyList代理人身份证 = getKeyList(上传代理人身份证Fragment.getUpLoadeImageList());
            ArrayList<String> imgkeyList授权委托书 = getKeyList(上传授权委托书Fragment.getUpLoadeImageList());
            boolean 是否打开 = (imgkeyList代理人身份证 != null && !imgkeyList代理人身份证.isEmpty()) || (imgkeyList授权委托书 != null && !imgkeyList授权委托书.isEmpty());
            委托代理Cb.setChecked(是否打开);
            委托代理Ll.setVisibility(是否打开 ? View.VISIBLE : View.GONE);
            委托代理Cb.setEnabled(false);

        } else {
            //从未创建过书面委托--编辑模式
            设置到期时间tvi.setOnClickListener((View v) -> {
                WeituoExpireDateListener weituoExpireDateListener = new WeituoExpireDateListener(this);
                Bundle bundle = new Bundle();
                ChooseDateFragment chooseDateFragment = GeneratedClassUtil.getInstance(ChooseDateFragment.class);
                chooseDateFragment.setSelectListener(weituoExpireDateListener);
                if (!TextUtils.isEmpty(设置到期时间tvi.getContentText().trim())) {
                    bundle.putSerializable("mSelectTimeEntity", mSelectDateEntity);
                    chooseDateFragment.setArguments(bundle);
                }
                LFFragmentManager.popupFragment(getActivity().getSupportFragmentManager(), chooseDateFragment, chooseDateFragment.getClass().getCanonicalName(), R.id.main_container, false);
            });

            // Keeps the flag and the proxy section's visibility in step with the checkbox.
            委托代理Cb.setOnCheckedChangeListener((compoundButton, b) -> {
                委托代理是否打开 = b;
                委托代理Ll.setVisibility(委托代理是否打开 ? View.VISIBLE : View.GONE);
            });
        }

        // Each tap builds a new request from the current checkbox and upload state.
        确定btn.setOnClickListener((View v) -> {

            AddDelegateRecordRequest signContractRequest = new AddDelegateRecordRequest();
            // At least one entrust method must be checked to submit; each checked state is sent as
            // 1 or 0.
            if (电话委托Cv.ischecked() || 书面委托Cv.ischecked()) {
                signContractRequest.isLookAnytime = 电话委托Cv.ischecked() ? 1 : 0;
                signContractRequest.isEntrustByPaper = 书面委托Cv.ischecked() ? 1 : 0;

                if (书面委托Cv.ischecked()) {
                    signContractRequest.entrustByPaperRequest = new AddDelegateRecordRequest.EntrustByPaperRequest();

                    ArrayList<String> imgkeyList联系人身份证 = getKeyList(上传房东身份证Fragment.getUpLoadeImageList());
                    ArrayList<String> imgkeyList房产证 = getKeyList(上传房产证Fragment.getUpLoadeImageList());
                    ArrayList<String> imgkeyList委托书 = getKeyList(上传委托协议Fragment.getUpLoadeImageList());
                    ArrayList<String> imgkeyList代理人身份证 = getKeyList(上传代理人身份证Fragment.getUpLoadeImageList());
                    ArrayList<String> imgkeyList授权委托书 = getKeyList(上传授权委托书Fragment.getUpLoadeImageList());


                    // The messages cover two cases: the photo is missing, or its upload has not
                    // finished yet.
                    String no联系人身份证 = "请上传房东身份证，或者正在上传中，请稍等";
                    String no房产证 = "请上传房产证，或者正在上传中，请稍等";
                    String no委托书 = "请上传委托协议，或者正在上传中，请稍等";
                    String no代理人身份证 = "请上传代理人身份证，或者正在上传中，请稍等";
                    String no授权委托书 = "请上传授权委托书，或者正在上传中，请稍等";

                    // The checks run in a fixed order, and only the first failure is shown. The
                    // three owner photos must each be non-empty. A null proxy list always fails,
                    // but an empty one fails only when the proxy toggle is on. For example, with
                    // the toggle off and no proxy photos, the empty lists pass and are sent as
                    // they are.
                    if (imgkeyList联系人身份证 == null || imgkeyList联系人身份证.isEmpty()) {
                        showToast(no联系人身份证);
                    } else if (imgkeyList房产证 == null || imgkeyList房产证.isEmpty()) {
                        showToast(no房产证);
                    } else if (imgkeyList委托书 == null || imgkeyList委托书.isEmpty()) {
                        showToast(no委托书);
                    } else if (imgkeyList代理人身份证 == null || (委托代理是否打开 && imgkeyList代理人身份证.isEmpty())) {
                        showToast(no代理人身份证);
                    } else if (imgkeyList授权委托书 == null || (委托代理是否打开 && imgkeyList授权委托书.isEmpty())) {
                        showToast(no授权委托书);
                    } else if (mDate == null) {
                        showToast("请设置到期时间");
                    } else {
                        signContractRequest.entrustByPaperRequest.contactIdCard = imgkeyList联系人身份证;
                        signContractRequest.entrustByPaperRequest.premisesPermitNo = imgkeyList房产证;
                        signContractRequest.entrustByPaperRequest.protocolImage = imgkeyList委托书;
                        signContractRequest.entrustByPaperRequest.delegateIdCard = imgkeyList代理人身份证;
                        signContractRequest.entrustByPaperRequest.delegateProtocolImage = imgkeyList授权委托书;
                        // Date converted to epoch milliseconds.
                        signContractRequest.entrustByPaperRequest.validTime = mDate.getTime();

                        signContractRequest.houseId = mHouseId;
                        loadData(signContractRequest, LFBaseResponse.class,new WeituoErrorListener(this,getActivity()));
                    }
                } else {
                    // Phone-only submission sends no paper payload.
                    signContractRequest.houseId = mHouseId;
                    loadData(signContractRequest, LFBaseResponse.class,new WeituoErrorListener(this,getActivity()));
                }
            } else {
                // With nothing checked, an owner may simply leave, while a non-owner must pick a
                // method.
                if (mData.isOwner == 1) {
                    removeSelf();
                } else {
                    showToast("委托方式必须选择一个");
                }
            }
        });
    }

    /**
     * Maps upload models to their image keys in the same order. A null list gives null, which the
     * callers treat as missing; an empty list gives an empty list. For example, two uploaded
     * images give a list of two keys.
     */
    private ArrayList<String> getKeyList(ArrayList<UpLoadeImageModel> list) {
        if (list == null) return null;
        ArrayList<String> keylist = new ArrayList();
        for (UpLoadeImageModel upLoadeImageModel : list) {
            keylist.add(upLoadeImageModel.imgKey);
        }
        return keylist;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_weituo_creator;
    }

}
