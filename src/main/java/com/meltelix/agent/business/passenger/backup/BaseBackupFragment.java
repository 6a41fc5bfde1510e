/*
 * Abstract fragment that loads a paged list of backup entries into a bottom-refresh RecyclerView
 * and sends follow-up requests for one selected entry. Subclasses set backupType in onCreate;
 * onActivityCreated later calls afterView, which calls getData, so the type is already set when
 * the first request is built. The phone update, lead-see and QR code calls all go through
 * loadData, each with its own listener that receives this fragment. mSelectModel and actionType
 * are shared state that must be set before showInputPhone runs.
 */
package com.meltelix.agent.business.passenger.backup;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.meltelix.agent.R;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.passenger.adapter.NewHouseBackupAdapter;
import com.meltelix.agent.common.network.LFListNetworkListener;
import com.meltelix.agent.common.utils.PhoneUtil;
import com.meltelix.agent.model.passenger.NewHouseBackupModel;
import com.meltelix.agent.model.passenger.passengerRequest.MineNewHouseBackupRequest;
import com.meltelix.agent.model.passenger.passengerRequest.MineStartLeedSeeRequest;
import com.meltelix.agent.model.passenger.passengerRequest.MineViewErWeiMaRequest;
import com.meltelix.agent.model.passenger.passengerRequest.UpdatePhoneRequest;
import com.meltelix.agent.model.passenger.passengerResponse.NewHouseBackupResponse;
import com.meltelix.agent.model.passenger.passengerResponse.ViewErWeiMaResponse;
import com.meltelix.agent.widget.RecylerViewSpaceItemDecoration;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import unnamed.BackupRefreshListener;
import unnamed.BackupItemClickListener;
import unnamed.BackupLeadSeeListener;
import unnamed.QRCodeResponseListener;

public abstract class BaseBackupFragment extends LFFragment {

    @BindView(R.id.deal_done_recycle_view)
    public BottomRefreshRecyclerView mBackupRecyclerView;

    /**
     * Created once per fragment and handed to every adapter that getData builds, so item clicks
     * reach this fragment.
     */
    final NewHouseBackupAdapter.MineBackupListItemClickInterface itemClickInterface =
            new BackupItemClickListener(this);

    //需要在子类实例化时赋值
    public int backupType;

    /**
     * Optional filter read from the mobile argument; it stays null when the key is absent and is
     * sent as is.
     */
    public String mobile;

    public int actionType = 0;//1:发短信; 2:打电话

    /**
     * The entry that the phone dialog and the phone update act on; it must be non-null before
     * showInputPhone is called, because both dereference it.
     */
    public NewHouseBackupModel mSelectModel;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        afterView();
    }

    @Override
    protected void initArgs(Bundle arguments) {
        super.initArgs(arguments);
        if (arguments.containsKey("mobile")) {
            mobile = arguments.getString("mobile");
        }
    }

    /**
     * Hook run after the activity is created; the base version only loads the first page.
     */
    public void afterView() {
        getData();
    }

    public final void getData() {
        // Each call builds a new adapter, which replaces the one the list held.
        NewHouseBackupAdapter ba = new NewHouseBackupAdapter(getActivity(), itemClickInterface);
        MineNewHouseBackupRequest request = new MineNewHouseBackupRequest();
        request.setType(backupType);
        request.setMobile(mobile);
        // Requests the first page, items 0 to 19.
        request.startIndex = 0;
        request.pageSize = 20;

        LFListNetworkListener networkListener = new LFListNetworkListener<>(this, mBackupRecyclerView,
                request, NewHouseBackupResponse.class);

        // The adapter is in place before the refresh request below is sent.
        mBackupRecyclerView.setAdapter(ba);

        mBackupRecyclerView.addItemDecoration(new RecylerViewSpaceItemDecoration(0, 20, 0, 0));

        networkListener.sendTopRefreshRequest();

    }

    /**
     * Sends the new number with the selected entry's ciId, and the result goes to
     * BackupRefreshListener.
     */
    private void updatePhone(String phone) {
        UpdatePhoneRequest updatePhoneRequest = new UpdatePhoneRequest();
        updatePhoneRequest.setMobile(phone);
        updatePhoneRequest.setId(mSelectModel.getCiId());

        loadData(updatePhoneRequest, LFBaseResponse.class,
                new BackupRefreshListener(this, getActivity()));
    }

    /**
     * 弹窗：手机号输入
     */
    public final void showInputPhone() {
        // The dialog shows the selected entry's current phone, turned into text by string
        // concatenation.
        InputAlertDialog lfAlertDialog = new InputAlertDialog(getActivity(), R.style.dialog_bg, "" +
                mSelectModel.getCusPhone());

        lfAlertDialog.setClickListener(number -> {
            // Action 1 sends a message, action 2 places a call, and any other value does neither;
            // in every case the number is then saved through updatePhone.
            if (actionType == 1) {
                PhoneUtil.sendMessage(getActivity(), number);
            } else if (actionType == 2) {
                PhoneUtil.phoneCall(getActivity(), number);
            }
            updatePhone(number);
        });
        lfAlertDialog.show();

    }

    /**
     * 开始带看
     */
    public final void startLeadSee(NewHouseBackupModel newHouseBackupModel) {
        MineStartLeedSeeRequest ciRequest = new MineStartLeedSeeRequest();
        // Only the entry's ciId is sent; the entry passed in is not stored in mSelectModel.
        ciRequest.setCiId(newHouseBackupModel.getCiId());
        loadData(ciRequest, LFBaseResponse.class,
                new BackupLeadSeeListener(this, getActivity()));
    }

    /**
     * 获取二维码
     */
    public final void erWeiMaRequest(final NewHouseBackupModel newHouseBackupModel) {

        MineViewErWeiMaRequest mineViewErWeiMaRequest = new MineViewErWeiMaRequest();
        mineViewErWeiMaRequest.setCiId(newHouseBackupModel.getCiId());
        // The QR listener also receives the entry, unlike the lead-see listener.
        loadData(mineViewErWeiMaRequest, ViewErWeiMaResponse.class,
                new QRCodeResponseListener(this, getActivity(), newHouseBackupModel));
    }

}
