/*
 * initArgs takes "photoPath" from the arguments. onActivityCreated runs init, which loads that
 * path, converted through FilePath.getProviderFileString, into the progress image view, with a
 * default drawable on failure. One tap handler removes the fragment; the other hands photoPath to
 * notifySelect.
 */
package com.meltelix.agent.business.multiplex.picture;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.agent.widget.galleryview.LoadProgressImageView;
import com.meltelix.framework.util.DoubleClickChecker;

/**
 * 显示拍摄、选择后的大图
 */
public class TakePhotoCompleteFragment extends LFFragment {
    @BindView(R.id.complete_photo_view)
    public LoadProgressImageView mLargeImageview;
    public String photoPath;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        // Without the key, photoPath stays null.
        if (arguments.containsKey("photoPath"))
            photoPath = arguments.getString("photoPath");
    }

    public void init() {
        mLargeImageview.setProgressHeight(20);
        PicLoader.getInstance().loadWithErroImg(this,
                FilePath.getProviderFileString(photoPath), mLargeImageview,
                R.drawable.icon_img_default_da);
    }

    @OnClick
    public void takePhotoAgain() {
        // Both handlers drop taps that the checker flags as fast repeats.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        removeSelf();
    }

    @OnClick
    public void useTakePhoto() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // The unconverted path is passed on, not the string that was loaded for display.
        notifySelect(photoPath);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_take_photo_complete;
    }
}
