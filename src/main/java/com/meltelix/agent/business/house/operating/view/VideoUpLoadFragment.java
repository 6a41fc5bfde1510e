/*
 * Lets the user attach one video to a house or an estate. A click on the add button goes to
 * VideoAddClickListener; getUpVideoToken shows the progress text and requests an upload token,
 * whose listener is given the local path, and doUpLoadVideo sends the file to Qiniu, printing
 * progress as a percentage and, on success, storing the returned key and showing the delete icon.
 * getmVideoKey gives that key to the caller, refusing while an upload is still running, and
 * refreshFragment shows a video already saved. Deleting sends a house or estate request chosen by
 * mVideoType.
 */
package com.meltelix.agent.business.house.operating.view;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.qiniu.QiniuUploadManager;
import com.meltelix.agent.model.house.operating.DeleteEstateVideoRequest;
import com.meltelix.agent.model.house.operating.DeleteHouseVideoRequest;
import com.meltelix.agent.model.house.operating.GetUpTokenRequest;
import com.meltelix.agent.model.house.operating.GetUpTokenResponse;
import com.meltelix.agent.model.house.operating.Video;
import com.qiniu.android.storage.UploadOptions;

import unnamed.VideoAddClickListener;
import unnamed.VideoDeleteNetworkListener;
import unnamed.VideoPlayClickListener;
import unnamed.VideoResetNetworkListener;
import unnamed.VideoTokenListener;

public class VideoUpLoadFragment extends LFFragment {

    public TextView mProgressTv;
    public FrameLayout mVideoShoseFl;
    public FrameLayout mVideoUploadNoDataFl;
    public ImageView mVideoDeletIv;

    private TextView mVideoUploadTitle;
    private Button mBtn;
    public ImageView mVideoUploadIv;
    private String mVideoKey;
    public Video videoData;//视频数据
    public int mVideoType;//1 房源视频  2 小区视频
    public int mHouseId;
    public int mEstateId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // A blank Video exists from view creation, so a delete can read a key before
        // refreshFragment supplies real data.
        videoData = new Video();
        initView(rootView);
        return rootView;
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_video_upload;
    }

    private void initView(View rootView) {
        mVideoUploadTitle = (TextView) rootView.findViewById(R.id.video_upload_title);
        mVideoUploadNoDataFl = (FrameLayout) rootView.findViewById(R.id.video_upload_no_data_fl);
        mVideoUploadIv = (ImageView) rootView.findViewById(R.id.video_upload_iv);
        mProgressTv = (TextView) rootView.findViewById(R.id.up_load_progress_tv);
        mVideoShoseFl = (FrameLayout) rootView.findViewById(R.id.video_upload_img_fl);
        mVideoDeletIv = (ImageView) rootView.findViewById(R.id.video_delete_iv);
        mBtn = (Button) rootView.findViewById(R.id.video_upload_get_btn);

        mBtn.setOnClickListener(mOnclickListener);
        mVideoUploadIv.setOnClickListener(mPlayListener);
        mVideoDeletIv.setOnClickListener(view -> {
            // Any mVideoType other than 1 or 2 makes the delete icon do nothing.
            if (mVideoType == 1)
                deleteHouseVideo();
            else if (mVideoType == 2)
                deleteEstateVideo();
        });

    }

    //删除短视频
    private void deleteEstateVideo() {
        String videoKey = videoData.videoKey;
        DeleteEstateVideoRequest request = new DeleteEstateVideoRequest();
        request.estateId = mEstateId;
        request.videoKey = videoKey;

        // Estate deletes finish in VideoResetNetworkListener, house deletes in
        // VideoDeleteNetworkListener.
        loadData(request, LFBaseResponse.class, new VideoResetNetworkListener(this, getActivity()));

    }


    //删除短视频
    private void deleteHouseVideo() {
        DeleteHouseVideoRequest request = new DeleteHouseVideoRequest();
        request.houseId = mHouseId;
        request.videoKey = videoData.videoKey;

        loadData(request, LFBaseResponse.class, new VideoDeleteNetworkListener(this, getActivity()));

    }

    final View.OnClickListener mPlayListener = new VideoPlayClickListener(this);

    private final View.OnClickListener mOnclickListener = new VideoAddClickListener(this);

    public final void getUpVideoToken(final String path) {
        // Showing the progress text here is what getmVideoKey later treats as an upload in
        // progress.
        mProgressTv.setVisibility(View.VISIBLE);
        loadData(new GetUpTokenRequest(), GetUpTokenResponse.class, new VideoTokenListener(this, getActivity(), path));
    }

    /**
     * The progress handler truncates percent times 100, so 0.457 shows 45% and only a percent of
     * 1.0 shows 100%.
     */
    public final void doUpLoadVideo(String filePath, String token, String videoKey) {
        // The completion callback records the key and reveals the delete icon only when responseInfo
        // reports success.
        QiniuUploadManager.getInstance().put(filePath, videoKey, token, (videoKey1, responseInfo, jsonObject) -> {
            // On failure mVideoKey keeps its earlier value; only the progress text changes.
            if (responseInfo == null || !responseInfo.isOK()) {
                mProgressTv.setText("失败");
                return;
            }
            mVideoKey = videoKey1;
            videoData.videoKey = videoKey1;
            mVideoDeletIv.setVisibility(View.VISIBLE);
        }, new UploadOptions(null, null, false,
                (s, percent) -> mProgressTv.setText((int) (percent * 100) + "%"),
                null));
    }

    /**
     * The checks apply only when both the video frame and the progress text are visible; then any
     * progress text other than 100%, for example 45%, gets a toast and an empty string. Otherwise
     * mVideoKey is returned, which is written only in the upload callback and may be null.
     */
    public String getmVideoKey() {
        //影藏，上传中   上传成功  都需要判断
        boolean isShow = (mVideoShoseFl.getVisibility() == View.VISIBLE) && (mProgressTv.getVisibility() == View.VISIBLE);
        if (isShow && !"100%".equals(mProgressTv.getText().toString())) {
            showToast("视频正在上传中，请稍后提交");
            return "";
        }
        if (isShow && "失败".equals(mProgressTv.getText().toString())) {
            showToast("视频上传失败，请重新上传");
            return "";
        }
        return mVideoKey;
    }

    public void refreshFragment(Video videoObject) {
        // Hiding the progress text switches off the upload checks in getmVideoKey.
        mProgressTv.setVisibility(View.GONE);
        videoData = videoObject;
        // A non-null videoSmallImage shows the thumbnail frame; null shows the empty-state frame
        // instead.
        mVideoUploadNoDataFl.setVisibility(videoObject.videoSmallImage != null ? View.GONE : View.VISIBLE);
        mVideoShoseFl.setVisibility(videoObject.videoSmallImage != null ? View.VISIBLE : View.GONE);
        PicLoader.getInstance().load(this, videoObject.videoSmallImage, mVideoUploadIv,
                R.drawable.img_loading_src, R.drawable.list_no_pic);
    }

    public final Bitmap getVideoThumbnail(String videoPath, int width, int height, int kind) {
        Bitmap bitmap = null;
        // Returns null when no frame can be taken from the file; otherwise the frame is scaled and
        // cropped to width by height, and OPTIONS_RECYCLE_INPUT recycles the full-size frame.
        bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, kind);
        if (bitmap == null)
            return null;
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, width, height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        return bitmap;
    }

    public void setTitle(String title) {
        // Needs the views from onCreateView, as does setBtnText.
        mVideoUploadTitle.setText(title);
    }

    public void setBtnText(@NonNull String title) {
        mBtn.setText(title);
    }
}
