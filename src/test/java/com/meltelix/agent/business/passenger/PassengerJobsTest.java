/*
 * Drives the customer tab from MainActivity against the harness's stub servers. Tests seed the
 * store's "privateCustomer", "sunCustomer" and "area" tables through customer, poolCustomer, area
 * and place, and log in with loginAgent. openCustomerTab then starts the app on the customer tab,
 * and openPool or openOwn switches its ViewPager to the public pool or to the agent's own
 * customers. Results are checked by polling the fragments' adapters and the store rows, which the
 * stub server changes in place. loginAgent, waitForScreen, click, type and clickText are public
 * static and serve the information tests as well. Every click sleeps 550 ms of wall time, then
 * idles 600 ms of looper time, to get past the app's 500 ms fast-click guard.
 */
package com.meltelix.agent.business.passenger;

import static com.meltelix.agent.AppHarness.find;
import static com.meltelix.agent.AppHarness.findEditText;
import static com.meltelix.agent.AppHarness.findText;
import static com.meltelix.agent.AppHarness.firstRecycler;
import static com.meltelix.agent.AppHarness.idleFor;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.AppHarness.useServers;
import static com.meltelix.agent.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.common.preferences.AppPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.login.LoginData;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.Agent;

/**
 * The customer tab from MainActivity against the stub servers: the private customer list,
 * its filters, adding a customer, and claiming customers of the public pool.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PassengerJobsTest {

    @Rule
    public final AppHarness harness = new AppHarness();

    /** The pool's filters live in statics of the app for its whole process: each test starts unfiltered. */
    @After
    public void clearPoolFilters() {
        // Zero is the unfiltered value for district, town and customer type.
        PassengerUtils.sunPid = 0;
        PassengerUtils.sunId = 0;
        PassengerUtils.sunCustomerType = 0;
    }

    /** The customer tab lists the agent's own customers; "new" adds one that the list then holds. */
    @Test
    public void customerTabListsOwnCustomersAndAddsOne() {
        // Agent type 2 with zero coins; the own-customer list does not spend coins.
        Agent agent = loginAgent(2, 0);
        customer(agent.agentId, "王先生", "13900000001", 1);
        // The same store table under agentId + 1, so the single expected row proves that the list
        // is filtered by owner.
        customer(agent.agentId + 1, "别人的客户", "13900000002", 1);
        FragmentActivity main = openCustomerTab();
        PassengerSourceFragment list = openOwn(main);
        waitFor("the agent's customers", () -> list.mAdapter.getDatas() != null && list.mAdapter.getDatas().size() == 1);
        assertEquals("王先生", list.mAdapter.getDatas().get(0).getName());
        idleFor(100);
        screenshot(main, "passenger_list");

        // click idles 600 ms afterwards, so the add screen's fragment has usually attached by the
        // time waitForScreen polls.
        click(list.getView().findViewById(R.id.passengersource_new));
        AddPassengerSourceFragment add = waitForScreen(main, AddPassengerSourceFragment.class);
        type(add.getView().findViewById(R.id.add_passenger_name), "李女士");
        type(add.getView().findViewById(R.id.add_passenger_phone), "13700000003");
        click(add.getView().findViewById(R.id.womanTv));
        screenshot(main, "passenger_add");
        // getGlobalVisibleRect returns false for a view wholly off screen; the height check also
        // fails a button clipped to nothing.
        Rect shown = new Rect();
        assertTrue("the save button on screen", add.mSaveBtn.getGlobalVisibleRect(shown) && shown.height() > 0);
        click(add.getView().findViewById(R.id.save_Btn));
        // customersOf keeps table order, so the first customer sits at index 0 and the new one at
        // index 1.
        waitFor("the new customer stored", () -> customersOf(agent).size() == 2);
        Map<String, Object> stored = customersOf(agent).get(1);
        assertEquals("李女士", stored.get("name"));
        // 2 is the gender the woman choice is expected to save; customer writes 1 for every seeded
        // row.
        assertEquals(2, ((Number) stored.get("gender")).intValue());
        // An add, not an edit: the keepers of the new customer open next.
        waitForScreen(main, PassengerAddTimeFragment.class);
    }

    /** The row's "N agents keep the customer" opens the keepers over the dimmed list; from there the customer's detail. */
    @Test
    public void keepersPopupLeadsToTheDetail() {
        Agent agent = loginAgent(2, 0);
        customer(agent.agentId, "王先生", "13900000001", 1);
        // The same name and mobile under a second agent makes the keepers popup list two agents.
        customer(agent.agentId + 1, "王先生", "13900000001", 1);
        FragmentActivity main = openCustomerTab();
        PassengerSourceFragment list = openOwn(main);
        waitFor("the customer", () -> list.mAdapter.getDatas() != null && list.mAdapter.getDatas().size() == 1);
        idleFor(100);
        // The keeper count view of the first laid-out row; the idle before it gives the recycler
        // time to lay the row out.
        click(firstRecycler(list.getView()).getChildAt(0).findViewById(R.id.assertNumberTv));
        PassengerAddTimeFragment keepers = waitForScreen(main, PassengerAddTimeFragment.class);
        waitFor("the two keepers", () -> keepers.dataList != null && keepers.dataList.size() == 2);
        // Lets the popup's enter animation and dimming finish before the screenshot.
        idleFor(400);
        screenshot(main, "passenger_keepers");
        click(keepers.getView().findViewById(R.id.gotoPassengerDetailPage));
        PassengerDetailTabFragment detail = waitForScreen(main, PassengerDetailTabFragment.class);
        waitFor("the detail", () -> detail.mCurrentDetailEntity != null);
        assertEquals("王先生", detail.mCurrentDetailEntity.getName());
    }

    /** Saving needs a name and an 11-digit mobile; nothing reaches the server otherwise. */
    @Test
    public void addCustomerRequiresNameAndMobile() {
        Agent agent = loginAgent(2, 0);
        FragmentActivity main = openCustomerTab();
        PassengerSourceFragment list = openOwn(main);
        click(list.getView().findViewById(R.id.passengersource_new));
        AddPassengerSourceFragment add = waitForScreen(main, AddPassengerSourceFragment.class);
        // A gender is chosen first, so only the name and the mobile are missing.
        click(add.getView().findViewById(R.id.manTv));

        // Three saves: with nothing typed, with a name only, and with a 7-digit mobile; each idle
        // gives a request time to reach the store if one were sent.
        click(add.getView().findViewById(R.id.save_Btn));
        type(add.getView().findViewById(R.id.add_passenger_name), "赵先生");
        idleFor(1000);
        click(add.getView().findViewById(R.id.save_Btn));
        type(add.getView().findViewById(R.id.add_passenger_phone), "1390000");
        idleFor(1000);
        click(add.getView().findViewById(R.id.save_Btn));
        idleFor(1000);
        assertTrue("no customer without a valid mobile", customersOf(agent).isEmpty());
    }

    /** The level filter shows only the customers of the chosen level. */
    @Test
    public void levelFilterShowsOnlyThatLevel() {
        Agent agent = loginAgent(2, 0);
        // Levels 1 and 3, so the filter has one row to keep and one to drop.
        customer(agent.agentId, "A级客户", "13900000011", 1);
        customer(agent.agentId, "C级客户", "13900000013", 3);
        FragmentActivity main = openCustomerTab();
        PassengerSourceFragment list = openOwn(main);
        waitFor("both customers", () -> list.mAdapter.getDatas() != null && list.mAdapter.getDatas().size() == 2);

        click(list.getView().findViewById(R.id.level_layout));
        PassenagerFiltrateFragment filter = waitForScreen(main, PassenagerFiltrateFragment.class);
        idleFor(500);
        ListView levels = filter.getView().findViewById(R.id.passenger_filter_selectlistview);
        // The fourth row of the level list; the test expects it to set list.level to 3 and keep
        // only the C-level customer.
        levels.performItemClick(levels.getChildAt(3), 3, 3);
        idleFor(500);
        waitFor("only the C level customer", () -> list.mAdapter.getDatas() != null
                && list.mAdapter.getDatas().size() == 1 && "C级客户".equals(list.mAdapter.getDatas().get(0).getName()));
        assertEquals(Integer.valueOf(3), list.level);
    }

    /** A VIP agent with enough coins claims a pool customer by call: coins go, the customer is theirs. */
    @Test
    public void vipAgentClaimsPoolCustomerByCall() {
        // Ten coins against a claim price of 6.
        Agent agent = loginAgent(2, 10);
        // agentId 0 marks an unclaimed pool row; the returned row is the one the server updates,
        // so its agentId can be polled.
        Map<String, Object> pooled = poolCustomer("孙先生", "13600000021", 1, 6);
        FragmentActivity main = openCustomerTab();
        SunPassengerFragment pool = openPool(main);
        waitFor("the pool customer", () -> pool.mAdapter.getDatas() != null && pool.mAdapter.getDatas().size() == 1);
        idleFor(100);
        screenshot(main, "passenger_pool");

        click(pool.getView().findViewById(R.id.clickEventLayout));
        clickText(ShadowDialog.getLatestDialog(), "立即拨打");
        // Polls the pool row until its agentId becomes the agent's own.
        waitFor("the claim", () -> ((Number) pooled.get("agentId")).intValue() == agent.agentId);
        // 10 coins minus the row's wkCoin of 6.
        assertEquals(4, agent.coins);
        assertEquals("孙先生", customersOf(agent).get(0).get("name"));
    }

    /** A pool customer who came by chat (type 3) is claimed by chat: coins go, the chat with them opens. */
    @Test
    public void vipAgentClaimsPoolCustomerByChat() {
        Agent agent = loginAgent(2, 10);
        // Type 3 is the chat-origin customer; wkCoin 4 leaves 10 - 4 = 6 coins.
        Map<String, Object> pooled = poolCustomer("郑女士", "13600000024", 3, 4);
        // The id the chat screen must receive as toChatUsername.
        pooled.put("imId", "customer-im-24");
        FragmentActivity main = openCustomerTab();
        SunPassengerFragment pool = openPool(main);
        waitFor("the pool customer", () -> pool.mAdapter.getDatas() != null && pool.mAdapter.getDatas().size() == 1);
        idleFor(100);

        click(pool.getView().findViewById(R.id.clickEventLayout));
        clickText(ShadowDialog.getLatestDialog(), "立即微聊");
        EaseChatFragment chat = waitForScreen(main, EaseChatFragment.class);
        assertEquals("customer-im-24", chat.getArguments().getString("toChatUsername"));
        assertEquals(agent.agentId, ((Number) pooled.get("agentId")).intValue());
        assertEquals(6, agent.coins);
        assertEquals("郑女士", customersOf(agent).get(0).get("name"));
    }

    /** The area filter keeps the pool customers of the picked town; the type filter then keeps the renters. */
    @Test
    public void poolFiltersByTownAndType() {
        loginAgent(2, 10);
        // District 101 with towns 10101 and 10102 under it through pid.
        store().table("area").add(area(101, "朝阳", 1));
        store().table("area").add(area(10101, "望京", 101));
        store().table("area").add(area(10102, "国贸", 101));
        // place overrides the row's sunCustomerType and adds district and town ids: two rows in
        // town 10101, one in 10102.
        poolCustomer("望京买房", "13600000031", 1, 6).putAll(place(101, 10101, 1));
        // A showing (type 2) shows no rooms, though the server sends some, in a row view that showed rooms too.
        poolCustomer("望京租房", "13600000032", 2, 6).putAll(place(101, 10101, 2));
        poolCustomer("国贸买房", "13600000033", 1, 6).putAll(place(101, 10102, 1));
        FragmentActivity main = openCustomerTab();
        SunPassengerFragment pool = openPool(main);
        waitFor("the whole pool", () -> pool.mAdapter.getDatas() != null && pool.mAdapter.getDatas().size() == 3);

        click(pool.getView().findViewById(R.id.board_layout));
        SunPassChooseDistrictFragment areas = waitForScreen(main, SunPassChooseDistrictFragment.class);
        ListView districts = areas.getView().findViewById(R.id.district_list);
        waitFor("the districts", () -> districts.getAdapter() != null && districts.getAdapter().getCount() > 0);
        idleFor(300);
        screenshot(main, "passenger_pool_area");
        // A fresh row view from the adapter serves as the clicked view; performItemClick only
        // passes it to the item listener.
        districts.performItemClick(districts.getAdapter().getView(0, null, districts), 0, 0);
        idleFor(300);
        ListView towns = areas.getView().findViewById(R.id.town_list);
        int wangjing = -1;
        // Scans every town row for the text; if more than one matched, the last would be used.
        for (int i = 0; i < towns.getAdapter().getCount(); i++) {
            View row = towns.getAdapter().getView(i, null, towns);
            if (findText(row, "望京") != null) {
                wangjing = i;
            }
        }
        assertTrue("望京 among the towns", wangjing >= 0);
        // performItemClick bypasses click, so the fast-tap pause is taken here by hand.
        pause();
        towns.performItemClick(towns.getAdapter().getView(wangjing, null, towns), wangjing, wangjing);
        idleFor(600);
        // Two pool rows have townId 10101.
        waitFor("the Wangjing customers", () -> pool.mAdapter.getDatas() != null && pool.mAdapter.getDatas().size() == 2);
        assertEquals("望京", pool.mBoradTv.getText().toString());

        click(pool.getView().findViewById(R.id.type_layout));
        SunPassengerTypeFilterFragment types = waitForScreen(main, SunPassengerTypeFilterFragment.class);
        idleFor(300);
        ListView kinds = types.getView().findViewById(R.id.passenger_srouce_listView);
        // The third type row; the test expects it to keep the renter, the row with sunCustomerType
        // 2.
        kinds.performItemClick(kinds.getAdapter().getView(2, null, kinds), 2, 2);
        idleFor(1000);
        waitFor("the Wangjing renter only", () -> pool.mAdapter.getDatas() != null && pool.mAdapter.getDatas().size() == 1
                && "望京租房".equals(pool.mAdapter.getDatas().get(0).getCustomerName()));
        idleFor(100);
        View row = firstRecycler(pool.getView()).getChildAt(0);
        // place gives this row a houseType, yet the room views must be GONE for this customer
        // type.
        assertEquals(View.GONE, row.findViewById(R.id.roomTv).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.roomView).getVisibility());
    }

    /** Too few coins: the claim is refused, the agent is offered a recharge, nothing changes hands. */
    @Test
    public void claimWithTooFewCoinsOffersRecharge() {
        // One coin against a price of 6.
        Agent agent = loginAgent(2, 1);
        Map<String, Object> pooled = poolCustomer("周女士", "13600000022", 1, 6);
        FragmentActivity main = openCustomerTab();
        SunPassengerFragment pool = openPool(main);
        waitFor("the pool customer", () -> pool.mAdapter.getDatas() != null && pool.mAdapter.getDatas().size() == 1);
        idleFor(100);

        click(pool.getView().findViewById(R.id.clickEventLayout));
        Dialog confirm = ShadowDialog.getLatestDialog();
        clickText(confirm, "立即拨打");
        // The recharge offer may come as a new dialog or inside the confirm dialog, so either one
        // ends the wait.
        waitFor("the recharge offer", () -> ShadowDialog.getLatestDialog() != confirm
                || findText(confirm.getWindow().getDecorView(), "去充值") != null);
        // The pool row is still unclaimed, the coins are unchanged and the agent owns no customer.
        assertEquals(0, ((Number) pooled.get("agentId")).intValue());
        assertEquals(1, agent.coins);
        assertTrue(customersOf(agent).isEmpty());
    }

    /** A pool customer that the server sends without a type is listed, with the call button; so is one with a short phone. */
    @Test
    public void poolCustomerWithoutTypeIsListed() {
        loginAgent(2, 10);
        // The "type" key is removed from the row that add returned, so the server sends this
        // customer without one.
        poolCustomer("冯先生", "13600000025", 1, 6).remove("type");
        // A 5-digit phone, shorter than the 11 digits of a mobile.
        poolCustomer("褚先生", "95105", 1, 6);
        FragmentActivity main = openCustomerTab();
        SunPassengerFragment pool = openPool(main);
        waitFor("the pool customers", () -> pool.mAdapter.getDatas() != null && pool.mAdapter.getDatas().size() == 2);
        idleFor(100);
        screenshot(main, "passenger_pool_untyped");
        assertEquals(View.VISIBLE, firstRecycler(pool.getView()).getChildAt(0).findViewById(R.id.sunCallTv).getVisibility());
    }

    /** A non-VIP agent sees the way to VIP instead of the pool. */
    @Test
    public void nonVipAgentIsAskedToBecomeVip() {
        // Agent type 0 is the non-VIP case, with coins so that only the type blocks the pool.
        loginAgent(0, 10);
        poolCustomer("吴先生", "13600000023", 1, 6);
        FragmentActivity main = openCustomerTab();
        SunPassengerFragment pool = openPool(main);
        idleFor(500);
        assertEquals(View.VISIBLE, pool.getView().findViewById(R.id.become_vip_rl_).getVisibility());
        // A null list and an empty one are both accepted as an empty pool.
        assertTrue(pool.mAdapter.getDatas() == null || pool.mAdapter.getDatas().isEmpty());
    }

    // ---- helpers

    public static Agent loginAgent(int agentType, int coins) {
        // A new agent in the store; every field below is set on it before the session is opened.
        Agent agent = store().addAgent("13800000009");
        agent.name = "测试经纪人";
        agent.cityId = 1;
        agent.cityName = "北京";
        agent.agentType = agentType;
        // Verified status 4; the tests need it for a fully logged-in agent.
        agent.verifiedStatus = 4;
        agent.coins = coins;
        // Today's login coins are already given: no reward popup, and the coins stay as set.
        agent.loginCoinDay = store().today();
        LoginData login = new LoginData();
        login.agentId = agent.agentId;
        login.mobile = agent.mobile;
        login.cityId = agent.cityId;
        login.agentType = agentType;
        // The uuid is the store's session for this agent; recordUserInfo saves it so MainActivity
        // starts logged in.
        login.uuid = store().openSession(agent);
        UserManager.recordUserInfo(AppHarness.app(), login);
        return agent;
    }

    /**
     * A private customer row owned by agentId; level 1 is the A level and 3 the C level in the
     * filter test.
     */
    static void customer(int agentId, String name, String mobile, int level) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("agentId", agentId);
        row.put("name", name);
        row.put("mobile", mobile);
        row.put("gender", 1);
        row.put("level", level);
        row.put("cusType", 1);
        row.put("source", 22);
        row.put("createTime", store().now());
        row.put("updateTime", store().now());
        store().table("privateCustomer").add(row);
    }

    /**
     * An unclaimed pool customer priced at coins; the stored row is returned so tests can change
     * it after the add and read back its agentId.
     */
    static Map<String, Object> poolCustomer(String name, String mobile, int type, int coins) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("agentId", 0);
        row.put("customerName", name);
        row.put("customerPhone", mobile);
        row.put("type", type);
        // Type 1 unless place overrides it through putAll.
        row.put("sunCustomerType", 1);
        row.put("wkCoin", coins);
        row.put("town", "朝阳");
        row.put("estateName", "望京花园");
        row.put("createTime", store().now());
        return store().table("sunCustomer").add(row);
    }

    /**
     * Returned unsaved; the caller adds it to the "area" table itself.
     */
    static Map<String, Object> area(int id, String name, int pid) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("name", name);
        row.put("pid", pid);
        return row;
    }

    /**
     * Only the fields merged into a pool row by putAll, replacing its sunCustomerType.
     */
    static Map<String, Object> place(int districtId, int townId, int sunCustomerType) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("districtId", districtId);
        row.put("townId", townId);
        row.put("sunCustomerType", sunCustomerType);
        // A house type is given even to type-2 rows, so the room-hiding check has rooms to hide.
        row.put("houseType", "3室2厅");
        return row;
    }

    /** Lets the app's fast-tap guard (500 ms of wall time) pass before a list row is tapped. */
    static void pause() {
        try {
            // Same 550 ms wall-time sleep as click, without the click.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static List<Map<String, Object>> customersOf(Agent agent) {
        // Rows of this agent in table order, compared as int through Number.
        return store().table("privateCustomer").where(row -> ((Number) row.get("agentId")).intValue() == agent.agentId);
    }

    static FragmentActivity openCustomerTab() {
        // The servers must be in use before MainActivity starts.
        useServers();
        // The information tab's one-time guide would stay over these screens.
        AppPreference.saveInformationGuide(AppHarness.app(), true);
        FragmentActivity main = AppHarness.<MainActivity>start(new Intent(AppHarness.app(), MainActivity.class)).get();
        // Waits for the tab bar before tapping the customer tab.
        waitFor("the main tabs", () -> main.findViewById(R.id.tab_passenger) != null);
        click(main.findViewById(R.id.tab_passenger));
        waitForScreen(main, PassengerSourceFragment.class);
        return main;
    }

    /** The customer tab's first page: the public pool ("抢客户"). */
    static SunPassengerFragment openPool(FragmentActivity main) {
        PassengerMainFragment tab = find(main, PassengerMainFragment.class);
        ViewPager pages = tab.getView().findViewById(R.id.viewpager);
        // Page 0, switched without animation.
        pages.setCurrentItem(0, false);
        return waitForScreen(main, SunPassengerFragment.class);
    }

    /** The customer tab's second page: the agent's own customers ("私客"). */
    static PassengerSourceFragment openOwn(FragmentActivity main) {
        PassengerMainFragment tab = find(main, PassengerMainFragment.class);
        ViewPager pages = tab.getView().findViewById(R.id.viewpager);
        pages.setCurrentItem(1, false);
        // Lets the pager attach page 1 before its fragment is polled.
        idleFor(100);
        return waitForScreen(main, PassengerSourceFragment.class);
    }

    public static <T extends Fragment> T waitForScreen(FragmentActivity activity, Class<T> type) {
        // A fragment counts as shown only once its view exists, since callers look up views in it
        // right away.
        waitFor("the screen " + type.getSimpleName(), () -> {
            T f = find(activity, type);
            return f != null && f.getView() != null;
        });
        // Found again after the wait, as the lambda's fragment cannot be returned from it.
        return find(activity, type);
    }

    /** Taps as a person would: the app ignores a tap within 500 ms (wall clock) of the last one. */
    public static void click(View view) {
        assertNotNull(view);
        try {
            // 550 ms of wall time, over the app's 500 ms guard.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        view.performClick();
        // 600 ms of looper time lets the click's posted work and short animations run.
        idleFor(600);
    }

    /** Types into the field: the view itself when it is one, else the first text field inside it. */
    public static void type(View view, String text) {
        // A container is searched for its first EditText, so a layout id works as well as the
        // field's own id.
        EditText field = view instanceof EditText ? (EditText) view : findEditText(view);
        assertNotNull("a text field in " + view, field);
        field.setText(text);
        // Lets any text watchers' posted work run before the next step.
        AppHarness.idle();
    }

    public static void clickText(Dialog dialog, String text) {
        assertNotNull("a dialog", dialog);
        // Searches the dialog's whole window, so a button anywhere in its layout is found.
        View button = findText(dialog.getWindow().getDecorView(), text);
        assertNotNull("\"" + text + "\" in the dialog", button);
        click(button);
    }
}
