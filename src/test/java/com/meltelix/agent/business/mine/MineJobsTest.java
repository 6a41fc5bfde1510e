/*
 * Robolectric tests of the mine tab's server override, wallet withdrawal and coin recharge, plus
 * the login and openMineTab helpers that the editor tests also use. A test seeds an agent, starts
 * MainActivity, switches to the mine tab, then drives fragments and checks the local store, the
 * saved preferences and BuildEnv. Withdrawal is routed through the fake WeChat SDK, whose requests
 * are read from WXAPIFactory.SENT_REQUESTS and whose response the test delivers itself. After each
 * test the static PreferenceManager instance is cleared so the next test builds a fresh one.
 */
package com.meltelix.agent.business.mine;

import static com.meltelix.agent.AppHarness.findText;
import static com.meltelix.agent.AppHarness.installWeChat;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.AppHarness.waitFor;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.click;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.clickText;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.loginAgent;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.waitForScreen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.im.utils.PreferenceManager;
import com.meltelix.agent.business.mine.wallet.MyWalletFragment;
import com.meltelix.agent.business.mine.wallet.WalletDetailsFragment;
import com.meltelix.agent.business.mine.wallet.WalletWithdrawFragment;
import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinFragment;
import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinRechargeFragment;
import com.meltelix.agent.common.BuildEnv;
import com.meltelix.agent.common.preferences.AppPreference;
import com.meltelix.agent.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import localserver.Agent;
import localserver.MinePaths;

/** Jobs of the mine tab: the server override, the wallet withdrawal, the coin recharge. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineJobsTest {

    @Rule
    public final AppHarness harness = new AppHarness();

    /**
     * Each test starts the app anew, but the preference holder is static and would hand the next
     * test this one's stored server override; a new process would read the preferences afresh.
     */
    @After
    public void forgetPreferenceHolder() throws Exception {
        // The field name is used exactly as declared; setting it to null on a static field needs
        // no owning instance.
        Field holder = PreferenceManager.class.getDeclaredField("mPreferencemManager");
        holder.setAccessible(true);
        holder.set(null, null);
    }

    /** The logged-in agent, with today's login coins given and the information tab's guide seen (no popups). */
    static Agent login(int agentType, int coins) {
        // loginAgent creates the agent; today's date in loginCoinDay marks the login coins as
        // already given.
        Agent agent = loginAgent(agentType, coins);
        agent.loginCoinDay = store().today();
        AppPreference.saveInformationGuide(AppHarness.app(), true);
        return agent;
    }

    static FragmentActivity openMineTab() {
        // The servers are switched on before MainActivity starts.
        AppHarness.useServers();
        FragmentActivity main = AppHarness.<MainActivity>start(new Intent(AppHarness.app(), MainActivity.class)).get();
        // The mine tab is clicked only once the tab bar exists, then the method waits for the
        // MineFragment.
        waitFor("the main tabs", () -> main.findViewById(R.id.tab_mine) != null);
        click(main.findViewById(R.id.tab_mine));
        waitForScreen(main, MineFragment.class);
        return main;
    }

    static void type(View root, int id, String text) {
        // The id must name an EditText, or the assignment throws ClassCastException.
        EditText field = root.findViewById(id);
        field.setText(text);
        AppHarness.idle();
    }

    @Test
    public void serverOverrideIsReadBackAtStart() throws Exception {
        login(2, 0);
        FragmentActivity main = openMineTab();
        MineFragment mine = waitForScreen(main, MineFragment.class);
        waitFor("the agent's name", () -> "测试经纪人".equals(mine.mNameTv.getText().toString()));
        screenshot(main, "mine_dashboard");
        click(main.findViewById(R.id.set_ip));
        SetIpFragment setIp = waitForScreen(main, SetIpFragment.class);
        View root = setIp.getView();
        screenshot(main, "mine_set_ip");
        type(root, R.id.house_ip, "127.0.0.1");
        type(root, R.id.house_port, String.valueOf(localserver.LocalServer.housePort()));
        type(root, R.id.agent_ip, "127.0.0.1");
        type(root, R.id.agent_port, String.valueOf(localserver.LocalServer.agentPort()));
        click(root.findViewById(R.id.commit_ip));

        // getServerIp returns four strings in order: house IP, house port, agent IP, agent port.
        assertArrayEquals(new String[]{"127.0.0.1", String.valueOf(localserver.LocalServer.housePort()),
                        "127.0.0.1", String.valueOf(localserver.LocalServer.agentPort())},
                PreferenceManager.getInstance().getServerIp());
        // The next start reads the override back instead of the res strings.
        BuildEnv.HOUSE_SERVER_HOST = "";
        BuildEnv.AGENT_SERVER_HOST = "";
        // Both hosts were blanked just above, so the asserted values can only come from
        // initEnvironment reading the saved override; the private method is called by reflection
        // on the app instance.
        Method initEnvironment = LFApplication.class.getDeclaredMethod("initEnvironment");
        initEnvironment.setAccessible(true);
        initEnvironment.invoke(AppHarness.app());
        assertEquals("127.0.0.1", BuildEnv.HOUSE_SERVER_HOST);
        assertEquals(localserver.LocalServer.housePort(), BuildEnv.HOUSE_SERVER_PORT);
        assertEquals("127.0.0.1", BuildEnv.AGENT_SERVER_HOST);
        assertEquals(localserver.LocalServer.agentPort(), BuildEnv.AGENT_SERVER_PORT);
    }

    @Test
    public void serverOverrideNeedsEveryField() {
        login(2, 0);
        FragmentActivity main = openMineTab();
        click(main.findViewById(R.id.set_ip));
        View root = waitForScreen(main, SetIpFragment.class).getView();
        // With one field emptied, committing saves nothing and getServerIp stays null.
        type(root, R.id.agent_port, "");
        click(root.findViewById(R.id.commit_ip));
        assertNull(PreferenceManager.getInstance().getServerIp());
    }

    @Test
    public void withdrawFromWalletThroughWeChatOncePerDay() {
        Agent agent = login(2, 0);
        // A balance of 500 and an income row dated one day back give the details list an incoming
        // row.
        MinePaths.setBalance(agent, new BigDecimal("500"));
        Map<String, Object> income = new java.util.LinkedHashMap<>();
        income.put("agentId", agent.agentId);
        income.put("itemStr", "邀请奖励");
        income.put("type", 2);
        income.put("cashNum", 500);
        income.put("transDate", store().now() - 86400000L);
        store().table("walletTrans").add(income);
        installWeChat();
        FragmentActivity main = openMineTab();
        click(main.findViewById(R.id.my_moneylayout));
        MyWalletFragment wallet = waitForScreen(main, MyWalletFragment.class);
        waitFor("the balance", () -> ((android.widget.TextView) wallet.getView().findViewById(R.id.money_sum_number))
                .getText().toString().contains("500"));
        screenshot(main, "mine_wallet");

        // 500 - 120 leaves 380 on the server.
        withdraw(main, "120", "auth-1");
        waitFor("the withdrawal stored", () -> store().table("walletTrans").size() == 2);
        // compareTo is used because BigDecimal equals also compares scale, so 380 and 380.0 would
        // differ.
        assertEquals(0, new BigDecimal("380").compareTo(walletBalance(agent)));

        // The day's one withdrawal is used: the server refuses the next and the balance stays.
        withdraw(main, "50", "auth-2");
        waitFor("the refusal", () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "每天可提现1次，今日次数已用完") != null);
        // The refused request adds no row, so the count stays at two.
        assertEquals(2, store().table("walletTrans").size());
        assertEquals(0, new BigDecimal("380").compareTo(walletBalance(agent)));

        // The details: the income comes in, the withdrawal goes out.
        ShadowDialog.getLatestDialog().dismiss();
        // Going back closes the withdraw screen and returns to the wallet.
        main.onBackPressed();
        AppHarness.idleFor(600);
        click(wallet.getView().findViewById(R.id.right_btn));
        WalletDetailsFragment details = waitForScreen(main, WalletDetailsFragment.class);
        // The income (an int 500) reads without a decimal, while the withdrawal reads 120.0.
        waitFor("both rows", () -> findText(details.getView(), "+ 500 元") != null && findText(details.getView(), "- 120.0 元") != null);
        screenshot(main, "mine_wallet_details");
    }

    private static void withdraw(FragmentActivity main, String amount, String code) {
        MyWalletFragment wallet = waitForScreen(main, MyWalletFragment.class);
        click(wallet.getView().findViewById(R.id.withdraw_btn));
        WalletWithdrawFragment withdraw = waitForScreen(main, WalletWithdrawFragment.class);
        // The button is checked disabled with an empty amount and with a lone ".", then enabled
        // after the real amount; its colour is sampled in each state.
        assertFalse("the empty amount cannot be withdrawn", withdraw.mWithdrawBtn.isEnabled());
        int disabled = fill(withdraw.mWithdrawBtn);
        type(withdraw.getView(), R.id.withdraw_number_et, ".");
        assertFalse("a lone decimal point cannot be withdrawn", withdraw.mWithdrawBtn.isEnabled());
        type(withdraw.getView(), R.id.withdraw_number_et, amount);
        int enabled = fill(withdraw.mWithdrawBtn);
        assertNotEquals("enabled looks other than disabled", disabled, enabled);
        // A luminance under 0.3 keeps the enabled button dark enough for its white text.
        assertTrue("the white word reads on the enabled button", Color.luminance(enabled) < 0.3f);
        screenshot(main, "mine_wallet_withdraw");
        // The request count taken before the tap means only requests from this withdrawal are
        // checked.
        int sent = WXAPIFactory.SENT_REQUESTS.size();
        click(withdraw.getView().findViewById(R.id.withdraw_btn));
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertTrue("WeChat is asked for a code", WXAPIFactory.SENT_REQUESTS.size() > sent
                && WXAPIFactory.SENT_REQUESTS.get(WXAPIFactory.SENT_REQUESTS.size() - 1) instanceof SendAuth.Req);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = code;
        // A successful auth response with the given code is handed to the fake SDK, then
        // WXEntryActivity is started, as WeChat would return to the app.
        WXAPIFactory.deliverResponse(resp);
        AppHarness.start(new Intent(AppHarness.app(), WXEntryActivity.class));
        AppHarness.idleFor(600);
    }

    /** The colour the view draws beside its word (an eighth of its width in, at mid height). */
    private static int fill(View view) {
        // The view must be laid out with a non-zero size; a 320x48 button is sampled at (40, 24).
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 8, view.getHeight() / 2);
    }

    @Test
    public void coinRechargeStaysUnpaidWhenAlipayAnswersCancelled() {
        // The agent starts with 30 coins, which must be unchanged at the end.
        Agent agent = login(2, 30);
        FragmentActivity main = openMineTab();
        click(main.findViewById(R.id.wukong_coinlayout));
        WuKongCoinFragment coins = waitForScreen(main, WuKongCoinFragment.class);
        click(coins.getView().findViewById(R.id.recharge_tvi));
        WuKongCoinRechargeFragment recharge = waitForScreen(main, WuKongCoinRechargeFragment.class);
        android.widget.GridView packs = recharge.getView().findViewById(R.id.gridview_view);
        waitFor("the coin packs", () -> packs.getAdapter() != null && packs.getAdapter().getCount() == 3);
        screenshot(main, "mine_coin_recharge");
        // The first of the three packs is chosen before confirming.
        packs.performItemClick(packs.getAdapter().getView(0, null, packs), 0, 0);
        AppHarness.idle();
        click(recharge.getView().findViewById(R.id.confirm_payment_btn));
        PopupWindow choice = shadowOf(AppHarness.app()).getLatestPopupWindow();
        AppHarness.idle();
        View alipay = findText(choice.getContentView(), "支付宝");
        // The walk climbs from the text up to the RecyclerView's item view, so the row itself is
        // clicked.
        while (!(alipay.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            alipay = (View) alipay.getParent();
        }
        click(alipay);
        waitFor("the order", () -> store().table("coinOrder").size() == 1);
        // The idle lets the cancelled payment answer be handled before the order and coins are
        // checked.
        AppHarness.idleFor(1000);

        Map<String, Object> order = store().table("coinOrder").where(row -> true).get(0);
        assertFalse("the order stays unpaid", (Boolean) order.get("paid"));
        assertEquals(30, agent.coins);
    }

    private static BigDecimal walletBalance(Agent agent) {
        List<Map<String, Object>> rows = store().table("wallet").where(row ->
                ((Number) row.get("agentId")).intValue() == agent.agentId);
        // Going through String.valueOf builds the BigDecimal from whatever number type the row
        // stored.
        return new BigDecimal(String.valueOf(rows.get(0).get("walletBalance")));
    }
}
