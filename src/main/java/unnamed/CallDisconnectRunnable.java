/*
 * Ends a video call on the fragment. It freezes the chronometer, keeps its shown text as the call
 * length and picks a final calling state, then saves the record and closes the screen. The state
 * choice checks the SDK error first, then whether the call was answered, then its direction.
 * saveCallRecord runs only after the state is set, so it sees the final value.
 */
package unnamed;

import com.hyphenate.chat.EMCallStateChangeListener;
import com.meltelix.agent.business.im.ui.CallFragment;
import com.meltelix.agent.business.im.ui.VideoCallFragment;

/**
 * Runs on the UI thread when the call has ended: stops the timer, works out how the call ended
 * from the SDK error, keeps the call record and closes the call screen.
 */
public class CallDisconnectRunnable implements Runnable {
    final VideoCallFragment fragment;
    final EMCallStateChangeListener.CallError error;

    public CallDisconnectRunnable(VideoCallFragment fragment, EMCallStateChangeListener.CallError error) {
        this.fragment = fragment;
        this.error = error;
    }

    @Override
    public void run() {
        fragment.chronometer.stop();
        // Read after stop so the text is the final elapsed time, for example 01:23.
        fragment.callDruationText = fragment.chronometer.getText().toString();
        if (error == EMCallStateChangeListener.CallError.REJECTED) {
            fragment.callingState = CallFragment.CallingState.BEREFUSED;
        } else if (error == EMCallStateChangeListener.CallError.ERROR_BUSY) {
            fragment.callingState = CallFragment.CallingState.BUSY;
        } else if (error == EMCallStateChangeListener.CallError.ERROR_NORESPONSE) {
            fragment.callingState = CallFragment.CallingState.NO_RESPONSE;
        } else if (error == EMCallStateChangeListener.CallError.ERROR_UNAVAILABLE) {
            fragment.callingState = CallFragment.CallingState.OFFLINE;
        } else if (fragment.isAnswered) {
            fragment.callingState = CallFragment.CallingState.NORMAL;
        } else if (fragment.isInComingCall) {
            fragment.callingState = CallFragment.CallingState.UNANSWERED;
        } else if (fragment.callingState != CallFragment.CallingState.NORMAL) {
            fragment.callingState = CallFragment.CallingState.CANCELLED;
        }
        fragment.saveCallRecord();
        fragment.removeSelf();
    }
}
