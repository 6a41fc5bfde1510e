package unnamed;

import android.os.Handler;
import android.os.Message;

import com.meltelix.agent.business.house.home.widget.SlideFloatView;

/**
 * Follows a fling after the finger lifts: while scrollY still moves, the new position is reported
 * and the check runs again 5 ms later; it stops once two reads agree.
 */
public class ScrollHandler extends Handler {

    final SlideFloatView view;

    public ScrollHandler(SlideFloatView view) {
        this.view = view;
    }

    @Override
    public void handleMessage(Message msg) {
        int scrollY = view.getScrollY();
        if (view.lastScrollY != scrollY) {
            view.lastScrollY = scrollY;
            // The re-check is posted only while the position keeps changing. The listener still
            // hears the final, unchanged position once more.
            sendMessageDelayed(obtainMessage(), 5);
        }
        if (view.scrollListener != null) {
            view.scrollListener.scrollChange(scrollY);
        }
    }
}
