/*
 * Runs one side of a Hyphenate video call inside a fragment. It builds either the outgoing or the
 * incoming screen, listens for call state changes from the EMClient call manager, rearranges the
 * layout once the call is accepted, shows network trouble, and passes disconnects to
 * CallDisconnectRunnable. Button taps become empty messages on the superclass's handler, and the
 * message number selects the action. The lifecycle order is onCreate (arguments, window flags, the
 * shared isVideoCalling flag), then onActivityCreated and initViews (listeners, sounds, surfaces),
 * then state callbacks. onDestroy clears the flag again.
 */
package com.meltelix.agent.business.im.ui;

import android.media.AudioManager;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caldetro.widget2.TT;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMVideoCallHelper;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMCallSurfaceView;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.AgentHelper;
import com.meltelix.framework.util.DotUtil;

import java.util.UUID;

import unnamed.CallDisconnectRunnable;

public class VideoCallFragment extends CallFragment implements View.OnClickListener {

    @BindView(R.id.root_layout)
    public RelativeLayout rootContainer;
    @BindView(R.id.call_in_user_layout)
    public LinearLayout callInUserLayout;
    @BindView(R.id.call_out_user_layout)
    public RelativeLayout callOutUserLayout;
    @BindView(R.id.call_in_user_nick)
    public TextView callInUserNick;
    @BindView(R.id.call_out_user_nick)
    public TextView callOutUserNick;
    private TextView userNick;
    public boolean isAnswered;
    @BindView(R.id.chronometer)
    public Chronometer chronometer;
    @BindView(R.id.ll_btns)
    public RelativeLayout btnsContainer;
    @BindView(R.id.ll_bottom_container)
    public RelativeLayout bottomContainer;
    /**
     * Tracks whether voice transfer is paused. It flips on each mute tap, even when the pause or
     * resume call throws.
     */
    private boolean isMuteState;
    /**
     * Becomes true when the speaker is opened on ACCEPTED or on answer, and is then toggled by the
     * handsfree tap.
     */
    private boolean isHandsfreeState;
    @BindView(R.id.calling_layout)
    public LinearLayout callingLayout;
    @BindView(R.id.call_in_layout)
    public LinearLayout callInLayout;
    @BindView(R.id.calling_hangup_layout)
    public LinearLayout callingHangupLayout;
    @BindView(R.id.calling_switch_camera_layout)
    public LinearLayout callingSwitchCameraLayout;
    @BindView(R.id.btn_refuse_call)
    public ImageView refuseBtn;
    @BindView(R.id.btn_answer_call)
    public ImageView answerBtn;
    @BindView(R.id.btn_hangup_call)
    public ImageView hangupBtn;
    @BindView(R.id.btn_switch_camera)
    public ImageView switchCameraBtn;
    @BindView(R.id.tv_network_status)
    public TextView netwrokStatusVeiw;
    @BindView(R.id.local_surface)
    public EMCallSurfaceView localSurface;
    @BindView(R.id.opposite_surface)
    public EMCallSurfaceView oppositeSurface;

    private EMVideoCallHelper callHelper;
    /**
     * Set only by the hangup tap, so it marks a call that this side ended.
     */
    private boolean endCallTriggerByMe = false;
    public final Handler uiHandler = new Handler();
    /**
     * Guards stopVideoRecord both in the hangup tap and in onDestroy.
     */
    boolean isRecording = false;

    /**
     * Set when the call reaches ACCEPTED. onResume resumes video transfer only while it is true.
     */
    private boolean isInCalling;

    @Override
    protected int getLayout() {
        return R.layout.em_activity_video_call;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment recreated from saved state removes itself instead of rebuilding the call.
        // onActivityCreated likewise skips initViews in that case.
        if (savedInstanceState != null) {
            removeSelf();
        } else {
            // Shared flag on AgentHelper that stays true from here until onDestroy.
            AgentHelper.getInstance().isVideoCalling = true;
            callType = 1;
            Window window = getActivity().getWindow();
            // These flags keep the screen on and let the call show over the lock screen, waking
            // the device, so an incoming call is visible without unlocking.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
            // The arguments must carry "username" and "isComingCall". A null bundle would throw on
            // the next line.
            Bundle bundle = getArguments();
            username = bundle.getString("username");
            Log.e("AAA", "video call fragment the user name is " + username);
            isInComingCall = bundle.getBoolean("isComingCall");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are wired only on a fresh creation, matching the removeSelf branch in onCreate.
        if (savedInstanceState == null) {
            initViews();
        }
    }

    public void initViews() {
        refuseBtn.setOnClickListener(this);
        answerBtn.setOnClickListener(this);
        hangupBtn.setOnClickListener(this);
        rootContainer.setOnClickListener(this);
        switchCameraBtn.setOnClickListener(this);
        // Each call screen gets a new random id.
        msgid = UUID.randomUUID().toString();
        // Places the local preview's surface above the opposite surface so the small preview is
        // drawn over the full-screen video.
        localSurface.setZOrderMediaOverlay(true);
        // The state listener is registered before any sound or surface setup, so no early state
        // change is missed.
        addCallStateListener();
        if (!isInComingCall) {// outgoing call
            // The SoundPool plays one stream on the ring channel. load returns a sound id (stored
            // in outgoing) while the sound loads in the background, and the superclass plays it
            // later.
            soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
            outgoing = soundPool.load(getActivity(), R.raw.em_outgoing, 1);
            callInUserLayout.setVisibility(View.GONE);
            callOutUserLayout.setVisibility(View.VISIBLE);
            callingLayout.setVisibility(View.VISIBLE);
            callInLayout.setVisibility(View.GONE);
            callingSwitchCameraLayout.setVisibility(View.GONE);
            userNick = callOutUserNick;
            hangupBtn.setVisibility(View.VISIBLE);
            EMClient.getInstance().callManager().setSurfaceView(localSurface, oppositeSurface);
            // Message 0 on the superclass handler starts the outgoing sequence.
            handler.sendEmptyMessage(0);
        } else {// incoming call
            callInUserLayout.setVisibility(View.VISIBLE);
            callOutUserLayout.setVisibility(View.GONE);
            callingLayout.setVisibility(View.GONE);
            callInLayout.setVisibility(View.VISIBLE);
            userNick = callInUserNick;
            // The local preview stays hidden until the answer tap makes it visible.
            localSurface.setVisibility(View.INVISIBLE);
            Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            // Ringtone mode plus speakerphone makes the device's default ringtone audible for the
            // incoming call.
            audioManager.setMode(AudioManager.MODE_RINGTONE);
            audioManager.setSpeakerphoneOn(true);
            ringtone = RingtoneManager.getRingtone(getActivity(), ringUri);
            ringtone.play();
            EMClient.getInstance().callManager().setSurfaceView(localSurface, oppositeSurface);
        }
        // The helper is only used for stopVideoRecord, when isRecording is set.
        callHelper = EMClient.getInstance().callManager().getVideoCallHelper();
        // userNick points at whichever nick view the chosen branch made visible, so the later
        // ACCEPTED handling hides the right one.
        userNick.setText(username);
    }

    /**
     * Shrinks the local preview to a fixed box, 100 by 120 passed through DotUtil.dp2px, aligned
     * to the parent's right edge. setSizeFromLayout makes the surface buffer follow that new
     * layout size.
     */
    private void showSmallLocalSurfaceview() {
        RelativeLayout.LayoutParams localParams = new RelativeLayout.LayoutParams(
                DotUtil.dp2px(getActivity().getApplicationContext(), 100.0F), DotUtil.dp2px(getActivity().getApplicationContext(), 120.0F));
        localParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        localSurface.setLayoutParams(localParams);
        localSurface.getHolder().setSizeFromLayout();
    }

    void addCallStateListener() {
        // Each case that touches views goes through runOnUiThread, so UI work runs on the main
        // thread whatever thread delivers the callback.
        callStateListener = (callState, error) -> {
            switch (callState) {
                case ACCEPTED:
                    // Cancels the pending timeoutHangup runnable so an answered call is not ended
                    // by the timeout.
                    handler.removeCallbacks(timeoutHangup);
                    getActivity().runOnUiThread(() -> {
                        try {
                            // soundPool is only created on the outgoing path, so it is null for
                            // incoming calls.
                            if (soundPool != null)
                                soundPool.stop(streamID);
                        } catch (Exception ignored) {
                            ignored.printStackTrace();
                        }
                        openSpeakerOn();
                        isHandsfreeState = true;
                        isInCalling = true;
                        chronometer.setVisibility(View.VISIBLE);
                        // Setting the base to the current elapsed time makes the chronometer count
                        // from zero at acceptance.
                        chronometer.setBase(SystemClock.elapsedRealtime());
                        chronometer.start();
                        audioManager.setSpeakerphoneOn(true);
                        userNick.setVisibility(View.INVISIBLE);
                        // NORMAL state is what lets a tap on the root layout toggle the bottom
                        // controls.
                        callingState = CallingState.NORMAL;
                        callInLayout.setVisibility(View.GONE);
                        callingLayout.setVisibility(View.VISIBLE);
                        callingSwitchCameraLayout.setVisibility(View.VISIBLE);
                        callInUserLayout.setVisibility(View.GONE);
                        callOutUserLayout.setVisibility(View.GONE);
                        showSmallLocalSurfaceview();
                    });
                    break;
                case NETWORK_UNSTABLE:
                    getActivity().runOnUiThread(() -> {
                        netwrokStatusVeiw.setVisibility(View.VISIBLE);
                        // ERROR_NO_DATA gets its own message; any other error while unstable shows
                        // the second text.
                        if (error == EMCallStateChangeListener.CallError.ERROR_NO_DATA) {
                            netwrokStatusVeiw.setText("没有呼叫数据");
                        } else {
                            netwrokStatusVeiw.setText("无法连接网络");
                        }
                    });
                    break;
                case NETWORK_NORMAL:
                    getActivity().runOnUiThread(() -> netwrokStatusVeiw.setVisibility(View.INVISIBLE));
                    break;
                case VIDEO_PAUSE:
                    getActivity().runOnUiThread(() -> TT.showToast(getActivity(), "VIDEO_PAUSE"));
                    break;
                case VIDEO_RESUME:
                    getActivity().runOnUiThread(() -> TT.showToast(getActivity(), "VIDEO_RESUME"));
                    break;
                case VOICE_PAUSE:
                    getActivity().runOnUiThread(() -> TT.showToast(getActivity(), "VOICE_PAUSE"));
                    break;
                case VOICE_RESUME:
                    getActivity().runOnUiThread(() -> TT.showToast(getActivity(), "VOICE_RESUME"));
                    break;
                case DISCONNECTED:
                    // A disconnect also cancels the timeout, and the runnable receives this
                    // fragment and the error.
                    handler.removeCallbacks(timeoutHangup);
                    getActivity().runOnUiThread(new CallDisconnectRunnable(this, error));
                    break;
                default:
                    break;
            }
        };
        // The same listener object is kept in the superclass field callStateListener.
        EMClient.getInstance().callManager().addCallStateChangeListener(callStateListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_refuse_call:
                // Each action button disables itself on its first tap so repeated taps cannot send
                // the message again.
                refuseBtn.setEnabled(false);
                handler.sendEmptyMessage(3);
                break;
            case R.id.btn_answer_call:
                answerBtn.setEnabled(false);
                openSpeakerOn();
                // ringtone is null on the outgoing path, hence the check.
                if (ringtone != null)
                    ringtone.stop();
                handler.sendEmptyMessage(2);
                isAnswered = true;
                isHandsfreeState = true;
                hangupBtn.setVisibility(View.VISIBLE);
                localSurface.setVisibility(View.VISIBLE);
                break;
            case R.id.btn_hangup_call:
                // Stops the visible timer and records that this side ended the call, before
                // message 4 is sent.
                hangupBtn.setEnabled(false);
                chronometer.stop();
                endCallTriggerByMe = true;
                if (isRecording) {
                    callHelper.stopVideoRecord();
                }
                handler.sendEmptyMessage(4);
                break;
            case R.id.btn_switch_camera:
                handler.sendEmptyMessage(6);
                break;
            // These two ids get no listener in initViews, so these branches run only if a view
            // with that id is wired elsewhere.
            case R.id.iv_handsfree:
                if (isHandsfreeState) {
                    closeSpeakerOn();
                    isHandsfreeState = false;
                } else {
                    openSpeakerOn();
                    isHandsfreeState = true;
                }
                break;
            case R.id.iv_mute:
                if (isMuteState) {
                    try {
                        EMClient.getInstance().callManager().resumeVoiceTransfer();
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                    isMuteState = false;
                } else {
                    try {
                        EMClient.getInstance().callManager().pauseVoiceTransfer();
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                    isMuteState = true;
                }
                break;
            case R.id.root_layout:
                // Before the call is accepted, root taps do nothing; afterwards each tap flips the
                // bottom container between VISIBLE and GONE.
                if (callingState == CallingState.NORMAL) {
                    if (bottomContainer.getVisibility() == View.VISIBLE) {
                        bottomContainer.setVisibility(View.GONE);
                    } else {
                        bottomContainer.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Cleared first so the shared flag is reset even if later teardown throws.
        AgentHelper.getInstance().isVideoCalling = false;
        if (isRecording) {
            callHelper.stopVideoRecord();
            isRecording = false;
        }
        // Drops the surface references before the superclass teardown runs.
        localSurface = null;
        oppositeSurface = null;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only after acceptance is video transfer resumed on return to the foreground. A failure
        // is only printed.
        if (isInCalling) {
            try {
                EMClient.getInstance().callManager().resumeVideoTransfer();
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }
    }
}
