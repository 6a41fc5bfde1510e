/*
 * Checks rules the house lists and detail follow by seeding listings in the store and driving the
 * house tab: the price filter, paging by twenty, the certification gate before the grab list, the
 * edit lock, and how the top Beijing price range is shown again when the panel reopens. Each test
 * waits on recycler rows, dialogs or whether a fragment is present, rather than on fixed delays.
 * extraRows and countListings tell listing rows apart from other rows by comparing each item's
 * view type with that of item 0.
 */
package com.meltelix.agent.business.house;

import static com.meltelix.agent.AppHarness.find;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.business.house.HouseJobsTest.recycler;
import static com.meltelix.agent.business.house.HouseScreens.CITY;
import static com.meltelix.agent.business.house.HouseScreens.await;
import static com.meltelix.agent.business.house.HouseScreens.click;
import static com.meltelix.agent.business.house.HouseScreens.loggedInAgent;
import static com.meltelix.agent.business.house.HouseScreens.openHouseTab;
import static com.meltelix.agent.business.house.HouseScreens.rows;
import static com.meltelix.agent.business.house.HouseScreens.sale;
import static com.meltelix.agent.business.house.HouseScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;
import com.meltelix.agent.business.house.houselist.AllSecondHouseListFragment;
import com.meltelix.agent.business.house.houselist.HouseListFilterFragment;
import com.meltelix.agent.business.house.houselist.filter.PriceFilterFragment;
import com.meltelix.agent.business.house.houselist.graphouse.GrapHouseListFragment;
import com.meltelix.agent.business.house.operating.SaleInfoFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import localserver.Agent;

/**
 * The rules the house jobs rest on: the price filter and paging of the second-hand list, the
 * certification gate of the grab list, and the edit lock of a listing.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HouseRulesTest {

    /**
     * JUnit applies this rule around every test method; the static helpers used below act on the
     * app and store around it.
     */
    @Rule
    public final AppHarness harness = new AppHarness();

    /**
     * Picking a price range sends it with the list request: only listings in range remain; the
     * one left opens its detail with photos, facts, price history, follow-ups and agent.
     */
    @Test
    public void priceFilterNarrowsTheSecondHandList() {
        Agent me = loggedInAgent("13800000211");
        // Only this sale lies in the 50-80 range: 60 here, against 120 and 600 for the others.
        Map<String, Object> inRange = sale(me.agentId, CITY, "小区甲", 60, 50, 1);
        // Two photos make the detail's pager read 1 / 2.
        HouseScreens.photo(inRange);
        HouseScreens.photo(inRange);
        // A price-change event of type 2; the detail shows eventName and houseEventDetail joined
        // by a comma, as 降价,降价5万.
        Map<String, Object> cut = new java.util.LinkedHashMap<>();
        cut.put("type", 2);
        cut.put("eventName", "降价");
        cut.put("houseEventDetail", "降价5万");
        cut.put("createTime", store().now());
        inRange.put("changes", new java.util.ArrayList<>(java.util.Collections.singletonList(cut)));
        // One follow-up note by me, so the detail's follow-up section holds exactly this one row.
        Map<String, Object> note = new java.util.LinkedHashMap<>();
        note.put("agentId", me.agentId);
        note.put("content", "业主急售");
        note.put("createTime", store().now());
        inRange.put("follows", new java.util.ArrayList<>(java.util.Collections.singletonList(note)));
        sale(me.agentId, CITY, "小区乙", 120, 70, 2);
        sale(me.agentId, CITY, "小区丙", 600, 140, 3);

        FragmentActivity main = openHouseTab();
        click(main.findViewById(R.id.all_house_source));
        AllSecondHouseListFragment list = await(main, AllSecondHouseListFragment.class);
        RecyclerView rv = recycler(list);
        waitFor("all three listings", () -> rows(rv) == 3);

        HouseListFilterFragment bar = find(main, HouseListFilterFragment.class);
        // layout_2 is the price cell of the filter bar, which opens PriceFilterFragment.
        click(bar.getView().findViewById(R.id.layout_2));
        PriceFilterFragment prices = await(main, PriceFilterFragment.class);
        ListView options = prices.getView().findViewById(R.id.house_list_sort_lv);
        // Outside Beijing the second row is 50-80 (10k yuan).
        options.performItemClick(null, 2, 2);
        AppHarness.idle();

        // 3 rows narrow to 1 once the list request carrying the range has returned.
        waitFor("the listing in range", () -> rows(rv) == 1);
        assertEquals("50-80万", ((TextView) bar.getView().findViewById(R.id.filter_tv_2)).getText().toString());

        HouseJobsTest.openRow(rv, 0);
        SecondHouseDetailFragment detail = await(main, SecondHouseDetailFragment.class);
        // The detail's views are only checked after the presenter holds a model, so the page is
        // filled.
        waitFor("the detail", () -> detail.mPresenter.getModel() != null);
        android.view.View page = detail.getView();
        assertEquals("1 / 2", ((TextView) page.findViewById(R.id.position_size_tv)).getText().toString());
        assertEquals("60 万", ((TextView) page.findViewById(R.id.price_tv)).getText().toString());
        assertNotNull("the floor", AppHarness.findText(page, "5/18层"));
        // One change and one follow-up were seeded, so each of these sections holds exactly one
        // child.
        assertEquals(1, ((android.view.ViewGroup) page.findViewById(R.id.房源历程_ll)).getChildCount());
        assertNotNull("the price cut", AppHarness.findText(page, "降价,降价5万"));
        assertEquals(1, ((android.view.ViewGroup) page.findViewById(R.id.房屋跟进_ll)).getChildCount());
        assertNotNull("the follow-up", AppHarness.findText(page, "业主急售"));
        assertEquals("王经纪", ((TextView) main.findViewById(R.id.经纪人姓名_tv)).getText().toString());
        AppHarness.screenshot(main, "house_detail_filtered");
    }

    /** The list asks 20 at a time; scrolling to the end asks for the next page. */
    @Test
    public void secondHandListPagesByTwenty() {
        Agent me = loggedInAgent("13800000221");
        // 25 sales: a full first page of 20 and a second page of 5.
        for (int i = 0; i < 25; i++) {
            sale(me.agentId, CITY, "小区" + i, 100 + i, 60, 2);
        }

        FragmentActivity main = openHouseTab();
        click(main.findViewById(R.id.all_house_source));
        AllSecondHouseListFragment list = await(main, AllSecondHouseListFragment.class);
        RecyclerView rv = recycler(list);
        waitFor("the first page", () -> rows(rv) >= 20);
        // Exactly 20 listing rows after the first page, once any rows that are not listings are
        // taken away.
        assertEquals(20, rows(rv) - extraRows(rv));

        // A swipe up to the end of the list.
        rv.scrollBy(0, 100000);
        // 20 + 5 = 25 listings once the second page has been appended.
        waitFor("the second page", () -> rows(rv) - extraRows(rv) == 25);
    }

    /** An agent who is not certified is offered certification instead of the grab list. */
    @Test
    public void grabListNeedsCertification() {
        Agent me = loggedInAgent("13800000231");
        // verifiedStatus 1 is the uncertified state that must bring up the offer.
        me.verifiedStatus = 1;

        FragmentActivity main = openHouseTab();
        click(main.findViewById(R.id.scramble_house));
        waitFor("the certification offer", () -> HouseScreens.dialogShows("认证"));
        // The grab list fragment must not have been added at all.
        assertNull(find(main, GrapHouseListFragment.class));
    }

    /** Editing needs the listing's lock: while another session holds it, the editor stays shut. */
    @Test
    public void editingWaitsForTheLock() {
        Agent me = loggedInAgent("13800000241");
        Map<String, Object> house = sale(me.agentId, CITY, "望京西园", 520, 89, 2);
        // lockedBy naming another session makes the listing's lock already taken.
        house.put("lockedBy", "another-session");

        FragmentActivity main = openHouseTab();
        click(main.findViewById(R.id.mine_source));
        com.meltelix.agent.business.house.houselist.SecondHouseListFragment mine =
                await(main, com.meltelix.agent.business.house.houselist.SecondHouseListFragment.class);
        RecyclerView rv = recycler(mine);
        waitFor("my listing", () -> rows(rv) == 1);
        HouseJobsTest.openRow(rv, 0);
        SecondHouseDetailFragment detail = await(main, SecondHouseDetailFragment.class);
        waitFor("the detail", () -> detail.mPresenter.getModel() != null);

        click(detail.getView().findViewById(R.id.编辑房源_tv));
        waitFor("the refusal", () -> HouseScreens.dialogShows("正在编辑"));
        // The refusal leaves the editor closed: no SaleInfoFragment is found.
        assertNull(find(main, SaleInfoFragment.class));

        // The lock is released in the store row and the refusal dismissed, so the next click can
        // take the lock and open the editor.
        house.remove("lockedBy");
        HouseScreens.dismissDialog();
        click(detail.getView().findViewById(R.id.编辑房源_tv));
        waitFor("the editor", () -> find(main, SaleInfoFragment.class) != null);
    }

    /** Rows of the list that are not listings (header or footer of the list view). */
    private static int extraRows(RecyclerView rv) {
        // Total items minus those counted as listings: 26 items with 25 of item 0's view type give
        // 1 extra row.
        return rv.getAdapter().getItemCount() >= 0 ? rv.getAdapter().getItemCount() - countListings(rv) : 0;
    }

    /**
     * Counts the items whose view type equals that of item 0, taking item 0 as a listing row; on
     * an empty adapter the loop never runs and 0 is returned.
     */
    private static int countListings(RecyclerView rv) {
        int n = 0;
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            n += rv.getAdapter().getItemViewType(i) == rv.getAdapter().getItemViewType(0) ? 1 : 0;
        }
        return n;
    }

    /**
     * In a city of Beijing's price table (city type 1) the top range, 2000万以上, is shown as the
     * chosen row when the price panel opens again, not as a custom 2000 to -1.
     */
    @Test
    public void topPriceRangeOfTheBeijingTableStaysChosen() {
        Agent me = loggedInAgent("13800000251");
        // cityType 1 is set on the store agent and also recorded in the app's saved login data, so
        // both carry the city type of the Beijing price table.
        me.cityType = 1;
        com.meltelix.agent.model.login.LoginData login = com.meltelix.agent.common.preferences.UserManager.getLoginData();
        login.cityType = 1;
        com.meltelix.agent.common.preferences.UserManager.recordUserInfo(AppHarness.app(), login);
        // 2600 is above 2000, so the only listing falls in the top range.
        sale(me.agentId, CITY, "小区丁", 2600, 300, 5);

        FragmentActivity main = openHouseTab();
        click(main.findViewById(R.id.all_house_source));
        RecyclerView rv = recycler(await(main, AllSecondHouseListFragment.class));
        waitFor("the listing", () -> rows(rv) == 1);
        HouseListFilterFragment bar = find(main, HouseListFilterFragment.class);
        click(bar.getView().findViewById(R.id.layout_2));
        PriceFilterFragment prices = await(main, PriceFilterFragment.class);
        ((ListView) prices.getView().findViewById(R.id.house_list_sort_lv)).performItemClick(null, 9, 9);
        AppHarness.idle();
        // Choosing a row closes the panel, so its absence marks the choice as applied.
        waitFor("the panel closed", () -> find(main, PriceFilterFragment.class) == null);
        assertEquals("2000万以上", ((TextView) bar.getView().findViewById(R.id.filter_tv_2)).getText().toString());

        click(bar.getView().findViewById(R.id.layout_2));
        PriceFilterFragment again = await(main, PriceFilterFragment.class);
        // Reopened, both custom fields are empty: the top range is kept as a chosen row, not as
        // 2000 and -1 typed into the fields.
        assertEquals("", again.mValueEt1.getText().toString());
        assertEquals("", again.mValueEt2.getText().toString());
    }
}
