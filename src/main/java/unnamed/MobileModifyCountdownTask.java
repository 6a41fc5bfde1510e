/*
 * On each timer tick, increments the fragment's currentTime and posts the new value to the
 * fragment's handler as a what 1 message with the value in obj.
 */
package unnamed;

import com.meltelix.agent.business.mine.edit.MobileModifyFragment;

import java.util.TimerTask;

public class MobileModifyCountdownTask extends TimerTask {
    final MobileModifyFragment fragment;

    public MobileModifyCountdownTask(MobileModifyFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Runs on the Timer's background thread, and the only view-side effect is the handler message.
     */
    @Override
    public void run() {
        fragment.currentTime++;
        android.os.Message msg = new android.os.Message();
        msg.what = 1;
        msg.obj = fragment.currentTime;
        fragment.handler.sendMessage(msg);
    }
}
