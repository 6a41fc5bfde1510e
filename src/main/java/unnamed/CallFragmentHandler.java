/*
 * Runs call-control commands for the call fragment on the looper the handler is built with. It
 * dispatches on the message code: 0 and 1 place video or voice calls, 2 answers, 3 rejects, 4
 * ends, 5 ends and shuts down the handler thread, and 6 switches camera. Every command works on
 * state held by the fragment, including the peer username, ringtone, sound pool, played stream id,
 * answered flag, call state and timeout runnable. Several Hyphenate call manager failures fall
 * back to saving a call record through the fragment. Toasts are posted to the UI thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.caldetro.widget2.TT;
import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.EMServiceNotReadyException;
import com.hyphenate.util.EMLog;
import com.hyphenate.util.NetUtils;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.ui.CallFragment;

public class CallFragmentHandler extends Handler {

    final CallFragment fragment;

    public CallFragmentHandler(CallFragment callFragment, Looper looper) {
        super(looper);
        this.fragment=callFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        EMLog.d("EMCallManager CallFragment", "handleMessage ---enter--- msg.what:" + msg.what);
        switch (msg.what) {
            // 0: make video call, 1: make voice call
            case 0:
            case 1:
                try {
                    // The outgoing ring starts before the call is placed. Its stream id is kept so
                    // that message 4 can stop it later.
                    fragment.streamID = fragment.playMakeCallSounds();
                    if (msg.what == 0) {
                        EMClient.getInstance().callManager().makeVideoCall(fragment.username);
                        Log.e("AAA","call fragment the user name is " + fragment.username);
                    } else {
                        EMClient.getInstance().callManager().makeVoiceCall(fragment.username);
                    }
                    // Any pending timeout is cleared before a fresh 50-second (50 * 1000 ms) one
                    // is posted, so placing a call again never leaves two timers queued.
                    fragment.handler.removeCallbacks(fragment.timeoutHangup);
                    fragment.handler.postDelayed(fragment.timeoutHangup, 50 * 1000);
                } catch (EMServiceNotReadyException e) {
                    e.printStackTrace();
                    // When the service is not ready, the timeout is never posted and only a toast
                    // is shown on the UI thread.
                    fragment.getActivity().runOnUiThread(()->{
                        String st = fragment.getResources().getString(R.string.Is_not_yet_connected_to_the_server);
                        TT.showToast(fragment.getActivity(), st);
                    });
                }
                break;
            // answer the incoming call
            case 2:
                if(fragment.ringtone != null)
                    fragment.ringtone.stop();
                // Answering only happens for incoming calls. For any other call, this message just
                // silences the ringtone.
                if(fragment.isInComingCall){
                    try {
                        if (!NetUtils.hasDataConnection(fragment.getActivity())) {
                            fragment.getActivity().runOnUiThread(()->{
                                String st = fragment.getResources().getString(R.string.Is_not_yet_connected_to_the_server);
                                TT.showToast(fragment.getActivity(), st);
                            });
                            // Throwing here sends the no-network case into the same catch as a
                            // failed answer. A call record is then saved and isAnswered stays
                            // unchanged.
                            throw new Exception();
                        }
                        EMClient.getInstance().callManager().answerCall();
                        fragment.isAnswered = true;
                    } catch (Exception e) {
                        e.printStackTrace();
                        fragment.saveCallRecord();
                        // Returning here skips the exit log line for this failure.
                        return;
                    }
                }
                break;
            // reject the incoming call
            case 3:
                if(fragment.ringtone != null)
                    fragment.ringtone.stop();
                try {
                    EMClient.getInstance().callManager().rejectCall();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    fragment.saveCallRecord();
                }
                // The refused state is set even when rejectCall throws.
                fragment.callingState = CallFragment.CallingState.REFUSED;
                break;
            // end the current call
            case 4:
                // Stops the ring stream whose id was last stored by message 0 or 1.
                if(fragment.soundPool!=null)
                    fragment.soundPool.stop(fragment.streamID);
                try {
                    EMClient.getInstance().callManager().endCall();
                } catch (Exception e) {
                    // An end-call failure is not printed. It only saves the call record.
                    fragment.saveCallRecord();
                }
                break;
            // end the call and release the handler thread
            case 5:
                try {
                    EMClient.getInstance().callManager().endCall();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Clears the timeout and any queued commands 0 to 4 so none of them run after
                // teardown. Message 6 is not removed.
                fragment.handler.removeCallbacks(fragment.timeoutHangup);
                fragment.handler.removeMessages(0);
                fragment.handler.removeMessages(1);
                fragment.handler.removeMessages(2);
                fragment.handler.removeMessages(3);
                fragment.handler.removeMessages(4);
                // Quits the fragment's call handler thread as the last teardown step, after the
                // queue has been cleared.
                fragment.callHandlerThread.quit();
                break;
            // switch camera
            case 6:
                EMClient.getInstance().callManager().switchCamera();
                break;
        }
        EMLog.d("EMCallManager CallFragment", "handleMessage ---exit--- msg.what:" + msg.what);
    }
}
