/*
 * The back button removes SetIpFragment, and a click on the right-hand text does nothing.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.business.mine.SetIpFragment;

public class SetIpTitleClickListener implements LFTitleView.TitleViewClickListener {

    final SetIpFragment fragment;

    public SetIpTitleClickListener( SetIpFragment fragment ) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        fragment.removeSelf();
    }

    @Override
    public void rightTxtClick() {

    }
}
