/*
 * Second step of the head-crop flow. It shows the original image at "path" in a round clip layout.
 * It also receives "rectPath", the rectangular crop already saved by CropRectImageFragment.
 * clipPhoto saves the round crop as a timestamped JPEG and reports both files through
 * notifySelect, as a list with the round path first and the rectangle path second.
 */
package com.meltelix.agent.business.multiplex.picture;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.multiplex.picture.widget.ClipRoundImageLayout;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.framework.util.BitmapUtil;
import com.meltelix.framework.util.DoubleClickChecker;

import java.io.File;
import java.util.ArrayList;

import unnamed.CropRoundTitleListener;

public class CropRoundImageFragment extends LFFragment {

    public int mCurrentCameraId;
    /**
     * Written by the previous step, not by this one; it is only passed back out in the result
     * list.
     */
    public String rectPath;
    public String path;
    public boolean isFromCamera;
    @BindView(R.id.crop_image_view)
    public ClipRoundImageLayout mCropImageView;
    @BindView(R.id.titleView)
    LFTitleView mTitleView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_crop_layout;
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        // Each key is optional; a missing one leaves the field at null, 0 or false.
        if (args.containsKey("rectPath")) {
            rectPath = args.getString("rectPath");
        }
        if (args.containsKey("path")) {
            path = args.getString("path");
        }
        if (args.containsKey("mCurrentCameraId")) {
            mCurrentCameraId = args.getInt("mCurrentCameraId");
        }
        if (args.containsKey("isFromCamera")) {
            isFromCamera = args.getBoolean("isFromCamera");
        }
    }

    public void init() {
        // The original path is shown here, not rectPath, so the round clip is cut from the full
        // source image.
        mCropImageView.setImageSrc(path);
        mCropImageView.setmCurrentCameraId(mCurrentCameraId);
        mCropImageView.setFromCamera(isFromCamera);
        mTitleView.setTitleViewClickListener(new CropRoundTitleListener(this));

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
        // When the clip view is null, for example after unbind, no file is written and no result
        // is sent.
        if (mCropImageView != null) {
            Bitmap bitmap = mCropImageView.clip();
            String roundPath = FilePath.IMAGE_PATH + System.currentTimeMillis() + ".jpg";
            BitmapUtil.outputImage(roundPath, bitmap, 60);
            BitmapUtil.recycleBitmap(bitmap);
            // Order matters to whoever handles the selection: index 0 is the round crop and index
            // 1 is the rectangle crop.
            ArrayList<String> pathList = new ArrayList<String>();
            pathList.add(roundPath);
            pathList.add(rectPath);
            notifySelect(pathList);
        }
    }
}
