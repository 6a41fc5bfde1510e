package unnamed;

import android.os.Handler;
import android.os.Message;

import com.meltelix.agent.business.im.utils.EaseMessageParserManager;

/**
 * Delivers a parsed video frame to the listener on the thread that asked for it.
 */
public class ParserHandler extends Handler {
    final EaseMessageParserManager manager;
    final EaseMessageParserManager.OnMessageParserListener listener;

    /**
     * The implicit Handler() binds to the looper of the constructing thread, which must have one,
     * so frames arrive on that thread.
     */
    public ParserHandler(EaseMessageParserManager manager, EaseMessageParserManager.OnMessageParserListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        if (listener != null) {
            // msg.obj is passed on untyped. With a null listener the frame is dropped.
            listener.onMessageParsered(msg.obj);
        }
    }
}
