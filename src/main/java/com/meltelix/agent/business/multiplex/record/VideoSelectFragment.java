/*
 * Shows a panel that slides up from the bottom and offers two choices: pick a video from the
 * gallery, or record a new one. Each result is passed on to this fragment's SelectListener. A
 * click only asks PermissionObserable for the permissions it needs. The answer comes back as an
 * EventBus PermissionEvent, which is received only between onStart and onStop. When resultType is
 * 0, VideoAlbumFragment or VideoRecordingFragment opens; other values call removeSelf. init runs
 * from onActivityCreated: it slides the bottom layout in and creates the video directories.
 * Cancel, a background tap and back all start the slide-out animation, which reports to
 * mAnimationListener.
 */
package com.meltelix.agent.business.multiplex.record;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.caldetro.widget2.TT;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.im.domain.VideoEntity;
import com.meltelix.agent.business.multiplex.picture.VideoAlbumFragment;
import com.meltelix.agent.common.eventbus.PermissionEvent;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.permission.PermissionObserable;
import com.meltelix.agent.common.utils.FilePath;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import java.io.File;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.VideoSelectAnimListener;

public class VideoSelectFragment extends LFFragment {
    @BindView(R.id.video_bottom_layout)
    public LinearLayout mBottomLayout;
    /**
     * Picks the recording directory in toRecordFragment: 1 selects the house path, 2 the estate
     * path, and anything else the general VIDEO_PATH. It stays 0 when the argument is absent.
     */
    public int mVideoType;

    /**
     * Becomes the base of the recorded file name and is also passed to the recorder. It defaults
     * to 0 when the argument is absent.
     */
    public int mHouseId;
    /**
     * Created once and then reused. mProgressBar, by contrast, is replaced on every
     * showProgressDialog call because the layout is inflated again each time.
     */
    private Dialog mDialog;
    private ProgressBar mProgressBar;

    /**
     * The bundle is optional. The listener is set before the arguments, and the fragment is placed
     * in android.R.id.content, tagged with its canonical class name.
     */
    public static void show(FragmentActivity activity, SelectListener listener, Bundle bundle) {
        VideoSelectFragment fragment = GeneratedClassUtil.getInstance(VideoSelectFragment.class);
        fragment.setSelectListener(listener);
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        LFFragmentManager.showFragment(activity.getSupportFragmentManager(), fragment, android.R.id.content, fragment.getClass().getCanonicalName(), true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle b) {
        super.onActivityCreated(b);
        init();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Both keys are optional. A missing key leaves its field at 0, so a missing type falls to
        // the default directory.
        if (bundle.containsKey("mVideoType"))
            mVideoType = bundle.getInt("mVideoType");
        if (bundle.containsKey("mHouseId"))
            mHouseId = bundle.getInt("mHouseId");
    }

    public void init() {
        enterAnimation();
        getParentFile();
    }

    /**
     * Creates each missing directory together with its parents, so all three destinations exist
     * whichever mVideoType is chosen later.
     */
    private void getParentFile() {
        File cachePath = new File(FilePath.VIDEO_PATH);
        if (!cachePath.exists())
            cachePath.mkdirs();
        File houseVideoPath = new File(FilePath.HOUSE_VIDEO_PATH);
        if (!houseVideoPath.exists())
            houseVideoPath.mkdirs();
        File estateVideoPath = new File(FilePath.ESTATE_VIDEO_PATH);
        if (!estateVideoPath.exists())
            estateVideoPath.mkdirs();
    }
    
    @Override
    protected int getLayout() {
        return R.layout.fragment_select_video_layout;
    }

    @Override
    public boolean onBackPressed() {
        // Both branches return true, so back is always consumed. Only a press that is not a fast
        // double click starts the exit; a rapid repeat is swallowed.
        if (!DoubleClickChecker.isFastDoubleClick()) {
            exitAnimation();
            return true;
        } else {
            return true;
        }
    }

    @OnClick
    public void selectVideoFromGallery() {
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        // Nothing opens here. The read-storage result arrives as a StorageEvent in onMessageEvent.
        PermissionObserable.getInstance().notifyObservers(Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private void toVideoAlbumFragment() {
        VideoAlbumFragment fragment = GeneratedClassUtil.getInstance(VideoAlbumFragment.class);
        // Forwards only VideoEntity results, and only while this fragment still has its own
        // listener. Dismissal of the album is ignored.
        fragment.setSelectListener(new SelectListener() {
            @Override
            public void onSelected(Object object) {
                if (object instanceof VideoEntity
                        && VideoSelectFragment.this.mSelectListener_ != null) {
                    VideoSelectFragment.this.notifySelect(object);
                }
            }

            @Override
            public void onDismiss() {
            }
        });
        addFragment(fragment);
    }

    @OnClick
    public void takePhoto() {
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        // Camera and microphone are requested together, and their combined result arrives as a
        // GroupEvent.
        PermissionObserable.getInstance().notifyObservers(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO});
    }

    private void toRecordFragment() {
        VideoRecordingFragment fragment = GeneratedClassUtil.getInstance(VideoRecordingFragment.class);
        Bundle bundle =  new Bundle();
        // Example: mVideoType 1 with mHouseId 42 gives HOUSE_VIDEO_PATH + "42.mp4". The constant
        // and the id are joined with no separator, so the file lands inside that folder only if
        // the constant ends with one.
        switch (mVideoType) {
            case 1:
                bundle.putString("mFilePath", FilePath.HOUSE_VIDEO_PATH + mHouseId + ".mp4");
                break;
            case 2:
                bundle.putString("mFilePath", FilePath.ESTATE_VIDEO_PATH + mHouseId + ".mp4");
                break;
            default:
                bundle.putString("mFilePath", FilePath.VIDEO_PATH + mHouseId + ".mp4");
                break;
        }
        bundle.putInt("mHouseId", mHouseId);
        // Only a Bundle result is forwarded. The key "type" is set to 1 in that same bundle before
        // it is passed on.
        fragment.setSelectListener(new SelectListener() {
            @Override
            public void onSelected(Object object) {
                if (object instanceof Bundle
                        && VideoSelectFragment.this.mSelectListener_ != null) {
                    ((Bundle) object).putInt("type", 1);
                    VideoSelectFragment.this.notifySelect(object);
                }
            }

            @Override
            public void onDismiss() {
            }
        });
        fragment.setArguments(bundle);
        // Unlike show, this uses getFragmentManager and this fragment's own container id.
        LFFragmentManager.showFragment(getFragmentManager(), fragment, getId(), fragment.getClass().getCanonicalName(), true);
    }

    @OnClick
    public void clickCancel() {
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        exitAnimation();
    }

    /**
     * Bound to the surrounding select_video_layout, so tapping outside the panel behaves like
     * cancel.
     */
    @OnClick
    public void clickBackground() {
        if (DoubleClickChecker.isFastDoubleClick())
            return;
        exitAnimation();
    }

    @Override
    public void showProgressDialog() {
        // The body runs through runOnUiThreadSafely because it builds and shows a Dialog. The
        // dialog's settings make it impossible to dismiss by back or an outside touch; only
        // dismissDialog closes it.
        runOnUiThreadSafely(() -> {
            //获取Dialog
            if (mDialog == null) {
                mDialog = new Dialog(getActivity(), R.style.MyDialog);
                mDialog.setCancelable(false);
                mDialog.setCanceledOnTouchOutside(false);
            }
            //填充对话框的布局
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.deal_photo_layout, null);
            mProgressBar = (ProgressBar) view.findViewById(R.id.photo_deal_progress);
            //将布局设置给Dialog
            mDialog.setContentView(view);
            mDialog.show();
        });
    }

    public void dismissDialog(VideoEntity entity) {
        // The Handler is created inside the UI-thread runnable, so it is bound to that thread's
        // looper. After 300 ms it closes the dialog if it is showing, then notifies the entity
        // even when no dialog existed.
        runOnUiThreadSafely(() -> new Handler().postDelayed(() -> {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();

            }
            notifySelect(entity);

        }, 300));
    }
    private void enterAnimation() {
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_enter_from_bottom);
        mBottomLayout.startAnimation(animation);
    }

    private void exitAnimation() {
        // Returns when the fragment is detached, because loading the animation needs the activity
        // as a Context.
        if (getActivity() == null)
            return;
        Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_exit_from_bottom);
        animation.setAnimationListener(mAnimationListener);
        mBottomLayout.startAnimation(animation);
        
    }

    /**
     * Built when the fragment is constructed and holds this fragment; it receives the exit
     * animation's callbacks.
     */
    private final Animation.AnimationListener mAnimationListener = new VideoSelectAnimListener(this);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionEvent.StorageEvent event) {
        // resultType 0 opens the album. 1 and 3 call removeSelf with no message. 2 shows a long
        // toast asking the user to enable storage permission in settings, then calls removeSelf.
        // Any other value is ignored.
        switch (event.resultType) {
            case 0:
                toVideoAlbumFragment();
                break;
            case 1:
                removeSelf();
                break;
            case 2:
                TT.showToast(R.string.miui_need_to_setting_open_permission_read_storage, Toast.LENGTH_LONG);
                removeSelf();
                break;
            case 3:
                removeSelf();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PermissionEvent.GroupEvent event) {
        // Uses the same mapping as the storage handler: 0 opens the recorder, and case 2 shows the
        // camera/microphone settings toast before calling removeSelf.
        switch (event.resultType) {
            case 0:
                toRecordFragment();
                break;
            case 1:
                removeSelf();
                break;
            case 2:
                TT.showToast(R.string.miui_need_to_setting_open_permission_camera_mic, Toast.LENGTH_LONG);
                removeSelf();
                break;
            case 3:
                removeSelf();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering only while started means permission results posted while the fragment is
        // stopped never reach these handlers. The onStop unregister pairs with this call; without
        // it, a second registration would fail.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
