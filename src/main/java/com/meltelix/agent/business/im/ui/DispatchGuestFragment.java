/*
 * Shows a confirm dialog for one stored dispatched-guest record. The confirm label and the
 * follow-up request depend on the record's messageType. After the record is handled, it is removed
 * from the greenDAO table. A delayed check then loads the newest remaining record for the
 * logged-in agent, shows it again if it is recent enough, or deletes stale rows one by one until a
 * fresh row is found or none remain, at which point the fragment removes itself. An IMPreference
 * flag is set to true while the fragment is shown and reset to false in onDestroy.
 */
package com.meltelix.agent.business.im.ui;

import org.greenrobot.greendao.query.QueryBuilder;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldetro.widget2.TT;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.db.DispatchGuestDao;
import com.meltelix.agent.business.db.GreenDaoManager;
import com.meltelix.agent.business.db.dbmodel.DispatchGuest;
import com.meltelix.agent.business.im.model.BaseSubSystemMsgModel;
import com.meltelix.agent.business.im.model.SysMsgCommonUtil;
import com.meltelix.agent.business.im.model.SystemMsgModel;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.common.preferences.AppPreference;
import com.meltelix.agent.common.preferences.IMPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.im.BalanceModel;
import com.meltelix.agent.model.im.CatchChatRequest;
import com.meltelix.agent.model.im.CatchChatResponse;
import com.meltelix.agent.model.im.DispatchGuestResponse;
import com.meltelix.agent.model.im.DispathGuestRequest;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.LogUtil;
import com.meltelix.framework.util.TimeHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.DispatchGuestDialogListener;
import unnamed.DispatchGuestNetworkListener;
import unnamed.CatchChatNetworkListener;
import unnamed.AppointContractCheckTask;

public class DispatchGuestFragment extends LFFragment {
    private Context mContext;
    /**
     * Created with no Looper argument, so it binds to the thread that constructs the fragment, and
     * the delayed check runs there.
     */
    private final Handler mDelayHandler = new Handler();
    /**
     * Built once with this fragment and reused for every delayed check, so each post schedules the
     * same task object.
     */
    private final Runnable checkAppointRunnable = new AppointContractCheckTask(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Without this key dispatchGuest stays null, and initView then returns before showing any
        // dialog.
        if(bundle.containsKey("dispatchGuest")){
            dispatchGuest = (DispatchGuest) bundle.getSerializable("dispatchGuest");
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_dispatch_guest;
    }
    @Override
    public void onDestroy() {
        // Resets the flag that initView set to true, using the application context stored there.
        IMPreference.writeConfirmAppoint(mContext,false);
        super.onDestroy();
    }

    public void initView(){
        // With no record there is nothing to confirm, so neither the context nor the preference
        // flag is written.
        if(dispatchGuest == null){
            return;
        }
        // The application context is kept because onDestroy writes the preference after the
        // activity may be gone.
        mContext = getActivity().getApplicationContext();
        IMPreference.writeConfirmAppoint(mContext,true);
        showConfirmDialog();
    }


    /**
     * The record shown in the dialog; checkAppointContract replaces it with the newest stored row,
     * so later deletes and message updates act on that row.
     */
    public DispatchGuest dispatchGuest;


    private void showConfirmDialog(){

        LogUtil.d("dispatch_guest","显示dialog ： "+dispatchGuest.chatId);

        String name = "OK";
        switch (dispatchGuest.messageType){
            case 20:
            case 13:
                name = "我去聊聊";
                break;
            case 21:
                name = "致电 TA";
                break;
        }

        // The IM message is marked before the dialog opens, and a failure there does not stop the
        // dialog.
        updateMessage();
        showUncancleDialog(dispatchGuest.title, dispatchGuest.content, name, "正忙", new DispatchGuestDialogListener(this));
    }

    /**
     * Routes a confirmation by type: 20 and 21 go to the dispatch request, 13 goes to the chat
     * request, and any other value shows "no customer matched", deletes the record with
     * started=true, and so schedules the next check.
     */
    public final void requestHxId(int messageType){
        switch (messageType){
            case 20:
            case 21:
                confirmDispathRequest();
                break;
            case 13:
                confirmPotentialRequest();
                break;
            default:
                TT.showToast("未匹配到客户");
                deleteAppointOrderId(dispatchGuest.chatId,true);
                break;
        }
    }

    private void confirmDispathRequest(){
        DispathGuestRequest request = new DispathGuestRequest();
        request.orderId = dispatchGuest.orderId;
        request.platformType = dispatchGuest.platformType;
        // Order type 1 is used for type 20 and 2 for type 21; only type 20 also records the
        // dispatch process time.
        if(dispatchGuest.messageType == 20){
            request.orderType = 1;
            AppPreference.setDispatchProcessTime(getActivity(),TimeHelper.getTimeInMillis());
            AnalyticsOps.addClickEvent(R.string.消息_潜在客户_我去聊聊_派单);
        }else if(dispatchGuest.messageType == 21){
            request.orderType = 2;
            AnalyticsOps.addClickEvent(R.string.消息_潜在客户_致电TA_派单);
        }

        // The response is handled by the listener built with this fragment and the activity.
        loadData(request, DispatchGuestResponse.class,new DispatchGuestNetworkListener(this,getActivity()));
    }

    private void confirmPotentialRequest(){
        AnalyticsOps.addClickEvent(R.string.消息_潜在客户_我去聊聊_购房意向);
        CatchChatRequest request = new CatchChatRequest();
        request.chatId = dispatchGuest.chatId;
        // A comma list such as "3,7" becomes [3, 7] through StringUtil.toInt; a null or empty
        // townIds leaves request.townIds unset.
        if(!TextUtils.isEmpty(dispatchGuest.townIds)){
            String [] strs = dispatchGuest.townIds.split(",");
            ArrayList<Integer> townIds = new ArrayList<>();
            for(String st : strs){
                townIds.add(StringUtil.toInt(st));
            }
            request.townIds = townIds;
        }

        loadData(request, CatchChatResponse.class,new CatchChatNetworkListener(this,getActivity()));
    }

    /**
     * Shows a short toast using a custom layout, centred vertically, with the given text in the
     * success_content view.
     */
    public final void showCustomToast(String str){
        View view = getActivity().getLayoutInflater().inflate(R.layout.appoint_success_toast_layout, null);
        TextView text = (TextView) view.findViewById(R.id.success_content);
        text.setText(str);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setView(view);
        toast.show();
    }

    /**
     * Passes the balance model to AppointResultFragment in its arguments bundle and adds that
     * fragment.
     */
    public final void showAppointResult(BalanceModel balanceModel){
        Bundle bundle = new Bundle();
        bundle.putSerializable("balanceModel", balanceModel);
        AppointResultFragment appointResultFragment = GeneratedClassUtil.getInstance(AppointResultFragment.class);
        appointResultFragment.setArguments(bundle);
        addFragment(appointResultFragment);
    }

    /**
     * Opens the chat screen with the id as toChatUsername and chatType 1; nothing is opened if the
     * fragment is detached.
     */
    public final void showChat(String id){
        LogUtil.d("dispatch_chat", "guestHxId " + id);
        Bundle bundle = new Bundle();
        bundle.putString("toChatUsername", id);
        bundle.putInt("chatType", 1);
        EaseChatFragment easeChatFragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
        easeChatFragment.setArguments(bundle);
        if (getActivity() != null) {
            FragmentJumpUtil.jumpEaseChatFragment(getActivity().getSupportFragmentManager(), easeChatFragment);
        }
    }

    public final void deleteAppointOrderId(int chatId,boolean started) {
        // If the activity is gone, nothing is deleted and no follow-up check or removal happens.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        DispatchGuestDao dbInstance = GreenDaoManager.getInstance().getSession().getDispatchGuestDao();
        QueryBuilder<DispatchGuest> queryBuilder = dbInstance.queryBuilder();
        // Only rows whose chatId equals the argument are loaded.
        queryBuilder.where(DispatchGuestDao.Properties.ChatId.eq(chatId));
        List<DispatchGuest> guestList = queryBuilder.list();
        if (guestList.size() > 0) {
            for(int i=0;i<guestList.size();i++){
                DispatchGuest guest = guestList.get(i);
                // The first row matching the current record by orderId or chatId is deleted, and
                // the break limits the delete to one row. When the argument is
                // dispatchGuest.chatId, the first loaded row always matches.
                if(guest.orderId == dispatchGuest.orderId || guest.chatId == dispatchGuest.chatId){
                    LogUtil.d("dispatch_guest","删除 ： "+ dispatchGuest.chatId);
                    dbInstance.delete(guestList.get(i));
                    break;
                }
            }

        }
        // When started is true, a delayed check for the next record follows; when false, the
        // fragment closes.
        if(started){
            checkNewAppoint();
        }else{
            removeSelf();
        }
    }

    /**
     * 延迟后重新检测是否还有待处理的派单
     */
    private void checkNewAppoint() {
        // The shared runnable is posted after 100 ms.
        mDelayHandler.postDelayed(checkAppointRunnable,100);
    }
    /**
     * Takes the newest row by time for the logged-in agent. For example, a row 600,000 ms old is
     * under 1,800,000 ms and is shown again, while a row 2,700,000 ms old goes to deleteMicro.
     */
    public final void checkAppointContract(){
        LogUtil.d("dispatch_guest","检查新的 ： "+dispatchGuest.chatId);
        if(getActivity() == null || getActivity().isFinishing()){
            return;
        }

        // Any failure, such as a query error or missing login data, ends in removeSelf.
        try{
            DispatchGuestDao dbInstance = GreenDaoManager.getInstance().getSession().getDispatchGuestDao();
            QueryBuilder<DispatchGuest> queryBuilder = dbInstance.queryBuilder();
            queryBuilder.where(DispatchGuestDao.Properties.AgentId.eq(UserManager.getLoginData().agentId));
            queryBuilder.orderDesc(DispatchGuestDao.Properties.Time);
            List guestList = queryBuilder.list();
            if(guestList.size() > 0){
                // Replacing the current record here makes the next dialog, delete and message
                // update use this row.
                dispatchGuest = (DispatchGuest) guestList.get(0);
                // 30 分钟内的派单仍然弹框
                if (TimeHelper.getTimeInMillis() - dispatchGuest.time < 1800000L
                      ) {
                    LogUtil.d("dispatch_guest","再次弹框 ： "+ dispatchGuest.chatId);
                    showConfirmDialog();
                } else {
                    LogUtil.d("dispatch_guest","删掉一个超时的 ： "+dispatchGuest.chatId);
                    deleteMicro(dispatchGuest);
                }
            }else {
                LogUtil.d("dispatch_guest","没有了，正常退出 ： "+dispatchGuest.chatId);
                removeSelf();
            }
        }catch (Exception e){
            e.printStackTrace();
            LogUtil.d("dispatch_guest","查找新的失败，退出 ： "+dispatchGuest.chatId+" ： "+e.getMessage());
            removeSelf();
        }
    }

    /**
     * 删除超时的派单，然后继续检查下一条
     */
    private void deleteMicro(DispatchGuest guest) {
        // When the activity is finishing, the delete-and-recheck chain stops here.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        LogUtil.d("dispatch_guest","删除了 ： "+guest.chatId);
        DispatchGuestDao dbInstance = GreenDaoManager.getInstance().getSession().getDispatchGuestDao();
        dbInstance.delete(guest);
        // The check calls back into this method after each delete, and each pass deletes one row.
        // The chain ends at a fresh row, an empty table, or an exception.
        checkAppointContract();
    }

    private void updateMessage(){
        try {
            // Looks up the IM message by the record's messageId; a missing message leaves
            // everything unchanged.
            EMMessage emMessage = EMClient.getInstance().chatManager().getMessage(dispatchGuest.messageId);
            if(emMessage == null){
                return;
            }
            ObjectMapper mapper = new ObjectMapper();
            // Unknown JSON fields are ignored so that extra attributes do not make parsing fail.
            mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            SystemMsgModel systemMsgModel = mapper.readValue(emMessage.getStringAttribute("lfoption"), SystemMsgModel.class);
            BaseSubSystemMsgModel subMsgModel = SysMsgCommonUtil.getSubMsgModel(systemMsgModel);
            // The sub-model's status is set to 2.
            subMsgModel.status = 2;
            // The sub-model is stored as a JSON string inside data, so it is serialized before the
            // outer model is.
            systemMsgModel.data = mapper.writeValueAsString(subMsgModel);
            emMessage.setAttribute("lfoption", mapper.writeValueAsString(systemMsgModel));
            // The rewritten attribute is saved back through the chat manager. Any exception in
            // these steps is only printed.
            EMClient.getInstance().chatManager().updateMessage(emMessage);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
