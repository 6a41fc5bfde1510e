package unnamed;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.wxapi.UserDefinedTitleFragment;

/**
 * Title bar listener for the custom share title page: back removes the page, the right-hand text
 * shares to WeChat.
 */
public class TitleViewClickListener implements LFTitleView.TitleViewClickListener {
    final UserDefinedTitleFragment fragment;

    public TitleViewClickListener(UserDefinedTitleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void backClick() {
        fragment.removeSelf();
    }

    @Override
    public void rightTxtClick() {
        // The share's outcome comes back later as a broadcast, which WeChatResultReceiver handles.
        fragment.weChatShare();
    }
}
