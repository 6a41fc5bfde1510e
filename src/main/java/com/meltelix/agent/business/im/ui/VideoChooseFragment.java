/*
 * Shows a grid of VideoEntity items from the fragment arguments and reports the tapped one through
 * notifySelect. initArgs reads the list, onActivityCreated builds the adapter and thumbnail sizes,
 * and a ThumbSizeLayoutListener receives the fragment on each global layout pass.
 */
package com.meltelix.agent.business.im.ui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.OnItemClick;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.im.adapter.VideoGridAdapter;
import com.meltelix.agent.business.im.domain.VideoEntity;
import com.meltelix.framework.util.DoubleClickChecker;

import java.util.ArrayList;

import unnamed.ThumbSizeLayoutListener;

public class VideoChooseFragment extends LFFragment {


    private static final String TAG = "VideoChooseFragment";

    @BindView(R.id.gridView)
    public GridView mGridView;

    public ArrayList<VideoEntity> mList;

    public VideoGridAdapter mAdapter;

    public int mImageThumbSize;
    public int mImageThumbSpacing;

    @Override
    protected int getLayout() {
        return R.layout.em_image_grid_fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Without an "mList" key the field stays null, and that null is what the adapter receives.
        if (bundle.containsKey("mList")) {
            mList = (ArrayList<VideoEntity>) bundle.getSerializable("mList");
        }
    }

    public void initViews() {
        mAdapter = new VideoGridAdapter(getActivity(), mList);
        mGridView.setAdapter(mAdapter);
        // The two thumbnail dimensions are read from resources before the layout listener is
        // registered, and the listener receives this fragment.
        mImageThumbSize = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_size);
        mImageThumbSpacing = getResources().getDimensionPixelSize(R.dimen.image_thumbnail_spacing);
        mGridView.getViewTreeObserver().addOnGlobalLayoutListener(new ThumbSizeLayoutListener(this));
    }

    @OnItemClick(R.id.gridView)
    public void clickItem(int position) {
        // A tap is ignored whenever DoubleClickChecker.isFastDoubleClick returns true.
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // The grid position indexes mList directly, so the list must be the same one given to the
        // adapter.
        VideoEntity entity = mList.get(position);
        notifySelect(entity);
    }

}
