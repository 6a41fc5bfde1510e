/*
 * Holds the shared state and audio handling for call screens. Each instance starts its own handler
 * thread when it is built, and handler runs on that thread's looper, so work posted to it stays
 * off the main thread. onCreate fetches the AudioManager that every sound and speaker method uses,
 * so none of them may run before it. onDestroy releases the sounds, restores normal mode and the
 * microphone, then sends message 5 to the handler. saveCallRecord turns callingState into a
 * locally stored text message.
 */
package com.meltelix.agent.business.im.ui;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.meltelix.agent.base.ui.LFFragment;

import unnamed.CallFragmentEndCallTask;
import unnamed.CallFragmentHandler;

/**
 * Base of the voice and video call screens: the call state, the sounds, and a handler thread that
 * makes, answers, rejects and ends calls (see CallFragmentHandler for its message codes). An
 * unanswered outgoing call is hung up after 50 seconds.
 */
public abstract class CallFragment extends LFFragment {

    /**
     * saveCallRecord gives each state its own label, except CANCELLED and VERSION_NOT_SAME, which
     * share the default label.
     */
    public enum CallingState {
        CANCELLED, NORMAL, REFUSED, BEREFUSED, UNANSWERED, OFFLINE, NO_RESPONSE, BUSY, VERSION_NOT_SAME
    }

    /**
     * Decides whether the saved record is a sent message to username or a received message from
     * it.
     */
    public boolean isInComingCall;
    public boolean isAnswered;
    public String username;
    public String msgid;
    /** 0 voice call, 1 video call. */
    public int callType = 0;
    /**
     * Starts at CANCELLED, so a call whose state never changes is recorded with the default label.
     */
    public CallingState callingState = CallingState.CANCELLED;
    public String callDruationText;

    public AudioManager audioManager;
    public SoundPool soundPool;
    public Ringtone ringtone;
    /**
     * Sound id within soundPool that playMakeCallSounds plays.
     */
    public int outgoing;
    /**
     * -1 means no stream is playing; playMakeCallSounds also returns -1 when there is no pool or
     * playing fails.
     */
    public int streamID = -1;
    public EMCallStateChangeListener callStateListener;

    public HandlerThread callHandlerThread = new HandlerThread("callHandlerThread");

    {
        // Field initializers run in the order they are written, so the thread starts before
        // handler asks for its looper. HandlerThread.getLooper waits until that looper exists.
        callHandlerThread.start();
    }

    public Handler handler = new CallFragmentHandler(this, callHandlerThread.getLooper());

    public final Runnable timeoutHangup = new CallFragmentEndCallTask(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public void onDestroy() {
        if (soundPool != null) {
            soundPool.release();
        }
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
        // Runs even when no call audio was set up.
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setMicrophoneMute(false);
        handler.sendEmptyMessage(5);
        super.onDestroy();
    }

    /**
     * Plays the ringback tone of an outgoing call.
     *
     * @return the stream id, to stop it later
     */
    public int playMakeCallSounds() {
        try {
            audioManager.setMode(AudioManager.MODE_RINGTONE);
            audioManager.setSpeakerphoneOn(false);
            // Plays at volume 0.3 on both channels, priority 1 and normal rate. A loop of -1
            // repeats until the returned stream id is stopped.
            return soundPool != null ? soundPool.play(outgoing, 0.3f, 0.3f, 1, -1, 1) : -1;
        } catch (Exception e) {
            return -1;
        }
    }

    public void openSpeakerOn() {
        if (!audioManager.isSpeakerphoneOn()) {
            audioManager.setSpeakerphoneOn(true);
        }
        // Both speaker methods leave the mode at MODE_IN_COMMUNICATION, whichever way the speaker
        // goes.
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    public void closeSpeakerOn() {
        if (audioManager.isSpeakerphoneOn()) {
            audioManager.setSpeakerphoneOn(false);
        }
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
    }

    /**
     * Keeps a text record of the call, by its outcome, in the conversation with the other side.
     */
    public void saveCallRecord() {
        EMMessage message;
        if (!isInComingCall) {
            message = EMMessage.createTxtSendMessage("", username);
            message.setTo(username);
        } else {
            message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            message.setFrom(username);
        }
        String text;
        switch (callingState) {
            case NORMAL:
                // A null duration leaves only the label.
                text = "通话时长" + (callDruationText != null ? callDruationText : "");
                break;
            case REFUSED:
                text = "已拒绝";
                break;
            case BEREFUSED:
                text = "对方已拒绝";
                break;
            case OFFLINE:
                text = "对方不在线";
                break;
            case BUSY:
                text = "对方正在通话中";
                break;
            case NO_RESPONSE:
                text = "对方未接听";
                break;
            case UNANSWERED:
                text = "未接听";
                break;
            default:
                text = "已取消";
                break;
        }
        message.addBody(new EMTextMessageBody(text));
        // callType 0 marks a voice call; any other value marks a video call.
        message.setAttribute(callType == 0 ? "is_voice_call" : "is_video_call", true);
        // Set before saving, because the record is stored in the conversation rather than sent.
        message.setStatus(EMMessage.Status.SUCCESS);
        EMClient.getInstance().chatManager().saveMessage(message);
    }
}
