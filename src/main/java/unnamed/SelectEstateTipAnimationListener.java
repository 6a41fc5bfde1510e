/*
 * Hides the selection fragment's tip view once its animation ends. It uses INVISIBLE, so the view
 * still takes up layout space. Start and repeat events are ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.meltelix.agent.business.house.newhouse.SelectRealEstateFragment;

public class SelectEstateTipAnimationListener implements Animation.AnimationListener {
    final SelectRealEstateFragment fragment;

    public SelectEstateTipAnimationListener(SelectRealEstateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The hide is skipped when mTipDialog is null at the moment the animation ends.
        if (fragment.mTipDialog != null) {
            fragment.mTipDialog.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

}
