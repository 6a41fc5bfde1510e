/*
 * Handles the cooperating-estate list reply for the selection fragment. A successful, non-empty
 * list goes to the fragment's handler as a message. An empty or failed list, and status errors,
 * each show a one-button prompt whose confirm closes the fragment.
 */
package unnamed;

import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.meltelix.agent.business.house.newhouse.SelectRealEstateFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.passenger.passengerResponse.SelectCooperationEstateResponse;

public class SelectEstateResponseListener extends DefaultNetworkListener {
    final SelectRealEstateFragment fragment;

    public SelectEstateResponseListener(SelectRealEstateFragment fragment, FragmentActivity activity) {
        super(activity);
        this.fragment = fragment;
    }

    @Override
    public void onStatusError(Object errorData) {
        handleEstateListError((SelectCooperationEstateResponse) errorData);
    }

    @Override
    public void onSuccess(Object respData) {
        handleEstateListResponse((SelectCooperationEstateResponse) respData);
    }

    public void handleEstateListResponse(SelectCooperationEstateResponse obj) {
        if (obj != null && obj.succeeded() && obj.getData() != null && obj.getData().size() > 0) {
            // what = 1 is the code the fragment's handler must match to pick up the response in
            // message.obj.
            Message message = new Message();
            message.what = 1;
            message.obj = obj;
            fragment.handler.sendMessage(message);
        } else {
            // Reached alike for null, unsucceeded, null-data and empty-list replies; the cancel
            // argument is null.
            fragment.showDialog("提示", "暂无合作楼盘列表", "确定", null, new SelectEstateEmptyDialogListener(this));
        }
    }

    public void handleEstateListError(SelectCooperationEstateResponse errorData) {
        // A null or empty server message falls back to a fixed text.
        String errorMsg = TextUtils.isEmpty(errorData.getMessage()) ? "服务请求失败" : errorData.getMessage();
        fragment.showDialog("提示", errorMsg, "确定", null, new SelectEstateErrorDialogListener(this));
    }
}
