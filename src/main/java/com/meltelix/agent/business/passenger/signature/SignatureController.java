/*
 * Keeps one shared set of choices for a signing-appointment screen and turns them into an
 * ApplyAppointRequest. The choices are the signing method, the center, the time slot, the tax
 * option, two dates and the uploaded images. The display methods open picker fragments, each with
 * a listener built from this controller and the caller's view id. The populate methods store a
 * returned choice and refresh every attached SignatureUi. submitOrder reads the stored choices and
 * the screen's text fields, checks them in a fixed order, stops at the first failure with a toast,
 * and otherwise sends the request. The method and center pickers open only when the lists held in
 * SignatureUtils are non-empty; requestSignatureStyle and requestSignatureCenters fetch those
 * lists over the network.
 */
package com.meltelix.agent.business.passenger.signature;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.passenger.signature.ui.BaseUiController;
import com.meltelix.agent.business.passenger.signature.ui.SignatureUi;
import com.meltelix.agent.business.passenger.signature.ui.SignatureUiCallbacks;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.LFNetworkFactoryContextImpl;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.passenger.ChooseTypeModel;
import com.meltelix.agent.model.passenger.SelectTimeEntity;
import com.meltelix.agent.model.passenger.signature.ApplyAppointRequest;
import com.meltelix.agent.model.passenger.signature.SignCenterModel;
import com.meltelix.agent.model.passenger.signature.SignatureCenterRequest;
import com.meltelix.agent.model.passenger.signature.SignatureCenterResponse;
import com.meltelix.agent.model.passenger.signature.SignatureStyleRequest;
import com.meltelix.agent.model.passenger.signature.SignatureStyleResponse;
import com.meltelix.agent.widget.ChooseDateFragment;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

import unnamed.SignatureCenterListener;
import unnamed.SignatureStyleListener;
import unnamed.SignatureSubmitListener;
import unnamed.SignatureTypeSelectListener;
import unnamed.SignatureUiCallbackImpl;
import unnamed.SignTimeSelectedListener;
import unnamed.SignTimeSelectListener;
import unnamed.ChooseTypeSelectListener;
import unnamed.SignCenterSelectListener;

/**
 * Because getInstance hands out one shared object, choices stored in its fields stay there across
 * later calls until a picker result or submitOrder's caller replaces them.
 */
public class SignatureController extends BaseUiController<SignatureUi,SignatureUiCallbacks> {
    /**
     * Created lazily by getInstance and never replaced afterwards.
     */
    private static SignatureController newInstance;
    public static final String LOG_TAG = SignatureController.class.getSimpleName();
    /**
     * Codes compared against ChooseTypeModel.type of the chosen signing method; a fourth code, 4,
     * is used as a bare literal in actSignatureMode and displaySignatureDialog.
     */
    private static final int SIGN_CENTER_SIGN = 1;
    private static final int SHANG_MEN_SIGN = 2;
    private static final int YUAN_CHEN_SIGN = 3;

    /**
     * Final list whose reference is placed directly into the request by submitOrder; hasPic looks
     * for image types 1, 2 and 3 in it.
     */
    public final ArrayList<HouseSignImage> houseSignImage = new ArrayList<HouseSignImage>();
    /**
     * Property fields that submitOrder requires only when the UI's getComeFrom() returns 0;
     * otherwise whatever they hold, including null, is sent.
     */
    public String estateName;
    public int subEstateId;
    public String buildNo;
    public String roomNo;

    /**
     * Set only through the tax case of populateTextContent; its type is sent as the landlord tax
     * only inside the extra-fields block of submitOrder.
     */
    private ChooseTypeModel mSelectedFangdongTaxModel;
    /**
     * Choosing a method with a different type clears the center and time slot, see
     * actSignatureMode.
     */
    public ChooseTypeModel mSelectedSignatureModel;
    /**
     * Built by displaySignatureCenterDialog with both type and id set to the center id, so
     * actSignCenter compares centers through type.
     */
    public ChooseTypeModel mSelectedSignCenterModel;
    /**
     * Both date entities are stored by populateDateView, but submitOrder reads the dates from the
     * UI text instead.
     */
    public SelectTimeEntity mGuohuSelectTimeEntity;
    public SelectTimeEntity mJiaofangSelectTimeEntity;
    /**
     * Chosen time slot; submitOrder sends its signDate and only the first entry of its timeBucket
     * list.
     */
    public AccessSignDaily mSelectSignTime;
    private Handler mHandler=new Handler();
    private String mSelectSignHouseInfo = "";
    /**
     * Refreshed from SignatureUtils.getSignDaily each time the time picker opens.
     */
    public ArrayList<AccessSignDaily> mSignTimeList;

    /**
     * Private so the only instance comes from getInstance.
     */
    private SignatureController(){

    }

    /**
     * The second null check inside the lock keeps two threads that both passed the first check
     * from each creating an instance.
     */
    public static SignatureController getInstance() {
        if (newInstance == null) {
            synchronized (SignatureController.class) {
                if (newInstance == null) {
                    newInstance = new SignatureController();
                }
            }
        }
        return newInstance;
    }

    @Override
    protected void onInited() {
        super.onInited();
    }

    @Override
    protected void onSuspended() {
        super.onSuspended();
    }

    @Override
    protected SignatureUiCallbacks createUiCallbacks(SignatureUi ui) {
        // Each UI gets its own callbacks object tied to this controller and that UI.
        return new SignatureUiCallbackImpl(this, ui);
    }

    /**
     * 是否包含产证图片
     */
    private boolean hasProducePic(){
        return hasPic(1);
    }

    /**
     * 是否包含卖家证件图片
     */
    private boolean hasSalerIdPic(){
       return hasPic(2);
    }

    /**
     * 是否包含买家证件图片
     */
    private boolean hasBuyerIdPic(){
        return  hasPic(3);
    }

    /**
     * Returns true when any image in houseSignImage has the given type and a non-empty key; for
     * example, a type 2 image with an empty key does not satisfy hasPic(2).
     */
    private boolean hasPic(int type){
        boolean has = false;
        for(HouseSignImage image : houseSignImage){
            if(image.type.intValue() == type && !TextUtils.isEmpty(image.imageKey)){
                has = true;
            }
        }
        return has;
    }

    /**
     * 提交预约信息
     */
    public final void submitOrder(SignatureUi ui) {
        // Fields are checked in the order they are read here, and the first missing or bad one
        // shows its toast and ends the call without sending anything.
        ApplyAppointRequest appointRequest = new ApplyAppointRequest();
        appointRequest.setId(ui.getSignatureId());

      // The method is checked first because its type decides whether a center is required.
      if (mSelectedSignatureModel == null) {
          ui.showErrorToast("请选择签约方式");
          return;
      }else{
          appointRequest.setSignType(mSelectedSignatureModel.type);
      }

        // Only method code 1 requires a center, but the block below sends the center's id and name
        // whenever one is held, whatever the method.
        if(mSelectedSignatureModel.type == SIGN_CENTER_SIGN){   //签约中心
            if (mSelectedSignCenterModel==null) {
                ui.showErrorToast("请选择签约中心");
                return;
            }
        }

        if (mSelectedSignCenterModel != null) {
            appointRequest.setCenterId(mSelectedSignCenterModel.id);
            appointRequest.setCenterName(mSelectedSignCenterModel.value);

        }

        // A slot is required; if its bucket list is null or empty, or the first bucket is null,
        // start and end stay unset while signDate is still sent further down.
        if (mSelectSignTime==null){
            ui.showErrorToast("请选择签约时间");
            return;
        }else{
            if(mSelectSignTime.timeBucket != null && mSelectSignTime.timeBucket.size() > 0){
                TimeBucket time = mSelectSignTime.timeBucket.get(0);
                if(time != null){
                    appointRequest.setSignTimeStart(time.startTime);
                    appointRequest.setSignTimeEnd(time.endTime);
                }
            }
        }

        // Image checks run in the order property certificate (type 1), buyer ID (type 3), then
        // seller ID (type 2).
        if(!hasProducePic()){
            ui.showErrorToast("请上传产证照片");
            return;
        }
        if(!hasBuyerIdPic()){
            ui.showErrorToast("请上传买家身份证照片");
            return;
        }
        if(!hasSalerIdPic()){
            ui.showErrorToast("请上传卖家身份证照片");
            return;
        }

        // Only a getComeFrom() of 0 requires estate name, building and room number.
        if(ui.getComeFrom() == 0){
            if(TextUtils.isEmpty(estateName)||TextUtils.isEmpty(buildNo)|| TextUtils.isEmpty(roomNo)){
                ui.showErrorToast("请填写签约房源");
                return ;
            }
        }
        appointRequest.setEstateName(estateName);
        appointRequest.setBuildNo(buildNo);
        appointRequest.setRoomNo(roomNo);
        appointRequest.setSubEstateId(subEstateId);
        appointRequest.houseSignImage = houseSignImage;

        // A positive house id is sent together with source 1; zero or negative sends no house id
        // and source 2.
        if(ui.getHouseId()>0) {
           appointRequest.setHouseId(ui.getHouseId());
            appointRequest.setSource(1);
        }else{
            appointRequest.setSource(2);
        }

        appointRequest.setChooseDate(mSelectSignTime.signDate);
        if (TextUtils.isEmpty(ui.getFangChanNo())) {
            ui.showErrorToast("请填写产证编号");
            return;
        }
        appointRequest.setPremisesPermitNo(ui.getFangChanNo());

        if (TextUtils.isEmpty(ui.getSalerName())) {
            ui.showErrorToast("请填写卖方姓名");
            return;
        }
        appointRequest.setSellerName(ui.getSalerName());

        if (TextUtils.isEmpty(ui.getSalerMobile())) {
            ui.showErrorToast("请填写卖方手机号码");
            return;
        }
        // The number is normalised by phoneFormat_086, then must be 11 characters long and pass
        // isPhoneNumber; the request receives the text exactly as returned by getSalerMobile.
        String salerPhone = StringUtil.phoneFormat_086(ui.getSalerMobile());
        if (salerPhone.length() != 11) {
            ui.showErrorToast("输入正确的卖方手机号码");
            return;
        }
        if(!StringUtil.isPhoneNumber(salerPhone)){
            ui.showErrorToast("输入正确的卖方手机号码");
            return;
        }
        appointRequest.setSellerPhone(ui.getSalerMobile());

        if (TextUtils.isEmpty(ui.getSalerId())) {
            ui.showErrorToast("请填写卖方身份证");
            return;
        }
        appointRequest.setSellerIdCard(ui.getSalerId());

        if (TextUtils.isEmpty(ui.getBuyerName())) {
            ui.showErrorToast("请填写买方姓名");
            return;
        }
        appointRequest.setBuyerName(ui.getBuyerName());

        if (TextUtils.isEmpty(ui.getBuyerMobile())) {
            ui.showErrorToast("请填写买房手机号码");
            return;
        }
        // Same two-step check as the seller's number, and again the unformatted text is what gets
        // sent.
        String  buyerPhone = StringUtil.phoneFormat_086(ui.getBuyerMobile());
        if (buyerPhone.length() != 11) {
            ui.showErrorToast("输入正确的买方手机号码");
            return;
        }
        if(!StringUtil.isPhoneNumber(buyerPhone)){
            ui.showErrorToast("输入正确的买方手机号码");
            return;
        }
        appointRequest.setBuyerPhone(ui.getBuyerMobile());

        if (TextUtils.isEmpty(ui.getBuyerId())) {
            ui.showErrorToast("请填写买房身份证号码");
            return;
        }
        appointRequest.setBuyerIdCard(ui.getBuyerId());

        if (TextUtils.isEmpty(ui.getHetongPrice())) {
            ui.showErrorToast("请填写合同价");
            return;
        }
        // Double.valueOf rejects text such as "12,000" or "abc", which shows the toast and stops
        // the submission; "350.5" is accepted.
        try {
            appointRequest.setContractPrice(Double.valueOf(ui.getHetongPrice()));
        } catch (Exception e) {
            ui.showErrorToast("合同价格输入错误，只能输入数字或者小数点!");
            return;
        }
        // The strike price is optional, but text that is present and does not parse stops the
        // submission.
        if (!TextUtils.isEmpty(ui.getShijiPrice())) {
            try {
                appointRequest.setStrikePrice(Double.valueOf(ui.getShijiPrice()));
            } catch (Exception e) {
                ui.showErrorToast("实际价格输入错误，只能输入数字或者小数点!");
                return;
            }
        }
        // The Guohu date is required, and DateUtil.getDateFromStr turns it into epoch milliseconds
        // for the transfer time; the text normally comes from populateDateView in year-month-day
        // form.
        if (TextUtils.isEmpty(ui.getGuohuDate())) {
            ui.showErrorToast("请选择过户时间");
            return;
        }
        //要转换成long
        appointRequest.setTransferTime(DateUtil.getDateFromStr(ui.getGuohuDate()).getTime());
        // The payment fields, tax flags and Jiaofang date are read only while visibleMoreLayout()
        // reports true; otherwise they are left out of the request.
        if(ui.visibleMoreLayout()){
            if (!TextUtils.isEmpty(ui.getFirstMoney())) {
                try {
                    appointRequest.setFirstPhasePrice(Double.valueOf(ui.getFirstMoney()));
                } catch (Exception e) {
                    ui.showErrorToast("首期房价款输入错误,请输入数字或者小数点!");
                }
            }
            if (!TextUtils.isEmpty(ui.getSecondMoney())) {
                try {
                    appointRequest.setSecondPhasePrice(Double.valueOf(ui.getSecondMoney()));
                } catch (Exception e) {
                    ui.showErrorToast("第二期房价款输入错误,请输入数字或者小数点!");
                }
            }
            if (!TextUtils.isEmpty(ui.getDaikuan())) {
                try {
                    appointRequest.setLoan(Double.valueOf(ui.getDaikuan()));
                } catch (Exception e) {
                    ui.showErrorToast("贷款输入错误,请输入数字或者小数点!");
                }
            }
            if (!TextUtils.isEmpty(ui.getWeikuan())) {
                try {
                    appointRequest.setFinalPayments(Double.valueOf(ui.getWeikuan()));
                } catch (Exception e) {
                    ui.showErrorToast("尾款输入错误,请输入数字或者小数点!");
                }
            }
            // The two checkboxes are sent as integers, 1 for checked and 0 otherwise.
            appointRequest.setIsFiveYears(ui.isManWuNian()?1:0);
            appointRequest.setIsLandlordOnlyOne(ui.isWeiYi()?1:0);
            if(mSelectedFangdongTaxModel!=null){
                appointRequest.setLandlordTax(mSelectedFangdongTaxModel.type);
            }
            //要转换成long
            appointRequest.setDeliverHouseTime(DateUtil.getDateFromStr(ui.getJiaoFangDate()).getTime());
        }
        // The send uses the activity of the current fragment, and SignatureSubmitListener receives
        // this controller, that activity and the UI to handle the response.
        LFNetworkFactoryContextImpl lfNetworkFactoryContext = new LFNetworkFactoryContextImpl(getLfFragment().getActivity());
        lfNetworkFactoryContext.loadData(appointRequest, LFBaseResponse.class, new SignatureSubmitListener(this,getLfFragment().getActivity(),ui));
    }

    //更新界面
    public final void populateTextContent(int ID, ChooseTypeModel model) {
        // ID is the view id of the row that opened the picker; ids other than the three handled
        // here are ignored.
        switch (ID) {
            case R.id.select_signature_mode_layout://签约方式
                actSignatureMode(model);
                break;
            case R.id.select_signature_address_layout://签约中心
                actSignCenter(model);
                break;
            // The tax case stores and shows the model only when both UI and model are non-null,
            // and resets the arrow icon for every UI.
            case R.id.fang_dong_tax_layout:
                for (SignatureUi ui : getUis()) {
                    if (ui != null && model != null) {
                        mSelectedFangdongTaxModel = model;
                        ui.fillTaxContent(mSelectedFangdongTaxModel.value);
                    }
                    ui.setTaxArrowImageSource(R.drawable.icon_arrow_down);
                }
                break;
        }
    }

    /**
     * Choosing a center whose type differs from the held one drops the chosen time slot and blanks
     * its text, so a slot picked for one center is not submitted with another.
     */
    private void actSignCenter(ChooseTypeModel model){
        for (SignatureUi ui : getUis()) {
            if(mSelectedSignCenterModel != null && (model.type != mSelectedSignCenterModel.type)){
                mSelectSignTime = null;
                ui.fillSignTime("");
            }
            if (ui != null && model != null) {
                mSelectedSignCenterModel = model;
                ui.fillSignCenter(mSelectedSignCenterModel.value);
            }
            ui.setSignCenterImageSource(R.drawable.icon_arrow_down);
        }
    }

    /**
     * Choosing a method with a different type clears both center and slot; for example, switching
     * from 1 to 3 blanks the center and time text and hides the center row.
     */
    private void actSignatureMode(ChooseTypeModel model){
        for (SignatureUi ui : getUis()) {
            if (ui != null && model != null) {
                if(mSelectedSignatureModel != null && (model.type != mSelectedSignatureModel.type)){
                    mSelectedSignCenterModel = null;
                    mSelectSignTime = null;

                    ui.fillSignCenter("");
                    ui.fillSignTime("");

                }
                mSelectedSignatureModel = model;
                ui.fillSignatureMode(mSelectedSignatureModel.value);
                // Type 1 shows the center picker; types 2, 3 and 4 hide it. All show the time
                // picker, and any other type leaves visibility as it was.
                if(model.type == SIGN_CENTER_SIGN){//签约中心
                    ui.visibleSignatureItemView(true);
                    ui.visibleSignatureTimeView(true);
                }else if((model.type == SHANG_MEN_SIGN) || (model.type == YUAN_CHEN_SIGN) || (model.type == 4)){//上门或远程
                    ui.visibleSignatureItemView(false);
                    ui.visibleSignatureTimeView(true);
                }
            }
            // The arrow icon is reset for every UI, even when no model was stored.
            ui.setSignatureModelImageSource(R.drawable.icon_arrow_down);
        }
    }

    public final void populateDateView(int ID, SelectTimeEntity mSelectedCallendarTimeEntity) {
        // The date text is built without zero padding, so month 3 and day 7 give text ending in
        // "-3-7"; a null entity gives an empty string.
        String date = "";
        if (mSelectedCallendarTimeEntity != null) {
            date = mSelectedCallendarTimeEntity.year + "-" + mSelectedCallendarTimeEntity.month
                    + "-" + mSelectedCallendarTimeEntity.day;
        }
        // The entity is stored even when null, but the UI text is replaced only for a non-empty
        // date, so a null result keeps the old text on screen.
        switch (ID) {
        case R.id.guo_hu_layout:
            mGuohuSelectTimeEntity = mSelectedCallendarTimeEntity;
            for (SignatureUi ui : getUis()) {
                if (ui != null && !TextUtils.isEmpty(date)) {
                    ui.fillGuohuDate(date);
                }
                ui.setGuohuArrowImage(R.drawable.icon_arrow_down);
            }
            break;
        case R.id.jiao_fang_date_2:
            mJiaofangSelectTimeEntity = mSelectedCallendarTimeEntity;
            for (SignatureUi ui : getUis()) {
                if (ui != null && !TextUtils.isEmpty(date)) {
                    ui.fillJiaoFangDate(date);
                }
                ui.setJiaoFangImageSource(R.drawable.icon_arrow_down);
            }
            break;
        }
    }

    /**
     * 显示calendar
     */
    public final void showCallendarDialog(SelectTimeEntity model, int currentId) {
        // The current entity is passed to the calendar fragment under "mSelectTimeEntity", and its
        // listener carries the caller's view id.
        Bundle args = new Bundle();
        args.putSerializable("mSelectTimeEntity", model);
        SignTimeSelectListener listener = new SignTimeSelectListener(this, currentId);

        ChooseDateFragment fragment = GeneratedClassUtil.getInstance(ChooseDateFragment.class);
        fragment.setSelectListener(listener);
        fragment.setArguments(args);
        LFFragmentManager.popupFragment(getLfFragment().getActivity().getSupportFragmentManager(), fragment,
                fragment.getClass().getCanonicalName(), R.id.main_container, false);
    }
    /**
     * 显示签约方式选择dialog
     */
    public final void displaySignatureDialog(int currentId) {
        // Each method code from SignatureUtils.mSignStyleModels becomes a labelled model; codes
        // other than 1 to 4 keep a null label. Nothing opens when the list is null or empty.
        ArrayList<ChooseTypeModel> list = new ArrayList<>();
       if(SignatureUtils.mSignStyleModels!=null&&SignatureUtils.mSignStyleModels.size()>0) {
           for (int i = 0; i < SignatureUtils.mSignStyleModels.size(); i++) {
               ChooseTypeModel model=new ChooseTypeModel();
               model.type=SignatureUtils.mSignStyleModels.get(i);
               switch (model.type){
                   case 1:
                       model.value="签约中心";
                       break;
                   case 2:
                       model.value="驻点";
                       break;
                   case 3:
                       model.value="远程";
                       break;
                   case 4:
                       model.value="上门";
                       break;
               }
               list.add(model);
           }
           // The currently chosen method is passed along as the dialog's current selection.
           SignatureTypeSelectListener selectListener0 = new SignatureTypeSelectListener(this, currentId);
           displaySingleWheelViewFragment("选择签约方式", mSelectedSignatureModel, list, selectListener0);
       }
    }

    /**
     * 显示单选滚轮dialog
     */
    public void displaySingleWheelViewFragment(String dialogTitle,final ChooseTypeModel selectModel, ArrayList<ChooseTypeModel> list,SelectListener selectListener) {
        // The list is packed as an array under "chooseTypeModels", together with the title and the
        // current selection under "selectModel". The fragment is then popped into
        // R.id.main_container.
        Bundle selectTypeArgs = new Bundle();
        ChooseTypeModel models[] = list.toArray(new ChooseTypeModel[list.size()]);
        selectTypeArgs.putSerializable("chooseTypeModels", models);
        selectTypeArgs.putString("dialogTitle", dialogTitle);
        selectTypeArgs.putSerializable("selectModel", selectModel);
        SingleWheelViewFragment selectTypeFragment = GeneratedClassUtil
                .getInstance(SingleWheelViewFragment.class);
        selectTypeFragment.setSelectListener(selectListener);
        selectTypeFragment.setArguments(selectTypeArgs);
        LFFragmentManager.popupFragment(getLfFragment().getActivity().getSupportFragmentManager(), selectTypeFragment,
                selectTypeFragment.getClass().getCanonicalName(), R.id.main_container, false);
    }
    /**
     * 显示签约中心选择dialog
     */
    public final void displaySignatureCenterDialog(int currentId) {
        // Sign centers come from SignatureUtils.mSignCenterList, and each one becomes a model
        // labelled with its center name.
        ArrayList<ChooseTypeModel> list = new ArrayList<>();
      // The dialog is skipped when no sign centers are loaded; center ids are placed in type so
      // actSignCenter can compare them, and in id, which submitOrder sends.
      if(SignatureUtils.mSignCenterList!=null&&SignatureUtils.mSignCenterList.size()>0) {
          for(SignCenterModel center:SignatureUtils.mSignCenterList){
              ChooseTypeModel model=new ChooseTypeModel();
              model.type=center.getCenterId();
              model.id=center.getCenterId();
              model.value=center.getCenterName();
              list.add(model);
          }
          SignCenterSelectListener selectListener0 = new SignCenterSelectListener(this, currentId);
          displaySingleWheelViewFragment("选择签约中心", mSelectedSignCenterModel, list, selectListener0);
      }
    }
    /**
     * 显示所有签约时间
     */
    public final void displayOrderTimeDialog(int currentId) {
        // The time picker always reloads its slots before opening, see getSignTimeList.
        getSignTimeList(currentId);
    }

    /**
     * 签约方式
     */
    public final void requestSignatureStyle(final SignatureUi view) {
        // getLfFragment must return a SignatureFragment here, or the cast throws
        // ClassCastException; SignatureStyleListener also receives the view so it can update it.
        SignatureStyleRequest request = new SignatureStyleRequest();
        ((SignatureFragment) getLfFragment()).myLoadData(request,SignatureStyleResponse.class,new SignatureStyleListener(this,getLfFragment().getActivity(),view));
    }
    /**
     * 签约中心
     */
    public final void requestSignatureCenters() {
        // Same cast requirement as requestSignatureStyle; no view is passed to this listener.
        SignatureCenterRequest request = new SignatureCenterRequest();
        ((SignatureFragment) getLfFragment()).myLoadData(request,SignatureCenterResponse.class,new SignatureCenterListener(this,getLfFragment().getActivity()));
    }

    /**
     * 房东税费的类型
     */
    public final void displayTaxDialog(int currentId) {
        Bundle taxTypeArgs = new Bundle();
        ArrayList<ChooseTypeModel> chooseTypeModels = new ArrayList<>();
        // The tax picker always offers the same two fixed options, codes 1 and 2, and the chosen
        // one comes back through the tax case of populateTextContent.
        ChooseTypeModel chooseTypeModel1 = new ChooseTypeModel();
        chooseTypeModel1.type = 1;
        chooseTypeModel1.value = "自行承担";
        ChooseTypeModel chooseTypeModel2 = new ChooseTypeModel();
        chooseTypeModel2.type = 2;
        chooseTypeModel2.value = "买方承担";
        chooseTypeModels.add(chooseTypeModel1);
        chooseTypeModels.add(chooseTypeModel2);
        taxTypeArgs.putSerializable("mList", chooseTypeModels);
        ChooseTypeSelectListener typeSelectListener = new ChooseTypeSelectListener(
                SignatureController.this, currentId);
        displaySingleWheelViewFragment("房东税费", mSelectedFangdongTaxModel, chooseTypeModels, typeSelectListener);
    }

    /**
     * 获取签约时间
     */
    private void getSignTimeList(int currentId) {
        // The slot list is re-read on every opening, so the picker shows whatever SignatureUtils
        // holds at that moment. Its listener gets only this controller, not the caller's view id.
        mSignTimeList = SignatureUtils.getSignDaily();
            Bundle args = new Bundle();
            args.putSerializable("data", mSignTimeList);
            ChooseSignatureTimeFragment fragment = GeneratedClassUtil.getInstance(ChooseSignatureTimeFragment.class);
            fragment.setArguments(args);
            fragment.setSelectListener(new SignTimeSelectedListener(this));
            LFFragmentManager.popupFragment(getLfFragment().getActivity().getSupportFragmentManager(), fragment,
                    fragment.getClass().getCanonicalName(), R.id.main_container, false);

    }



}
