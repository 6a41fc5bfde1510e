/*
 * Drives a screen for editing and saving a house's two videos and seven photo groups. Bundle
 * arguments set the house, estate and service type. Once the activity exists, initView records the
 * page for analytics and adapts the notice and title to the service type. It then configures the
 * nine child fragments declared in the layout and requests the existing media. Saving gathers
 * every child's keys and sends one upload request, but only when no photo group is loading or
 * failing and both video keys are non-empty.
 */
package com.meltelix.agent.business.house.operating;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.house.operating.view.PhotoUpLoadFragment;
import com.meltelix.agent.business.house.operating.view.VideoUpLoadFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.model.house.operating.GetHouseImgRequest;
import com.meltelix.agent.model.house.operating.GetHouseImgResponse;
import com.meltelix.agent.model.house.operating.HouseImgData;
import com.meltelix.agent.model.house.operating.PhotoVideoUploadResponse;
import com.meltelix.agent.model.house.operating.ReleaseLockRequest;
import com.meltelix.agent.model.house.operating.UpLoadeImageModel;
import com.meltelix.agent.model.house.operating.UpLoadeMediaRequest;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.util.ArrayList;

import unnamed.VideoPhotoTitleClickListener;
import unnamed.VideoPhotoSelectListener;
import unnamed.VideoPhotoExitDialogListener;
import unnamed.VideoPhotoUploadListener;
import unnamed.VideoPhotoImgListener;
import unnamed.VideoPhotoEmptyListener;
import unnamed.AnalyticsParams;

public class VideoPhotoUpLoadFragment  extends LFFragment {



    @BindView(R.id.video_photo_lftv)
    LFTitleView mTitleView;

    @BindView(R.id.video_photo_notice_tv)
    TextView mNoticeTv;

    @BindView(R.id.photo_save_btn)
    Button mSaveBtn;

    /**
     * The nine child fragment fields stay null until initChildFragment looks them up, so
     * reFreshView, getTotalImgKey and saving all depend on initView having run.
     */
    private VideoUpLoadFragment mHouseVideoFg;

    private VideoUpLoadFragment mDistrictVideoFg;

    private PhotoUpLoadFragment mLivingRoomPhotoFg;

    private PhotoUpLoadFragment mBedRoomPhotoFg;

    private PhotoUpLoadFragment mKitchenRoomPhotoFg;

    private PhotoUpLoadFragment mBathRoomPhotoFg;

    private PhotoUpLoadFragment mRoomTypePhotoFg;

    private PhotoUpLoadFragment mBalconyPhotoFg;

    private PhotoUpLoadFragment mExteriorPhotoFg;

    /**
     * Only the values 1 and 2 change the screen in publishOp, and 2 also makes onDestroy send a
     * lock-release request.
     */
    public int mServiceType;

    public int mHouseId;

    int mEstateId;

    public int mOperating;

    String mWKCoin;

    @Override
    protected int getLayout() {
        return R.layout.fragment_video_photo_up;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Bound views and the layout's child fragments are read in initView, so it runs here,
        // after the activity is created, rather than earlier.
        initView();
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        // Each key is read only if present, so a missing key leaves the field at its current value
        // (0 or null by default).
        if(args.containsKey("mHouseId")){
            mHouseId=args.getInt("mHouseId");
        }
        if(args.containsKey("mServiceType")){
            mServiceType=args.getInt("mServiceType");
        }
        if(args.containsKey("mEstateId")){
            mEstateId=args.getInt("mEstateId");
        }
        if(args.containsKey("mWKCoin")){
            mWKCoin=args.getString("mWKCoin");
        }
        if(args.containsKey("mOperating")){
            mOperating=args.getInt("mOperating");
        }
    }

    void initView() {

        AnalyticsParams params = new AnalyticsParams();
        params.put("house_id", mHouseId);
        AnalyticsOps.setPageName(this, R.string.编辑图片页, params);
        // publishOp attaches the save listener, and initChildFragment ends by sending the media
        // request, so children are configured before any data can arrive.
        publishOp();
        initChildFragment();
        mTitleView.setTitleViewClickListener(new VideoPhotoTitleClickListener(this));
    }

    /**
     * Opens the success screen for the given house, passing the service type under the key
     * mHouseDetailType; that screen's selection callbacks go to a listener holding this fragment.
     */
    public final void toPublishSuccess(int houseId){

        PublishHouseSuccessFragment fragment = GeneratedClassUtil.getInstance(PublishHouseSuccessFragment.class);
        fragment.setSelectListener(new VideoPhotoSelectListener(this));
        Bundle bundle = new Bundle();
        bundle.putInt("mHouseId",houseId );
        bundle.putInt("mHouseDetailType",mServiceType);
        fragment.setArguments(bundle);
        LFFragmentManager .addFragment(getFragmentManager(),fragment);
    }


    //精选房源时显示提示
    private void publishOp(){
        // Type 1 hides the notice and the title's right text, and type 2 shows both. Any other
        // value leaves their layout defaults, but the save listener is attached in every case.
        if(mServiceType==1){
            mNoticeTv.setVisibility(View.GONE);
            mTitleView.setRightTextViewVisibility(false);
        }else if(mServiceType==2){
            mNoticeTv.setVisibility(View.VISIBLE);
            mNoticeTv.setText("成为精选房源需完善以下图片");
            mTitleView.setRightTextViewVisibility(true);
        }
        mSaveBtn.setOnClickListener(mOnclickListener);
    }


    @Override
    public boolean onBackPressed() {

        // Always returns true, so the back press is consumed here and leaving the screen is left
        // to the confirmation dialog's listener.
        removeNotice();

        return true;
    }

    /**
     * 放弃编辑前弹框确认。
     */
    public final void  removeNotice(){
        // Asks whether to give up editing, with confirm and cancel buttons; the choice is handled
        // by VideoPhotoExitDialogListener.
        showDialog("确定要放弃编辑吗？", "确定", "取消", new VideoPhotoExitDialogListener(this));

    }

    private void saveVideoImgKey(){
        // Returns silently if any photo group is loading or failing (getTotalImgKey gives null) or
        // either video key is an empty string. A null video key is not caught here, because
        // "".equals(null) is false.
        if(getTotalImgKey()==null||"".equals(mHouseVideoFg.getmVideoKey())||"".equals(mDistrictVideoFg.getmVideoKey())){
            return;
        }
        UpLoadeMediaRequest request = new UpLoadeMediaRequest();
        // Agent and city come from the stored login data, while house and estate come from this
        // fragment's arguments.
        request.agentId= UserManager.getLoginData().agentId;
        request.cityId= UserManager.getLoginData().cityId;
        request.houseId=mHouseId;
        request.estateId=mEstateId;
        request.houseVideoKey=mHouseVideoFg.getmVideoKey();
        request.estateVideokey=mDistrictVideoFg.getmVideoKey();
        // getTotalImgKey builds a new list on each call, so this second call collects the keys
        // again rather than reusing the list from the check.
        request.houseImageRequestList=getTotalImgKey();
        loadData(request, PhotoVideoUploadResponse.class,new VideoPhotoUploadListener(this,getActivity()));
    }

    private void initChildFragment(){
        // Each child is found by its layout id and cast. A missing id gives null and fails on the
        // next field assignment, and a different fragment type fails the cast.
        mHouseVideoFg= (VideoUpLoadFragment) getChildFragmentManager().findFragmentById(R.id.video_house_fg);
        mHouseVideoFg.mHouseId=mHouseId;
        mHouseVideoFg.mVideoType=1;
        mHouseVideoFg.setTitle("房源视频");
        mHouseVideoFg.setBtnText("添加");
        // Only the district video child receives the estate id, and its video type is 2 against 1
        // for the house video.
        mDistrictVideoFg= (VideoUpLoadFragment) getChildFragmentManager().findFragmentById(R.id.video_distric_fg);
        mDistrictVideoFg.mHouseId=mHouseId;
        mDistrictVideoFg.mVideoType=2;
        mDistrictVideoFg.mEstateId=mEstateId;
        mDistrictVideoFg.setTitle("小区视频");
        mDistrictVideoFg.setBtnText("添加");
        mLivingRoomPhotoFg= (PhotoUpLoadFragment) getChildFragmentManager().findFragmentById(R.id.photo_living_room_fg);
        mLivingRoomPhotoFg.mPhotoType=2;
        mLivingRoomPhotoFg.setHouseId(mHouseId);
        mLivingRoomPhotoFg.setTitle("客厅 [ 推荐2张及以上 ]");
        mLivingRoomPhotoFg.setBtnText("添加");

        // Each photo child gets its own mPhotoType from 2 to 8. Balcony is 6 and room type 7, even
        // though room type is set up first.
        mBedRoomPhotoFg= (PhotoUpLoadFragment) getChildFragmentManager().findFragmentById(R.id.photo_bedroom_fg);
        mBedRoomPhotoFg.mPhotoType=3;
        mBedRoomPhotoFg.setHouseId(mHouseId);
        mBedRoomPhotoFg.setTitle("卧室 [ 推荐2张及以上 ]");
        mBedRoomPhotoFg.setBtnText("添加");

        mKitchenRoomPhotoFg= (PhotoUpLoadFragment) getChildFragmentManager().findFragmentById(R.id.photo_kitchen_fg);
        mKitchenRoomPhotoFg.mPhotoType=4;
        mKitchenRoomPhotoFg.setHouseId(mHouseId);
        mKitchenRoomPhotoFg.setTitle("厨房");
        mKitchenRoomPhotoFg.setBtnText("添加");

        mBathRoomPhotoFg= (PhotoUpLoadFragment) getChildFragmentManager().findFragmentById(R.id.photo_bathroom_fg);
        mBathRoomPhotoFg.mPhotoType=5;
        mBathRoomPhotoFg.setHouseId(mHouseId);
        mBathRoomPhotoFg.setTitle("卫生间");
        mBathRoomPhotoFg.setBtnText("添加");

        mRoomTypePhotoFg= (PhotoUpLoadFragment) getChildFragmentManager().findFragmentById(R.id.photo_room_type_fg);
        mRoomTypePhotoFg.mPhotoType=7;
        mRoomTypePhotoFg.setHouseId(mHouseId);
        mRoomTypePhotoFg.setTitle("房型图");
        mRoomTypePhotoFg.setBtnText("添加");

        mBalconyPhotoFg= (PhotoUpLoadFragment) getChildFragmentManager().findFragmentById(R.id.photo_balcony_fg);
        mBalconyPhotoFg.mPhotoType=6;
        mBalconyPhotoFg.setHouseId(mHouseId);
        mBalconyPhotoFg.setTitle("阳台");
        mBalconyPhotoFg.setBtnText("添加");

        mExteriorPhotoFg= (PhotoUpLoadFragment) getChildFragmentManager().findFragmentById(R.id.photo_exterior_fg);
        mExteriorPhotoFg.mPhotoType=8;
        mExteriorPhotoFg.setHouseId(mHouseId);
        mExteriorPhotoFg.setTitle("外观图");
        mExteriorPhotoFg.setBtnText("添加");

        // Called last so the media request goes out only after every child has its house id and
        // type.
        initData();
    }

    private final View.OnClickListener mOnclickListener=v->{
        // One listener serves all clicks, but only the save button's id triggers the analytics
        // event and the save.
        if(v.getId()==R.id.photo_save_btn){
            AnalyticsOps.addClickEvent(R.string.发布房源_编辑图片页_点击保存按钮);
            saveVideoImgKey();
        }
    };
    private void initData(){
        GetHouseImgRequest request = new GetHouseImgRequest();
        request.agentId=UserManager.getLoginData().agentId;
        request.estateId=mEstateId;
        request.houseId=mHouseId;
        loadData(request, GetHouseImgResponse.class, new VideoPhotoImgListener(this,getActivity()));
    }

    public final void reFreshView(HouseImgData houseimgdata){
        // A null video leaves that child's current state untouched instead of clearing it.
        if(houseimgdata.houseVideo!=null){
            mHouseVideoFg.refreshFragment(houseimgdata.houseVideo);
        }
        if(houseimgdata.estateVideo!=null){
            mDistrictVideoFg.refreshFragment(houseimgdata.estateVideo);
        }


        // The same full imageList goes to all seven photo children; nothing here splits it by
        // photo type.
        mLivingRoomPhotoFg.refreshFragment(houseimgdata.imageList);
        mBedRoomPhotoFg.refreshFragment(houseimgdata.imageList);
        mKitchenRoomPhotoFg.refreshFragment(houseimgdata.imageList);
        mBathRoomPhotoFg.refreshFragment(houseimgdata.imageList);
        mRoomTypePhotoFg.refreshFragment(houseimgdata.imageList);
        mBalconyPhotoFg.refreshFragment(houseimgdata.imageList);
        mExteriorPhotoFg.refreshFragment(houseimgdata.imageList);

    }

    public ArrayList<UpLoadeImageModel> getTotalImgKey(){
        // A single photo group that is still loading or has failed makes the whole result null,
        // which the save path treats as not ready.
        if(mLivingRoomPhotoFg.isLoadingOrFailing()||mBedRoomPhotoFg.isLoadingOrFailing()
                ||mKitchenRoomPhotoFg.isLoadingOrFailing()||mBathRoomPhotoFg.isLoadingOrFailing()
                ||mRoomTypePhotoFg.isLoadingOrFailing()||mBalconyPhotoFg.isLoadingOrFailing()
                ||mExteriorPhotoFg.isLoadingOrFailing()){
            return null;
        }
        // Keys are concatenated in a fixed order: living room, bedroom, kitchen, bathroom, room
        // type, balcony, exterior. Groups with no images add nothing, so the list can be empty and
        // is still returned.
        ArrayList<UpLoadeImageModel> imgList= new ArrayList<>();
        imgList.addAll(mLivingRoomPhotoFg.getUpLoadeImageList());
        imgList.addAll(mBedRoomPhotoFg.getUpLoadeImageList());
        imgList.addAll(mKitchenRoomPhotoFg.getUpLoadeImageList());
        imgList.addAll(mBathRoomPhotoFg.getUpLoadeImageList());
        imgList.addAll(mRoomTypePhotoFg.getUpLoadeImageList());
        imgList.addAll(mBalconyPhotoFg.getUpLoadeImageList());
        imgList.addAll(mExteriorPhotoFg.getUpLoadeImageList());
        return imgList;
    }
    @Override
    public void onDestroy() {
        // The lock is released only for service type 2, and the request is sent before
        // super.onDestroy runs.
        if (mServiceType==2) {
            releaseLock();
        }
        super.onDestroy();
    }

    //解锁房源
    private void releaseLock() {
        ReleaseLockRequest request = new ReleaseLockRequest();
        request.houseId = mHouseId;
        // Lock type is fixed at 1; only the house id varies between requests.
        request.lockType = 1;
        loadData(request, LFBaseResponse.class, new VideoPhotoEmptyListener(this,getActivity()));
    }

}
