/*
 * Shows a card for one pending chat record (a Micro) and lets the user dismiss it or act on it.
 * The record comes from the arguments, and checkAppointContract later replaces it with the oldest
 * stored record for the logged-in agent. Dismissing deletes the record from the greenDAO table,
 * sets status 2 on the matching chat message, and schedules a re-check 600 ms later. Confirming
 * sends a network request, chosen by messageType, through loadData. The EventBus subscription
 * lasts only from onResume to onPause, and a preference flag set in initView is cleared in
 * onDestroy.
 */
package com.meltelix.agent.business.im.ui;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.greendao.query.QueryBuilder;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.caldetro.widget2.TT;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;
import com.meltelix.agent.business.db.GreenDaoManager;
import com.meltelix.agent.business.db.MicroDao;
import com.meltelix.agent.business.db.dbmodel.Micro;
import com.meltelix.agent.business.im.model.BaseSubSystemMsgModel;
import com.meltelix.agent.business.im.model.SysMsgCommonUtil;
import com.meltelix.agent.business.im.model.SystemMsgModel;
import com.meltelix.agent.business.im.utils.FragmentJumpUtil;
import com.meltelix.agent.common.eventbus.ImEvent;
import com.meltelix.agent.common.preferences.IMPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.im.BalanceModel;
import com.meltelix.agent.model.im.CatchChatRequest;
import com.meltelix.agent.model.im.CatchChatResponse;
import com.meltelix.agent.model.im.DispatchGuestResponse;
import com.meltelix.agent.model.im.DispathGuestRequest;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;
import com.meltelix.framework.util.TimeHelper;

import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmAppointContractCheckTask;
import unnamed.ConfirmAppointChatNetworkListener;
import unnamed.ConfirmAppointDispatchNetworkListener;
import unnamed.ConfirmAppointPotentialAnimationListener;
import unnamed.ConfirmAppointRemoveAnimationListener;
import unnamed.ConfirmAppointUpdateAnimationListener;

//收到CheckMicroEvent消息的时候回调checkNewAppoint()方法
public class ConfirmAppointFragment extends LFFragment {

    /**
     * Card root; the enter, exit and show animations all run on this view.
     */
    @BindView(R.id.potential_customer_center_layout)
    public LinearLayout mPotentialCustomerLayout;
    @BindView(R.id.potential_house_town)
    public TextView potentialHouseTown;
    @BindView(R.id.potential_customer_title)
    public TextView potentialTitle;
    @BindView(R.id.potential_customer_house_info)
    public TextView potentialHouseInfo;
    @BindView(R.id.potential_wukong_pay)
    public TextView potentialWukongPay;
    @BindView(R.id.potential_confirm)
    public TextView potentialConfirm;

    /**
     * A Handler made with no argument runs on the looper of the thread that built the fragment, so
     * delayed checks run there and not on the thread that posted the event.
     */
    private final Handler mDelayHandler = new Handler();
    private final Runnable checkAppointRunnable = new ConfirmAppointContractCheckTask(this);

    private Context mContext;
    /**
     * Read by both click handlers and by updatePotentialUi; checkAppointContract overwrites it.
     */
    public Micro micro;
    private final Animation.AnimationListener mExitAnimationListener = new ConfirmAppointRemoveAnimationListener(this);
    private Animation mEnterAnimation;
    private Animation mExitAnimation;
    private final Animation.AnimationListener mEnterAnimationListener = new ConfirmAppointUpdateAnimationListener(this);
    /**
     * Stays 0 when the argument is absent, which gives the call label and sends confirmPotential
     * to its unknown-type toast.
     */
    int messageType;


    @Override
    protected int getLayout() {
        return R.layout.fragment_confirm_appoint;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);
        // Keys that are absent leave micro null and messageType 0; with micro null, initView
        // returns before any animation or the preference flag is set up.
        if (bundle.containsKey("micro")) {
            this.micro = (Micro) bundle.getSerializable("micro");
        }
        if (bundle.containsKey("messageType")) {
            messageType = bundle.getInt("messageType");
        }
    }

    public void initView() {
        if (micro == null) {
            return;
        }
        mContext = getActivity().getApplicationContext();
        initAnimation();
        enterAnimation(mPotentialCustomerLayout);
        IMPreference.writeConfirmAppoint(mContext, true);
        // Type 21 shares the request branch of type 20 in confirmPotential but gets the other
        // label here.
        if (messageType == 13 || messageType == 20) {
            potentialConfirm.setText("我去聊聊");
        } else {
            potentialConfirm.setText("致电TA");
        }
    }

    //注册EventBus
    @Override
    public void onResume() {
        // The check is needed because EventBus throws when the same subscriber is registered
        // twice, and onResume can run again without an onPause in between.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.onResume();
    }

    //解绑EventBus。当前页面没显示就取消绑定
    @Override
    public void onPause() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onPause();
    }

    /**
     * No thread mode is given, so this runs on the posting thread; it only schedules the delayed
     * check.
     */
    @Subscribe
    public void onEventMainThread(ImEvent.CheckMicroEvent event) {
        checkNewAppoint();
    }

    @OnClick
    public void cancelPotential() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        //废取表数据
        deleteAppointOrderId(micro.chatId);
        updateMessage();
    }

    @OnClick
    public void confirmPotential() {
        if (DoubleClickChecker.isFastDoubleClick()) {
            return;
        }
        // 13 sends a catch-chat request, 20 and 21 send a dispatch request, and any other value,
        // including the default 0, only shows a toast.
        switch (messageType) {
            case 13:
                confirmPotentialRequest();
                break;
            case 20:
            case 21:
                confirmDispathRequest();
                break;
            default:
                TT.showToast("未知的类型");
                break;
        }
    }

    /**
     * 取得消息，修改消息ext，设置消息status值为2
     */
    public final void updateMessage() {
        // The lfoption attribute holds JSON whose data field is itself a JSON string. The
        // sub-model is therefore written to a string first and then the outer object is serialized
        // around it. A missing message or bad JSON is printed and swallowed, and the message is
        // left unchanged.
        try {
            EMClient instance = EMClient.getInstance();
            EMMessage message = instance.chatManager().getMessage(micro.messageId);
            ObjectMapper om = new ObjectMapper();
            om.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);
            SystemMsgModel systemMsgModel = om.readValue(message.getStringAttribute("lfoption"), SystemMsgModel.class);
            BaseSubSystemMsgModel subMsgModel = SysMsgCommonUtil.getSubMsgModel(systemMsgModel);
            subMsgModel.status = 2;
            systemMsgModel.data = om.writeValueAsString(subMsgModel);
            message.setAttribute("lfoption", om.writeValueAsString(systemMsgModel));
            instance.chatManager().updateMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAnimation() {
        // Fill-after keeps each animation's end state once it finishes. The exit listener is not
        // fixed here, because exitAnimation sets it on every call.
        mEnterAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fragment_appoint_in);
        mEnterAnimation.setFillAfter(true);
        mEnterAnimation.setAnimationListener(mEnterAnimationListener);
        mExitAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fragment_appoint_out);
        mExitAnimation.setFillAfter(true);
    }

    private void enterAnimation(View v) {
        v.startAnimation(mEnterAnimation);
    }

    public void exitAnimation(Animation.AnimationListener exitAnimationListener) {
        runOnUiThreadSafely(() -> {
            // The listener is replaced on every call, so when calls overlap, the listener of the
            // last call receives the callbacks.
            mExitAnimation.setAnimationListener(exitAnimationListener);
            mPotentialCustomerLayout.startAnimation(mExitAnimation);
        });
    }

    private void checkNewAppoint() {
        // postDelayed does not drop earlier posts, so several events inside 600 ms each run their
        // own check.
        mDelayHandler.postDelayed(checkAppointRunnable, 600L);
    }


    /**
     * 判断微聊是否在30分钟之内，超过废取，不弹窗提示
     */
    public final void checkAppointContract() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        try {
            MicroDao microDao = GreenDaoManager.getInstance().getSession().getMicroDao();
            QueryBuilder<Micro> microBuilder = microDao.queryBuilder();
            // Records are sorted by time ascending, so index 0 is the oldest record for this
            // agent.
            microBuilder.where(MicroDao.Properties.AgentId.eq(UserManager.getLoginData().agentId));
            microBuilder.orderAsc(MicroDao.Properties.Time);
            List<Micro> micros = microBuilder.list();

            if (micros.size() > 0) {
                // The field is replaced before the age test, so even an expired record is the
                // current one until deleteMicro runs.
                micro = micros.get(0);
                // The window is 30 * 60 * 1000 = 1,800,000 ms. A record 29 minutes old is shown;
                // one 31 minutes old is deleted.
                if (TimeHelper.getTimeInMillis() - micro.time < 30 * 60 * 1000) {
                    showVisibleAnimation(mPotentialCustomerLayout);
                } else {
                    deleteMicro(micro);
                }
            } else {
                // When no records are left, the card leaves with the shared exit listener.
                exitAnimation(mExitAnimationListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //废取：删表后重新检查
    private void deleteMicro(Micro micro) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Deleting and then calling checkAppointContract again removes expired records oldest
        // first. Each pass runs a new query, so the recursion stops at the first fresh record or
        // when the table is empty; its depth equals the number of expired records in a row.
        GreenDaoManager.getInstance().getSession().getMicroDao().delete(micro);
        checkAppointContract();
    }

    public void showVisibleAnimation(View view) {
        runOnUiThreadSafely(() -> {
            // A new out animation is loaded on each call instead of reusing mExitAnimation, so the
            // shared exit listener is left alone. The view argument is passed only to the
            // listener; the animation always plays on mPotentialCustomerLayout.
            final Animation appointOutAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_fragment_appoint_out);
            appointOutAnimation.setAnimationListener(new ConfirmAppointPotentialAnimationListener(this, view));
            mPotentialCustomerLayout.startAnimation(appointOutAnimation);
        });
    }

    public final void updatePotentialUi() {
        // Only the title and content are filled in; potentialHouseTown is not touched here.
        if (micro != null) {
            potentialTitle.setText(micro.title);
            potentialHouseInfo.setText(micro.content);
        }
    }

    private void confirmPotentialRequest() {

        CatchChatRequest request = new CatchChatRequest();
        request.chatId = micro.chatId;
        //解析micro.townIds
        if (!TextUtils.isEmpty(micro.townIds)) {
            String[] townIdsStr = micro.townIds.split(",");
            ArrayList<Integer> townIds = new ArrayList<>();
            for (String townIdStr : townIdsStr) {
                townIds.add(StringUtil.toInt(townIdStr));
            }
            request.townIds = townIds;
        }
        loadData(request, CatchChatResponse.class, new ConfirmAppointChatNetworkListener(this, getActivity()));
    }

    private void confirmDispathRequest() {
        DispathGuestRequest request = new DispathGuestRequest();
        // The dispatch request is sent with no fields set.
        loadData(request, DispatchGuestResponse.class, new ConfirmAppointDispatchNetworkListener(this, getActivity()));
    }

    public final void showChat(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("toChatUsername", id);
        // The chat screen is opened with the given id under toChatUsername and chatType fixed at
        // 1.
        bundle.putInt("chatType", 1);

        EaseChatFragment fragment = GeneratedClassUtil.getInstance(EaseChatFragment.class);
        fragment.setArguments(bundle);
        FragmentJumpUtil.jumpEaseChatFragment(getActivity().getSupportFragmentManager(), fragment);
    }


    public final void deleteAppointOrderId(int orderId) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        MicroDao microDao = GreenDaoManager.getInstance().getSession().getMicroDao();
        QueryBuilder<Micro> microBuilder = microDao.queryBuilder();
        // Only the first matching row is deleted, so any duplicates with the same chat id stay in
        // the table.
        microBuilder.where(MicroDao.Properties.ChatId.eq(orderId));
        List<Micro> micros = microBuilder.list();
        if (micros.size() > 0) {
            microDao.delete(micros.get(0));
        }
        // The re-check is scheduled whether or not a row matched, but it is skipped when the
        // activity is gone or finishing.
        checkNewAppoint();
    }

    public final void showAppointResult(BalanceModel balanceModel) {
        Bundle args = new Bundle();
        // The result screen gets the balance under the key balanceModel and is shown with
        // addFragment.
        args.putSerializable("balanceModel", balanceModel);
        AppointResultFragment appointResultFragment = GeneratedClassUtil.getInstance(AppointResultFragment.class);
        appointResultFragment.setArguments(args);
        addFragment(appointResultFragment);
    }

    /*
     * 先自定义一个Toast的layout布局
     */
    public final void showCustomToast(String resultString) {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // Inflating with a null root means the layout params of the toast layout's root are
        // ignored.
        View view = inflater.inflate(R.layout.appoint_success_toast_layout, null);
        TextView text = (TextView) view.findViewById(R.id.success_content);
        text.setText(resultString);
        Toast toast = new Toast(getActivity());
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0); //setGravity用来设置Toast显示的位置，相当于xml中的android:gravity或android:layout_gravity
        toast.setView(view); //添加视图文件
        toast.show();
    }

    @Override
    public void onDestroy() {
        // Clears the flag that initView set to true.
        IMPreference.writeConfirmAppoint(mContext, false);
        super.onDestroy();
    }
}
