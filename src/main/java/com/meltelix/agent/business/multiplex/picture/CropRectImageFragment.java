/*
 * First step of the head-crop flow. It shows the image at "path" in a rectangular clip layout,
 * along with the camera id and the from-camera flag. clipPhoto writes the rectangular crop to
 * FilePath.IMAGE_PATH. It then opens CropRoundImageFragment with the same argument bundle plus
 * "rectPath". The round fragment's result comes back through CropRectSelectListener, which
 * receives this fragment.
 */
package com.meltelix.agent.business.multiplex.picture;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.multiplex.picture.widget.ClipRectImageLayout;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.framework.util.BitmapUtil;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.io.File;

import unnamed.CropRectTitleListener;
import unnamed.CropRectSelectListener;

public class CropRectImageFragment extends LFFragment {

    /**
     * All three fields are filled only from arguments in initArgs, then copied into the clip
     * layout in init.
     */
    public int mCurrentCameraId;
    public String path;
    public boolean isFromCamera;
    @BindView(R.id.crop_image_view)
    public ClipRectImageLayout mCropImageView;
    @BindView(R.id.titleView)
    LFTitleView mTitleView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_crop_rect_layout;
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        if (args.containsKey("path")) {
            path = args.getString("path");
        }
        // Each key is optional; a missing one leaves the default 0, null or false.
        if (args.containsKey("mCurrentCameraId")) {
            mCurrentCameraId = args.getInt("mCurrentCameraId");
        }
        if (args.containsKey("isFromCamera")) {
            isFromCamera = args.getBoolean("isFromCamera");
        }
    }

    public void init() {
        mCropImageView.setImageSrc(path);
        // The camera id and the from-camera flag are handed to the layout along with the source
        // path.
        mCropImageView.setmCurrentCameraId(mCurrentCameraId);
        mCropImageView.setFromCamera(isFromCamera);
        mTitleView.setTitleViewClickListener(new CropRectTitleListener(this));
    }

    public void clipPhoto() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // The output directory is created if missing, before the crop is written.
        File file = new File(FilePath.IMAGE_PATH);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }

        Bitmap bitmap = mCropImageView.clip();
        // If clip returns null, nothing is written and the round step is not opened.
        if (bitmap != null) {
            // The current time in milliseconds is used as the file name.
            String rectPath = FilePath.IMAGE_PATH + System.currentTimeMillis() + ".jpg";
            BitmapUtil.outputImage(rectPath, bitmap, 60);
            BitmapUtil.recycleBitmap(bitmap);
            toCropRoundImageFragment(rectPath);
        }
    }

    private void toCropRoundImageFragment(String rectPath) {
        // The fragment's own argument bundle is modified in place and reused. The round step
        // therefore also gets "path", "mCurrentCameraId" and "isFromCamera", and this fragment's
        // arguments now contain "rectPath" too.
        Bundle arguments = getArguments();
        arguments.putString("rectPath", rectPath);
        CropRoundImageFragment cropRoundImageFragment = GeneratedClassUtil.getInstance(CropRoundImageFragment.class);
        cropRoundImageFragment.setArguments(arguments);
        cropRoundImageFragment.setSelectListener(new CropRectSelectListener(this));
        addFragment(cropRoundImageFragment);
    }
}
