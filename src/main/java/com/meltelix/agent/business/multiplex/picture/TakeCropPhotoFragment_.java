/*
 * Wraps TakeCropPhotoFragment with argument injection, view binding and thread routing. onCreate
 * copies the parentPath argument into the fragment and registers the fragment on its own
 * view-change notifier. onCreateView supplies the content view, and onViewCreated fires the
 * notifier, whose onViewChanged callback looks up the views, attaches click listeners and then
 * calls init. The overridden camera and UI actions hand task objects to UiThreadExecutor, except
 * saveToSDCard, which goes to BackgroundExecutor. The private super methods and their static
 * callSuper wrappers reach the superclass bodies, and onDestroyView drops every view reference and
 * raises viewDestroyed_.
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

import unnamed.CropTakePictureClickListener;
import unnamed.CropTakePhotoTask;
import unnamed.CropUpdatePreviousViewTask;
import unnamed.CropReStartPreviewTask;
import unnamed.CropShowActionTask;
import unnamed.CropSaveToSdCardTask;
import unnamed.ViewClickListener;
import unnamed.ChangeCameraClickListener;
import unnamed.CropSetTakePictureUnableTask;
import unnamed.CropSetTakePictureEnableTask;
import unnamed.CropFocusSuccessTask;
import unnamed.CropHiddenTask;
import unnamed.CropChangeFocusingTask;
import unnamed.CropSensorChangeFocusingTask;

public final class TakeCropPhotoFragment_ extends TakeCropPhotoFragment implements HasViews, OnViewChangedListener {

    /**
     * Bundle key shared by the builder's parentPath method and injectFragmentArguments_. Changing
     * it on only one side would leave parentPath unset.
     */
    public static final String PARENT_PATH_ARG = "parentPath";
    /**
     * Receives this fragment's registration in init_ and is fired from onViewCreated, which leads
     * to onViewChanged once the content view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view returned from onCreateView. It is null before onCreateView and after
     * onDestroyView, and in both cases findViewById returns null.
     */
    private View contentView_;
    /**
     * True from onDestroyView until the next onCreateView. It is volatile so that a write on the
     * main thread is visible to code that reads it on another thread.
     */
    public volatile boolean viewDestroyed_ = false;

    // Let the task classes reach the superclass implementations.
    public static void callSuperShowAction(TakeCropPhotoFragment_ fragment_) {
        // The superX methods are private, and the public overrides only queue another task.
        // Another class can therefore reach the superclass body only through these static
        // wrappers.
        fragment_.superShowAction();
    }

    public static void callSuperSetTakePictureUnable(TakeCropPhotoFragment_ fragment_) {
        fragment_.superSetTakePictureUnable();
    }

    public static void callSuperSaveToSDCard(TakeCropPhotoFragment_ fragment_, byte[] data) {
        // The same array reference is passed on; no copy is made here.
        fragment_.superSaveToSDCard(data);
    }

    public static void callSuperSetTakePictureEnable(TakeCropPhotoFragment_ fragment_) {
        fragment_.superSetTakePictureEnable();
    }

    public static void callSuperFocusSuccess(TakeCropPhotoFragment_ fragment_) {
        fragment_.superFocusSuccess();
    }

    public static void callSuperHidden(TakeCropPhotoFragment_ fragment_) {
        fragment_.superHidden();
    }

    public static void callSuperChangeFocusing(TakeCropPhotoFragment_ fragment_) {
        fragment_.superChangeFocusing();
    }

    public static void callSuperSensorChangeFocusing(TakeCropPhotoFragment_ fragment_) {
        fragment_.superSensorChangeFocusing();
    }

    public static void callSuperTakePhoto(TakeCropPhotoFragment_ fragment_) {
        fragment_.superTakePhoto();
    }

    public static void callSuperUpdatePreviousView(TakeCropPhotoFragment_ fragment_) {
        fragment_.superUpdatePreviousView();
    }

    public static void callSuperReStartPreview(TakeCropPhotoFragment_ fragment_) {
        fragment_.superReStartPreview();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this fragment's notifier the current one and returns the previous
        // notifier. As a result, the registration inside init_ lands on onViewChangedNotifier_.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Arguments are injected before super.onCreate, so the superclass already sees parentPath
        // there.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier so that later registrations outside this call are not
        // captured by this fragment.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Lets onViewChanged look up views inside this fragment's content. When there is no
        // content view, every lookup yields null.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the superclass is used as is. Only when it returns null is
        // fragment_take_photo inflated, with attachToRoot false because the fragment manager adds
        // the view to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_take_photo, container, false);
        }
        // Cleared for each new view, so a fragment whose view is recreated after onDestroyView
        // reads as live again.
        viewDestroyed_ = false;
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the bound view fields lets the old view tree be collected while the fragment
        // instance lives on. onViewChanged assigns them again for the next view.
        contentView_ = null;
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
        mHeadPhotoImage = null;
        mChangeCamera = null;
        // Raised only after super.onDestroyView has run.
        viewDestroyed_ = true;
    }

    private void init_(Bundle savedInstanceState) {
        // Must run while onViewChangedNotifier_ is the current notifier, which onCreate arranges
        // around this call.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after super.onViewCreated, so onViewChanged, and init with it, run after the
        // superclass hook.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TakeCropPhotoFragment_$FragmentBuilder_ builder() {
        // Entry point for creating this fragment. For example, builder().parentPath(path).build()
        // yields a TakeCropPhotoFragment_ whose parentPath field holds path once onCreate has run.
        return new TakeCropPhotoFragment_$FragmentBuilder_();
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
        mHeadPhotoImage = ((ImageView) hasViews.findViewById(R.id.head_photo));
        mChangeCamera = ((ImageView) hasViews.findViewById(R.id.change_camera));
        View view_title_last = hasViews.findViewById(R.id.view_title_last);
        // Listeners are attached only to views the layout contains, so a layout without one of
        // these ids still binds.
        if (mTakePicture != null) {
            mTakePicture.setOnClickListener(new CropTakePictureClickListener(this));
        }
        if (view_title_last != null) {
            view_title_last.setOnClickListener(new ViewClickListener(this));
        }
        if (mChangeCamera != null) {
            mChangeCamera.setOnClickListener(new ChangeCameraClickListener(this));
        }
        // Called last so that every field above is assigned before init runs.
        init();
    }

    private void injectFragmentArguments_() {
        Bundle args = getArguments();
        if (args != null) {
            // Only a present key overwrites parentPath, so a fragment built without it keeps the
            // field's initial value. A key stored with a null value sets the field to null.
            if (args.containsKey(PARENT_PATH_ARG)) {
                parentPath = args.getString(PARENT_PATH_ARG);
            }
        }
    }

    @Override
    public void setTakePictureUnable() {
        // Each override here wraps the request in a task that holds this fragment and hands it to
        // UiThreadExecutor with zero delay, so the work runs on the main thread whichever thread
        // called it.
        UiThreadExecutor.runTask("", new CropSetTakePictureUnableTask(this), 0);
    }

    @Override
    public void setTakePictureEnable() {
        UiThreadExecutor.runTask("", new CropSetTakePictureEnableTask(this), 0);
    }

    @Override
    public void focusSuccess() {
        UiThreadExecutor.runTask("", new CropFocusSuccessTask(this), 0);
    }

    @Override
    public void hidden() {
        UiThreadExecutor.runTask("", new CropHiddenTask(this), 0);
    }

    @Override
    public void changeFocusing() {
        UiThreadExecutor.runTask("", new CropChangeFocusingTask(this), 0);
    }

    @Override
    public void sensorChangeFocusing() {
        UiThreadExecutor.runTask("", new CropSensorChangeFocusingTask(this), 0);
    }

    @Override
    public void takePhoto() {
        UiThreadExecutor.runTask("", new CropTakePhotoTask(this), 0);
    }

    @Override
    public void updatePreviousView() {
        UiThreadExecutor.runTask("", new CropUpdatePreviousViewTask(this), 0);
    }

    @Override
    public void reStartPreview() {
        UiThreadExecutor.runTask("", new CropReStartPreviewTask(this), 0);
    }

    @Override
    public void showAction() {
        UiThreadExecutor.runTask("", new CropShowActionTask(this), 0);
    }

    @Override
    public void saveToSDCard(byte[] data) {
        // Unlike the other overrides, the save goes to BackgroundExecutor, which keeps it off the
        // main thread; data is passed along by reference.
        BackgroundExecutor.execute(new CropSaveToSdCardTask(this, "", 0, "", data));
    }

    private void superShowAction() {
        // These are non-virtual super calls: they run the superclass body directly and bypass the
        // task-posting overrides above.
        super.showAction();
    }

    private void superSetTakePictureUnable() {
        super.setTakePictureUnable();
    }

    private void superSaveToSDCard(byte[] data) {
        super.saveToSDCard(data);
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

    private void superUpdatePreviousView() {
        super.updatePreviousView();
    }

    private void superReStartPreview() {
        super.reStartPreview();
    }

}
