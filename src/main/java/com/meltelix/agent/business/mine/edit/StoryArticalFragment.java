/*
 * Shows a single banner image and title, both taken from the arguments. initArgs reads them, and
 * init applies each one only when it is set, so a missing argument leaves the layout's default.
 */
package com.meltelix.agent.business.mine.edit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;

public class StoryArticalFragment extends LFFragment {
    int mArticalSrc;
    @BindView(R.id.banner_iv)
    ImageView mBannerIv;
    String titleStr;
    @BindView(R.id.titleView)
    LFTitleView mTitlte;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // If the key is absent, mArticalSrc stays 0.
        if (bundle.containsKey("mArticalSrc")) {
            mArticalSrc = bundle.getInt("mArticalSrc");
        }
        if (bundle.containsKey("titleStr")) {
            titleStr = bundle.getString("titleStr");
        }
    }

    void init() {
        // A value of 0 or below is treated as no resource, and the layout's background stays.
        if (mArticalSrc > 0) {
            mBannerIv.setBackgroundResource(mArticalSrc);
        }
        // Both null and "" leave the title unchanged.
        if (!TextUtils.isEmpty(titleStr)) {
            mTitlte.setTitle(titleStr);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_story_artical;
    }


}
