/*
 * Shows a code image fetched from the server and lets the user save it once into the device's
 * camera folder. init sends a WeChatCodeRequest whose WeChatCodeResponseListener receives this
 * fragment. downloadWeChatCodeImg needs codeData set and fetches codeData.requestBody into a fixed
 * file under FilePath.PHOTO_PATH, reporting to WeChatCodeDownloadObserver; setImage displays a
 * file path through PicLoader. The downloading flag is shared state: while it is set, new
 * downloads and saves return early, and back presses are consumed while progressNumber is still 0.
 * saveImage moves the fixed file into the gallery, and saveStatus blocks a second save.
 */
package com.meltelix.agent.business.mine.wechatcode;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.common.download.FileDownloader;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.agent.model.mine.wechatcode.WeChatCodeData;
import com.meltelix.agent.model.mine.wechatcode.WeChatCodeRequest;
import com.meltelix.agent.model.mine.wechatcode.WeChatCodeResponse;
import com.meltelix.framework.download.DownloadManager;
import com.meltelix.framework.util.FileUtil;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import unnamed.QrCodeImageListener;
import unnamed.WeChatCodeDownloadObserver;
import unnamed.WeChatCodeResponseListener;

public class WeChatCodeFragment extends LFFragment {


    @BindView(R.id.wechat_code_img)
    ImageView mWeChatCodeImg;
    @BindView(R.id.saveBtn)
    public Button mSaveBtn;
    @BindView(R.id.desc_tv)
    public TextView mDescTv;

    public WeChatCodeData codeData;

    /**
     * 0 until a save succeeds, then 1; at 1, saveImage only shows a repeat-save toast.
     */
    private int saveStatus = 0;

    /**
     * Read by onBackPressed: while downloading is set and this is still 0, back presses are
     * consumed.
     */
    public int progressNumber;
    private View progressLayout;
    private FrameLayout container;
    private ProgressBar progressBar;
    private TextView progressTitle;
    /**
     * Set once a download starts; while true, both downloadWeChatCodeImg and saveImage return
     * immediately.
     */
    public boolean downloading = false;
    /**
     * Created in this class only when a download runs with showProgress true, so it is null until
     * then.
     */
    public Handler mDefaultProgressHandler;
    private String timeStamp;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_we_chat_code;
    }

    public void init() {
        initData();
        AnalyticsOps.setPageName(this, R.string.小程序二维码);
    }

    private void initData(){
        WeChatCodeRequest codeRequest = new WeChatCodeRequest();
        // The request has no fields set here; the response listener gets both the fragment and its
        // activity.
        loadData(codeRequest, WeChatCodeResponse.class, new WeChatCodeResponseListener(this,getActivity()));
    }

    //下载二维码
    public void downloadWeChatCodeImg(boolean showProgress){
        if (downloading){
            return;
        }
        // Requires codeData to be non-null. The target file name is fixed, and it is the same path
        // that saveImage later moves.
        FileDownloader.getInstance().download(getActivity(), codeData.requestBody, FilePath.PHOTO_PATH + "myWechatImage.jpg",
                false, new WeChatCodeDownloadObserver(this,showProgress));
        // The overlay is added after the download is started. new Handler() binds to the calling
        // thread's looper, so this must run on a looper thread such as the main thread.
        if (showProgress) {
            showProgressDialog(getActivity(), "获取小程序图片,下载中...");
            mDefaultProgressHandler = new Handler();
        }
        // Set even when no progress is shown, so a second call returns at the guard above.
        downloading = true;
    }

    @Override
    public void onPause() {
        // Removes the overlay when the fragment leaves the foreground; it does nothing if no
        // overlay was added.
        dismissProgressDialog();
        super.onPause();
    }

    //保存图片
    public void saveImage(Context context) {

        if (downloading){
            return;
        }
        if (saveStatus == 0) {

            // The 14-digit second-resolution timestamp gives each saved copy its own name.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
            timeStamp = dateFormat.format(new Date());
            String fileName = timeStamp + ".jpg";

            File oldFile = new File(FilePath.PHOTO_PATH + "myWechatImage.jpg");
            // The target lies in DCIM/Camera under the external storage root; File.renameTo fails
            // if that directory does not exist.
            File saveFile = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + fileName);
            // If renameTo fails, the source file is kept and the save can be tried again.
            if (!oldFile.renameTo(saveFile)) {
                showToast("保存失败");
                return;
            }
            FileUtil.deleteFile(FilePath.PHOTO_PATH + "myWechatImage.jpg");

            File file = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/" + fileName);
            // Only reached after the move succeeded, so a failed rename leaves saveStatus at 0.
            saveStatus = 1;

            Toast.makeText(context, "保存成功", Toast.LENGTH_SHORT).show();

            // Asks the media scanner to index the new file so gallery apps list it.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,Uri.fromFile(new File(file.getPath()))));

        }else {
            showToast("小程序二维码已保存,请勿重复保存!");
        }
    }

    public final void setImage(String filePath){
        // The path is turned into a file URI string for PicLoader, with a placeholder drawable;
        // QrCodeImageListener receives the load result.
        PicLoader.getInstance().loadWithListener(this, String.valueOf(Uri.fromFile(new File(filePath))), mWeChatCodeImg,
                R.drawable.icon_not_we_chat_code, new QrCodeImageListener(this));
    }

    @OnClick
    public void clickExplanation(){
        // H5Fragment is built through GeneratedClassUtil rather than its constructor, and it
        // receives its title and page address as arguments.
        H5Fragment fragment=GeneratedClassUtil.getInstance(H5Fragment.class);
        Bundle bundle = new Bundle();
        bundle.putString("mH5Title", "说明");
        bundle.putString("mUrl", "http://cms.example/html/158.html");
        fragment.setArguments(bundle);
        // Pushes the page onto the activity's fragment manager, so getActivity() must be non-null
        // here.
        LFFragmentManager.addFragment(getActivity().getSupportFragmentManager(), fragment);
        AnalyticsOps.addClickEvent(R.string.小程序二维码_点击说明);
    }
    @OnClick
    public void clickSaveImage(){
        saveImage(getActivity());
        AnalyticsOps.addClickEvent(R.string.小程序二维码_点击保存至相簿);
    }

    private void showProgressDialog(Activity activity, String title) {
        // Inflated with no parent and then added to the activity's content frame, so it covers the
        // whole window.
        progressLayout = LayoutInflater.from(activity).inflate(R.layout.layout_number_progress_bar, null);
        // Clickable so that taps on the overlay do not reach the views underneath.
        progressLayout.setClickable(true);
        progressBar = (ProgressBar) progressLayout.findViewById(R.id.number_progress_bar);
        progressTitle = (TextView) progressLayout.findViewById(R.id.progress_title);
        progressTitle.setText(title);
        // Progress runs from 0 to 100, so values passed to setProgress should use that range.
        progressBar.setMax(100);
        progressBar.setProgress(0);
        container = (FrameLayout) activity.findViewById(android.R.id.content);
        container.addView(progressLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Only valid after showProgressDialog, which assigns progressBar and progressTitle.
     */
    public final void setProgress(int progress, String title) {
        progressBar.setProgress(progress);
        progressTitle.setText(title);
    }

    public final void dismissProgressDialog() {
        // Both are null until the overlay has been shown once.
        if (container != null && progressLayout != null) {
            container.removeView(progressLayout);
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returning true consumes the back press while a download is under way and no progress has
        // been recorded yet.
        if (downloading && progressNumber == 0) {
            showToast("小程序二维码下载中,请稍后...");
            return true;
        }
        // Otherwise, when codeData carries a url, the overlay is removed and the download for that
        // url is cancelled; returning false lets normal back handling continue.
        if (codeData!=null&&!TextUtils.isEmpty(codeData.url)){
            dismissProgressDialog();
            DownloadManager.getInstance().cancel(codeData.url);
        }
        return false;
    }
}
