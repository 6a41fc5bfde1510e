package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.meltelix.agent.business.house.home.PublishChoicesFragment;

/**
 * After the exit animation the chooser removes itself; a chosen type (2 second-hand, 1 rent) is
 * then handed to the callback, while 0 (background tapped) only closes it.
 */
public class PublishChoiceAnimListener extends AnimatorListenerAdapter {

    /**
     * The type is fixed when the listener is created and is read only after the animation ends.
     */
    final PublishChoicesFragment fragment;
    final int type;

    public PublishChoiceAnimListener(PublishChoicesFragment fragment, int type) {
        this.fragment = fragment;
        this.type = type;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The chooser is removed before the callback, so whatever the callback does happens with
        // the chooser already gone.
        fragment.removeSelf();
        // Type 0 and a missing callback both end with the removal only.
        if (type != 0 && fragment.callBack != null) {
            fragment.callBack.postData(type);
        }
    }
}
