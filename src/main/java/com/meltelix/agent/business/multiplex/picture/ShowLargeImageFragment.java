/*
 * Shows one picture full screen from the URL in the arguments, and closes itself when the cancel
 * view is tapped. initArgs reads the "photoUrl" and "isPortrait" keys first. onActivityCreated
 * then runs init, which may lock the activity to portrait and asks PicLoader to load the URL into
 * the bound view, with a default drawable on failure. updateImageSize sizes a view to a bitmap's
 * aspect ratio and centers it in a RelativeLayout parent.
 */
package com.meltelix.agent.business.multiplex.picture;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.widget.galleryview.LoadProgressImageView;
import com.meltelix.framework.util.DoubleClickChecker;


public class ShowLargeImageFragment extends LFFragment {
    @BindView(R.id.large_image)
    public LoadProgressImageView mLargeImageview;
    public String photoUrl;
    public boolean isPortrait;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        // Each key is read only when present, so a missing key leaves photoUrl null and isPortrait
        // false.
        if (arguments.containsKey("photoUrl"))
            photoUrl = arguments.getString("photoUrl");
        if (arguments.containsKey("isPortrait"))
            isPortrait= arguments.getBoolean("isPortrait");
    }

    public void init() {
        // Only a true flag changes orientation; false leaves the activity's requested orientation
        // as it was.
        if(isPortrait)
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mLargeImageview.setProgressHeight(20);
        PicLoader.getInstance().loadWithErroImg(this, photoUrl, mLargeImageview,R.drawable.icon_img_default_da);

    }

    @OnClick(R.id.cancel)
    public void cancel() {
        // A tap that the checker flags as a fast repeat is dropped before removeSelf.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        removeSelf();
    }

    /**
     * 根据宽高比更新ImageView大小，让图片不变形。
     * 长图时，优先保证上下左右不出现空白，在此基础上尽量宽度大一点
     * 非长图时，让图片刚好占屏
     */
    private void updateImageSize(View imageView, Bitmap bitmap) {
        try {
            if (imageView == null || bitmap == null || getActivity() == null) {
                return;
            }
            int realWidth = bitmap.getWidth();
            int realHeight = bitmap.getHeight();
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            int w;
            int h;
            // Both sides are integer quotients, so fractions are dropped. A 1080x1920 screen gives
            // 1 and a 1000x3000 bitmap gives 3, so the else branch sets h=1920 and
            // w=1000*1920/3000=640. When the screen ratio is the larger, the view takes the full
            // screen width and a height scaled from the bitmap. A zero bitmap width throws
            // ArithmeticException, which the catch logs.
            if (dm.heightPixels / dm.widthPixels >= realHeight / realWidth) {
                w = dm.widthPixels;
                h = realHeight * w / realWidth;
            } else {
                h = dm.heightPixels;
                w = realWidth * h / realHeight;
            }
            RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(w, h);
            imageViewParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            imageView.setLayoutParams(imageViewParams);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_show_large;
    }
}
