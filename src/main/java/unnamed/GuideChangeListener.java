package unnamed;

import android.view.View;

import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.widget.guide.OnStateChangedListener;

/**
 * State callbacks of MainActivity's "open copied article" guide; the guide's own button opens the
 * article, so nothing here acts.
 */
public class GuideChangeListener implements OnStateChangedListener {
    /**
     * The activity is held, but no callback here uses it.
     */
    final MainActivity activity;

    public GuideChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Showing, dismissing and tapping the highlighted view need no extra work here.
     */
    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onHeightlightViewClick(View view) {
    }
}
