// Stand-in for the Hyphenate IM SDK: voice/video calls. No media flows and no peer ever answers; states are reported as the SDK would for the local side.
package com.hyphenate.chat;

import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMCallSurfaceView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMCallManager {

    private final EMClient client;
    private final List<EMCallStateChangeListener> listeners = new CopyOnWriteArrayList<>();
    private final EMVideoCallHelper videoCallHelper = new EMVideoCallHelper();
    private String callee;

    EMCallManager(EMClient client) {
        this.client = client;
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    private void report(EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error) {
        for (EMCallStateChangeListener listener : listeners) {
            listener.onCallStateChanged(state, error);
        }
    }

    private void startCall(String username) throws EMServiceNotReadyException {
        if (client.getCurrentUser() == null) {
            throw new EMServiceNotReadyException("You have not logged in");
        }
        callee = username;
        report(EMCallStateChangeListener.CallState.CONNECTING, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void makeVoiceCall(String username) throws EMServiceNotReadyException {
        startCall(username);
    }

    /**
     * CONNECTING is the last state a new call gets here, since no peer ever connects or accepts.
     * CONNECTED and ACCEPTED are never reported.
     */
    public void makeVideoCall(String username) throws EMServiceNotReadyException {
        startCall(username);
    }

    /** There is never an incoming call to answer, so this does nothing. */
    public void answerCall() {
    }

    public void rejectCall() {
        endWith(EMCallStateChangeListener.CallError.REJECTED);
    }

    public void endCall() {
        endWith(EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    private void endWith(EMCallStateChangeListener.CallError error) {
        if (callee != null) {
            callee = null;
            report(EMCallStateChangeListener.CallState.DISCONNECTED, error);
        }
    }

    /** No call goes peer to peer here. */
    public boolean isDirectCall() {
        return false;
    }

    public void pauseVoiceTransfer() throws HyphenateException {
        transfer(EMCallStateChangeListener.CallState.VOICE_PAUSE);
    }

    public void resumeVoiceTransfer() throws HyphenateException {
        transfer(EMCallStateChangeListener.CallState.VOICE_RESUME);
    }

    public void resumeVideoTransfer() throws HyphenateException {
        transfer(EMCallStateChangeListener.CallState.VIDEO_RESUME);
    }

    private void transfer(EMCallStateChangeListener.CallState state) throws HyphenateException {
        if (callee == null) {
            throw new HyphenateException(803, "no active call");
        }
        report(state, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    /**
     * Both views are ignored and nothing is drawn into them, where the SDK renders the local and
     * remote video.
     */
    public void setSurfaceView(EMCallSurfaceView localView, EMCallSurfaceView oppositeView) {
    }

    public void switchCamera() {
    }

    public EMVideoCallHelper getVideoCallHelper() {
        return videoCallHelper;
    }
}
