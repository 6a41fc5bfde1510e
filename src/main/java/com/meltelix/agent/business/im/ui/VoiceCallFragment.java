/*
 * Voice-call screen fragment that reads the peer's username and the call direction from its
 * arguments, wires the call buttons, and registers a call-state listener with the Hyphenate call
 * manager to drive the labels, timer and network banner. An outgoing call loads an outgoing sound
 * into a SoundPool and shows only hang-up. An incoming call plays the default ringtone on the
 * speaker and hides the mute and speaker controls until answered. Button taps post numbered
 * messages to the inherited handler, and the mute and speaker icons toggle local flags. The shared
 * AgentHelper flag isVoiceCalling is raised in onCreate and cleared in onDestroy.
 */
package com.meltelix.agent.business.im.ui;

import android.media.AudioManager;
import android.media.RingtoneManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.caldetro.widget2.TT;
import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.AgentHelper;

import java.util.UUID;

import unnamed.CallDisconnectedTask;

/**
 * 语音通话页面
 */
public class VoiceCallFragment extends CallFragment implements View.OnClickListener {
    /**
     * These view fields are assigned by VoiceCallFragment_ViewBinding and set back to null by its
     * unbind, so they must stay non-private and are only usable between those two points.
     */
    @BindView(R.id.ll_coming_call)
    public LinearLayout comingBtnContainer;
    @BindView(R.id.btn_hangup_call)
    public Button hangupBtn;
    @BindView(R.id.btn_refuse_call)
    public Button refuseBtn;
    @BindView(R.id.btn_answer_call)
    public Button answerBtn;
    @BindView(R.id.iv_mute)
    public ImageView muteImage;
    @BindView(R.id.iv_handsfree)
    public ImageView handsFreeImage;
    @BindView(R.id.tv_call_state)
    public TextView callStateTextView;
    @BindView(R.id.tv_nick)
    public TextView nickTextView;

    @BindView(R.id.tv_calling_duration)
    public TextView durationTextView;

    @BindView(R.id.tv_network_status)
    public TextView netwrokStatusVeiw;

    @BindView(R.id.tv_is_p2p)
    public TextView tv_is_p2p;
    @BindView(R.id.chronometer)
    public Chronometer chronometer;

    @BindView(R.id.ll_voice_control)
    public LinearLayout voiceContronlLayout;
    @BindView(R.id.root_layout)
    public LinearLayout rootLayout;

    /**
     * Mirrors the mute icon: true while voice transfer has been paused through the call manager.
     */
    private boolean isMuteState;
    /**
     * Mirrors the speaker icon; the ACCEPTED branch reads it so a speaker the user switched on
     * before the answer stays on.
     */
    private boolean isHandsfreeState;
    /**
     * Assigned only in the outgoing branch of initViews and reused by the CONNECTING callback.
     */
    String connectingText;
    /**
     * Set true only by the hang-up button, before message 4 is posted to the handler.
     */
    public boolean endCallTriggerByMe = false;

    /**
     * Fragments are re-created by the framework through a public no-argument constructor, so this
     * one must stay.
     */
    public VoiceCallFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved state means the framework is re-creating the fragment; it removes itself instead
        // of restoring a call, and onActivityCreated skips initViews under the same test.
        if (savedInstanceState != null) {
            removeSelf();
        } else {
            // Shared flag on the AgentHelper singleton; onDestroy resets it to false.
            AgentHelper.getInstance().isVoiceCalling = true;
            callType = 0;
            // Keeps the screen on, dismisses the keyguard, and lets the call window show over the
            // lock screen and wake the display.
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);

            // The fragment must be created with arguments carrying "username" and "isComingCall";
            // initViews reads both fields that are set here.
            Bundle bundle = getArguments();
            username = bundle.getString("username");
            isInComingCall = bundle.getBoolean("isComingCall");
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState == null) {
            initViews();
        }
    }

    /**
     * Runs once per fresh creation, after onCreate has filled username and isInComingCall, and
     * branches on the direction to set up sound and which buttons are visible.
     */
    public void initViews() {
        refuseBtn.setOnClickListener(this);
        answerBtn.setOnClickListener(this);
        hangupBtn.setOnClickListener(this);
        muteImage.setOnClickListener(this);
        handsFreeImage.setOnClickListener(this);
        // The listener is registered before the outgoing branch posts message 1, so state changes
        // from that point reach the UI.
        addCallStateListener();
        // A fresh random id is made each time the views are set up.
        msgid = UUID.randomUUID().toString();
        nickTextView.setText(username);
        if (!isInComingCall) { // outgoing call
            // SoundPool with a single stream on the ring stream; load returns a sound id at once
            // while decoding continues in the background.
            soundPool = new SoundPool(1, AudioManager.STREAM_RING, 0);
            outgoing = soundPool.load(getActivity(), R.raw.em_outgoing, 1);
            comingBtnContainer.setVisibility(View.INVISIBLE);
            hangupBtn.setVisibility(View.VISIBLE);
            connectingText = getResources().getString(R.string.Are_connected_to_each_other);
            callStateTextView.setText(connectingText);
            handler.sendEmptyMessage(1);
        } else { // incoming call
            // Mute and speaker controls stay hidden until the answer button shows them.
            voiceContronlLayout.setVisibility(View.INVISIBLE);
            Uri ringUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
            // Ringtone mode plus the speaker make the ringtone audible; the answer button later
            // calls closeSpeakerOn.
            audioManager.setMode(AudioManager.MODE_RINGTONE);
            audioManager.setSpeakerphoneOn(true);
            ringtone = RingtoneManager.getRingtone(getActivity(), ringUri);
            ringtone.play();
        }
    }

    void addCallStateListener() {
        // Every branch that touches views moves the work to the UI thread, either through
        // runOnUiThread or the base class's runOnUiThreadSafely for CONNECTING.
        callStateListener = (callState, error) -> {
            EMLog.d("EMCallManager", "onCallStateChanged:" + callState);
            switch (callState) {
                case CONNECTING: // 正在连接对方
                    runOnUiThreadSafely(() -> callStateTextView.setText(connectingText));
                    break;
                case CONNECTED: // 双方已经建立连接
                    getActivity().runOnUiThread(() -> {
                        callStateTextView.setText(getResources().getString(R.string.have_connected_with));

                    });

                    break;
                case ACCEPTED: // 电话接通成功
                    // Cancels the pending timeoutHangup runnable on the handler; DISCONNECTED
                    // cancels it as well.
                    handler.removeCallbacks(timeoutHangup);
                    getActivity().runOnUiThread(() -> {
                        try {
                            // Stops the outgoing sound stream identified by the inherited
                            // streamID; errors here are only printed so the rest of the UI update
                            // still runs.
                            if (soundPool != null)
                                soundPool.stop(streamID);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (!isHandsfreeState) {
                            closeSpeakerOn();
                        }
                        // Shows whether the call manager reports a direct connection or a relayed
                        // one.
                        tv_is_p2p.setText(EMClient.getInstance().callManager().isDirectCall() ?
                                R.string.direct_call : R.string.relay_call);
                        chronometer.setVisibility(View.VISIBLE);
                        // Setting the base to the current elapsed time makes the chronometer count
                        // from zero at the moment the call is accepted.
                        chronometer.setBase(SystemClock.elapsedRealtime());
                        // 开始计时
                        chronometer.start();
                        callStateTextView.setText(getResources().getString(R.string.In_the_call));
                        callingState = CallingState.NORMAL;
                    });

                    break;
                case NETWORK_UNSTABLE: //网络不稳定
                    getActivity().runOnUiThread(() -> {
                        netwrokStatusVeiw.setVisibility(View.VISIBLE);
                        // ERROR_NO_DATA gets its own message; every other error in this state
                        // shows the generic network text.
                        if (error == EMCallStateChangeListener.CallError.ERROR_NO_DATA) {
                            netwrokStatusVeiw.setText("没有数据");
                        } else {
                            netwrokStatusVeiw.setText("无法连接网络");
                        }
                    });
                    break;
                case NETWORK_NORMAL: //网络恢复正常
                    getActivity().runOnUiThread(() -> {
                        netwrokStatusVeiw.setVisibility(View.INVISIBLE);
                    });
                    break;
                case VOICE_PAUSE:
                    getActivity().runOnUiThread(() -> TT.showToast(getActivity(), "VOICE_PAUSE"));
                    break;
                case VOICE_RESUME:
                    getActivity().runOnUiThread(() -> TT.showToast(getActivity(), "VOICE_RESUME"));
                    break;
                case DISCONNECTED: // 电话断了
                    handler.removeCallbacks(timeoutHangup);
                    // The task receives this fragment and the error, and runs on the UI thread
                    // after the timeout runnable has been cancelled.
                    getActivity().runOnUiThread(new CallDisconnectedTask(this, error));
                    break;
                default:
                    break;

            }
        };
        // The listener is registered on the global call manager, so it receives state changes for
        // the call manager's current call.
        EMClient.getInstance().callManager().addCallStateChangeListener(callStateListener);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_refuse_call:
                // Disabling each button before posting its message stops a second tap from posting
                // the same message again.
                refuseBtn.setEnabled(false);
                handler.sendEmptyMessage(3);
                break;
            case R.id.btn_answer_call:
                answerBtn.setEnabled(false);
                // Switches off the speaker that the incoming branch of initViews turned on for the
                // ringtone.
                closeSpeakerOn();
                String st1 = "正在接听...";
                callStateTextView.setText(st1);
                // Swaps the answer and refuse pair for the hang-up button and shows the mute and
                // speaker controls.
                comingBtnContainer.setVisibility(View.INVISIBLE);
                hangupBtn.setVisibility(View.VISIBLE);
                voiceContronlLayout.setVisibility(View.VISIBLE);
                handler.sendEmptyMessage(2);
                break;
            case R.id.btn_hangup_call:
                hangupBtn.setEnabled(false);
                // The timer is stopped at the tap, before the handler processes message 4.
                chronometer.stop();
                endCallTriggerByMe = true;
                callStateTextView.setText(getResources().getString(R.string.hanging_up));
                handler.sendEmptyMessage(4);
                break;
            case R.id.iv_handsfree:
                // Toggles the speaker and swaps the icon; the flag is flipped last, so it records
                // the state just applied.
                if (isHandsfreeState) {
                    handsFreeImage.setImageResource(R.drawable.em_icon_speaker_normal);
                    closeSpeakerOn();
                    isHandsfreeState = false;
                } else {
                    handsFreeImage.setImageResource(R.drawable.em_icon_speaker_on);
                    openSpeakerOn();
                    isHandsfreeState = true;
                }
                break;
            case R.id.iv_mute:
                if (isMuteState) {
                    // 关闭静音
                    muteImage.setImageResource(R.drawable.em_icon_mute_normal);
                    // A HyphenateException is only printed; the icon and isMuteState change
                    // whether or not the resume call succeeds, and the same holds for the pause
                    // branch.
                    try {
                        EMClient.getInstance().callManager().resumeVoiceTransfer();
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                    isMuteState = false;
                } else {
                    // 打开静音
                    muteImage.setImageResource(R.drawable.em_icon_mute_on);
                    try {
                        EMClient.getInstance().callManager().pauseVoiceTransfer();
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }
                    isMuteState = true;
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        // The shared calling flag is cleared before the base class tears down.
        AgentHelper.getInstance().isVoiceCalling = false;
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        // Layout resource the base class inflates for this fragment.
        return R.layout.em_activity_voice_call;
    }

}
