/*
 * Lets the user pick a head photo, uploads it as a rectangular and a round image, and submits both
 * returned image keys in one request. clickSubmitBtn opens the photo menu, whose choice goes to
 * mPhotoSelectListener. uploadPhoto reads a file into bytes and sends it tagged with RECT_TYPE or
 * ROUND_TYPE. Progress, completion and failure come back as messages on handler: msg.what picks
 * the action and arg1 picks the shape. doSubmit sends nothing until rectImageKey and roundImageKey
 * are both filled, and the retry clicks reuse rectPath and roundPath.
 */
package com.meltelix.agent.business.mine.edit;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.multiplex.picture.SelectPhotoMenuFragment;
import com.meltelix.agent.business.multiplex.picture.model.UploadImagePublicRequest;
import com.meltelix.agent.business.multiplex.picture.model.UploadImageResponse;
import com.meltelix.agent.common.network.LFNetworkFactoryContextImpl;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.agent.model.mine.edit.UploadAgentHeadRequest;
import com.meltelix.framework.io.ByteIO;

import java.lang.ref.WeakReference;

import unnamed.HeadPreviewSaveListener;
import unnamed.HeadPreviewSelectListener;
import unnamed.HeadPreviewUploadListener;

public class HeadPreviewFragment extends LFFragment {

    /**
     * Shape codes, sent as request.type and read back from msg.arg1. The message codes below reuse
     * the values 1 and 2, but they travel in msg.what, so the two sets never clash.
     */
    private static final int RECT_TYPE = 1;
    private static final int ROUND_TYPE = 2;
    private static final int UPDATE_PROCESS = 1;
    private static final int UPLOAD_COMPLETE = 2;
    private static final int UPLOAD_FAIL = 3;

    @BindView(R.id.titleView)
    public LFTitleView mTitleView;
    @BindView(R.id.head_preview_before)
    public View mLayoutBefore;
    @BindView(R.id.head_preview_after)
    public View mLayoutAfter;

    @BindView(R.id.header_photo)
    public ImageView headerPhoto;
    @BindView(R.id.head_photo_process)
    TextView headerPhotoProcess;
    @BindView(R.id.head_try_again)
    ImageView headerTryAgain;

    @BindView(R.id.header_photo_2)
    public CircleImageView headerPhoto2;
    @BindView(R.id.head_photo_process_2)
    TextView headerPhotoProcess2;
    @BindView(R.id.head_try_again_2)
    ImageView headerTryAgain2;


    /**
     * 矩形地址
     */
    public String rectPath;

    /**
     * Key of the uploaded rectangular image. While it is empty, doSubmit refuses to send and
     * hideProcess leaves the rect percentage showing.
     */
    public String rectImageKey;

    /**
     * Local file path of the round image, reused by clickRoundRetry.
     */
    public String roundPath;

    public String roundImageKey;

    /**
     * Created in init. Each message carries what = UPDATE_PROCESS, UPLOAD_COMPLETE or UPLOAD_FAIL
     * with the shape in arg1, and progress messages add the percentage in arg2.
     */
    public Handler handler;

    /**
     * Receives the photo chosen in the menu opened by clickSubmitBtn.
     */
    private final SelectListener<Object> mPhotoSelectListener = new HeadPreviewSelectListener(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init reads mLayoutBefore and mLayoutAfter, so it must run after those views are bound.
        init();
    }

    void init(){
        handler = new PreviewHandler(this);

        mLayoutBefore.setVisibility(View.VISIBLE);
        mLayoutAfter.setVisibility(View.GONE);
    }

    @OnClick
    public void clickSubmitBtn() {
        // Opens the photo menu, which saves under FilePath.IMAGE_PATH and reports the choice to
        // mPhotoSelectListener.
        SelectPhotoMenuFragment.show(getActivity(), FilePath.IMAGE_PATH, 2, mPhotoSelectListener);
    }

    @OnClick
    public void clickRectRetry() {
        // Retry does nothing until a rect path has been stored, so a tap before any selection
        // sends no request.
        if(!TextUtils.isEmpty(rectPath)){
            uploadPhoto(rectPath, RECT_TYPE);
        }
    }

    @OnClick
    public void clickRoundRetry() {
        if(!TextUtils.isEmpty(roundPath)){
            uploadPhoto(roundPath, ROUND_TYPE);
        }
    }

    /**
     * Any type other than RECT_TYPE goes to the round views, so an unknown code updates the round
     * progress.
     */
    private void updateProcess(final int type,int rate) {
        if (type == RECT_TYPE) {
            updateProcessView(headerPhotoProcess, rate, headerTryAgain);
        } else {
            updateProcessView(headerPhotoProcess2, rate, headerTryAgain2);
        }
    }

    private void updateProcessView(final TextView textView, int rate, final ImageView tryAgainView) {
        // Showing progress hides the retry icon, so a retry in flight displays a percentage
        // instead. For example, rate 45 shows 45%.
        if (tryAgainView.getVisibility() == View.VISIBLE) {
            tryAgainView.setVisibility(View.GONE);
        }
        if (textView.getVisibility() == View.GONE || textView.getVisibility() == View.INVISIBLE) {
            textView.setVisibility(View.VISIBLE);
        }
        textView.setText(rate + "%");
    }

    private void hideProcess(final int type) {
        // The percentage hides only once that shape's key is set, so a complete message that
        // arrives before the key leaves it on screen.
        if (type == RECT_TYPE
                && !TextUtils.isEmpty(rectImageKey)) {
            if (headerPhotoProcess != null && headerPhotoProcess.getVisibility() == View.VISIBLE) {
                headerPhotoProcess.setVisibility(View.GONE);
            }
        } else if (type == ROUND_TYPE
                && !TextUtils.isEmpty(roundImageKey)) {
            if (headerPhotoProcess2 != null && headerPhotoProcess2.getVisibility() == View.VISIBLE) {
                headerPhotoProcess2.setVisibility(View.GONE);
            }
        }
    }

    class PreviewHandler extends Handler {
        private final WeakReference<HeadPreviewFragment> fragmentRef;

        PreviewHandler(HeadPreviewFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // Drops the message when the fragment is no longer reachable.
            if (fragmentRef == null || fragmentRef.get() == null) {
                return;
            }
            // Codes outside the three fall through the switch and are ignored.
            switch (msg.what) {
                case UPDATE_PROCESS:
                    int type = msg.arg1;
                    int rate = msg.arg2;
                    fragmentRef.get().updateProcess(type, rate);
                    break;
                case UPLOAD_COMPLETE:
                    int t = msg.arg1;
                    fragmentRef.get().hideProcess(t);
                    break;
                case UPLOAD_FAIL:
                    int t2 = msg.arg1;
                    fragmentRef.get().showTryAgain(t2);
                    break;
            }
        }
    }

    /**
     * Reads the whole file into memory and sends it as imgContentKey with the shape code. The
     * listener also gets the type, so the result can be matched to the right pair of views.
     */
    public final void uploadPhoto(final String path, final int type) {
        UploadImagePublicRequest request = new UploadImagePublicRequest();
        byte[] imgKey = ByteIO.readByteFromFile(path);
        request.imgContentKey = imgKey;
        request.type = type;
        LFNetworkFactoryContextImpl factoryContext = new LFNetworkFactoryContextImpl<>(getActivity());
        factoryContext.loadData(request, UploadImageResponse.class, new HeadPreviewUploadListener(this,getActivity(),type));
    }

    /**
     * Shows an upload-failed, please-upload-again toast, then swaps only that shape's percentage
     * for its retry icon.
     */
    private void showTryAgain(final int type) {
        showToast("上传图片失败，请重新上传");
        if (type == RECT_TYPE) {
            headerTryAgain.setVisibility(View.VISIBLE);
            headerPhotoProcess.setVisibility(View.GONE);
        } else {
            headerTryAgain2.setVisibility(View.VISIBLE);
            headerPhotoProcess2.setVisibility(View.GONE);
        }
    }

    public final void doSubmit() {
        // Either key still empty means an upload is pending, so it shows a please-wait toast and
        // returns without sending.
        if (TextUtils.isEmpty(rectImageKey) || TextUtils.isEmpty(roundImageKey)) {
            showToast("头像上传中，请稍候重试");
            return;
        }
        AnalyticsOps.addClickEvent(R.string.个人信息_头像上传_确定点击);
        UploadAgentHeadRequest request = new UploadAgentHeadRequest();
        request.headRectImgKey = rectImageKey;
        request.headRoundImgKey = roundImageKey;
        // Sends both keys in one request through the fragment's own loadData;
        // HeadPreviewSaveListener receives the reply.
        loadData(request, LFBaseResponse.class, new HeadPreviewSaveListener(this,getActivity()));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_head_preview;
    }


}
