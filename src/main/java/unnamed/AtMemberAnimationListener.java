/*
 * Hides the @-member fragment's tip view once an animation ends; start and repeat events are
 * ignored.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.meltelix.agent.business.im.groupinfo.AtMemberFragment;

public class AtMemberAnimationListener implements Animation.AnimationListener {
    final AtMemberFragment fragment;
    public AtMemberAnimationListener(AtMemberFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // INVISIBLE rather than GONE keeps the view's layout space, so the views around it do not
        // shift.
        if (fragment.mTipDialog != null) { // 隐藏提示框
            fragment.mTipDialog.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
