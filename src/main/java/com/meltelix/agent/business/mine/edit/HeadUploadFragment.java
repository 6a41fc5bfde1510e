/*
 * Shows the user's head photo in a circle, lets them pick a new one and uploads it as a round and
 * a rectangular image, tracking progress in one shared label. Tapping the photo area opens the
 * photo menu through mPhotoSelectListener. Tapping the progress area retries both uploads when the
 * retry icon is showing; otherwise it opens the current photo full size. updatePhoto displays the
 * round image locally before uploadPhoto sends the file bytes with its shape code. Progress and
 * completion arrive as messages on handler, and the label hides only once both keys are set.
 */
package com.meltelix.agent.business.mine.edit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldetro.widget2.CircleImageView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.picture.SelectPhotoMenuFragment;
import com.meltelix.agent.business.multiplex.picture.ShowLargeImageFragment;
import com.meltelix.agent.business.multiplex.picture.model.UploadImagePublicRequest;
import com.meltelix.agent.business.multiplex.picture.model.UploadImageResponse;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.network.LFNetworkFactoryContextImpl;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.framework.io.ByteIO;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.LogUtil;

import java.lang.ref.WeakReference;

import unnamed.HeadUploadNetworkListener;
import unnamed.HeadUploadSelectListener;

public class HeadUploadFragment extends LFFragment {


    @Override
    protected int getLayout() {
        return R.layout.fragment_head_upload;
    }

    /**
     * 更新进度
     */
    private static final int UPDATE_PROCESS = 1;
    /**
     * 上传完成
     */
    private static final int UPLOAD_COMPLETE = 2;

    /**
     * Shape codes sent as request.type. doPictureClick re-uploads round first, then rect.
     */
    private static final int ROUND_TYPE = 2;
    private static final int RECT_TYPE = 1;

    /**
     * These views are found by hand in onCreateView rather than through view binding.
     */
    private CircleImageView headerPhoto;
    private TextView headerPhotoProcess;
    private ImageView headerTryAgain;

    /**
     * 矩形地址
     */
    public String rectPath;

    public String rectImageKey;

    /**
     * 圆形地址
     */
    public String roundPath;

    public String roundImageKey;

    public Handler handler;

    /**
     * URL or provider path of the photo on screen. doPictureClick opens it full size.
     */
    private String headPhotoUrl;

    public HeadUploadListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Uses the view that the base class inflated. findViewById returns null for any id missing
        // from fragment_head_upload.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        headerPhoto = (CircleImageView) view.findViewById(R.id.header_photo);
        headerPhotoProcess = (TextView) view.findViewById(R.id.head_photo_process);
        headerTryAgain = (ImageView) view.findViewById(R.id.head_try_again);
        afterView(view);
        return view;
    }

    private void afterView(View v) {
        // The handler is created only here, so messages can be handled only after the view exists.
        handler = new UploadHandler(this);
        v.findViewById(R.id.header_photo_layout).setOnClickListener(mClickListener);
        v.findViewById(R.id.head_process_layout).setOnClickListener(mClickListener);
    }


    public void setHeadPhotoUrl(String headPhotoUrl) {
        // A null or empty URL is ignored, which keeps the earlier photo and headPhotoUrl.
        if (!TextUtils.isEmpty(headPhotoUrl)) {
            this.headPhotoUrl = headPhotoUrl;
            PicLoader.getInstance().load(this, headPhotoUrl, headerPhoto, R.drawable.default_image);
        }
    }

    private final View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Taps that come too close together are dropped before either action runs.
            if(DoubleClickChecker.isFastDoubleClick()){
                return;
            }
            switch (view.getId()) {
                case R.id.head_process_layout://重新上传
                    clickPicture();
                    break;
                case R.id.header_photo_layout:
                    clickItemView();
                    break;
            }
        }
    };

    /**
     * 图片点击
     */
    protected void clickPicture() {
        doPictureClick();
    }

    protected void doPictureClick() {
        // A retry needs a round path and a visible retry icon; both shapes are then uploaded
        // again. Without these, a stored headPhotoUrl opens the full-size view, and if neither
        // holds, the tap does nothing.
        if (!TextUtils.isEmpty(roundPath) && headerTryAgain.getVisibility() == View.VISIBLE) {
            updatePhoto(roundPath, ROUND_TYPE);
            updatePhoto(rectPath, RECT_TYPE);
        } else if(!TextUtils.isEmpty(headPhotoUrl)) {
            showLargePhotoFragment(headPhotoUrl);
        }
    }

    /**
     * 显示大图
     */
    private void showLargePhotoFragment(String photoUrl) {
        Bundle bundle = new Bundle();
        bundle.putString("photoUrl", photoUrl);
        ShowLargeImageFragment showLargeImageFragment = GeneratedClassUtil.getInstance(ShowLargeImageFragment.class);
        showLargeImageFragment.setArguments(bundle);
        // Puts the viewer over android.R.id.content, the activity's content root, and passes the
        // URL under the key photoUrl.
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), showLargeImageFragment, android.R.id.content);
    }

    protected void clickItemView() {
        // Opens the photo menu, which saves under FilePath.IMAGE_PATH and reports the choice to
        // mPhotoSelectListener.
        SelectPhotoMenuFragment.show(getActivity(), FilePath.IMAGE_PATH, 2, mPhotoSelectListener);
    }

    public final void updatePhoto(String path, final int type) {
        // Only the round image is displayed, but both shapes are uploaded. The path becomes a
        // provider string that is loaded into the circle and stored in headPhotoUrl for the
        // full-size view.
        if (type == ROUND_TYPE) {
            String photoPath = FilePath.getProviderFileString(path);
            headPhotoUrl = photoPath;
            headerPhoto.setVisibility(View.VISIBLE);
            PicLoader.getInstance().load(this, photoPath, headerPhoto, R.drawable.default_image);
        }
        uploadPhoto(path, type);
    }

    /**
     * One label serves both shapes, so whichever upload reported last sets the shown percentage.
     */
    private void updateProcess(final int rate) {
        updateProcessView(headerPhotoProcess, rate, headerTryAgain);
    }

    private void updateProcessView(final TextView textView, int rate, final ImageView tryAgainView) {
        if (tryAgainView.getVisibility() == View.VISIBLE) {
            tryAgainView.setVisibility(View.GONE);
        }
        if (textView.getVisibility() == View.GONE || textView.getVisibility() == View.INVISIBLE) {
            textView.setVisibility(View.VISIBLE);
        }
        textView.setText(rate + "%");
    }

    private void hideProcess() {
        // The label hides only when both keys are set, so after the first upload completes it
        // keeps showing.
        if (!TextUtils.isEmpty(roundImageKey)
                && !TextUtils.isEmpty(rectImageKey)) {
            if (headerPhotoProcess != null && headerPhotoProcess.getVisibility() == View.VISIBLE) {
                headerPhotoProcess.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A static nested class with a weak reference, so queued messages do not hold the fragment,
     * and messages for a collected fragment are dropped.
     */
    static class UploadHandler extends Handler {

        private final WeakReference<HeadUploadFragment> fragmentRef;

        UploadHandler(HeadUploadFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            if (fragmentRef == null || fragmentRef.get() == null) {
                return;
            }
            switch (msg.what) {
                case UPDATE_PROCESS:
                    // Progress comes in the message bundle under process, not in arg2 as in
                    // PreviewHandler.
                    Bundle bundle = msg.getData();
                    int rate = bundle.getInt("process");
                    fragmentRef.get().updateProcess(rate);
                    break;
                case UPLOAD_COMPLETE:
                    fragmentRef.get().hideProcess();
                    break;
            }
        }
    }

    private final SelectListener<Object> mPhotoSelectListener = new HeadUploadSelectListener(this);

    private void uploadPhoto(final String path, final int type) {

        // Logs the type, reads the whole file into memory, and sends it with the shape code to
        // HeadUploadNetworkListener.
        LogUtil.d("headupload","uploadPhoto type : " + type);
        UploadImagePublicRequest request = new UploadImagePublicRequest();
        byte[] imgKey = ByteIO.readByteFromFile(path);
        request.imgContentKey = imgKey;
        request.type = type;
        LFNetworkFactoryContextImpl factoryContext = new LFNetworkFactoryContextImpl<>(getActivity());
        factoryContext.loadData(request, UploadImageResponse.class, new HeadUploadNetworkListener(this,getActivity()));
    }

    public final void showTryAgain() {
        // The visible retry icon is what lets doPictureClick re-upload on the next tap.
        headerTryAgain.setVisibility(View.VISIBLE);
        headerPhotoProcess.setVisibility(View.GONE);
    }

    public void setHeadUploadListener(HeadUploadListener listener){
        this.listener = listener;
    }

    /**
     * Callback that receives both image keys; whoever sets it supplies onSuccess.
     */
    public abstract static class HeadUploadListener {
        public abstract void onSuccess(String rectKey, String roundKey);
    }


}
