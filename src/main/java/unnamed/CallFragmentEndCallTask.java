/*
 * Runnable that asks the call fragment's handler to end the current call by sending message 4. The
 * command only runs when that handler's looper processes it.
 */
package unnamed;

import com.meltelix.agent.business.im.ui.CallFragment;

public class CallFragmentEndCallTask implements Runnable{

    final CallFragment fragment;

    public CallFragmentEndCallTask(CallFragment callFragment) {
         this.fragment=callFragment;
    }

    @Override
    public void run() {
        // 4: end the current call
        fragment.handler.sendEmptyMessage(4);
    }
}
