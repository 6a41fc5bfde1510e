/*
 * Lets the user enter a WeChat ID and attach a QR code, then save both with one request. init asks
 * the server for the current data and starts a fresh mainRequest. A chosen image goes to
 * updatePhoto, which decodes the QR text, renders a new QR bitmap from that text, writes it as a
 * JPEG and uploads it through impl. WechatProcessHandler turns queued messages into the percentage
 * label or hides it, and showTryAgain keeps a failed path so the progress area can retry it.
 * submit sends mainRequest only when the ID, the QR content and the QR image key are all
 * non-empty.
 */
package com.meltelix.agent.business.mine.edit;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.EditTextItem;
import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.multiplex.picture.AlbumListFragment;
import com.meltelix.agent.business.multiplex.picture.ShowLargeImageFragment;
import com.meltelix.agent.business.multiplex.picture.model.UploadImagePublicRequest;
import com.meltelix.agent.business.multiplex.picture.model.UploadImageResponse;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.network.LFNetworkFactoryContextImpl;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.agent.common.utils.QRCodeDecoder;
import com.meltelix.agent.common.utils.QRCodeUtil;
import com.meltelix.agent.model.mine.edit.EditWechatRequest;
import com.meltelix.agent.model.mine.edit.MyWechatRequest;
import com.meltelix.agent.model.mine.edit.MyWechatResponse;
import com.meltelix.framework.io.ByteIO;
import com.meltelix.framework.util.BitmapUtil;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.FileUtil;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.lang.ref.WeakReference;

import unnamed.MyWechatInfoListener;
import unnamed.MyWechatPhotoSelectListener;
import unnamed.MyWechatSaveListener;
import unnamed.MyWechatTitleListener;
import unnamed.MyWechatUploadListener;

public class MyWechatFragment extends LFFragment {
    /**
     * Message codes read by WechatProcessHandler: UPDATE_PROCESS carries a percentage under the
     * "process" bundle key, and UPLOAD_COMPLET hides the percentage label.
     */
    private static final int UPDATE_PROCESS = 1;
    private static final int UPLOAD_COMPLET = 2;
    /**
     * Path of the last image whose upload failed, set by showTryAgain; businessUploadAgain uploads
     * it again while the retry icon is visible.
     */
    private String businessFailPath;
    /**
     * Loading dialog; it is assigned inside wxDialog's posted runnable, so it stays null until
     * that runnable has run.
     */
    private Dialog dialog;
    private String qrcodeResult;
    /**
     * Holds this fragment only through a weak reference; onDestroyView removes pending messages of
     * both codes.
     */
    public final Handler handler = new WechatProcessHandler(this);
    @BindView(R.id.titleView)
    LFTitleView mTitleView;
    @BindView(R.id.wechat_card)
    public ImageView mWeChatIv;
    @BindView(R.id.wechat_try_again)
    public ImageView mWechatRetryIv;
    @BindView(R.id.wechat_picture_process)
    public TextView mWeChatProcessTv;
    @BindView(R.id.wechat_name_eti)
    public EditTextItem mWechatNameEti;

    /**
     * Built up across the screen: decoded QR text goes into weChatContentUrl, weChatQRImgKey is
     * cleared for each new image, and the text field is copied into weChatId at submit.
     */
    public EditWechatRequest mainRequest;
    /**
     * Provider string of the locally rendered QR JPEG, used both to show the thumbnail and to open
     * the large preview.
     */
    private String cardPhotoUrl;
    /**
     * Uploads go through this object directly, so onDestroyView can cancel them by action path.
     */
    LFNetworkFactoryContextImpl impl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any view work, because uploadPhoto and onDestroyView both use it.
        impl = new LFNetworkFactoryContextImpl(getActivity());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init touches mTitleView, so it runs only after the view exists.
        init();
    }

    public void init() {
        // A new request on each init drops any earlier ID or QR choice.
        mainRequest = new EditWechatRequest();
        mTitleView.setTitleViewClickListener(new MyWechatTitleListener(this));
        sendMyWechatRequest();
    }

    @Override
    public void onDestroyView() {
        if (impl != null) {
            // Cancels a pending upload on the same action path before the views are released.
            impl.cancel("/common/uploadImagePublic.action");
        }
        // Removes queued progress and completion messages so that handleMessage does not update
        // released views.
        if (handler != null) {
            handler.removeMessages(UPDATE_PROCESS);
            handler.removeMessages(UPLOAD_COMPLET);
        }
        super.onDestroyView();
    }

    @OnClick(R.id.wechat_photo_rl)
    public void chooseBusinessCard() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        String rootPath = FilePath.IMAGE_PATH;
        toSelectPhotoFragment(rootPath);
    }

    @OnClick(R.id.wechat_process_layout)
    public void businessUploadAgain() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // A retry happens only while the retry icon is shown. Starting a new upload hides the icon
        // (updateProcessView), so a tap then opens the large preview if a QR image exists. With
        // neither, the tap does nothing.
        if (!TextUtils.isEmpty(businessFailPath) && mWechatRetryIv.getVisibility() == View.VISIBLE) {
            uploadPhoto(businessFailPath);
        } else if (!TextUtils.isEmpty(cardPhotoUrl)) {
            showLargePhotoFragment(cardPhotoUrl);
        }
    }

    private void sendMyWechatRequest() {
        MyWechatRequest request = new MyWechatRequest();
        loadData(request, MyWechatResponse.class, new MyWechatInfoListener(this,getActivity()));
    }

    public void submit() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        String wechatName = mWechatNameEti.getContentText();
        if (TextUtils.isEmpty(wechatName)) {
            showDialog("请填写微信号");
            return;
        }
        mainRequest.weChatId = wechatName;
        // A newly picked image clears weChatQRImgKey, so saving stays blocked until that key is
        // filled again.
        if (TextUtils.isEmpty(mainRequest.weChatQRImgKey) || TextUtils.isEmpty(mainRequest.weChatContentUrl)) {
            showDialog("请上传二维码");
            return;
        }
        loadData(mainRequest, LFBaseResponse.class, new MyWechatSaveListener(this,getActivity()));
    }

    private void showLargePhotoFragment(String imageUrl) {
        Bundle data = new Bundle();
        data.putString("photoUrl", imageUrl);
        ShowLargeImageFragment showFragment = GeneratedClassUtil.getInstance(ShowLargeImageFragment.class);
        showFragment.setArguments(data);
        addFragment(showFragment);
    }

    private void toSelectPhotoFragment(String rootPath) {
        MyWechatPhotoSelectListener listener = new MyWechatPhotoSelectListener(this);
        Bundle data = new Bundle();
        data.putString("parentPath", rootPath);
        data.putInt("cropType", 3);
        data.putBoolean("isChooseList", false);
        AlbumListFragment fragment = GeneratedClassUtil.getInstance(AlbumListFragment.class);
        fragment.setArguments(data);
        fragment.setSelectListener(listener);
        addFragment(fragment);
    }

    public void updatePhoto(String fileName) {
        wxDialog();
        // Decoding, rendering and file writing run on the caller's thread; only the dialog, toast
        // and image updates go through runOnUiThreadSafely.
        qrcodeResult = QRCodeDecoder.decode(fileName);

        // The image did not decode to any text: the method shows a toast, closes the dialog and
        // leaves mainRequest unchanged.
        if (TextUtils.isEmpty(qrcodeResult)) {
            wxToast();
            dismissDialog();
            return;
        }
        mainRequest.weChatContentUrl = qrcodeResult;
        // The old key belongs to an earlier image, so it is cleared until this upload is done.
        mainRequest.weChatQRImgKey = "";

        // The upload uses a QR re-rendered from the decoded text, not the file the user picked.
        Bitmap bitmap = QRCodeUtil.getShareBitmap(getActivity(), qrcodeResult);
        // The file name is IMAGE_PATH, then the current milliseconds, then ".jpg", so each render
        // gets its own file.
        String path = FilePath.IMAGE_PATH + System.currentTimeMillis() + ".jpg";
        FileUtil.createFolder(FilePath.IMAGE_PATH);
        BitmapUtil.outputImage(path, bitmap, 100);
        // The bitmap is already written to disk and is not used after this point.
        bitmap.recycle();
        cardPhotoUrl = FilePath.getProviderFileString(path);
        mWeChatIvVisibility(cardPhotoUrl);
        uploadPhoto(path);
        // The dialog closes as soon as the upload starts, not when the upload finishes.
        dismissDialog();
    }

    private void updateProcess(int process) {
        updateProcessView(mWeChatProcessTv, process, mWechatRetryIv);
    }

    /**
     * Hides the retry icon, shows the label and writes the percentage; for example, 42 becomes
     * "42%".
     */
    private void updateProcessView(TextView process, int i, ImageView retryBtn) {
        if (retryBtn.getVisibility() == View.VISIBLE) {
            retryBtn.setVisibility(View.GONE);
        }

        if (process.getVisibility() == View.GONE||process.getVisibility() == View.INVISIBLE) {
            process.setVisibility(View.VISIBLE);
        }
        process.setText(i + "%");
    }

    private void hideProcessView() {
        if (mWeChatProcessTv.getVisibility() == View.VISIBLE) {
            mWeChatProcessTv.setVisibility(View.GONE);
        }
    }

    private void uploadPhoto(String path) {
        UploadImagePublicRequest uploadCkhImageRequest = new UploadImagePublicRequest();
        // imgContentKey is filled from the file at path; the number 16 is passed unchanged as the
        // request type.
        uploadCkhImageRequest.imgContentKey = ByteIO.readByteFromFile(path);
        uploadCkhImageRequest.type = 16;
        impl.loadData(uploadCkhImageRequest, UploadImageResponse.class, new MyWechatUploadListener(this,getActivity(),path));
    }

    /**
     * Replaces the percentage with the retry icon and remembers path for businessUploadAgain.
     */
    public final void showTryAgain(String path) {
        mWechatRetryIv.setVisibility(View.VISIBLE);
        mWeChatProcessTv.setVisibility(View.GONE);
        businessFailPath = path;
    }


    public void wxToast() {
        runOnUiThreadSafely(() -> {
            showToast("微信二维码解析失败，请重新选择");
        });

    }
    public void wxDialog() {
        runOnUiThreadSafely(() -> {
            // The dialog is built inside the posted runnable, so the field is assigned only once
            // the UI thread runs it.
            dialog = new Dialog(getActivity(), R.style.LoadingDialog);
            View loadingDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.loading, null);
            dialog.setContentView(loadingDialogView);
            TextView tv = dialog.findViewById(R.id.load_tv);
            tv.setText("二维码识别中...");
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();

        });
    }
    public void dismissDialog() {
        runOnUiThreadSafely(()->{
            // The null check covers a dismiss that runs before any dialog was created.
            if(dialog != null) {
                dialog.cancel();
            }
        });
    }
    public void mWeChatIvVisibility(String cardPhotoUrl) {
        runOnUiThreadSafely(()->{
            mWeChatIv.setVisibility(View.VISIBLE);
            // Loads the provider string into the image view on the UI thread.
            PicLoader.getInstance().load(MyWechatFragment.this, cardPhotoUrl, mWeChatIv);
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_wechat;
    }



    /**
     * Posts progress to the fragment without keeping it alive.
     */
    static class WechatProcessHandler extends Handler {
        final WeakReference<MyWechatFragment> fragmentRef;

        WechatProcessHandler(MyWechatFragment fragment) {
            fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message message) {
            // Drops the message once the activity is gone or finishing.
            FragmentActivity activity = fragmentRef.get().getActivity();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            Bundle data = message.getData();
            // Read for every message, and 0 when the key is absent; only UPDATE_PROCESS uses the
            // value.
            int process = data.getInt("process");
            switch (message.what) {
                case UPDATE_PROCESS:
                    fragmentRef.get().updateProcess(process);
                    break;
                case UPLOAD_COMPLET:
                    fragmentRef.get().hideProcessView();
                    break;
                default:
                    break;
            }
        }

    }
}
