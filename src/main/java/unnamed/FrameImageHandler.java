/*
 * Delivers a loaded video frame bitmap, carried in Message.obj, to the listener together with the
 * key fixed when the handler was built.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.meltelix.agent.business.information.widget.VideoImageLoader;

public class FrameImageHandler extends Handler {
    final VideoImageLoader loader;
    final VideoImageLoader.OnFrameImageLoaderListener listener;
    final String key;

    public FrameImageHandler(VideoImageLoader loader, VideoImageLoader.OnFrameImageLoaderListener listener, String key) {
        // The no-argument Handler constructor binds to the calling thread's Looper. It must
        // therefore be built on a thread that has one, and handleMessage runs on that thread.
        super();
        this.loader=loader;
        this.listener=listener;
        this.key=key;
    }

    @Override
    public void handleMessage(Message msg){
        // msg.obj must be a Bitmap or null, otherwise the cast throws.
        listener.onImageLoader((Bitmap) msg.obj, key);
    }
}
