/*
 * Walks the house tab's features from MainActivity against the stub servers. Each test creates a
 * logged-in agent and its listings, banners, areas or estates in the store, mostly through
 * HouseScreens helpers, then calls openHouseTab and drives the real fragments by clicks.
 * Assertions read fields such as "invalid", "delegate", "grabbedBy" or "isInShop" back from the
 * same row map a helper returned, and agent fields such as coins from the Agent object. Lists are
 * checked with rows and rowText on the RecyclerView that recycler finds. openRow measures the list
 * before it looks up a row holder, so the row exists to click.
 */
package com.meltelix.agent.business.house;

import static com.meltelix.agent.AppHarness.find;
import static com.meltelix.agent.AppHarness.firstRecycler;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.business.house.HouseScreens.CITY;
import static com.meltelix.agent.business.house.HouseScreens.await;
import static com.meltelix.agent.business.house.HouseScreens.click;
import static com.meltelix.agent.business.house.HouseScreens.loggedInAgent;
import static com.meltelix.agent.business.house.HouseScreens.openHouseTab;
import static com.meltelix.agent.business.house.HouseScreens.rows;
import static com.meltelix.agent.business.house.HouseScreens.sale;
import static com.meltelix.agent.business.house.HouseScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.R;
import com.meltelix.agent.business.house.home.HouseHomePageFragment;
import com.meltelix.agent.business.house.home.HouseDynamicListFragment;
import com.meltelix.agent.business.house.housedetail.HouseWeituoFragment;
import com.meltelix.agent.business.house.housedetail.HouseWuxiaoFragment;
import com.meltelix.agent.business.house.housedetail.detail.RentHouseDetailFragment;
import com.meltelix.agent.business.house.houselist.EstateHouseListFragment;
import com.meltelix.agent.business.house.houselist.RentHouseListFragment;
import com.meltelix.agent.business.house.houselist.filter.PriceFilterFragment;
import com.meltelix.agent.business.house.search.estate.EstateSearchFragment;
import com.meltelix.agent.business.house.housedetail.HouseGenjinFragment;
import com.meltelix.agent.business.house.housedetail.ReportHouseFragment;
import com.meltelix.agent.business.house.housedetail.detail.GrabSecondHouseDetailFragment;
import com.meltelix.agent.business.house.housedetail.detail.GrabSpiderSecondHouseDetailFragment;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;
import com.meltelix.agent.business.house.houselist.AllSecondHouseListFragment;
import com.meltelix.agent.business.house.houselist.HouseListFragment;
import com.meltelix.agent.business.house.houselist.MyHouseListFragment;
import com.meltelix.agent.business.house.houselist.SecondHouseListFragment;
import com.meltelix.agent.business.house.houselist.graphouse.GrapHouseListFragment;
import com.meltelix.agent.business.house.houselist.graphouse.GrapSecondHouseListFragment;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;
import java.util.Map;

import com.meltelix.agent.AppRunner;

import localserver.Agent;

/**
 * The house tab's jobs, each from MainActivity through the real screens against the stub servers.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HouseJobsTest {

    @Rule
    public final AppHarness harness = new AppHarness();

    /**
     * The house tab lists the city's second-hand dynamics; other cities' listings stay out. Its
     * banner shows the banners of the house tab only, not those of other screens nor one without
     * a picture, and a tap on a slide opens the page of the banner it shows.
     */
    @Test
    public void houseHomeShowsTheCitysDynamics() {
        Agent me = loggedInAgent("13800000011");
        // A banner with bannerPositionId 1 but no imgUrl; it must not become a slide.
        Map<String, Object> noPicture = new java.util.LinkedHashMap<>();
        noPicture.put("cityId", CITY);
        noPicture.put("bannerPositionId", 1);
        noPicture.put("url", "http://127.0.0.1/page0");
        store().table("banners").add(noPicture);
        // Two banners with pictures, at positions 5 and 1. Only the position-1 one is expected on
        // the house tab, which leaves one slide.
        for (int position : new int[]{5, 1}) {
            Map<String, Object> banner = new java.util.LinkedHashMap<>();
            banner.put("cityId", CITY);
            banner.put("bannerPositionId", position);
            banner.put("imgUrl", "http://127.0.0.1/img/banner" + position + ".png");
            banner.put("url", "http://127.0.0.1/page" + position);
            store().table("banners").add(banner);
        }
        Agent other = store().addAgent("13800000012");
        sale(me.agentId, CITY, "望京西园", 520, 89, 2);
        sale(other.agentId, CITY, "花家地", 610, 95, 3);
        // Two sales in CITY, one by this agent and one by another, plus one in city 2. The
        // dynamics count 2, so they are filtered by city and not by agent.
        sale(other.agentId, 2, "外城小区", 200, 60, 1);

        FragmentActivity main = openHouseTab();
        HouseHomePageFragment home = find(main, HouseHomePageFragment.class);
        waitFor("the dynamics", () -> home.houseData != null && home.houseData.size() == 2);
        screenshot(main, "house_home");
        // The first child of the banner view is its ViewPager.
        android.support.v4.view.ViewPager slides = (android.support.v4.view.ViewPager) ((android.view.ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        waitFor("the banner", () -> slides.getAdapter() != null && slides.getAdapter().getCount() > 1);
        // One slide gives an adapter count of 3, since a copy is added at each end for looping.
        assertEquals("one slide (and its two loop copies)", 3, slides.getAdapter().getCount());
        assertEquals(2, rows(home.mHouseDynamicRv));
        // Clicking the pager's first child must open H5Fragment with mUrl set to page1, the page
        // of the only slide.
        click(slides.getChildAt(0));
        assertEquals("http://127.0.0.1/page1", await(main, com.meltelix.agent.business.multiplex.H5Fragment.class).getArguments().getString("mUrl"));
    }

    /**
     * All houses, second-hand tab: the city's listings on the shelf, newest first; sorted by total
     * price as the label says; "more" keeps those under 50 m2, also after a reset that is not
     * confirmed.
     */
    @Test
    public void allHousesListTheCitysListings() {
        Agent me = loggedInAgent("13800000021");
        sale(me.agentId, CITY, "望京西园", 520, 89, 2);
        sale(me.agentId, CITY, "芍药居", 310, 45, 1);
        sale(me.agentId, CITY, "花家地", 610, 95, 3);
        // Three listings in CITY and one in city 2, so the list must show three rows.
        sale(me.agentId, 2, "外城小区", 200, 60, 1);

        FragmentActivity main = openHouseTab();
        click(main.findViewById(R.id.all_house_source));
        await(main, HouseListFragment.class);
        AllSecondHouseListFragment list = await(main, AllSecondHouseListFragment.class);
        RecyclerView rv = recycler(list);
        waitFor("the second-hand listings", () -> rows(rv) == 3);
        screenshot(main, "house_list_all");

        HouseScreens.sortBy(main, list, "总价从低到高");
        // After sorting by total price from low to high, row 0 shows 310万 and row 2 shows 610万:
        // the cheapest and the dearest of the three.
        waitFor("the cheapest first", () -> "310万".equals(HouseScreens.rowText(rv, 0, R.id.tv_3))
                && "610万".equals(HouseScreens.rowText(rv, 2, R.id.tv_3)));

        // layout_4 is the "more" tab of the filter bar.
        click(list.mFilterFragment.getView().findViewById(R.id.layout_4));
        com.meltelix.agent.business.house.houselist.filter.SecondMoreFilterFragment more =
                await(main, com.meltelix.agent.business.house.houselist.filter.SecondMoreFilterFragment.class);
        RecyclerView areas = more.getView().findViewById(R.id.area_rv);
        waitFor("the area options", () -> areas.findViewHolderForAdapterPosition(1) != null);
        // Area option 1 must leave only the 45 m2 芍药居 listing at 310万.
        click(areas.findViewHolderForAdapterPosition(1).itemView);
        screenshot(main, "house_list_all_more");
        click(more.getView().findViewById(R.id.confirm_btn));
        waitFor("the one under 50 m2", () -> rows(rv) == 1 && "310万".equals(HouseScreens.rowText(rv, 0, R.id.tv_3)));
        View moreTab = list.mFilterFragment.getView().findViewById(R.id.layout_4);
        // Resets the more filter and leaves without confirming. The tab must stay marked and the
        // list must keep its single row, since an unconfirmed reset changes nothing.
        HouseScreens.resetAndDismiss(main, moreTab, com.meltelix.agent.business.house.houselist.filter.SecondMoreFilterFragment.class);
        assertTrue("the area filter still marked", moreTab.findViewById(R.id.filter_tv_4).isSelected());
        assertEquals(1, rows(rv));
    }

    /**
     * My listings, then the detail of one, then a follow-up note that the detail shows; the listing
     * has no photo, and a tap on its placeholder picture opens that picture in the viewer.
     */
    @Test
    public void addAFollowUpToMyListing() {
        Agent me = loggedInAgent("13800000031");
        Map<String, Object> house = sale(me.agentId, CITY, "望京西园", 520, 89, 2);

        FragmentActivity main = openHouseTab();
        SecondHouseDetailFragment detail = openMyListing(main);
        screenshot(main, "house_detail_second");

        // The "+" menu of the detail holds the add-follow-up item.
        click(main.findViewById(R.id.加号_btn));
        click(main.findViewById(R.id.添加跟进hdci));
        HouseGenjinFragment form = await(main, HouseGenjinFragment.class);
        ((com.caldetro.widget2.counter.CounterEditText) form.getView().findViewById(R.id.CounterEditText)).setText("业主周末可看房");
        click(form.getView().findViewById(R.id.confirm));

        // follows reads the house row's "follows" list, which is empty until the server adds the
        // note.
        waitFor("the note in the store", () -> follows(house).size() == 1);
        assertEquals("业主周末可看房", follows(house).get(0).get("content"));
        // The detail must reload its model so that houseFollows holds the new note.
        waitFor("the detail to show the note", () -> detail.mPresenter.getModel() != null
                && detail.mPresenter.getModel().houseFollows != null
                && detail.mPresenter.getModel().houseFollows.size() == 1);
        // The first child of the image list view holds the photo cells. The listing has no photo,
        // so its only cell is the placeholder, and the viewer opens with exactly one path.
        android.view.ViewGroup photos = (android.view.ViewGroup) ((android.view.ViewGroup) detail.getView().findViewById(R.id.image_list_view)).getChildAt(0);
        click(photos.getChildAt(0));
        assertEquals(1, await(main, com.meltelix.agent.business.multiplex.picture.ViewImagesFragment.class).mPhotoPaths.size());
    }

    /**
     * Reporting another agent's listing stores the chosen reasons and the note; the last reason,
     * "other", alone is enough to send.
     */
    @Test
    public void reportAWrongHouse() {
        loggedInAgent("13800000041");
        Agent other = store().addAgent("13800000042");
        // The listing belongs to another agent, so its detail offers the report button.
        Map<String, Object> house = sale(other.agentId, CITY, "花家地", 610, 95, 3);

        FragmentActivity main = openHouseTab();
        click(main.findViewById(R.id.all_house_source));
        AllSecondHouseListFragment list = await(main, AllSecondHouseListFragment.class);
        RecyclerView rv = recycler(list);
        waitFor("the listing", () -> rows(rv) == 1);
        openRow(rv, 0);
        SecondHouseDetailFragment detail = await(main, SecondHouseDetailFragment.class);
        waitFor("the detail", () -> detail.mPresenter.getModel() != null);

        click(detail.getView().findViewById(R.id.report_house_tv));
        ReportHouseFragment report = await(main, ReportHouseFragment.class);
        GridView reasons = report.getView().findViewById(R.id.gv_report_reason);
        waitFor("the reason tags", () -> reasons.getChildCount() > 0);
        // Waits for a sixth tag, because position 5 is the one clicked below.
        waitFor("the last reason tag", () -> reasons.getChildCount() > 5);
        // The tag at position 5 alone enables submit.
        reasons.performItemClick(reasons.getChildAt(5), 5, 5);
        assertTrue("the other reason alone may be sent", report.getView().findViewById(R.id.submit).isEnabled());
        // A second click on position 5 deselects it, then position 0 is chosen, so only that tag
        // and the note are sent; the store records reason "2".
        reasons.performItemClick(reasons.getChildAt(5), 5, 5);
        reasons.performItemClick(reasons.getChildAt(0), 0, 0);
        ((android.widget.EditText) report.getView().findViewById(R.id.edit_description_reason)).setText("价格不对");
        screenshot(main, "house_report");
        click(report.getView().findViewById(R.id.submit));

        waitFor("the report in the store", () -> store().table("houseReports").size() == 1);
        Map<String, Object> stored = store().table("houseReports").where(r -> true).get(0);
        assertEquals("2", stored.get("reason"));
        assertEquals("价格不对", stored.get("reasonNote"));
        // The report is tied to the reported house's id.
        assertEquals(((Number) house.get("id")).longValue(), ((Number) stored.get("houseId")).longValue());
    }

    /**
     * Grab list narrowed to a town, then a listing's detail: without enough coins the grab is
     * refused and nothing is paid; with them the listing becomes the agent's own and the coins
     * are paid.
     */
    @Test
    public void grabAListingWithCoins() {
        Agent me = loggedInAgent("13800000051");
        // Three coins are too few for the first grab.
        me.coins = 3;
        // Area rows form a tree through pid: district 11 in CITY holds towns 111 望京 and 112 酒仙桥.
        for (Object[] area : new Object[][]{{11, CITY, "朝阳"}, {111, 11, "望京"}, {112, 11, "酒仙桥"}}) {
            Map<String, Object> row = new java.util.LinkedHashMap<>();
            row.put("id", area[0]);
            row.put("pid", area[1]);
            row.put("name", area[2]);
            store().table("area").add(row);
        }
        // Only the first offered listing is given townId 112; the town choice below must then
        // leave one row.
        HouseScreens.offered(CITY, "酒仙桥小区", 380, 60, 2, 10).put("townId", 112);
        Map<String, Object> offered = HouseScreens.offered(CITY, "大西洋新城", 450, 80, 2, 10);

        FragmentActivity main = openHouseTab();
        click(main.findViewById(R.id.scramble_house));
        // The grab list's host screen is titled 抢房源.
        assertEquals("抢房源", ((android.widget.TextView) await(main, GrapHouseListFragment.class).getView().findViewById(R.id.center_title_tv)).getText().toString());
        GrapSecondHouseListFragment list = await(main, GrapSecondHouseListFragment.class);
        RecyclerView rv = recycler(list);
        waitFor("the offered listings", () -> rows(rv) == 2);
        click(list.mFilterFragment.getView().findViewById(R.id.layout_1));
        View towns = await(main, com.meltelix.agent.business.house.houselist.filter.GrapDistrictFilterFragment.class).getView();
        ListView districts = towns.findViewById(R.id.district_filter_lv1);
        // The district list must show exactly two entries before one is picked.
        waitFor("the districts", () -> districts.getAdapter() != null && districts.getAdapter().getCount() == 2);
        // performItemClick with a null view still calls the list's item listener with the given
        // position: district 1, then town 0 within it.
        districts.performItemClick(null, 1, 1);
        ListView inDistrict = towns.findViewById(R.id.district_filter_lv2);
        inDistrict.performItemClick(null, 0, 0);
        screenshot(main, "house_grab_towns");
        click(towns.findViewById(R.id.confirm_btn));
        waitFor("the listing in 望京", () -> rows(rv) == 1);
        screenshot(main, "house_grab_list");
        openRow(rv, 0);
        GrabSecondHouseDetailFragment detail = await(main, GrabSecondHouseDetailFragment.class);
        waitFor("the detail", () -> detail.mPresenter.getModel() != null);
        screenshot(main, "house_grab_detail");

        click(detail.getView().findViewById(R.id.抢_btn));
        HouseScreens.confirmDialog();
        // With 3 coins the grab is refused after the confirm dialog.
        waitFor("the refusal", () -> HouseScreens.dialogShows("蓝鲸币不足"));
        assertEquals(3, me.coins);
        // The refusal leaves the coins at 3, and the offered row gets no grabbedBy key.
        assertTrue(!offered.containsKey("grabbedBy"));

        // The dialog of the refusal is dismissed before the grab is tried again with 25 coins.
        me.coins = 25;
        HouseScreens.dismissDialog();
        click(detail.getView().findViewById(R.id.抢_btn));
        HouseScreens.confirmDialog();
        waitFor("the grab", () -> offered.containsKey("grabbedBy"));
        // The coins drop from 25 to 15, and the sale table then holds one row for this agent.
        assertEquals(15, me.coins);
        assertEquals(1, store().table(localserver.HousePaths.SALE).where(r -> ((Number) r.get("agentId")).intValue() == me.agentId).size());
    }

    /** An agent who is not VIP is sent to the VIP guide instead of the grab list. */
    @Test
    public void grabListNeedsVip() {
        Agent me = loggedInAgent("13800000061");
        // agentType 0 sends this agent to the VIP guide instead of the grab list.
        me.agentType = 0;

        FragmentActivity main = openHouseTab();
        click(main.findViewById(R.id.scramble_house));
        waitFor("the VIP guide", () -> find(main, com.meltelix.agent.business.multiplex.HowBecomeVipFragment.class) != null);
        assertNull(find(main, GrapHouseListFragment.class));
    }

    /** "More" dynamics: every second-hand dynamic of the city, newest first. */
    @Test
    public void browseSecondHandDynamics() {
        Agent me = loggedInAgent("13800000071");
        for (int i = 0; i < 7; i++) {
            // Seven sales: the home page shows five dynamics, and the "more" list shows all seven.
            sale(me.agentId, CITY, "小区" + i, 300 + i, 80, 2);
        }

        FragmentActivity main = openHouseTab();
        HouseHomePageFragment home = find(main, HouseHomePageFragment.class);
        waitFor("the first five dynamics", () -> home.houseData != null && home.houseData.size() == 5);
        click(main.findViewById(R.id.house_dynamic_more));
        HouseDynamicListFragment dynamics = await(main, HouseDynamicListFragment.class);
        RecyclerView rv = dynamics.getView().findViewById(R.id.house_dynamic_rv);
        waitFor("all dynamics", () -> rows(rv) == 7);
        screenshot(main, "house_dynamics");
    }

    /**
     * All houses, rent tab: rows without the 抢 tag, sorted by rent as the label says, narrowed by a rent preset that
     * names the range it sends; then a rent listing's detail with its pay type.
     */
    @Test
    public void browseRentListAndDetail() {
        Agent me = loggedInAgent("13800000081");
        HouseScreens.rent(me.agentId, CITY, "花家地", 2600, 40, 1);
        Map<String, Object> rent = HouseScreens.rent(me.agentId, CITY, "望京西园", 6500, 70, 2);
        // payType 9 must show as 付一押零 in the detail.
        rent.put("payType", 9);

        FragmentActivity main = openHouseTab();
        click(main.findViewById(R.id.all_house_source));
        HouseListFragment host = await(main, HouseListFragment.class);
        // Page 2 of the house list pager is the rent tab; the idle that follows lets the pager
        // create it.
        host.mViewPager.setCurrentItem(2);
        AppHarness.idle();
        RentHouseListFragment list = await(main, RentHouseListFragment.class);
        RecyclerView rv = recycler(list);
        waitFor("the rent listings", () -> rows(rv) == 2);
        screenshot(main, "house_list_rent");
        // isShown is false for the 抢 tag of a listing that is not grabbed.
        assertTrue("no 抢 tag on a listing that is not grabbed", !rv.getChildAt(0).findViewById(R.id.img_grap).isShown());
        HouseScreens.sortBy(main, list, "租金从低到高");
        waitFor("the cheaper first", () -> "2600 元/月".equals(HouseScreens.rowText(rv, 0, R.id.tv_4)));

        // layout_2 opens the price presets.
        click(list.mFilterFragment.getView().findViewById(R.id.layout_2));
        ListView presets = await(main, PriceFilterFragment.class).getView().findViewById(R.id.house_list_sort_lv);
        // Item 7 must be 5000-8000元, so picking it leaves only the 6500 listing.
        assertEquals("5000-8000元", presets.getAdapter().getItem(7));
        presets.performItemClick(null, 7, 7);
        waitFor("the listing in range", () -> rows(rv) == 1 && "6500 元/月".equals(HouseScreens.rowText(rv, 0, R.id.tv_4)));
        openRow(rv, 0);
        RentHouseDetailFragment detail = await(main, RentHouseDetailFragment.class);
        waitFor("the rent detail", () -> detail.mPresenter.getModel() != null);
        assertEquals("6500", detail.mPresenter.getModel().rentPrice);
        assertTrue("the pay type by name", AppHarness.findText(detail.getView().findViewById(R.id.支付_hdti), "付一押零") != null);
        // Opening the detail raises browseCount on the stored row.
        assertTrue("the look is counted", ((Number) rent.get("browseCount")).longValue() >= 1);
        screenshot(main, "house_detail_rent");
    }

    /** Marking an own listing invalid stores the reason and takes it out of my list. */
    @Test
    public void markMyListingInvalid() {
        Agent me = loggedInAgent("13800000091");
        Map<String, Object> house = sale(me.agentId, CITY, "望京西园", 520, 89, 2);

        FragmentActivity main = openHouseTab();
        openMyListing(main);
        click(main.findViewById(R.id.加号_btn));
        click(main.findViewById(R.id.设为无效hdci));
        HouseWuxiaoFragment form = await(main, HouseWuxiaoFragment.class);
        screenshot(main, "house_invalid");
        click(form.getView().findViewById(R.id.确定btn));
        // Confirming with no reason ticked must not set "invalid" on the row.
        assertTrue("no reason chosen: nothing is sent", !house.containsKey("invalid"));
        click(form.getView().findViewById(R.id.房源已出售_cb));
        click(form.getView().findViewById(R.id.确定btn));

        // After 房源已出售 is ticked, the row's "invalid" becomes 1.
        waitFor("the listing marked invalid", () -> Integer.valueOf(1).equals(house.get("invalid")));
        SecondHouseListFragment mine = find(main, SecondHouseListFragment.class);
        // My list must then be empty, with no listing left in it.
        waitFor("my list without it", () -> rows(recycler(mine)) == 0);
    }

    /** An entrustment by phone is stored for the house. */
    @Test
    public void recordAnEntrustmentByPhone() {
        Agent me = loggedInAgent("13800000101");
        Map<String, Object> house = sale(me.agentId, CITY, "望京西园", 520, 89, 2);

        FragmentActivity main = openHouseTab();
        HouseWeituoFragment form = openEntrustment(main);
        screenshot(main, "house_entrust");
        click(form.getView().findViewById(R.id.电话委托_cv));
        click(form.getView().findViewById(R.id.确定btn));

        waitFor("the entrustment in the store", () -> house.get("delegate") != null);
        // A phone entrustment is stored with isLookAnytime 1 under the house's "delegate".
        assertEquals(1L, ((Number) ((Map<?, ?>) house.get("delegate")).get("isLookAnytime")).longValue());
    }

    /** Opens the entrustment form from my listing's "+" menu, once it holds the stored entrustment. */
    private static HouseWeituoFragment openEntrustment(FragmentActivity main) {
        openMyListing(main);
        click(main.findViewById(R.id.加号_btn));
        click(main.findViewById(R.id.上传委托证明hdci));
        HouseWeituoFragment form = await(main, HouseWeituoFragment.class);
        // Waits for mData, so the form has read the stored entrustment before the caller taps it
        // or reads it.
        waitFor("the stored entrustment", () -> form.mData != null);
        return form;
    }

    /** A recorded paper entrustment opens again, to add the phone one, with its photos in their slots. */
    @Test
    @SuppressWarnings("unchecked")
    public void reopenAPaperEntrustment() {
        Agent me = loggedInAgent("13800000161");
        Map<String, Object> house = sale(me.agentId, CITY, "望京西园", 520, 89, 2);
        Map<String, Object> photos = new java.util.LinkedHashMap<>();
        // Four photos are added; their imgKeys are split 1, 2 and 1 among the id card, the permit
        // and the protocol lists.
        for (int i = 0; i < 4; i++) {
            HouseScreens.photo(photos);
        }
        List<String> keys = new java.util.ArrayList<>();
        for (Map<?, ?> photo : (List<Map<?, ?>>) photos.get("houseImages")) {
            keys.add((String) photo.get("imgKey"));
        }
        Map<String, Object> paper = new java.util.LinkedHashMap<>();
        // 86400000 ms is one day, so the paper stays valid for a day past the store's clock.
        paper.put("validTime", store().now() + 86400000L);
        paper.put("contactIdCard", keys.subList(0, 1));
        paper.put("premisesPermitNo", keys.subList(1, 3));
        paper.put("protocolImage", keys.subList(3, 4));
        Map<String, Object> delegate = new java.util.LinkedHashMap<>();
        delegate.put("isEntrustByPaper", 1);
        delegate.put("paper", paper);
        // The paper entrustment is stored on the house row before the app starts, so the form
        // opens with it.
        house.put("delegate", delegate);

        FragmentActivity main = openHouseTab();
        HouseWeituoFragment form = openEntrustment(main);
        com.meltelix.agent.business.house.operating.view.PhotoUpLoadFragment deeds = (com.meltelix.agent.business.house.operating.view.PhotoUpLoadFragment)
                form.getChildFragmentManager().findFragmentById(R.id.上传房产证_fragment);
        // The deed slot must hold the two permit keys.
        waitFor("the two deed photos", () -> deeds.getUpLoadeImageList().size() == 2);
        screenshot(main, "house_entrust_paper");
    }

    /** Estate search by keyword, kept in the search history, then the estate's listings. */
    @Test
    public void searchAnEstate() {
        Agent me = loggedInAgent("13800000111");
        HouseScreens.estate(CITY, "望京西园");
        HouseScreens.estate(CITY, "花家地");
        sale(me.agentId, CITY, "望京西园", 520, 89, 2);
        // 望京西园 has one sale and one rent, so a count of "1 套" shows that only second-hand listings
        // are counted.
        HouseScreens.rent(me.agentId, CITY, "望京西园", 6500, 70, 2);
        sale(me.agentId, CITY, "花家地", 610, 95, 3);

        FragmentActivity main = openHouseTab();
        click(main.findViewById(R.id.layout_search_view));
        EstateSearchFragment search = await(main, EstateSearchFragment.class);
        com.meltelix.agent.widget.LFEditText field = search.getView().findViewById(R.id.search_edit_txt);
        // The text goes into the inner mEditTxt of the LFEditText.
        field.mEditTxt.setText("望京");
        RecyclerView results = recycler(search.getView().findViewById(R.id.estate_search_rv));
        waitFor("the matching estate", () -> rows(results) == 1);
        assertEquals("its second-hand listings only", "1 套", HouseScreens.rowText(results, 0, R.id.estate_house_count));
        screenshot(main, "house_search");
        openRow(results, 0);

        EstateHouseListFragment list = await(main, EstateHouseListFragment.class);
        RecyclerView rv = recycler(list);
        waitFor("the estate's listing", () -> rows(rv) == 1);
        // After the estate is opened, queryHistory(2) must return one entry.
        assertEquals(1, com.meltelix.agent.business.house.search.estate.dbutil.EstateHistoryDBUtil.getInstance()
                .queryHistory(2).size());
    }

    /**
     * A crawled listing: calling the host is recorded before the dialer opens; grabbing it first
     * checks it is still free and then opens publishing in rent-or-sale grab mode.
     */
    @Test
    public void workACrawledListing() {
        loggedInAgent("13800000121");
        Map<String, Object> crawled = HouseScreens.offered(CITY, "酒仙桥小区", 380, 60, 2, 10);
        // With extSource 1 the listing opens in GrabSpiderSecondHouseDetailFragment.
        crawled.put("extSource", 1);

        FragmentActivity main = openHouseTab();
        click(main.findViewById(R.id.scramble_house));
        GrapSecondHouseListFragment list = await(main, GrapSecondHouseListFragment.class);
        RecyclerView rv = recycler(list);
        waitFor("the crawled listing", () -> rows(rv) == 1);
        openRow(rv, 0);
        GrabSpiderSecondHouseDetailFragment detail = await(main, GrabSpiderSecondHouseDetailFragment.class);
        waitFor("the detail", () -> detail.mPresenter.getModel() != null);
        screenshot(main, "house_crawled_detail");

        click(detail.getView().findViewById(R.id.contact_host_btn));
        // Calling the host adds one entry to the row's "contacts" list.
        waitFor("the contact recorded", () -> crawled.get("contacts") instanceof List && ((List<?>) crawled.get("contacts")).size() == 1);

        click(detail.getView().findViewById(R.id.抢_btn));
        // Grabbing the crawled listing opens HousePublishFragment.
        waitFor("publishing in grab mode", () -> find(main, com.meltelix.agent.business.house.operating.publish.HousePublishFragment.class) != null);
    }

    /** From my listing's detail: refresh it once a day, and add it to my shop. */
    @Test
    public void operateMyListingFromItsDetail() {
        Agent me = loggedInAgent("13800000131");
        Map<String, Object> house = sale(me.agentId, CITY, "望京西园", 520, 89, 2);
        // The original publish time, kept to compare with the refreshed one.
        long published = ((Number) house.get("publishHouseTime")).longValue();

        FragmentActivity main = openHouseTab();
        SecondHouseDetailFragment detail = openMyListing(main);
        // Moves the store's clock 60000 ms ahead, so the refreshed publishHouseTime is strictly
        // later than the seeded one.
        store().clockOffset = 60000;
        // Clears earlier toasts, so toastText returns only those from the refreshes.
        org.robolectric.shadows.ShadowToast.reset();
        click(detail.getView().findViewById(R.id.tv_refresh));
        waitFor("the refresh", () -> ((Number) house.get("publishHouseTime")).longValue() > published);
        // the first answer's toast comes first, so that the limit's toast is the latest one
        waitFor("the refresh answer", () -> AppHarness.toastText() != null);
        click(detail.getView().findViewById(R.id.tv_refresh));
        // A second refresh on the same day must give the daily-limit toast.
        waitFor("the daily limit", () -> "今日刷新次数已用完，明天再来吧~".equals(AppHarness.toastText()));

        click(detail.getView().findViewById(R.id.加入到店铺_tv));
        // Adding the listing to the shop sets "isInShop" to 1 on the row.
        waitFor("the listing in my shop", () -> Integer.valueOf(1).equals(house.get("isInShop")));
    }

    /**
     * Each caller has seeded exactly one listing of its own, so the list waits for one row before
     * opening it.
     */
    static SecondHouseDetailFragment openMyListing(FragmentActivity main) {
        click(main.findViewById(R.id.mine_source));
        await(main, MyHouseListFragment.class);
        SecondHouseListFragment mine = await(main, SecondHouseListFragment.class);
        RecyclerView rv = recycler(mine);
        waitFor("my listing", () -> rows(rv) == 1);
        screenshot(main, "house_list_mine");
        openRow(rv, 0);
        SecondHouseDetailFragment detail = await(main, SecondHouseDetailFragment.class);
        waitFor("the detail", () -> detail.mPresenter.getModel() != null);
        return detail;
    }

    static RecyclerView recycler(android.support.v4.app.Fragment list) {
        // The fragment's R.id.rv view is searched, not the fragment's whole view.
        return recycler(list.getView().findViewById(R.id.rv));
    }

    static RecyclerView recycler(View view) {
        RecyclerView found = firstRecycler(view);
        // Fails at once with a clear message when no RecyclerView is found.
        assertTrue("the list holds a RecyclerView", found != null);
        return found;
    }

    static void openRow(RecyclerView rv, int position) {
        // Measures the list exactly 1080 wide and at most 1920 high, then idles, so that holders
        // exist for the rows that fit.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        AppHarness.idle();
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        // A position beyond the laid-out rows has no holder and fails here.
        assertTrue("row " + position + " is shown", holder != null);
        click(holder.itemView);
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> follows(Map<String, Object> house) {
        Object v = house.get("follows");
        // An empty list when "follows" is missing or not a List.
        return v instanceof List ? (List<Map<String, Object>>) v : new java.util.ArrayList<>();
    }
}
