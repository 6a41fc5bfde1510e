/*
 * Handles the result of a grab-house request for one list item. Success refreshes the non-top
 * count, updates the header row, removes the grabbed row and shows a follow-up dialog. A status
 * error picks a failure dialog by status code. The dialog listener classes keep this object to
 * reach its fragment and sourceType.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.caldetro.widget2.LFDialog;
import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.house.houselist.GrapHouseListFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.houselist.BaseHouseListModel;

import java.util.List;

public class GrapHouseRequestListener extends DefaultNetworkListener {
    final GrapHouseListFragment fragment;
    /**
     * Adapter index of the grabbed row, checked against the current data size before removal.
     */
    final int position;
    /**
     * Handed to checkHosueEditAuthority when the success dialog is confirmed.
     */
    final int sourceType;

    public GrapHouseRequestListener(GrapHouseListFragment grapHouseListFragment, FragmentActivity fragmentActivity, int position, int sourceType) {
        super(fragmentActivity);
        this.fragment = grapHouseListFragment;
        this.position = position;
        this.sourceType = sourceType;
    }

    @Override
    public void onStatusError(Object obj) {
        onGrapFailure((LFBaseResponse) obj);
    }

    @Override
    public void onSuccess(Object obj) {
        onGrapSuccess((LFBaseResponse) obj);
    }

    public void onGrapSuccess(LFBaseResponse lFBaseResponse) {
        this.fragment.sendNumNoTopHouseRequest();
        // Refresh the tips header and drop the grabbed item from the list
        List datas = this.fragment.mRecyclerView.getAdapter().getDatas();
        if (!(datas == null || datas.isEmpty())) {
            BaseHouseListModel baseHouseListModel = (BaseHouseListModel) datas.get(0);
            // Only a first row of type 11 counts as the header. It gets the fragment's current
            // tipsText and is redrawn alone.
            if (baseHouseListModel.getType() == 11) {
                baseHouseListModel.setText(this.fragment.tipsText);
                this.fragment.mRecyclerView.getAdapter().notifyItemChanged(0);
            }
        }
        // Guards against a stale index, e.g. position 5 with only 3 rows left skips the removal
        // but still shows the dialog.
        if (datas != null && datas.size() > this.position && this.position >= 0) {
            datas.remove(this.position);
            this.fragment.mRecyclerView.getAdapter().notifyItemRemoved(this.position);
        }
        // GrapSuccessDialogListener decides what the buttons do: confirm checks edit authority,
        // and cancel reloads the list.
        this.fragment.showDialog("抢房源成功！", "完善房源信息后即可在星河网站展示", "去完善", "知道了", new GrapSuccessDialogListener(this));
    }

    public void onGrapFailure(LFBaseResponse lFBaseResponse) {
        // Statuses are tested in this order. An unlisted status with an empty message shows no
        // dialog at all.
        if (lFBaseResponse.getStatus() == 200000) {
            this.fragment.showDialog(this.fragment.getString(R.string.grap_house_fail_dialog_title), lFBaseResponse.getMessage(), "知道了", null, null);
        } else if (lFBaseResponse.getStatus() == 200001) {
            this.fragment.showDialog(this.fragment.getString(R.string.grap_house_fail_dialog_title), lFBaseResponse.getMessage(), "赚星河币", "知道了", new CoinIntroduceDialogListener2(this));
        } else if (lFBaseResponse.getStatus() == 200009) {
            this.fragment.showDialog(this.fragment.getString(R.string.grap_house_fail_dialog_title), lFBaseResponse.getMessage(), "去认证", "知道了", new CertificationDialogListener4(this));
        } else if (lFBaseResponse.getStatus() == 200010) {
            // Status 200010 offers two actions, so a custom LFDialog wires certification to the
            // positive button and coin introduction to the cancel button instead of using
            // showDialog's single listener.
            new LFDialog(this.fragment.getActivity()).showAlertDialog(R.layout.dialog_alert2).setAlertTitle(this.fragment.getString(R.string.grap_house_fail_dialog_title)).setAlertMessage(lFBaseResponse.getMessage()).setAlertPositiveButton("去认证", view -> this.fragment.toCertificationFragment()).setAlertCancelButton("赚星河币", view -> this.fragment.toCoinIntroduceFragment()).show();
        } else if (lFBaseResponse.getStatus() == 200011) {
            // Passes no confirm text and no listener, only the dismiss text.
            this.fragment.showDialog(this.fragment.getString(R.string.grap_house_fail_dialog_title), lFBaseResponse.getMessage(), null, "知道了", null);
        } else if (lFBaseResponse.getStatus() == 200012) {
            this.fragment.showDialog(this.fragment.getString(R.string.grap_house_fail_dialog_title), lFBaseResponse.getMessage(), "赚星河币", "知道了", new CoinDialogListener(this));
        } else if (!TextUtils.isEmpty(lFBaseResponse.getMessage())) {
            this.fragment.showDialog(lFBaseResponse.getMessage(), "知道了");
        }
    }
}
