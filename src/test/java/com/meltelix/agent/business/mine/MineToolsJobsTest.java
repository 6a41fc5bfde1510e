/*
 * Robolectric tests that drive the mine tab's tool screens end to end against the harness's local
 * server store. Each test first seeds that store with agents and table rows, because the screens
 * load their data when opened. It then logs in, navigates by clicking views, and blocks in waitFor
 * until the asynchronous loads settle. Assertions read views, dialogs, popups, toasts, started
 * intents, the clipboard, or the same row maps the helpers inserted, which the tests expect the
 * app's requests to change in place.
 */
package com.meltelix.agent.business.mine;

import static com.meltelix.agent.AppHarness.find;
import static com.meltelix.agent.AppHarness.findText;
import static com.meltelix.agent.AppHarness.installWeChat;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.AppHarness.waitFor;
import static com.meltelix.agent.business.mine.MineJobsTest.login;
import static com.meltelix.agent.business.mine.MineJobsTest.openMineTab;
import static com.meltelix.agent.business.mine.MineProfileJobsTest.shopHouse;
import static com.meltelix.agent.business.mine.backup.MineReportsTest.assertFillsList;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.click;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.clickText;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.im.utils.DailyTaskPrefManager;
import com.meltelix.agent.business.mine.invitationcode.HouseCustomerSourceTransferFragment;
import com.meltelix.agent.business.mine.invitationcode.InvitationCodeFragment;
import com.meltelix.agent.business.mine.more.MoreAgentCheckFragment;
import com.meltelix.agent.business.mine.more.MoreFragment;
import com.meltelix.agent.business.mine.shop.ShopSecondHandHousingFragment;
import com.meltelix.agent.business.mine.wukongcoin.AccountDetailsFragment;
import com.meltelix.agent.business.mine.wukongcoin.AccountDetailsSelectFragment;
import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinFragment;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.login.LoginData;
import com.meltelix.agent.model.mine.wukongcoin.AccountDetailData;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.wxapi.WXEntryActivity;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.Agent;
import localserver.HousePaths;

/**
 * Jobs of the mine tab's tools: the daily tasks, the calculators, store applications, invitation
 * codes, the coins' account details and help pages, and the "More" page.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineToolsJobsTest {

    /**
     * JUnit runs every test method inside this rule, so each test gets a new harness instance.
     */
    @Rule
    public final AppHarness harness = new AppHarness();

    /**
     * At start a verified agent gets the daily tasks with the progress the server holds; the first
     * task leads to the shop, where refreshing a house finishes it and the popup shows it done.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void dailyTasksShowTheProgressAndARefreshFinishesOne() {
        // Uses the verified login because the daily tasks popup depends on the verified status in
        // the login data.
        Agent agent = verifiedLogin(2);
        // Dates the mission progress to the store's today, so the three entries below count as
        // this day's state.
        agent.missionDay = store().today();
        // Mission state by task number, as the assertions read it: 1 shows "已完成" and 2 shows
        // "去完成". Task 2 starts finished and tasks 1 and 3 start open.
        agent.missions.put(1, 2);
        agent.missions.put(2, 1);
        agent.missions.put(3, 2);
        // Puts exactly one house into the shop, so the shop list has a single row whose refresh
        // button finishes task 1.
        shopHouse(agent, "望京花园");
        // Reset before the activity starts, so whatever it holds from earlier tests cannot affect
        // whether the popup appears.
        DailyTaskPrefManager.reset();
        AppHarness.useServers();
        FragmentActivity main = AppHarness.<MainActivity>start(new Intent(AppHarness.app(), MainActivity.class)).get();

        // The popup comes up some time after start-up, so the test polls until a showing dialog
        // with the task views exists.
        waitFor("the daily tasks", () -> taskDialog() != null);
        Dialog tasks = taskDialog();
        assertEquals("去完成", taskText(tasks, R.id.goto_task1_tv));
        assertEquals("已完成", taskText(tasks, R.id.goto_task2_tv));
        assertEquals("去完成", taskText(tasks, R.id.goto_task3_tv));
        assertTrue(findText(tasks.getWindow().getDecorView(), "今日任务") != null);
        // Each status label's parent row is searched for the task name, so every label is tied to
        // its own task and not just to the dialog.
        assertTrue(findText((View) tasks.findViewById(R.id.goto_task1_tv).getParent(), "刷新一次房源") != null);
        assertTrue(findText((View) tasks.findViewById(R.id.goto_task2_tv).getParent(), "文章加入店铺") != null);
        assertTrue(findText((View) tasks.findViewById(R.id.goto_task3_tv).getParent(), "分享店铺") != null);

        click(tasks.findViewById(R.id.goto_task1_tv));
        ShopSecondHandHousingFragment sale = waitForScreen(main, ShopSecondHandHousingFragment.class);
        // Waits for the one seeded house before clicking; the refresh button is only looked up
        // after the list has loaded.
        waitFor("the shop's house", () -> sale.mSecondHandHousingAdapter.getDatas() != null
                && sale.mSecondHandHousingAdapter.getDatas().size() == 1);
        AppHarness.idleFor(500);
        click(sale.getView().findViewById(R.id.tv_refresh));

        // The server's mission map is changed in place by the refresh request; 1 for task 1 means
        // it is now done.
        waitFor("the task finished", () -> agent.missions.get(1) == 1);
        // Requires a new dialog instance, so the assertions that follow read the reshown popup and
        // not the stale first one.
        waitFor("the popup again", () -> taskDialog() != null && taskDialog() != tasks);
        assertEquals("已完成", taskText(taskDialog(), R.id.goto_task1_tv));
        // Task 3 was seeded as 2 and nothing here finishes it, so its label must still differ from
        // the done text.
        assertNotEquals("已完成", taskText(taskDialog(), R.id.goto_task3_tv));
    }

    /** In city 43 the grid has the mortgage, tax and credit tools: remote pages opened at their fixed addresses. */
    @Test
    public void calculatorsOpenTheirWebPages() {
        // The city is set on the server's agent and, below, in the stored login data, so the
        // server and the app both see city 43.
        login(2, 0).cityId = 43;
        LoginData data = UserManager.getLoginData();
        data.cityId = 43;
        UserManager.recordUserInfo(AppHarness.app(), data);
        FragmentActivity main = openMineTab();
        GridView tools = main.findViewById(R.id.mine_grid);
        // City 43 yields six grid cells; the next test expects four elsewhere, a difference of two
        // matching the tax and credit tools.
        waitFor("the six tools", () -> tools.getAdapter() != null && tools.getAdapter().getCount() == 6);

        // openTool goes back after each page and waits for it to close, so the three calls run one
        // after another on the same grid.
        assertEquals("https://m.house-portal.example/houseLoanCalculator.html?isNative=true&appType=3", openTool(main, "房贷计算器"));
        assertEquals("https://m.house-portal.example/taxes.html?isNative=true", openTool(main, "税费计算器"));
        assertEquals("https://m.house-portal.example/restriction.html?isNative=true", openTool(main, "限贷限购评估"));
    }

    /** Outside city 43 only the mortgage calculator is offered. */
    @Test
    public void otherCitiesGetOnlyTheMortgageCalculator() {
        // No city is set here, so the agent keeps the login helper's default city.
        login(2, 0);
        FragmentActivity main = openMineTab();
        GridView tools = main.findViewById(R.id.mine_grid);
        waitFor("the tools", () -> tools.getAdapter() != null && findText(tools, "房贷计算器") != null);
        // Counted only after the mortgage cell appears, so the adapter already holds the full
        // list.
        assertEquals(4, tools.getAdapter().getCount());
    }

    /**
     * The owner ticks two applicants and lets both in with one pass; the list reloads with the
     * third, who is refused on the same screen.
     */
    @Test
    public void storeOwnerApprovesTwoApplicantsAtOnceAndRefusesTheThird() {
        Agent owner = login(2, 0);
        // Each application starts in state 0 with store 1 and this owner; the returned maps are
        // watched for state changes.
        Map<String, Object> first = storeApplication(owner, "13800000101", "张三");
        Map<String, Object> second = storeApplication(owner, "13800000102", "李四");
        Map<String, Object> third = storeApplication(owner, "13800000103", "王五");
        FragmentActivity main = openMore();
        click(main.findViewById(R.id.myagent_ll));
        MoreAgentCheckFragment check = waitForScreen(main, MoreAgentCheckFragment.class);
        BottomRefreshRecyclerView list = check.getView().findViewById(R.id.bottomRefreshRecyclerView_check);
        // All three names must be bound before any row is ticked, since row() needs the text to be
        // on screen.
        waitFor("the three applicants", () -> findText(list, "张三") != null && findText(list, "李四") != null
                && findText(list, "王五") != null);
        AppHarness.idleFor(500);
        tick(list, "张三");
        tick(list, "李四");
        assertFillsList(row(list, "张三"));
        AppHarness.screenshot(main, "mine_store_applicants");
        click(check.getView().findViewById(R.id.pass_btn));
        // State 1 is the value a pass writes; both ticked rows must reach it from the one button
        // press.
        waitFor("both let in", () -> ((Number) first.get("state")).intValue() == 1 && ((Number) second.get("state")).intValue() == 1);
        // The unticked applicant stays at 0, so the pass covers only the ticked rows.
        assertEquals(0, ((Number) third.get("state")).intValue());
        // After the reload only one row remains, and the passed applicants are gone from the
        // screen.
        waitFor("the list reloaded", () -> list.getAdapter().getDatas().size() == 1 && findText(list, "王五") != null
                && findText(list, "张三") == null);

        tick(list, "王五");
        click(check.getView().findViewById(R.id.refuse_btn));
        // State 2 is what the refuse button writes for the ticked row.
        waitFor("the third refused", () -> ((Number) third.get("state")).intValue() == 2);
        // Accepts either a null or an empty data list for the emptied screen.
        waitFor("no applicant left", () -> list.getAdapter().getDatas() == null || list.getAdapter().getDatas().isEmpty());
    }

    /** Ticks the applicant's row. */
    private static void tick(BottomRefreshRecyclerView list, String name) {
        // The click goes to the check image inside the row, not to the row itself.
        click(row(list, name).findViewById(R.id.check_img));
    }

    /** The list's row that shows {@code text}. */
    private static View row(BottomRefreshRecyclerView list, String text) {
        // Climbs from the text view to the direct child of the RecyclerView, which is the whole
        // item view. The text must already be shown, because findText's result is used at once.
        View row = findText(list, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** A cooperating agent shares a free code, then withdraws the refund through WeChat. */
    @Test
    public void invitationCodeIsSharedAndTheRefundWithdrawn() {
        Agent agent = login(2, 0);
        // A free code (invited agent 0), shared below and counted as unused.
        invitation(agent, "YQ2046", 0);
        Agent invited = store().addAgent("13800000201");
        invited.name = "新经纪人";
        // The used code's house status is set to 1, which the screen shows as "已发房".
        invitation(agent, "YQ2047", invited.agentId).put("housingResourcesStatus", 1);
        // The refund amount read by the screen: 88.5 appears as "¥ 88.5" and drops to "¥ 0.0" once
        // withdrawn.
        profileOf(agent).put("vipRefundAmount", 88.5);
        // WeChat has to look installed, because the withdrawal is asked through its auth request.
        installWeChat();
        InvitationCodeFragment codes = openInvitationCodes();
        View root = codes.getView();
        // "[ 1/2 ]" reflects the two seeded codes, of which one is used.
        waitFor("the codes", () -> "[ 1/2 ]".equals(((TextView) root.findViewById(R.id.invitation_code_sum_tv)).getText().toString()));
        assertEquals("¥ 88.5", ((TextView) root.findViewById(R.id.return_amount_number_tv)).getText().toString());
        assertEquals("已发房", ((TextView) root.findViewById(R.id.release_house_tv)).getText().toString());
        AppHarness.screenshot(codes.getActivity(), "mine_invitation_codes");

        click(root.findViewById(R.id.share_tv));
        // The share button opens a popup window, not a dialog, so it is fetched through the
        // application shadow.
        PopupWindow share = shadowOf(AppHarness.app()).getLatestPopupWindow();
        // Idles so the popup's list binds its items before "复制" is searched for.
        AppHarness.idle();
        View copy = findText(share.getContentView(), "复制");
        // Same climb as row(): the RecyclerView item, not the label, takes the click.
        while (!(copy.getParent() instanceof RecyclerView)) {
            copy = (View) copy.getParent();
        }
        click(copy);
        ClipboardManager clipboard = (ClipboardManager) AppHarness.app().getSystemService(Context.CLIPBOARD_SERVICE);
        String shared = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        // The copied text must carry the free code and the agent's invite path. The message shows
        // the whole text if it fails.
        assertTrue(shared, shared.contains("邀请码为YQ2046") && shared.contains("/invite?agentId=" + agent.agentId));

        // The size before the click, so that only a request sent by this click satisfies the check
        // below.
        int sent = WXAPIFactory.SENT_REQUESTS.size();
        click(root.findViewById(R.id.withdrawals_btn));
        assertTrue("WeChat is asked for a code", WXAPIFactory.SENT_REQUESTS.size() > sent
                && WXAPIFactory.SENT_REQUESTS.get(WXAPIFactory.SENT_REQUESTS.size() - 1) instanceof SendAuth.Req);
        // A successful auth answer (error code 0) carrying the code that the refund request should
        // forward.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.code = "refund-1";
        WXAPIFactory.deliverResponse(resp);
        // WXEntryActivity is started after the response is queued, so the app receives it there
        // and sends the refund request.
        AppHarness.start(new Intent(AppHarness.app(), WXEntryActivity.class));
        waitFor("the refund stored", () -> store().table("vipRefund").size() == 1);
        // The single stored refund row holds exactly the code from the fake response.
        assertEquals("refund-1", store().table("vipRefund").where(r -> true).get(0).get("code"));
        waitFor("the amount withdrawn", () -> "¥ 0.0".equals(((TextView) root.findViewById(R.id.return_amount_number_tv)).getText().toString()));
    }

    /** Cancelling a leaving agent's cooperation moves its houses and customers to the agent picked. */
    @Test
    public void leavingAgentsHousesAndCustomersAreTransferred() {
        // This test logs in as agent type 3, not the type 2 used elsewhere.
        Agent agent = login(3, 0);
        Agent leaving = store().addAgent("13800000301");
        leaving.name = "离开的经纪人";
        Agent staying = store().addAgent("13800000302");
        staying.name = "留下的经纪人";
        // Both agents are tied to the logged-in agent through used codes, so both appear in the
        // invited list.
        invitation(agent, "YQ3001", leaving.agentId);
        invitation(agent, "YQ3002", staying.agentId);
        // One house and one customer belong to the leaving agent; the returned rows show where
        // they end up.
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("agentId", leaving.agentId);
        row.put("subEstateName", "望京花园");
        Map<String, Object> house = store().table(HousePaths.SALE).add(row);
        row = new LinkedHashMap<>();
        row.put("agentId", leaving.agentId);
        row.put("name", "王先生");
        Map<String, Object> customer = store().table("privateCustomer").add(row);

        InvitationCodeFragment codes = openInvitationCodes();
        RecyclerView invited = codes.getView().findViewById(R.id.has_been_invited_rv);
        waitFor("the two invited agents", () -> findText(invited, "离开的经纪人") != null && findText(invited, "留下的经纪人") != null);
        // The agent's name and its cancel button share a parent, so the button is found through
        // the name's parent.
        click(((View) findText(invited, "离开的经纪人").getParent()).findViewById(R.id.cancel_cooperation_tv));
        // The cancel needs a confirmation in a dialog before the transfer screen opens.
        clickText(ShadowDialog.getLatestDialog(), "取消合作");

        FragmentActivity main = codes.getActivity();
        // The transfer screen opens in the same activity as the codes screen.
        HouseCustomerSourceTransferFragment transfer = waitForScreen(main, HouseCustomerSourceTransferFragment.class);
        BottomRefreshRecyclerView takers = transfer.getView().findViewById(R.id.house_customer_source_transfer_rv);
        // The staying agent must be offered as a taker before its transfer button is clicked.
        waitFor("the agents who may take over", () -> findText(takers, "留下的经纪人") != null);
        AppHarness.screenshot(main, "mine_transfer");
        click(((View) findText(takers, "留下的经纪人").getParent()).findViewById(R.id.transfer_tv));

        // The house's owner changes to the staying agent; the customer is checked only after that,
        // once the transfer has been handled.
        waitFor("the house moved", () -> ((Number) house.get("agentId")).intValue() == staying.agentId);
        assertEquals(staying.agentId, ((Number) customer.get("agentId")).intValue());
        // The codes screen's list is looked up again, and the leaving agent must be gone from it.
        waitFor("the leaving agent off the list", () -> findText(codes.getView().findViewById(R.id.has_been_invited_rv), "离开的经纪人") == null);
    }

    /** The account details list every coin movement; the filter's "收入" keeps only what was earned. */
    @Test
    public void coinDetailsFilterByType() {
        Agent agent = login(2, 40);
        // Type 2, 500 coins, is the movement the "收入" filter keeps. Type 1, 1000 coins, is
        // filtered out, as the assertions below show.
        coinDetail(agent, 2, 500, "每日登录奖励");
        coinDetail(agent, 1, 1000, "抢客户");
        FragmentActivity main = openMineTab();
        click(main.findViewById(R.id.wukong_coinlayout));
        WuKongCoinFragment coins = waitForScreen(main, WuKongCoinFragment.class);
        click(coins.getView().findViewById(R.id.account_details_tvi));
        AccountDetailsFragment details = waitForScreen(main, AccountDetailsFragment.class);
        BottomRefreshRecyclerView list = details.getView().findViewById(R.id.account_details_list_rv);
        // Waits for both rows and for one label, so the row lookup below finds a bound view.
        waitFor("both movements", () -> list.getAdapter().getDatas() != null && list.getAdapter().getDatas().size() == 2
                && findText(list, "抢客户") != null);
        View row = row(list, "抢客户");
        assertFillsList(row);
        // The amount and its explanation start at the same top, so they sit on one line.
        assertEquals("the amount beside its explanation", row.findViewById(R.id.details_description_tv).getTop(),
                row.findViewById(R.id.transaction_type_tv).getTop());
        AppHarness.screenshot(main, "mine_coin_details");

        click(details.getView().findViewById(R.id.account_details_ll));
        AccountDetailsSelectFragment filter = waitForScreen(main, AccountDetailsSelectFragment.class);
        ListView types = filter.getView().findViewById(R.id.house_list_sort_lv);
        // Clicks position 1 of the type list, which the assertion below shows is "收入".
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        AppHarness.idleFor(600);

        // Of the two seeded rows, only the type-2 one is left after filtering.
        waitFor("only the earned one", () -> list.getAdapter().getDatas().size() == 1);
        assertEquals("每日登录奖励", ((AccountDetailData) list.getAdapter().getDatas().get(0)).explain);
        assertEquals("收入", ((TextView) details.getView().findViewById(R.id.filter_tv_1)).getText().toString());
    }

    /** The coin page's explanation, earning and spending entries open the help page with their titles. */
    @Test
    public void coinHelpPagesOpen() {
        login(2, 0);
        FragmentActivity main = openMineTab();
        click(main.findViewById(R.id.wukong_coinlayout));
        WuKongCoinFragment coins = waitForScreen(main, WuKongCoinFragment.class);
        // Row i holds the title that entry ids[i] must pass to the help page.
        String[][] entries = {{"说明", null}, {"悟空币如何获取", null}, {"悟空币如何使用", null}};
        int[] ids = {R.id.wukong_coin_explain, R.id.obtain_wu_kong_coin, R.id.use_wu_kong_coin};
        for (int i = 0; i < ids.length; i++) {
            click(coins.getView().findViewById(ids[i]));
            H5Fragment page = waitForScreen(main, H5Fragment.class);
            waitFor("the help page", () -> shadowOf(page.mWebView).getLastLoadedUrl() != null);
            // All three entries load the same help address, so only the title argument tells them
            // apart.
            assertEquals("http://cms.site.example/html/144.html", shadowOf(page.mWebView).getLastLoadedUrl());
            assertEquals(entries[i][0], page.getArguments().getString("mH5Title"));
            // Goes back and waits until the page is gone, so the next iteration's waitForScreen
            // cannot match the old page.
            main.onBackPressed();
            AppHarness.idleFor(600);
            waitFor("the help page closed", () -> find(main, H5Fragment.class) == null);
        }
    }

    /**
     * "More" shows the agent's estates (all of them in a dialog), dials the legal and feedback
     * hotlines the server lists, and opens the about and FAQ pages.
     */
    @Test
    public void moreShowsEstatesHotlinesAndHelpPages() {
        Agent agent = login(2, 0);
        // The estates are one comma-joined string, shown as is on the page and in the dialog.
        profileOf(agent).put("myEstates", "望京花园,花家地小区");
        // Type 1 is the legal line and type 2 the feedback line, each with its own number.
        serviceNumber(1, "4006001001");
        serviceNumber(2, "4006002002");
        FragmentActivity main = openMore();
        MoreFragment more = find(main, MoreFragment.class);
        waitFor("the estates", () -> "望京花园,花家地小区".equals(more.mHousingEstateTv.getText().toString()));
        // The two hotline entries become enabled only once the server's numbers have arrived.
        waitFor("the hotlines", () -> more.mFeedbackTvi.isEnabled() && more.mLegalConsultingTvi.isEnabled());
        AppHarness.screenshot(main, "mine_more");

        click(more.getView().findViewById(R.id.housing_estate_tvi));
        assertTrue(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "望京花园,花家地小区") != null);
        clickText(ShadowDialog.getLatestDialog(), "关闭");

        click(more.mLegalConsultingTvi);
        // getNextStartedActivity takes intents in start order, so the second call below gets the
        // feedback dial.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4006001001", dial.getDataString());
        click(more.mFeedbackTvi);
        assertEquals("tel:4006002002", shadowOf(main).getNextStartedActivity().getDataString());

        click(more.getView().findViewById(R.id.about_tvi));
        H5Fragment about = waitForScreen(main, H5Fragment.class);
        assertEquals("http://cms.agent.example/html/140.html", shadowOf(about.mWebView).getLastLoadedUrl());
        // Goes back and waits for the about page to close before opening the FAQ page, for the
        // same reason as in the help loop.
        main.onBackPressed();
        AppHarness.idleFor(600);
        waitFor("the about page closed", () -> find(main, H5Fragment.class) == null);
        click(more.getView().findViewById(R.id.question_tvi));
        H5Fragment faq = waitForScreen(main, H5Fragment.class);
        assertEquals("http://cms.agent.example/html/79.html", shadowOf(faq.mWebView).getLastLoadedUrl());
    }

    /**
     * "Check for update" offers the newer release the server names; accepting starts its download
     * under a progress overlay, and a download that fails at its first answer (no file on the
     * server) says so and takes the overlay away; accepting again starts a new download.
     */
    @Test
    public void checkUpdateOffersTheReleaseAndTellsAFailedDownload() {
        login(2, 0);
        // A release version far above the app's own makes the server offer an update; it is not
        // forced.
        store().releaseVersion = "99.0.0";
        store().releaseForced = false;
        store().releaseMessage = "新版本：修复若干问题";
        FragmentActivity main = openMore();
        // Dismisses dialogs shown at start-up, so the offer found below is the one the click
        // opens.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            shown.dismiss();
        }
        MoreFragment more = find(main, MoreFragment.class);
        // Every view added to the content frame is recorded, since the overlay is added and
        // removed before the click returns.
        List<View> overlays = new ArrayList<>();
        ((ViewGroup) main.findViewById(android.R.id.content)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                overlays.add(child);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // Two rounds check that accepting again, after a failure, starts a new download with its
        // own overlay.
        for (int attempt = 1; attempt <= 2; attempt++) {
            // Clears earlier toasts, so the failure text is read from this round.
            ShadowToast.reset();
            click(more.getView().findViewById(R.id.check_update_tvi));
            waitFor("the update offer", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "新版本：修复若干问题") != null);
            View ok = ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn);
            View later = ShadowDialog.getLatestDialog().findViewById(R.id.cancel_btn);
            // The buttons share a top, and the ok button starts at or right of the later button's
            // right edge.
            assertTrue("the two actions side by side", ok.getTop() == later.getTop() && ok.getLeft() >= later.getRight());
            clickText(ShadowDialog.getLatestDialog(), "确定");
            // One overlay per round: after round 1 the list holds 1 view, after round 2 it holds
            // 2.
            assertEquals("each 确定 shows the progress overlay", attempt, overlays.size());
            waitFor("the failure toast", () -> "更新失败".equals(AppHarness.toastText()));
            // A null parent shows that this round's overlay was removed after the failure.
            assertNull("the overlay is gone after the failure", overlays.get(attempt - 1).getParent());
        }
        // The overlay comes and goes within the click: the first is put back as the code adds it, to look at.
        ViewGroup content = main.findViewById(android.R.id.content);
        content.addView(overlays.get(0));
        AppHarness.screenshot(main, "mine_update_progress");
        // The panel is the parent of the progress title. Its top must be below a quarter of the
        // content height; with an 800-pixel content area that means below 200.
        View panel = (View) overlays.get(0).findViewById(R.id.progress_title).getParent();
        assertTrue("a veil with the progress panel mid-page", overlays.get(0).getBackground() != null
                && panel.getTop() > content.getHeight() / 4);
    }

    // ---- helpers

    /** The logged-in agent, verified in the login data too (the daily tasks need that). */
    private static Agent verifiedLogin(int agentType) {
        // Verified status 4 is written into the stored login data, which the app reads for the
        // daily tasks.
        Agent agent = login(agentType, 0);
        LoginData data = UserManager.getLoginData();
        data.verifiedStatus = 4;
        UserManager.recordUserInfo(AppHarness.app(), data);
        return agent;
    }

    /** The daily tasks popup last shown and still showing (the start-up update offer may come after it). */
    private static Dialog taskDialog() {
        // Keeps the last match in the shown-dialog list, so the most recently shown popup wins;
        // null when none is showing.
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.goto_task1_tv) != null) {
                found = dialog;
            }
        }
        return found;
    }

    private static String taskText(Dialog dialog, int id) {
        // Reads a label in the task dialog; the id must belong to a TextView there.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Taps the tool's cell in the mine grid and answers the address its web page loads; then goes back. */
    private static String openTool(FragmentActivity main, String name) {
        GridView tools = main.findViewById(R.id.mine_grid);
        View item = findText(tools, name);
        // Climbs until the parent is the grid, so the click lands on the grid's cell and not on
        // its label.
        while (item.getParent() != tools) {
            item = (View) item.getParent();
        }
        click(item);
        H5Fragment page = waitForScreen(main, H5Fragment.class);
        // Read right after the page appears, before going back; the address is the page's first
        // load.
        String url = shadowOf(page.mWebView).getLastLoadedUrl();
        main.onBackPressed();
        AppHarness.idleFor(600);
        // Waits for the page to be gone, so the next tool's waitForScreen does not find this one.
        waitFor("the page closed", () -> find(main, H5Fragment.class) == null);
        return url;
    }

    private static FragmentActivity openMore() {
        // Builds on openMineTab and returns only after the More screen is shown.
        FragmentActivity main = openMineTab();
        click(main.findViewById(R.id.mine_morelayout));
        waitForScreen(main, MoreFragment.class);
        return main;
    }

    private static InvitationCodeFragment openInvitationCodes() {
        FragmentActivity main = openMore();
        // The invitation codes entry sits on the More screen, so it is opened from there.
        click(main.findViewById(R.id.invite_code_tvi));
        return waitForScreen(main, InvitationCodeFragment.class);
    }

    /** An agent asking to join the owner's store. */
    private static Map<String, Object> storeApplication(Agent owner, String mobile, String name) {
        // A new agent row for the applicant, whose name the check list shows.
        Agent applicant = store().addAgent(mobile);
        applicant.name = name;
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("storeId", 1);
        row.put("storeOwnerId", owner.agentId);
        row.put("agentId", applicant.agentId);
        // State 0 is pending; the tests watch for 1 (passed) and 2 (refused).
        row.put("state", 0);
        return store().table("storeApply").add(row);
    }

    /** One of the agent's invitation codes, used by {@code invitedAgentId} (0: still free). */
    private static Map<String, Object> invitation(Agent agent, String code, int invitedAgentId) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("agentId", agent.agentId);
        row.put("invitationCode", code);
        row.put("invitedAgentId", invitedAgentId);
        // Both statuses start at 0; callers change the house status on the returned row where
        // needed.
        row.put("housingResourcesStatus", 0);
        row.put("state", 0);
        return store().table("invitation").add(row);
    }

    private static void coinDetail(Agent agent, int type, int cash, String explain) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("agentId", agent.agentId);
        row.put("transactionType", type);
        // The coin amount of the movement; the transaction type decides whether the filter counts
        // it as earned.
        row.put("wkBitCash", cash);
        row.put("explain", explain);
        // Stamped with the store's current time.
        row.put("createTime", store().now());
        store().table("coinDetail").add(row);
    }

    private static void serviceNumber(int type, String number) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("type", type);
        row.put("callNo", number);
        // The name follows the type: 1 is the legal line, any other type the feedback line.
        row.put("callName", type == 1 ? "法务咨询" : "问题反馈");
        store().table("serviceNumber").add(row);
    }

    /** The agent's row of the mine tab's data on the stub server. */
    private static Map<String, Object> profileOf(Agent agent) {
        // Looks up this agent's row first, so repeated calls return the same row and the values
        // put into it add up.
        List<Map<String, Object>> rows = store().table("mineProfile").where(row ->
                ((Number) row.get("agentId")).intValue() == agent.agentId);
        if (!rows.isEmpty()) {
            return rows.get(0);
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("agentId", agent.agentId);
        // With no row yet, a new one holding only the agent id is added and returned.
        return store().table("mineProfile").add(row);
    }
}
