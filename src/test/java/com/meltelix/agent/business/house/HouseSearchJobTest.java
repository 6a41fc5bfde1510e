/*
 * Drives the app from the Mine tab through the shop's add-house picker into house search, types a
 * keyword, selects results and confirms, then checks the listing maps seeded with sale for the
 * isInShop flag that the confirm sets. All listings are seeded before the servers and the activity
 * start. Each later step waits with await for the next fragment before touching its views, so the
 * steps must run in this order.
 */
package com.meltelix.agent.business.house;

import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.business.house.HouseScreens.CITY;
import static com.meltelix.agent.business.house.HouseScreens.await;
import static com.meltelix.agent.business.house.HouseScreens.click;
import static com.meltelix.agent.business.house.HouseScreens.loggedInAgent;
import static com.meltelix.agent.business.house.HouseScreens.sale;
import static com.meltelix.agent.business.house.HouseScreens.waitFor;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.house.houselist.ChooseSecondHouseListFragment;
import com.meltelix.agent.business.house.search.house.HouseSearchFragment;
import com.meltelix.agent.business.mine.MineFragment;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import localserver.Agent;

/** Searching second-hand houses by keyword, from the shop's "add house" picker. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HouseSearchJobTest {

    @Rule
    public final AppHarness harness = new AppHarness();

    /**
     * The keyword finds the matching listing only, of my listings on the shelf (not another
     * agent's, not one of mine off the shelf); picked and confirmed, it goes into my shop.
     */
    @Test
    public void searchSecondHandHousesByKeyword() {
        Agent me = loggedInAgent("13800000141");
        // Of the four listings only this one contains the keyword, is mine and is on the shelf, so
        // it must be the single result.
        Map<String, Object> wanted = sale(me.agentId, CITY, "望京西园", 520, 89, 2);
        // Mine, but without the keyword, so it must never be found or gain isInShop.
        Map<String, Object> other = sale(me.agentId, CITY, "花家地", 610, 95, 3);
        // Contains the keyword but belongs to a second agent, so the search has to skip it.
        sale(store().addAgent("13800000142").agentId, CITY, "西园南区", 480, 80, 2);
        // Mine and with the keyword, but showC is set to 2 on the returned map; the single-result
        // wait below holds only if that keeps it out.
        sale(me.agentId, CITY, "西园北区", 450, 75, 2).put("showC", 2);

        AppHarness.useServers();
        FragmentActivity main = AppHarness.<MainActivity>start(new Intent(AppHarness.app(), MainActivity.class)).get();
        // The tab bar may not exist yet right after start, so its presence is awaited before the
        // click.
        waitFor("the main tabs", () -> main.findViewById(R.id.tab_mine) != null);
        click(main.findViewById(R.id.tab_mine));
        MineFragment mine = await(main, MineFragment.class);
        click(mine.getView().findViewById(R.id.manage_shopTv));
        PersonalShopFragment shop = await(main, PersonalShopFragment.class);
        click(shop.getView().findViewById(R.id.add_house_btn));
        ChooseSecondHouseListFragment picker = await(main, ChooseSecondHouseListFragment.class);
        click(picker.getView().findViewById(R.id.img_search));
        HouseSearchFragment search = await(main, HouseSearchFragment.class);

        // Setting the text is the only trigger; no search button is pressed, so the results show
        // up only in the adapter that the next wait polls.
        search.searchView.mEditTxt.setText("西园");
        RecyclerView results = search.mSearchRv.mRecyclerView;
        // getDatas is null until the first response, hence the null check; a count of exactly one
        // means the other agent's listing and the off-shelf listing were filtered out.
        waitFor("the matching listing", () -> search.mHouseListAdapter.getDatas() != null
                && search.mHouseListAdapter.getDatas().size() == 1);
        screenshot(main, "house_search_houses");
        // Row 0 is the only row, the wanted listing.
        HouseJobsTest.openRow(results, 0);
        click(search.getView().findViewById(R.id.confirm_btn));

        // The flag is read from the map that sale returned, so the wait relies on the store
        // updating that same map when the shop add arrives.
        waitFor("the listing in my shop", () -> Integer.valueOf(1).equals(wanted.get("isInShop")));
        assertFalse(other.containsKey("isInShop"));
    }

    /** Two found listings picked, the lower row first: both go into my shop. */
    @Test
    public void searchPicksTwoHousesForMyShop() {
        Agent me = loggedInAgent("13800000143");
        Map<String, Object> one = sale(me.agentId, CITY, "望京西园", 520, 89, 2);
        Map<String, Object> two = sale(me.agentId, CITY, "西园南区", 480, 80, 2);
        AppHarness.useServers();
        FragmentActivity main = AppHarness.<MainActivity>start(new Intent(AppHarness.app(), MainActivity.class)).get();
        waitFor("the main tabs", () -> main.findViewById(R.id.tab_mine) != null);
        click(main.findViewById(R.id.tab_mine));
        click(await(main, MineFragment.class).getView().findViewById(R.id.manage_shopTv));
        click(await(main, PersonalShopFragment.class).getView().findViewById(R.id.add_house_btn));
        click(await(main, ChooseSecondHouseListFragment.class).getView().findViewById(R.id.img_search));
        HouseSearchFragment search = await(main, HouseSearchFragment.class);
        search.searchView.mEditTxt.setText("西园");
        // Both listings are mine and both match the keyword, so two rows are expected.
        waitFor("both listings", () -> search.mHouseListAdapter.getDatas() != null
                && search.mHouseListAdapter.getDatas().size() == 2);
        // Selecting row 1 before row 0 checks that picks need not follow list order; both are held
        // until the single confirm.
        HouseJobsTest.openRow(search.mSearchRv.mRecyclerView, 1);
        HouseJobsTest.openRow(search.mSearchRv.mRecyclerView, 0);
        click(search.getView().findViewById(R.id.confirm_btn));
        // The wait passes only when both maps carry isInShop 1, so a confirm that adds just one
        // pick would time out.
        waitFor("both listings in my shop", () -> Integer.valueOf(1).equals(one.get("isInShop"))
                && Integer.valueOf(1).equals(two.get("isInShop")));
    }
}
