/*
 * Drives the agent app's customer screens end to end under Robolectric, seeding rows into the
 * harness store and then tapping through real fragments to check both what the screens show and
 * what the local servers wrote back. Every test logs an agent in, adds customer, house, showing,
 * report or footprint rows to store() tables, and opens a screen through openCustomerTab,
 * openDetail or the mine tab. Because loads are asynchronous, each step polls with waitFor before
 * it asserts. The helpers at the bottom are shared: row reaches a list child, pick turns wheel
 * dialogs, pickHouse selects a second-hand house, and the row factories build store rows with the
 * keys the screens read. Rows must be in the store before the screen that loads them is opened.
 */
package com.meltelix.agent.business.passenger;

import static com.meltelix.agent.AppHarness.find;
import static com.meltelix.agent.AppHarness.findText;
import static com.meltelix.agent.AppHarness.firstRecycler;
import static com.meltelix.agent.AppHarness.idleFor;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.AppHarness.useServers;
import static com.meltelix.agent.AppHarness.waitFor;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.click;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.clickText;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.customer;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.customersOf;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.loginAgent;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.openCustomerTab;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.openOwn;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.type;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.multiplex.ContactsTest;
import com.meltelix.agent.business.multiplex.contact.ContactFragment;
import com.meltelix.agent.business.passenger.phonebook.PassengerPhoneBookFragment;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.business.house.houselist.SecondHouseListFragment;
import com.meltelix.agent.business.house.newhouse.AddNewHouseBackupFragment;
import com.meltelix.agent.business.house.newhouse.SelectRealEstateFragment;
import com.meltelix.agent.business.house.operating.view.RewardShowFragment;
import com.meltelix.agent.business.mine.backup.MineReportsTest;
import com.meltelix.agent.business.mine.backup.PassengerBackUpListFragment;
import com.meltelix.agent.business.mine.showhouse.MineLeadSeeTabFragment;
import com.meltelix.agent.business.mine.showhouse.MineRentLeadSeeFragment;
import com.meltelix.agent.business.mine.showhouse.MineSecondLeadSeeFragment;
import com.meltelix.agent.common.preferences.AppPreference;
import com.meltelix.agent.model.mine.leadsee.MineLeadSeeModel;
import com.meltelix.agent.widget.ChooseDateFragment;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;
import com.meltelix.agent.AppHarness;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import localserver.Agent;
import localserver.HousePaths;
import localserver.NewHousePaths;
import localserver.PassengerPaths;

/** More customer jobs: search with history, detail and follow-ups, edit, showings, delete. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PassengerMoreJobsTest {

    /**
     * A JUnit rule, so the harness's setup and teardown wrap each test method. The statically
     * imported AppHarness helpers are only called while a test runs under it.
     */
    @Rule
    public final AppHarness harness = new AppHarness();

    /** A keyword finds the agent's customer; each one opened joins the history the next search shows; one tap clears it. */
    @Test
    public void searchByKeywordSavesHistory() {
        // Logs in the agent whose agentId owns the customers seeded next. Only those customers
        // appear in the agent's own lists.
        Agent agent = loginAgent(2, 0);
        customer(agent.agentId, "王先生", "13900000001", 1);
        customer(agent.agentId, "李女士", "13900000002", 1);
        FragmentActivity main = openCustomerTab();
        // The order of this loop fixes the order of the history: the customer opened first is
        // checked at index 0 after the loop.
        for (String name : new String[]{"王先生", "李女士"}) {
            click(find(main, PassengerMainFragment.class).getView().findViewById(R.id.search_btn_text));
            SearchPassengerFragment search = waitForScreen(main, SearchPassengerFragment.class);
            // Types only the first character of the name. The two names start with different
            // characters, so each keyword matches exactly one customer, and the wait below
            // requires exactly one.
            type(search.mSearchpassengerEditText, name.substring(0, 1));
            // Sleeps in real time, as pause describes, so the time-based check on the typed
            // keyword can pass before the match list is polled.
            pause(350);
            waitFor("the match", () -> search.mSearchRecordAdapter != null && search.mSearchRecordAdapter.getDatas() != null
                    && search.mSearchRecordAdapter.getDatas().size() == 1);
            assertEquals(name, search.mSearchRecordAdapter.getDatas().get(0).getName());
            idleFor(100);
            screenshot(main, "passenger_search");

            // Tapping the single match opens the detail. Per the test's contract, opening the
            // customer is what adds them to the history.
            click(row(search.mSearchRecordListView, 0));
            PassengerDetailTabFragment detail = waitForScreen(main, PassengerDetailTabFragment.class);
            waitFor("the detail", () -> detail.mCurrentDetailEntity != null);
            assertEquals(name, detail.mCurrentDetailEntity.getName());
            // The first back press leaves the detail and the second leaves the search. The next
            // pass can then find the search button on PassengerMainFragment again. Each idleFor
            // lets the fragment transaction settle.
            main.onBackPressed();
            idleFor(500);
            main.onBackPressed();
            idleFor(500);
        }

        // The search is reopened only after both customers were opened, so its history list is
        // loaded from the stored entries.
        click(find(main, PassengerMainFragment.class).getView().findViewById(R.id.search_btn_text));
        SearchPassengerFragment again = waitForScreen(main, SearchPassengerFragment.class);
        idleFor(500);
        // Two entries, in opening order. A duplicate or a reversed order would fail here.
        assertEquals(2, again.mSearchList.size());
        assertEquals("王先生", again.mSearchList.get(0).getName());
        assertEquals("李女士", again.mSearchList.get(1).getName());
        assertEquals(View.VISIBLE, again.mHistoryRecordListView.getVisibility());
        screenshot(main, "passenger_search_history");
        click(again.mcleanHistoryBtn);
        // Checks both the database (an empty query with a null filter) and the view. Clearing must
        // drop the stored rows, not just hide the list.
        assertTrue(PassengerSearchDBUtil.getInstance().queryHistory(null).isEmpty());
        assertEquals(View.GONE, again.mHistoryRecordListView.getVisibility());
        // Typing and erasing brings no cleared history back.
        type(again.mSearchpassengerEditText, "王");
        type(again.mSearchpassengerEditText, "");
        assertEquals(View.GONE, again.mHistoryRecordListView.getVisibility());
    }

    /** The detail shows the customer's buy requirement; a follow-up note added there is then listed. */
    @Test
    public void detailShowsRequirementsAndFollowUpIsAddedAndListed() {
        Agent agent = loginAgent(2, 0);
        customer(agent.agentId, "王先生", "13900000001", 2);
        // The requirement is attached to the stored row in place before the detail opens, so the
        // detail's load returns it.
        Map<String, Object> row = customersOf(agent).get(0);
        Map<String, Object> need = new LinkedHashMap<>();
        need.put("cusType", 1);
        need.put("townId", 10101);
        // The area row (town 10101 under parent 101) lets the requirement's townId be resolved to
        // the town name that mPassengerBuyBlock shows.
        store().table("area").add(PassengerJobsTest.area(10101, "望京", 101));
        need.put("houseType", 1);
        need.put("bedRoomSum", 2);
        row.put("customerRequirementList", new ArrayList<>(Collections.singletonList(need)));
        PassengerDetailTabFragment detail = openDetail(openCustomerTab());
        FragmentActivity main = (FragmentActivity) detail.getActivity();
        assertEquals("王先生", detail.mPassengerName.getText().toString());
        // The customer was seeded with a last argument of 2, and the detail renders that as level
        // B.
        assertEquals("B", detail.mPassengerLevel.getText().toString());
        assertEquals(View.VISIBLE, detail.mBuyHouseInfoLayout.getVisibility());
        // The block text is the town name, then " -", then the label the detail gives houseType 1.
        assertEquals("望京 -住宅", detail.mPassengerBuyBlock.getText().toString());
        idleFor(100);
        screenshot(main, "passenger_detail");

        // The right title button of the detail opens the follow-up screen. On that screen the same
        // button id submits the note.
        click(detail.mTitleView.findViewById(R.id.right_btn));
        CustomerFollowUpFragment follow = waitForScreen(main, CustomerFollowUpFragment.class);
        type(follow.mFollowUpEdit, "客户周末看房");
        click(follow.mTitleView.findViewById(R.id.right_btn));
        // where(r -> true) selects every row, so a size of 1 means exactly one note was stored,
        // not two from a double submit.
        waitFor("the note stored", () -> store().table("followUp").where(r -> true).size() == 1);
        waitFor("the note listed", () -> follow.mFollowUpAdapter.getDatas() != null
                && follow.mFollowUpAdapter.getDatas().size() == 1);
        assertEquals("客户周末看房", store().table("followUp").where(r -> true).get(0).get("note"));
        // After a successful submit the input is emptied, ready for the next note.
        assertEquals("", follow.mFollowUpEdit.getText().toString());
        idleFor(100);
        screenshot(main, "passenger_followup");
    }

    /** From the detail the customer's page turns editable; the saved name reaches the store and the detail, the requirements stay. */
    @Test
    public void editCustomerFromDetail() {
        Agent agent = loginAgent(2, 0);
        customer(agent.agentId, "王先生", "13900000001", 1);
        store().table("area").add(PassengerJobsTest.area(10101, "望京", 101));
        Map<String, Object> buy = new LinkedHashMap<>();
        buy.put("cusType", 1);
        buy.put("townId", 10101);
        buy.put("bedRoomSum", 2);
        buy.put("maxPrice", 500);
        Map<String, Object> rent = new LinkedHashMap<>();
        rent.put("cusType", 2);
        rent.put("maxPrice", 5000);
        // cusType 3 is set on a customer who has both a buy requirement (cusType 1) and a rent
        // requirement (cusType 2). The add test expects the same 3 for a new customer who buys and
        // rents.
        customersOf(agent).get(0).put("cusType", 3);
        customersOf(agent).get(0).put("customerRequirementList", new ArrayList<>(java.util.Arrays.asList(buy, rent)));
        PassengerDetailTabFragment detail = openDetail(openCustomerTab());
        FragmentActivity main = (FragmentActivity) detail.getActivity();
        // The arrow opens the customer's page with mOperationType 2. Pressing the title's right
        // button switches it to 3, the state in which fields can be typed.
        click(detail.getView().findViewById(R.id.arrow_layout));
        AddPassengerSourceFragment edit = waitForScreen(main, AddPassengerSourceFragment.class);
        assertEquals(2, edit.mOperationType);
        click(edit.mTitleView.findViewById(R.id.right_btn));
        assertEquals(3, edit.mOperationType);
        type(edit.getView().findViewById(R.id.add_passenger_name), "王建国");
        // Choosing woman is what the stored gender of 2 checks below.
        click(edit.getView().findViewById(R.id.womanTv));
        // The buy label of the loaded requirement keeps it checked, with its town and rooms.
        click(edit.mBuyHouseTv);
        // Saving raises a dialog. Its confirm button must be tapped before any request is sent.
        click(edit.mTitleView.findViewById(R.id.right_btn));
        clickText(ShadowDialog.getLatestDialog(), "确定");
        // stored is the live store map, so waitFor can poll its name until the save request has
        // been handled.
        Map<String, Object> stored = customersOf(agent).get(0);
        waitFor("the edit stored", () -> "王建国".equals(stored.get("name")));
        assertEquals(2, ((Number) stored.get("gender")).intValue());
        // The mobile was not touched in the form, so the save carries the loaded value through
        // unchanged.
        assertEquals("13900000001", stored.get("mobile"));
        // The form sends rent before buy; the buy requirement keeps its town and rooms.
        java.util.List<?> needs = (java.util.List<?>) stored.get("customerRequirementList");
        assertEquals(2, needs.size());
        Map<?, ?> kept = (Map<?, ?>) needs.get(1);
        assertEquals(1, ((Number) kept.get("cusType")).intValue());
        assertEquals(10101, ((Number) kept.get("townId")).intValue());
        assertEquals(2, ((Number) kept.get("bedRoomSum")).intValue());
        // After saving, the detail reloads the customer, so its name view ends up showing the new
        // name.
        waitFor("the detail reloaded", () -> "王建国".equals(detail.mPassengerName.getText().toString()));
    }

    /** A showing of a picked second-hand house on a picked date is stored; confirming it gives the coins. */
    @Test
    public void recordShowingThenConfirmIt() {
        Agent agent = loginAgent(2, 0);
        customer(agent.agentId, "王先生", "13900000001", 1);
        // saleHouse returns the stored row, including the id the store assigned. The showing's
        // bizId is compared against that id.
        Map<String, Object> house = saleHouse(agent, "望京花园");
        PassengerDetailTabFragment detail = openDetail(openCustomerTab());
        FragmentActivity main = (FragmentActivity) detail.getActivity();
        click(detail.getView().findViewById(R.id.dai_kan_btn));
        AddPassengerLeadSeeFragment add = waitForScreen(main, AddPassengerLeadSeeFragment.class);
        // Opened from the detail, the customer field is prefilled with the name, two spaces and
        // the mobile.
        assertEquals("王先生  13900000001", add.mShowPhoneBook.getContentText());

        pickHouse(main, add);
        // The date picker is confirmed without turning its wheels, so its default time becomes
        // mSelectTimeEntity.
        click(add.mSelectDate);
        ChooseDateFragment date = waitForScreen(main, ChooseDateFragment.class);
        idleFor(400);
        click(date.getView().findViewById(R.id.confirm));
        waitFor("the picked date", () -> add.mSelectTimeEntity != null);
        type(add.mSeeNote, "周六上午看房");
        idleFor(100);
        screenshot(main, "passenger_showing_add");
        // Submitting stores one houseSee row. Its type is 1 (second-hand), its mobile is the
        // customer's, and its estate and bizId come from the picked house.
        click(add.getView().findViewById(R.id.add_btn));
        waitFor("the showing stored", () -> store().table("houseSee").where(r -> true).size() == 1);
        Map<String, Object> seen = store().table("houseSee").where(r -> true).get(0);
        assertEquals("13900000001", seen.get("cusMobile"));
        assertEquals(((Number) house.get("id")).longValue(), ((Number) seen.get("bizId")).longValue());
        assertEquals(1, ((Number) seen.get("type")).intValue());
        assertEquals("望京花园", seen.get("estateName"));

        // After the add, the detail's second-hand showing list is on screen, and it must list the
        // new showing.
        SecondHouseShowListFragment shown = waitForScreen(main, SecondHouseShowListFragment.class);
        waitFor("the showing on the detail", () -> shown.mSecondHouseAdapter.getDatas() != null
                && shown.mSecondHouseAdapter.getDatas().size() == 1);
        idleFor(100);
        screenshot(main, "passenger_detail_showings");
        // Each showing row has its own confirm area. Tapping it opens ConfirmLeadSeeFragment for
        // that showing.
        click(row(shown.mSecondHouseRecyclerView, 0).findViewById(R.id.confirm_see_layout));
        ConfirmLeadSeeFragment confirm = waitForScreen(main, ConfirmLeadSeeFragment.class);
        type(confirm.getView().findViewById(R.id.confirm_text), "客户满意");
        screenshot(main, "passenger_showing_confirm");
        click(confirm.getView().findViewById(R.id.confirm_button));
        // seen is the live stored map. Confirming moves houseSeeStatus from 1 to 2.
        waitFor("the showing confirmed", () -> ((Number) seen.get("houseSeeStatus")).intValue() == 2);
        waitForScreen(main, RewardShowFragment.class);
        // Equality rather than an increase is checked, so nothing earlier in this test may have
        // credited coins to this agent object.
        assertEquals(PassengerPaths.SEE_CONFIRM_COINS, agent.coins);
        idleFor(400);
        screenshot(main, "passenger_showing_reward");
    }

    /**
     * The mine tab's showings: second-hand ones by customer on the first tab, rent ones on the second. One added
     * there takes its customer from the phone book and has no date: it is recorded at once.
     */
    @Test
    public void myShowingsBySecondHandAndRent() {
        Agent agent = loginAgent(2, 0);
        // This is the agent's only own customer, so the phone book later holds exactly one entry
        // and position 0 is this customer.
        customer(agent.agentId, "赵先生", "13900000004", 1);
        // A sale house must exist so that pickHouse finds a row to tap.
        saleHouse(agent, "花家地");
        // Two second-hand showings for the same customer are grouped into a single list model with
        // two records.
        showing(agent.agentId, "王先生", "13900000001", 1, "望京花园");
        showing(agent.agentId, "王先生", "13900000001", 1, "花家地");
        // Type 3 puts this showing on the rent page, not the second-hand page.
        showing(agent.agentId, "李女士", "13900000002", 3, "望京西园");
        // This showing belongs to another agentId. If it leaked in, the second-hand page would
        // show two customers instead of the one it waits for.
        showing(agent.agentId + 1, "别人的客户", "13900000003", 1, "望京花园");
        // This test launches MainActivity itself instead of calling openCustomerTab. It therefore
        // turns the servers on and stores the information-guide preference as true before the
        // launch.
        useServers();
        AppPreference.saveInformationGuide(AppHarness.app(), true);
        FragmentActivity main = AppHarness.<MainActivity>start(new Intent(AppHarness.app(), MainActivity.class)).get();
        waitFor("the main tabs", () -> main.findViewById(R.id.tab_mine) != null);
        click(main.findViewById(R.id.tab_mine));
        waitFor("the tools grid", () -> main.findViewById(R.id.mine_grid) != null
                && findText(main.findViewById(R.id.mine_grid), "二手/租赁带看") != null);
        View item = findText(main.findViewById(R.id.mine_grid), "二手/租赁带看");
        // Climbs from the matching label to the grid's direct child, so the click lands on the
        // grid item rather than on its text view.
        while (item.getParent() != main.findViewById(R.id.mine_grid)) {
            item = (View) item.getParent();
        }
        click(item);

        MineLeadSeeTabFragment tabs = waitForScreen(main, MineLeadSeeTabFragment.class);
        // The tab fragment creates the first page. Its list is polled until exactly one grouped
        // customer has loaded.
        MineSecondLeadSeeFragment second = waitForScreen(main, MineSecondLeadSeeFragment.class);
        waitFor("the second-hand showings", () -> second.mLeadSeeRecyclerView.getAdapter().getDatas() != null
                && second.mLeadSeeRecyclerView.getAdapter().getDatas().size() == 1);
        MineLeadSeeModel customer = (MineLeadSeeModel) second.mLeadSeeRecyclerView.getAdapter().getDatas().get(0);
        assertEquals("王先生", customer.getName());
        assertEquals(2, customer.getRecords().size());
        idleFor(100);
        screenshot(main, "mine_showings");

        ViewPager pages = tabs.getView().findViewById(R.id.viewpager);
        // Switches to the second page without animation, so the rent fragment is created and loads
        // at once.
        pages.setCurrentItem(1, false);
        MineRentLeadSeeFragment rent = waitForScreen(main, MineRentLeadSeeFragment.class);
        waitFor("the rent showing", () -> rent.mLeadSeeRecyclerView.getAdapter().getDatas() != null
                && rent.mLeadSeeRecyclerView.getAdapter().getDatas().size() == 1);
        assertEquals("李女士", ((MineLeadSeeModel) rent.mLeadSeeRecyclerView.getAdapter().getDatas().get(0)).getName());
        MineReportsTest.assertFillsList(row(rent.getView(), 0));

        // Captures the store clock before adding. A showing added here has no date, so its seeTime
        // must be at or after this moment.
        long before = store().now();
        click(tabs.getView().findViewById(R.id.add_layout));
        AddPassengerLeadSeeFragment add = waitForScreen(main, AddPassengerLeadSeeFragment.class);
        // When the form is opened from the mine tab, the date field is hidden, which is why the
        // time is taken at submission.
        assertEquals(View.GONE, add.mSelectDate.getVisibility());
        click(add.mShowPhoneBook);
        ListView book = waitForScreen(main, PassengerPhoneBookFragment.class).mContactListView;
        waitFor("the phone book", () -> book.getAdapter() != null && book.getAdapter().getCount() == 1);
        screenshot(main, "passenger_phone_book");
        // Clicks position 0 through the adapter with a freshly built row view. The list's laid-out
        // children are not needed.
        book.performItemClick(book.getAdapter().getView(0, null, book), 0, 0);
        waitFor("the picked customer", () -> add.mSelectModel != null);
        pickHouse(main, add);
        type(add.mSeeNote, "电话约看");
        click(add.getView().findViewById(R.id.add_btn));
        // The seeded showings are already in the table, so the new row is found by its note rather
        // than by the table size.
        waitFor("the showing stored", () -> store().table("houseSee").where(r -> "电话约看".equals(r.get("mark"))).size() == 1);
        Map<String, Object> seen = store().table("houseSee").where(r -> "电话约看".equals(r.get("mark"))).get(0);
        assertEquals("赵先生", seen.get("cusName"));
        assertTrue(((Number) seen.get("seeTime")).longValue() >= before);
    }

    /**
     * The detail's report button reports the customer to a picked project; the report buttons list the reports by
     * state, each with the time of its state, and a new report's showing starts there.
     */
    @Test
    public void detailReportButtonsListByStateAndStartShowing() {
        Agent agent = loginAgent(2, 0);
        customer(agent.agentId, "王先生", "13500000001", 1);
        // Seeds an existing report for the customer. That report is the single entry the deal list
        // shows later.
        MineReportsTest.report(agent, "王先生", 8);
        Map<String, Object> project = new LinkedHashMap<>();
        project.put("subEstateName", "望京新城");
        // The project's cityId matches the agent's, so the estate picker lists exactly this one
        // project.
        project.put("cityId", agent.cityId);
        store().table(NewHousePaths.PROJECTS).add(project);
        PassengerDetailTabFragment detail = openDetail(openCustomerTab());
        FragmentActivity main = (FragmentActivity) detail.getActivity();
        click(detail.getView().findViewById(R.id.new_house_btn));
        AddNewHouseBackupFragment form = waitForScreen(main, AddNewHouseBackupFragment.class);
        click(form.mEstateName);
        ListView estates = waitForScreen(main, SelectRealEstateFragment.class).mEstateList;
        waitFor("the project to pick", () -> estates.getAdapter() != null && estates.getAdapter().getCount() == 1);
        PassengerJobsTest.pause();
        // Picking the project fills mEstateName. The wait below confirms the form took it before
        // the report is submitted.
        estates.performItemClick(estates.getAdapter().getView(0, null, estates), 0, 0);
        waitFor("the picked project", () -> "望京新城".equals(form.mEstateName.getText().toString()));
        click(form.getView().findViewById(R.id.add_button));
        waitFor("the report stored", () -> store().table(NewHousePaths.REPORTS).where(r -> "望京新城".equals(r.get("estateName"))).size() == 1);
        // fresh is the live row of the new report. Its state is polled after the showing starts.
        Map<String, Object> fresh = store().table(NewHousePaths.REPORTS).where(r -> "望京新城".equals(r.get("estateName"))).get(0);
        // The detail's third page holds the customer's reports, split by state behind radio
        // buttons.
        detail.mViewPager.setCurrentItem(2, false);
        PassengerBackUpListFragment reports = waitForScreen(main, PassengerBackUpListFragment.class);
        // The deal list is shown first, and it holds the seeded report.
        waitFor("the deal", () -> count(reports.mDealDoneList) == 1);

        // Switching to new reports hides the deal list, as the next assert checks.
        click(reports.getView().findViewById(R.id.rb_back_up));
        waitFor("the new report", () -> count(reports.mNewList) == 1);
        assertEquals(View.GONE, reports.mDealDoneList.getVisibility());
        idleFor(100);
        screenshot(main, "passenger_detail_reports");
        View report = row(reports.mNewList, 0);
        MineReportsTest.assertFillsList(report);
        assertTime("报备时间:", report);
        // Starting a showing asks for confirmation first. After confirming, the report's state
        // moves to 2 and a success toast appears.
        click(report.findViewById(R.id.start_lead_see_layout));
        clickText(ShadowDialog.getLatestDialog(), "确定");
        waitFor("the showing started", () -> ((Number) fresh.get("state")).intValue() == 2);
        waitFor("the started toast", () -> "发起带看成功".equals(AppHarness.toastText()));
        // The app sends no second list request while one is out: the new list's refresh comes back first.
        waitFor("the new list refreshed", () -> count(reports.mNewList) == 0);

        // The report that just moved to state 2 is now the single entry under the showing button.
        // Its row shows the time of that state.
        click(reports.getView().findViewById(R.id.rb_lead_see));
        waitFor("the report in showing", () -> count(reports.mLeadSeeList) == 1);
        idleFor(100);
        assertTime("带看待确认时间:", row(reports.mLeadSeeList, 0));
    }

    /** The row's state time: the label, then the date and minute the server recorded. */
    static void assertTime(String label, View report) {
        // Reads the state-time view of a report row.
        String shown = ((TextView) report.findViewById(R.id.back_up_date)).getText().toString();
        // The label is put into the regex unquoted, so it must hold no regex metacharacters, and
        // the two labels used here hold none. After it, the whole text must be a date and a minute
        // laid out as four digits, dash, two, dash, two, a space, then two digits, colon, two.
        assertTrue(shown, shown.matches(label + "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
    }

    /**
     * Treats a missing adapter or missing data as an empty list, so polls can call it before the
     * first load without a null check.
     */
    static int count(BottomRefreshRecyclerView list) {
        // When no data has loaded, a wait for 0 is met at once as well as after a refresh. Waits
        // for 1 are the ones that prove a load happened.
        return list.getAdapter() == null || list.getAdapter().getDatas() == null ? 0 : list.getAdapter().getDatas().size();
    }

    /** Picks the first second-hand house for the showing. */
    static void pickHouse(FragmentActivity main, AddPassengerLeadSeeFragment add) {
        // Opens the house picker from the showing form.
        click(add.mSelectHouse);
        SecondHouseListFragment houses = waitForScreen(main, SecondHouseListFragment.class);
        // firstRecycler is called again on each check, because the list may not exist or have an
        // adapter until the houses load.
        waitFor("the house to pick", () -> firstRecycler(houses.getView()) != null
                && firstRecycler(houses.getView()).getAdapter() != null
                && firstRecycler(houses.getView()).getAdapter().getItemCount() > 0);
        idleFor(100);
        // Taps the first laid-out row. The form's mSelectHouseModel is set once the pick returns.
        click(row(houses.getView(), 0));
        waitFor("the picked house", () -> add.mSelectHouseModel != null);
    }

    /** The row's delete button removes the customer from the store and from the list. */
    @Test
    public void deleteCustomerFromList() {
        Agent agent = loginAgent(2, 0);
        customer(agent.agentId, "王先生", "13900000001", 1);
        customer(agent.agentId, "李女士", "13900000002", 1);
        FragmentActivity main = openCustomerTab();
        // Opens the agent's own customer list and waits for both seeded customers.
        PassengerSourceFragment list = openOwn(main);
        waitFor("both customers", () -> list.mAdapter.getDatas() != null && list.mAdapter.getDatas().size() == 2);
        idleFor(100);
        // The list order is not asserted, so the name in row 0 is recorded and the check is that
        // it is the one removed.
        String first = list.mAdapter.getDatas().get(0).getName();
        click(row(list.getView(), 0).findViewById(R.id.tv_delete));
        waitFor("the customer removed", () -> customersOf(agent).size() == 1);
        // The store is checked first, then the list below. Deleting must update both.
        assertTrue(!first.equals(customersOf(agent).get(0).get("name")));
        waitFor("the list without it", () -> list.mAdapter.getDatas().size() == 1);
        assertTrue(!first.equals(list.mAdapter.getDatas().get(0).getName()));
    }

    /** The detail's latest footprint card opens the customer's whole footprint: what they browsed, newest first. */
    @Test
    public void footprintListsWhatTheCustomerBrowsed() {
        Agent agent = loginAgent(2, 0);
        customer(agent.agentId, "王先生", "13900000001", 1);
        // Adds a registration footprint (footType 1) from two days ago, with only an area.
        // 2L*24*3600*1000 is 172,800,000 ms, computed in long. The returned live row takes the
        // extra area key.
        footPrint("13900000001", 1, null, store().now() - 2L * 24 * 3600 * 1000).put("area", "89");
        // Adds a browse footprint (footType 2) from one hour ago, with a house address. It is
        // newer, so it must come first in the list.
        footPrint("13900000001", 2, "望京花园 3号楼", store().now() - 3600 * 1000);
        PassengerDetailTabFragment detail = openDetail(openCustomerTab());
        FragmentActivity main = (FragmentActivity) detail.getActivity();
        waitFor("the latest footprint on the detail", () -> detail.mCustomerHistoryLayout.getVisibility() == View.VISIBLE);
        idleFor(100);
        screenshot(main, "passenger_detail_footprint");
        // The footprint title's right edge must not pass the date's left edge, so a long title is
        // cut before the date.
        assertTrue("the title stops before the date", detail.mHistoryTtitle.getRight() <= detail.mHistoryDate.getLeft());

        // This view on the detail opens the full footprint list.
        click(detail.getView().findViewById(R.id.textView2));
        CustomerHistoryFragment history = waitForScreen(main, CustomerHistoryFragment.class);
        RecyclerView rows = firstRecycler(history.getView());
        waitFor("the footprint", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        idleFor(300);
        screenshot(main, "passenger_footprint");
        View browsed = row(history.getView(), 0);
        assertEquals("TA浏览了", ((TextView) browsed.findViewById(R.id.item_hisory_title)).getText().toString());
        assertEquals("望京花园 3号楼", ((TextView) browsed.findViewById(R.id.item_sub_hisory_title)).getText().toString());
        // The label is built from the helper's town, its roomNum 2 followed by 室, and its price of
        // 520万, separated by spaces.
        assertEquals("望京 2室 520万", ((TextView) browsed.findViewById(R.id.require_label)).getText().toString());
        assertEquals("TA注册了", ((TextView) row(history.getView(), 1).findViewById(R.id.item_hisory_title)).getText().toString());
        // A registration shows no area.
        assertEquals(View.GONE, row(history.getView(), 1).findViewById(R.id.require_label).getVisibility());
    }

    /** A footprint that the server sends with a picture and an area but no type shows on the detail and in the list. */
    @Test
    public void footprintWithoutTypeShows() {
        Agent agent = loginAgent(2, 0);
        customer(agent.agentId, "王先生", "13900000001", 1);
        Map<String, Object> print = new LinkedHashMap<>();
        print.put("mobile", "13900000001");
        print.put("headImgUrl", "http://127.0.0.1/img/head.png");
        print.put("area", "89");
        print.put("footTime", store().now());
        // This row has no footType, and the test expects it to show on both screens anyway.
        store().table("footPrint").add(print);
        PassengerDetailTabFragment detail = openDetail(openCustomerTab());
        waitFor("the footprint on the detail", () -> detail.mCustomerHistoryLayout.getVisibility() == View.VISIBLE);
        click(detail.getView().findViewById(R.id.textView2));
        CustomerHistoryFragment history = waitForScreen((FragmentActivity) detail.getActivity(), CustomerHistoryFragment.class);
        RecyclerView rows = firstRecycler(history.getView());
        waitFor("the footprint", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        idleFor(300);
        // With only an area present, the label is a single space followed by the area, 89.
        assertEquals(" 89", ((TextView) row(history.getView(), 0).findViewById(R.id.require_label)).getText().toString());
    }

    /** From the detail the agent dials the customer's mobile and opens a chat with the customer's IM id. */
    @Test
    public void detailCallsAndChatsWithCustomer() {
        Agent agent = loginAgent(2, 0);
        customer(agent.agentId, "王先生", "13900000001", 1);
        // The IM id is added to the stored customer before the detail loads. The chat arguments
        // are checked against it.
        customersOf(agent).get(0).put("cusImId", "customer-im-1");
        PassengerDetailTabFragment detail = openDetail(openCustomerTab());
        FragmentActivity main = (FragmentActivity) detail.getActivity();

        click(detail.getView().findViewById(R.id.tel_layout));
        // Clicking the phone area starts an activity. nextStarted returns that intent so its
        // action and tel: data can be checked.
        Intent dial = AppHarness.nextStarted(main);
        assertNotNull("the dialer", dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000001", dial.getDataString());

        click(detail.getView().findViewById(R.id.chat_layout));
        EaseChatFragment chat = waitForScreen(main, EaseChatFragment.class);
        // The chat fragment gets the customer's IM id and name as arguments. The name is passed
        // under the key agentName.
        assertEquals("customer-im-1", chat.getArguments().getString("toChatUsername"));
        assertEquals("王先生", chat.getArguments().getString("agentName"));
    }

    /** A new customer from the phone's contacts who both buys and rents: town, budget and rooms to buy, budget to rent, a birthday. */
    @Test
    public void addCustomerWithBuyAndRentRequirements() {
        Agent agent = loginAgent(2, 0);
        store().table("area").add(PassengerJobsTest.area(101, "朝阳", 1));
        store().table("area").add(PassengerJobsTest.area(10101, "望京", 101));
        // Registers the ContactsTest address book under the contacts authority, and grants the
        // read permission, so the contact picker can read the device's contacts.
        Robolectric.setupContentProvider(ContactsTest.AddressBook.class, ContactsContract.AUTHORITY);
        Shadows.shadowOf(AppHarness.app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        FragmentActivity main = openCustomerTab();
        click(openOwn(main).getView().findViewById(R.id.passengersource_new));
        AddPassengerSourceFragment add = waitForScreen(main, AddPassengerSourceFragment.class);
        type(add.getView().findViewById(R.id.add_passenger_name), "李女士");
        click(add.mPhoneImage);
        ContactFragment contacts = waitForScreen(main, ContactFragment.class);
        waitFor("the phone's contacts", () -> contacts.mContactListView.getAdapter() != null
                && contacts.mContactListView.getAdapter().getCount() > 0);
        ListView book = contacts.mContactListView;
        book.performItemClick(book.getAdapter().getView(0, null, book), 0, 0);
        idleFor(300);
        // Picking the first contact fills the phone bar with that contact's number.
        assertEquals("13800001111", add.mPassengerPhoneBar.getContentText());
        click(add.mWomanTv);

        click(add.mBuyHouseTv);
        click(add.mBuyHouseBlock);
        PassengerChooseDistrictFragment areas = waitForScreen(main, PassengerChooseDistrictFragment.class);
        ListView towns = areas.getView().findViewById(R.id.town_list);
        waitFor("the towns", () -> towns.getAdapter() != null && towns.getAdapter().getCount() > 0);
        screenshot(main, "passenger_add_area");
        // Scans every town row and keeps the last one whose view contains the town's name. If none
        // matches, the index stays -1 and the assert fails.
        int wangjing = -1;
        for (int i = 0; i < towns.getAdapter().getCount(); i++) {
            if (findText(towns.getAdapter().getView(i, null, towns), "望京") != null) {
                wangjing = i;
            }
        }
        assertTrue("望京 among the towns", wangjing >= 0);
        PassengerJobsTest.pause();
        // Passes the found index as both the position and the id of the click.
        towns.performItemClick(towns.getAdapter().getView(wangjing, null, towns), wangjing, wangjing);
        idleFor(300);
        click(areas.getView().findViewById(R.id.confirm));
        waitFor("the town", () -> "望京".equals(add.mBuyHouseBlock.getContentText()));
        // Turning the first budget wheel to item 15 is what later stores a minimum price of 1500,
        // with a larger maximum.
        pick(main, add.mBuyHousePriceEdit, budget -> budget.mWheelFirst.setCurrentItem(15));
        // Turning the third wheel to item 2 is what later stores bedRoomSum 2.
        pick(main, add.mBuyHouseTypeEdit, rooms -> rooms.mThirdWheelFirst.setCurrentItem(2));
        click(add.mRentHouseTv);
        // The rent wheels start at their first item, whatever the buy budget (1500万): that is "enter an amount".
        click(add.mRentHousePriceEdit);
        DialogListFragment rentWheels = waitForScreen(main, DialogListFragment.class);
        idleFor(400);
        // Confirming the rent wheel at its first item opens the dialog for typing an amount by
        // hand.
        click(rentWheels.getView().findViewById(R.id.confirm));
        DialogSetMoneyFragment money = waitForScreen(main, DialogSetMoneyFragment.class);
        type(money.getView().findViewById(R.id.money_low), "3000");
        type(money.getView().findViewById(R.id.money_high), "5000");
        click(money.getView().findViewById(R.id.money_confirm));
        // The wheel dialog closes only after the typed amount is confirmed, so its absence shows
        // the rent budget was taken.
        waitFor("the rent budget", () -> find(main, DialogListFragment.class) == null);
        click(add.mBirthdayTV);
        ChooseDateFragment date = waitForScreen(main, ChooseDateFragment.class);
        idleFor(400);
        click(date.getView().findViewById(R.id.confirm));
        waitFor("the birthday", () -> add.mBirthdayTV.getText().length() > 0);
        idleFor(100);
        screenshot(main, "passenger_add_requirements");

        // Saves the new customer. The stored row must hold the contact's mobile, cusType 3 for
        // buying and renting, and a birthday.
        click(add.getView().findViewById(R.id.save_Btn));
        waitFor("the customer stored", () -> customersOf(agent).size() == 1);
        Map<String, Object> stored = customersOf(agent).get(0);
        assertEquals("13800001111", stored.get("mobile"));
        assertEquals(3, ((Number) stored.get("cusType")).intValue());
        assertNotNull(stored.get("birthday"));
        java.util.List<?> needs = (java.util.List<?>) stored.get("customerRequirementList");
        assertEquals(2, needs.size());
        // Requirements are sent rent first, buy second, so index 0 is the rent budget (3000 to
        // 5000) and index 1 is the buy requirement.
        Map<?, ?> rent = (Map<?, ?>) needs.get(0);
        Map<?, ?> buy = (Map<?, ?>) needs.get(1);
        assertEquals(2, ((Number) rent.get("cusType")).intValue());
        assertEquals(3000, ((Number) rent.get("minPrice")).intValue());
        assertEquals(5000, ((Number) rent.get("maxPrice")).intValue());
        assertEquals(1, ((Number) buy.get("cusType")).intValue());
        assertEquals(10101, ((Number) buy.get("townId")).intValue());
        assertEquals(1500, ((Number) buy.get("minPrice")).intValue());
        assertTrue(buy.toString(), ((Number) buy.get("maxPrice")).doubleValue() > ((Number) buy.get("minPrice")).doubleValue());
        assertEquals(2, ((Number) buy.get("bedRoomSum")).intValue());
    }

    /** Opens the wheel dialog of the field, turns its wheels and confirms. */
    static void pick(FragmentActivity main, View field, Consumer<DialogListFragment> turn) {
        // Opens the field's wheel dialog and idles so its wheels are laid out before the consumer
        // turns them.
        click(field);
        DialogListFragment wheels = waitForScreen(main, DialogListFragment.class);
        idleFor(400);
        turn.accept(wheels);
        click(wheels.getView().findViewById(R.id.confirm));
        // Waits until the dialog is gone, so the next step does not find this dialog instead of a
        // new one.
        waitFor("the wheels closed", () -> find(main, DialogListFragment.class) == null);
    }

    /**
     * Builds a footprint row. A null houseAddress leaves out all house fields, like a
     * registration. Otherwise it adds a fixed town, 2 rooms and a price of 520万.
     */
    static Map<String, Object> footPrint(String mobile, int footType, String houseAddress, long time) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("mobile", mobile);
        row.put("footType", footType);
        if (houseAddress != null) {
            row.put("houseAddress", houseAddress);
            row.put("town", "望京");
            row.put("roomNum", 2);
            row.put("price", "520万");
        }
        row.put("footTime", time);
        // Returns the stored row, so callers can add keys such as area after it is stored.
        return store().table("footPrint").add(row);
    }

    /**
     * Builds a showing row at the store's current time with status 1, which the confirm flow moves
     * to 2. bizId is fixed at 1, and the estate name is taken as given.
     */
    static void showing(int agentId, String name, String mobile, int type, String estate) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("agentId", agentId);
        row.put("cusName", name);
        row.put("cusMobile", mobile);
        row.put("type", type);
        row.put("bizId", 1);
        row.put("estateName", estate);
        row.put("buildNo", "3号楼");
        row.put("houseSeeStatus", 1);
        row.put("seeTime", store().now());
        store().table("houseSee").add(row);
    }

    /**
     * Builds a second-hand sale house in the agent's city with fixed building, layout, area and
     * price, and returns the stored row with its assigned id.
     */
    static Map<String, Object> saleHouse(Agent agent, String estate) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("agentId", agent.agentId);
        row.put("cityId", agent.cityId);
        row.put("subEstateName", estate);
        row.put("estateName", estate);
        row.put("buildingName", "3号楼");
        row.put("room", "2室1厅");
        row.put("houseType", 2);
        row.put("spaceArea", 89.0);
        row.put("sellPrice", 520.0);
        row.put("showC", 1);
        row.put("publishHouseTime", store().now());
        row.put("updateHouseTime", store().now());
        return store().table(HousePaths.SALE).add(row);
    }

    /** Opens the first of the agent's own customers from the customer tab. */
    static PassengerDetailTabFragment openDetail(FragmentActivity main) {
        // Opens the agent's own list and waits until it has at least one customer.
        PassengerSourceFragment list = openOwn(main);
        waitFor("the agent's customers", () -> list.mAdapter.getDatas() != null && !list.mAdapter.getDatas().isEmpty());
        idleFor(100);
        // Taps the info area of the first laid-out row. The wait after it requires the detail's
        // entity to be loaded before the fragment is returned.
        click(row(list.getView(), 0).findViewById(R.id.passenger_info_layout));
        PassengerDetailTabFragment detail = waitForScreen(main, PassengerDetailTabFragment.class);
        waitFor("the detail", () -> detail.mCurrentDetailEntity != null);
        return detail;
    }

    /** Row {@code i} of the first RecyclerView inside {@code root}. */
    static View row(View root, int i) {
        // Fails with the root's description if the view holds no RecyclerView.
        RecyclerView list = firstRecycler(root);
        assertNotNull("a list in " + root, list);
        // Indexes attached child views, not adapter positions. Index i matches position i only
        // while the list is scrolled to the top, and it is null when fewer rows are laid out.
        return list.getChildAt(i);
    }

    /** Wall-clock pause for code that compares System.currentTimeMillis(), then the looper catches up. */
    static void pause(long ms) {
        // Sleeps the test thread for real so that wall-clock comparisons see the time pass.
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing the interrupt.
            Thread.currentThread().interrupt();
        }
        // Then idles the looper 100 ms longer than the sleep, so work scheduled for the elapsed
        // time has run.
        idleFor(ms + 100);
    }
}
