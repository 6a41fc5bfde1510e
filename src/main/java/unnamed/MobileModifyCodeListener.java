/*
 * Handles the reply to a verification code request for MobileModifyFragment. Success shows a
 * toast. A status error or a network failure runs the base class handling and then sets the
 * fragment's progress to 60.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.mine.edit.MobileModifyFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.framework.network.LFNetworkError;

public class MobileModifyCodeListener extends DefaultNetworkListener {
    final MobileModifyFragment fragment;

    public MobileModifyCodeListener(MobileModifyFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object data) {
        LFBaseResponse resp = (LFBaseResponse) data;
        onCodeStatusError(resp);
    }

    @Override
    public void onSuccess(Object data) {
        LFBaseResponse resp = (LFBaseResponse) data;
        onCodeSuccess(resp);
    }

    public void onCodeSuccess(LFBaseResponse resp) {
        fragment.showToast("获取验证码成功");
    }

    /**
     * super.onFail runs first, so the base class's failure handling happens before the progress
     * changes.
     */
    @Override
    public void onFail(LFNetworkError error) {
        super.onFail(error);
        fragment.setCurrentProgress(60);
    }

    /**
     * Calls super.onStatusError explicitly because this class overrides onStatusError to call this
     * method; dropping super would recurse until the stack overflows.
     */
    public void onCodeStatusError(LFBaseResponse resp) {
        super.onStatusError(resp);
        fragment.setCurrentProgress(60);
    }
}
