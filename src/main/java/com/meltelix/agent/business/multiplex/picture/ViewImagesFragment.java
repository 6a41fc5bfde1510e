/*
 * Shows a list of picture paths full screen, one per pager page. initArgs reads the paths and
 * start index, onInflatedView finds the counter and pager, and onActivityCreated calls init. init
 * fits the index into the list, sets up the pager, and keeps the counter and mCurrentPhoto in step
 * with swipes. The inner adapter creates and drops the pages, which are plain ImageViews.
 */
package com.meltelix.agent.business.multiplex.picture;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.common.image.PicLoader;

import java.util.ArrayList;

/**
 * Full-screen gallery over the photos of the "photo_paths" argument (web addresses or local
 * files), opened at the "current_photo" index, with an "n/total" counter. Tapping a photo closes
 * the gallery.
 */
public class ViewImagesFragment extends LFFragment {
    public TextView mImageCounter;
    public ViewPager mImageViewPager;

    /**
     * Starts empty, so size checks work when no paths are passed.
     */
    public ArrayList<String> mPhotoPaths = new ArrayList<>();
    public int mCurrentPhoto;

    @Override
    protected int getLayout() {
        return R.layout.fragment_viewimage_layout;
    }

    @Override
    protected void initArgs(Bundle args) {
        super.initArgs(args);
        // A missing or null list keeps the empty default.
        if (args.containsKey("photo_paths") && args.getStringArrayList("photo_paths") != null) {
            mPhotoPaths = args.getStringArrayList("photo_paths");
        }
        if (args.containsKey("current_photo")) {
            mCurrentPhoto = args.getInt("current_photo");
        }
    }

    @Override
    protected void onInflatedView(View rootView) {
        super.onInflatedView(rootView);
        mImageCounter = (TextView) rootView.findViewById(R.id.viewimage_counter);
        mImageViewPager = (ViewPager) rootView.findViewById(R.id.viewimage_vp);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    void init() {
        // An index outside the list opens the first photo.
        if (mCurrentPhoto < 0 || mCurrentPhoto >= mPhotoPaths.size()) {
            // For example, 5 photos with current_photo 7 give 0; with no photos the index is also
            // 0.
            mCurrentPhoto = 0;
        }
        mImageViewPager.setAdapter(new ImagesPagerAdapter());
        mImageViewPager.setCurrentItem(mCurrentPhoto);
        updateCounter(mCurrentPhoto);
        mImageViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mCurrentPhoto = position;
                updateCounter(position);
            }
        });
    }

    void updateCounter(int position) {
        // Position is 0-based, so page 2 of 5 reads "3/5"; an empty list reads "0/0".
        mImageCounter.setText(mPhotoPaths.isEmpty() ? "0/0" : (position + 1) + "/" + mPhotoPaths.size());
    }

    private class ImagesPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mPhotoPaths.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is the ImageView itself, as returned by instantiateItem.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(v -> removeSelf());
            String path = mPhotoPaths.get(position);
            if (path != null && !path.startsWith("http") && !path.startsWith("file:")) {
                // Local files are read afresh, so a photo rewritten under the same path shows.
                PicLoader.getInstance().loadSkipCache(ViewImagesFragment.this, "file://" + path, imageView);
            } else {
                PicLoader.getInstance().loadWithErroImg(ViewImagesFragment.this, path, imageView, R.drawable.icon_img_default_da);
            }
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Drops the page's ImageView when the pager lets go of it.
            container.removeView((View) object);
        }
    }
}
