/*
 * Injects house id, service type, estate id, the mWKCoin string and operating mode into
 * VideoPhotoUpLoadFragment and binds its views. onCreate registers on this fragment's own notifier
 * and reads arguments before the base onCreate, and onCreateView stores the root view.
 * onViewCreated fires the notifier, whose onViewChanged looks up the title view, notice text and
 * save button and calls initView. Unlike the sale and rent fragments, no click listener is
 * attached here.
 */
package com.meltelix.agent.business.house.operating;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VideoPhotoUpLoadFragment_ extends VideoPhotoUpLoadFragment implements HasViews, OnViewChangedListener {
    public static final String M_HOUSE_ID_ARG = "mHouseId";

    public static final String M_SERVICE_TYPE_ARG = "mServiceType";

    public static final String M_ESTATE_ID_ARG = "mEstateId";

    public static final String M_WK_COIN_ARG = "mWKCoin";

    public static final String M_OPERATING_ARG = "mOperating";
    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public void onCreate(Bundle savedInstanceState) {
        // Installs onViewChangedNotifier_ as the static notifier while init_ and the base onCreate
        // run, then restores the previous one.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs first so all five argument fields are set before super.onCreate.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }


    /**
     * Null outside the window between onCreateView and onDestroyView.
     */
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // Inflates the upload layout only when the base class returns no view.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_upload_video_photo, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view and the three bound widgets so the destroyed hierarchy is not held.
        contentView_ = null;
        mTitleView = null;
        mNoticeTv = null;
        mSaveBtn = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come after super.onViewCreated; it drives onViewChanged, the only place the widget
        // fields are assigned.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static VideoPhotoUpLoadFragment_$FragmentBuilder_ builder() {
        return new VideoPhotoUpLoadFragment_$FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        mTitleView = (LFTitleView) hasViews.findViewById(R.id.video_photo_lftv);
        mNoticeTv = (TextView) hasViews.findViewById(R.id.video_photo_notice_tv);
        // Any of these is null if its id is missing; initView then runs with whatever was found.
        mSaveBtn = (Button) hasViews.findViewById(R.id.photo_save_btn);
        initView();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(M_HOUSE_ID_ARG)) {
                mHouseId = args.getInt(M_HOUSE_ID_ARG);
            }
            if (args.containsKey(M_SERVICE_TYPE_ARG)) {
                mServiceType = args.getInt(M_SERVICE_TYPE_ARG);
            }
            if (args.containsKey(M_ESTATE_ID_ARG)) {
                mEstateId = args.getInt(M_ESTATE_ID_ARG);
            }
            // If the key was stored with null, containsKey is true and mWKCoin becomes null.
            if (args.containsKey(M_WK_COIN_ARG)) {
                mWKCoin = args.getString(M_WK_COIN_ARG);
            }
            if (args.containsKey(M_OPERATING_ARG)) {
                mOperating = args.getInt(M_OPERATING_ARG);
            }
        }
    }
}
