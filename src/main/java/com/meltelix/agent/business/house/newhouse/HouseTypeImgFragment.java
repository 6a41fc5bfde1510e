/*
 * Shows one house-type image full screen with three caption lines. The caller sets the url and
 * captions through the setters before the view is created; onSaveInstanceState stores them in the
 * Bundle and onCreateView reads them back, so they survive recreation. Tapping the image removes
 * the fragment.
 */
package com.meltelix.agent.business.house.newhouse;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.widget.zoomview.LFZoomPhotoView;

public class HouseTypeImgFragment extends LFFragment {
    private String url;
    private String mTxt0;
    private String mTxt1;
    private String mTxt2;
    private static final String KEY_URL = "url";
    private static final String KEY_TXT0 = "txt0";
    private static final String KEY_TXT1 = "txt1";
    private static final String KEY_TXT2 = "txt2";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Saved values win, and each field is its own default, so a missing key keeps what a
        // setter gave.
        if (savedInstanceState != null) {
            url = savedInstanceState.getString(KEY_URL, url);
            mTxt0 = savedInstanceState.getString(KEY_TXT0, mTxt0);
            mTxt1 = savedInstanceState.getString(KEY_TXT1, mTxt1);
            mTxt2 = savedInstanceState.getString(KEY_TXT2, mTxt2);
        }
        // The base onCreateView supplies the layout, and the four views below are looked up in it.
        View layout = super.onCreateView(inflater, container, savedInstanceState);
        LFZoomPhotoView lfZoomPhotoView = (LFZoomPhotoView) layout.findViewById(R.id.house_type_img);
        TextView tv0 = (TextView) layout.findViewById(R.id.house_type_type_tv);
        TextView tv1 = (TextView) layout.findViewById(R.id.house_type_info1_tv);
        TextView tv2 = (TextView) layout.findViewById(R.id.house_type_info2_tv);
        initImg(lfZoomPhotoView);
        tv0.setText(mTxt0);
        tv1.setText(mTxt1);
        tv2.setText(mTxt2);
        return layout;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_URL, url);
        outState.putString(KEY_TXT0, mTxt0);
        outState.putString(KEY_TXT1, mTxt1);
        outState.putString(KEY_TXT2, mTxt2);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_house_type_img;
    }

    public void setmTxt0(String mTxt0) {
        this.mTxt0 = mTxt0;
    }

    public void setmTxt1(String mTxt1) {
        this.mTxt1 = mTxt1;
    }

    public void setmTxt2(String mTxt2) {
        this.mTxt2 = mTxt2;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private void initImg(LFZoomPhotoView imageView) {
        //图片预览界面点击屏幕，关闭界面
        imageView.setOnClickListener(v -> removeSelf());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.enable();
        if (url.startsWith("http")) {
            PicLoader.getInstance().load(HouseTypeImgFragment.this, url, imageView);
        } else {
            PicLoader.getInstance().loadSkipCache(HouseTypeImgFragment.this, "file://" + url, imageView);
        }
    }
}
