/*
 * Wraps TakePhotoFragment with argument injection, view binding and thread routing. onCreate
 * copies the parentPath, isChooseList and flag arguments into the fragment and registers the
 * fragment on its own view-change notifier. After the view is created, onViewChanged binds the
 * views, including the warning layout and image, attaches three click listeners and calls init.
 * The overridden actions, including setEnable and setUnable, queue task objects on
 * UiThreadExecutor, except saveToSDCard, which uses BackgroundExecutor; the static callSuper
 * wrappers reach the superclass bodies. onDestroyView clears the view fields and raises
 * viewDestroyed_.
 */
package com.meltelix.agent.business.multiplex.picture;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.multiplex.picture.widget.HighLightView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.TakePictureClickListener;
import unnamed.FirstViewClickListener;
import unnamed.SecondViewClickListener;
import unnamed.TakePhotoTask;
import unnamed.SetEnableTask;
import unnamed.SetUnableTask;
import unnamed.SetTakePictureUnableTask;
import unnamed.SetTakePictureEnableTask;
import unnamed.FocusSuccessTask;
import unnamed.HiddenTask;
import unnamed.ChangeFocusingTask;
import unnamed.SensorChangeFocusingTask;
import unnamed.UpdatePreviousViewTask;
import unnamed.ReStartPreviewTask;
import unnamed.ShowActionTask;
import unnamed.SaveToSdCardTask;

public final class TakePhotoFragment_ extends TakePhotoFragment implements HasViews, OnViewChangedListener {

    /**
     * These keys match the builder's setters. injectFragmentArguments_ reads each one only when it
     * is present.
     */
    public static final String FLAG_ARG = "flag";
    public static final String IS_CHOOSE_LIST_ARG = "isChooseList";
    public static final String PARENT_PATH_ARG = "parentPath";
    /**
     * Receives this fragment's registration in init_ and is fired from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view from onCreateView. It is null before onCreateView and after onDestroyView, and in
     * both cases findViewById returns null.
     */
    private View contentView_;
    /**
     * True from onDestroyView until the next onCreateView. It is volatile so that a write on the
     * main thread is visible to code on other threads.
     */
    public volatile boolean viewDestroyed_ = false;

    // Let the task classes reach the superclass implementations.
    public static void callSuperUpdatePreviousView(TakePhotoFragment_ fragment_) {
        // The superX methods are private, and the public overrides only queue another task.
        // Another class can therefore reach the superclass body only through these static
        // wrappers.
        fragment_.superUpdatePreviousView();
    }

    public static void callSuperSetEnable(TakePhotoFragment_ fragment_) {
        fragment_.superSetEnable();
    }

    public static void callSuperReStartPreview(TakePhotoFragment_ fragment_) {
        fragment_.superReStartPreview();
    }

    public static void callSuperShowAction(TakePhotoFragment_ fragment_) {
        fragment_.superShowAction();
    }

    public static void callSuperSaveToSDCard(TakePhotoFragment_ fragment_, byte[] data) {
        // The array reference is handed on unchanged.
        fragment_.superSaveToSDCard(data);
    }

    public static void callSuperSetUnable(TakePhotoFragment_ fragment_) {
        fragment_.superSetUnable();
    }

    public static void callSuperSetTakePictureUnable(TakePhotoFragment_ fragment_) {
        fragment_.superSetTakePictureUnable();
    }

    public static void callSuperSetTakePictureEnable(TakePhotoFragment_ fragment_) {
        fragment_.superSetTakePictureEnable();
    }

    public static void callSuperFocusSuccess(TakePhotoFragment_ fragment_) {
        fragment_.superFocusSuccess();
    }

    public static void callSuperHidden(TakePhotoFragment_ fragment_) {
        fragment_.superHidden();
    }

    public static void callSuperChangeFocusing(TakePhotoFragment_ fragment_) {
        fragment_.superChangeFocusing();
    }

    public static void callSuperSensorChangeFocusing(TakePhotoFragment_ fragment_) {
        fragment_.superSensorChangeFocusing();
    }

    public static void callSuperTakePhoto(TakePhotoFragment_ fragment_) {
        fragment_.superTakePhoto();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier current so the registration in init_ reaches it. The
        // previous notifier is restored afterwards so that later registrations are not captured
        // here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Injects the three arguments before super.onCreate, so the superclass sees them there.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Gives onViewChanged lookups inside this fragment's content. With no content view, every
        // lookup yields null.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null superclass view is kept. Otherwise fragment_take_photo_house is inflated with
        // attachToRoot false, leaving the fragment manager to attach it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_take_photo_house, container, false);
        }
        // Reset for every new view, so a view recreated after onDestroyView reads as live.
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Releasing the view fields lets the destroyed tree be collected while the fragment
        // survives. onViewChanged reassigns them for the next view.
        mTakePhotoLayout = null;
        mSurfaceView = null;
        mTakePicture = null;
        mRightLayout = null;
        mFocusArea = null;
        mHighLightView = null;
        mPreviousPicture = null;
        mPreviousContent = null;
        mCompletePicture = null;
        mCompleteContent = null;
        mWarningLayout = null;
        mWarningImage = null;
        // Raised only after the superclass teardown has run.
        viewDestroyed_ = true;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after super.onViewCreated, so onViewChanged and init follow the superclass hook.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TakePhotoFragment_$FragmentBuilder_ builder() {
        // Example: builder().parentPath(p).isChooseList(true).flag(2).build() yields a fragment
        // whose fields hold p, true and 2 once onCreate has run.
        return new TakePhotoFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast assumes the layout's element type: a mismatch throws ClassCastException, and a
        // missing id leaves the field null.
        mTakePhotoLayout = ((RelativeLayout) hasViews.findViewById(R.id.photo_take_layout));
        mSurfaceView = ((SurfaceView) hasViews.findViewById(R.id.photo_surface_view));
        mTakePicture = ((ImageView) hasViews.findViewById(R.id.photo_take_picture));
        mRightLayout = ((RelativeLayout) hasViews.findViewById(R.id.id_show_layout));
        mFocusArea = ((ImageView) hasViews.findViewById(R.id.focus_area));
        mHighLightView = ((HighLightView) hasViews.findViewById(R.id.id_hightlight));
        mPreviousPicture = ((ImageView) hasViews.findViewById(R.id.id_previous));
        mPreviousContent = ((TextView) hasViews.findViewById(R.id.id_previous_content));
        mCompletePicture = ((ImageView) hasViews.findViewById(R.id.id_complete));
        mCompleteContent = ((TextView) hasViews.findViewById(R.id.id_complete_content));
        mWarningLayout = ((RelativeLayout) hasViews.findViewById(R.id.warning_layout));
        mWarningImage = ((ImageView) hasViews.findViewById(R.id.warnning_img));
        View view_title_last = hasViews.findViewById(R.id.view_title_last);
        View title_take_photo = hasViews.findViewById(R.id.title_take_photo);
        // Listeners are attached only to views that exist in the layout, so a layout lacking an id
        // still binds.
        if (mTakePicture != null) {
            mTakePicture.setOnClickListener(new TakePictureClickListener(this));
        }
        if (view_title_last != null) {
            view_title_last.setOnClickListener(new FirstViewClickListener(this));
        }
        if (title_take_photo != null) {
            title_take_photo.setOnClickListener(new SecondViewClickListener(this));
        }
        // Called after every field and listener above is set.
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey(PARENT_PATH_ARG)) {
                // A key stored with a null value sets parentPath to null; an absent key leaves the
                // field untouched.
                parentPath = args.getString(PARENT_PATH_ARG);
            }
            if (args.containsKey(IS_CHOOSE_LIST_ARG)) {
                // Without the key, isChooseList keeps its initial value rather than getBoolean's
                // default.
                isChooseList = args.getBoolean(IS_CHOOSE_LIST_ARG);
            }
            if (args.containsKey(FLAG_ARG)) {
                // The same rule applies to flag: builder().flag(2) gives 2, and omitting flag
                // leaves the field's initial value.
                flag = args.getInt(FLAG_ARG);
            }
        }
    }

    @Override
    public void setEnable() {
        // Each override here wraps the request in a task holding this fragment and gives it to
        // UiThreadExecutor with zero delay, so the body runs on the main thread whichever thread
        // called it.
        UiThreadExecutor.runTask("", new SetEnableTask(this), 0);
    }

    @Override
    public void setUnable() {
        UiThreadExecutor.runTask("", new SetUnableTask(this), 0);
    }

    @Override
    public void setTakePictureUnable() {
        UiThreadExecutor.runTask("", new SetTakePictureUnableTask(this), 0);
    }

    @Override
    public void setTakePictureEnable() {
        UiThreadExecutor.runTask("", new SetTakePictureEnableTask(this), 0);
    }

    @Override
    public void focusSuccess() {
        UiThreadExecutor.runTask("", new FocusSuccessTask(this), 0);
    }

    @Override
    public void hidden() {
        UiThreadExecutor.runTask("", new HiddenTask(this), 0);
    }

    @Override
    public void changeFocusing() {
        UiThreadExecutor.runTask("", new ChangeFocusingTask(this), 0);
    }

    @Override
    public void sensorChangeFocusing() {
        UiThreadExecutor.runTask("", new SensorChangeFocusingTask(this), 0);
    }

    @Override
    public void takePhoto() {
        UiThreadExecutor.runTask("", new TakePhotoTask(this), 0);
    }

    @Override
    public void updatePreviousView() {
        UiThreadExecutor.runTask("", new UpdatePreviousViewTask(this), 0);
    }

    @Override
    public void reStartPreview() {
        UiThreadExecutor.runTask("", new ReStartPreviewTask(this), 0);
    }

    @Override
    public void showAction() {
        UiThreadExecutor.runTask("", new ShowActionTask(this), 0);
    }

    @Override
    public void saveToSDCard(byte[] data) {
        // The save runs on BackgroundExecutor instead, which keeps it off the main thread; data is
        // passed by reference.
        BackgroundExecutor.execute(new SaveToSdCardTask(this, "", 0, "", data));
    }

    private void superUpdatePreviousView() {
        // These are non-virtual super calls: they run the superclass body directly, bypassing the
        // task-queuing overrides above.
        super.updatePreviousView();
    }

    private void superSetEnable() {
        super.setEnable();
    }

    private void superReStartPreview() {
        super.reStartPreview();
    }

    private void superShowAction() {
        super.showAction();
    }

    private void superSaveToSDCard(byte[] data) {
        super.saveToSDCard(data);
    }

    private void superSetUnable() {
        super.setUnable();
    }

    private void superSetTakePictureUnable() {
        super.setTakePictureUnable();
    }

    private void superSetTakePictureEnable() {
        super.setTakePictureEnable();
    }

    private void superFocusSuccess() {
        super.focusSuccess();
    }

    private void superHidden() {
        super.hidden();
    }

    private void superChangeFocusing() {
        super.changeFocusing();
    }

    private void superSensorChangeFocusing() {
        super.sensorChangeFocusing();
    }

    private void superTakePhoto() {
        super.takePhoto();
    }

}
