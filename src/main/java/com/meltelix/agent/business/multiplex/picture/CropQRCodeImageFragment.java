/*
 * Shows the image at the "path" argument in a QR-code clip layout. When triggered through the
 * title-bar listener, it saves the clipped region as a JPEG under FilePath.IMAGE_PATH and reports
 * that file path through notifySelect.
 */
package com.meltelix.agent.business.multiplex.picture;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.multiplex.picture.widget.ClipQRCodeImageLayout;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.framework.util.BitmapUtil;
import com.meltelix.framework.util.DoubleClickChecker;

import java.io.File;

import unnamed.CropQRCodeTitleListener;

public class CropQRCodeImageFragment extends LFFragment {
    public String path;
    @BindView(R.id.crop_image_view)
    public ClipQRCodeImageLayout mCropImageView;
    @BindView(R.id.titleView)
    LFTitleView mTitleView;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_crop_qrcode_layout;
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        // Without a "path" argument the field stays null, and that null is passed to setImageSrc.
        if (args.containsKey("path")) {
            path = args.getString("path");
        }
    }

    public void init() {
        // Runs from onActivityCreated, after view binding, so both bound views are set.
        mCropImageView.setImageSrc(path);
        mTitleView.setTitleViewClickListener(new CropQRCodeTitleListener(this));
    }

    public void clipPhoto() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // The output directory is created if missing, before anything is written into it.
        File file = new File(FilePath.IMAGE_PATH);
        if (!file.exists() || !file.isDirectory()) {
            file.mkdirs();
        }

        Bitmap bitmap = mCropImageView.clip();
        // The current time in milliseconds is used as the file name, so two clips made in the same
        // millisecond would share one file name.
        String imagePathName = FilePath.IMAGE_PATH + System.currentTimeMillis() + ".jpg";
        BitmapUtil.outputImage(imagePathName, bitmap, 60);
        // The bitmap is recycled only after it has been written out, and it is not used after this
        // point.
        BitmapUtil.recycleBitmap(bitmap);
        notifySelect(imagePathName);
    }
}
