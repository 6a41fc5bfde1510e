/*
 * Drives the agent app's new-house screens end to end under Robolectric, starting from
 * MainActivity with rows seeded into the local store. Each test first calls loggedInAgent to
 * record a certified agent of city 1 and the city list. It then seeds projects, plans, news or
 * reports through project, commission and the store tables, and only after that opens screens with
 * openHouseTab and the open helpers. Screens are reached by real clicks and waits: click and
 * clickRow keep every click at least 600 ms apart through the static lastClick, and count lays a
 * RecyclerView out so its view holders exist before a row is read or clicked. Results are checked
 * on fragment fields, on the store's tables, and on the toasts, dialogs and popups the Robolectric
 * shadows record.
 */
package com.meltelix.agent.business.house.newhouse;

import static com.meltelix.agent.AppHarness.find;
import static com.meltelix.agent.AppHarness.findText;
import static com.meltelix.agent.AppHarness.idleFor;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.AppHarness.useServers;
import static com.meltelix.agent.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.MainFragment;
import com.meltelix.agent.business.house.home.HouseHomePageFragment;
import com.meltelix.agent.business.house.home.HouseRecommendFragment;
import com.meltelix.agent.business.house.HouseOwnListingJobsTest;
import com.meltelix.agent.business.house.HouseScreens;
import com.meltelix.agent.business.house.houselist.HouseListFragment;
import com.meltelix.agent.business.house.houselist.NewHouseListFragment;
import com.meltelix.agent.business.house.houselist.filter.NewMoreFilterFragment;
import com.meltelix.agent.business.im.ui.AllJoinedGroupFragment;
import com.meltelix.agent.business.im.ui.EaseChatFragment;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.login.LoginData;
import com.meltelix.agent.wxapi.UserDefinedTitleFragment;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.Agent;
import localserver.NewHousePaths;

/**
 * New houses from MainActivity against the stub servers: the new-house list and its
 * filters, the recommended list, a project's detail with its plans, news, shop and share, and
 * reporting a customer to a project with its hide-number rule and required fields.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewHouseJobsTest {

    /**
     * JUnit builds a new test instance for each method, so each test gets a fresh harness; what
     * the harness sets up and tears down lives in AppHarness.
     */
    @Rule
    public final AppHarness harness = new AppHarness();

    /**
     * The list shows every project, each row as wide as the list with its report button; the
     * unit-price filter keeps the dear one and its tab shows the range on one line; a row opens
     * its detail, whose cover shows the project's video though it has no photos.
     */
    @Test
    public void listFiltersByPriceAndOpensDetail() {
        // Must run before any screen opens, since it records the login and adds the city rows the
        // screens are expected to show.
        loggedInAgent();
        // Only this project lies in the 50000-80000 unit-price range: 62000 does, while 30000 and
        // 45000 fall below it, so the filter later leaves one row.
        Map<String, Object> dear = project("望京新城", 1, 62000, 600, 0);
        Map<String, Object> video = new LinkedHashMap<>();
        video.put("videoType", 1);
        video.put("videoUrl", "http://127.0.0.1/video/estate.mp4");
        video.put("videoBigImage", "http://127.0.0.1/img/estate-cover.png");
        // The video goes on the returned row before any screen opens; project() sets no photo
        // field, so the detail cover can only come from this video.
        dear.put("estateVideoResponse", video);
        project("通州花园", 1, 30000, 200, 0);
        project("浦东府", 2, 45000, 400, 0);
        FragmentActivity main = openHouseTab();
        NewHouseListFragment list = openNewHouseList(main);
        RecyclerView rows = rows(list.getView(), R.id.rv);
        // The city-2 project is listed too, so three rows are expected, not two.
        waitFor("all projects", () -> count(rows) == 3);
        // count above has laid the recycler out; without that layout no view holder would exist
        // and this lookup would return null.
        View first = rows.findViewHolderForAdapterPosition(0).itemView;
        assertTrue("the row fills the list", fillsWidth(first));
        assertEquals("报备", text(first, R.id.tv_6));
        screenshot(main, "newhouse_list");

        // The two menus appear in sequence: choosing the kind in the first list fills the second
        // list with that kind's ranges.
        click(list.mFilterFragment.getView().findViewById(R.id.layout_3));
        ListView kinds = waitForView(main, R.id.district_filter_lv1);
        clickRow(kinds, indexOf(kinds, "单价"));
        ListView ranges = waitForView(main, R.id.district_filter_lv2);
        screenshot(main, "newhouse_price_filter");
        clickRow(ranges, indexOf(ranges, "50000-80000元/㎡"));
        waitFor("the dear project only", () -> count(rows) == 1);
        // The chosen range must reach the request as numbers, not only as the tab's label.
        assertEquals(50000, list.mRequest.unitPriceStart);
        assertEquals(80000, list.mRequest.unitPriceEnd);
        TextView tab = list.mFilterFragment.getView().findViewById(R.id.filter_tv_3);
        // getLayout is null until the text view has been laid out, and getLineCount below needs
        // that layout, so the wait covers both the text and the layout.
        waitFor("the range on its tab", () -> tab.getLayout() != null && "50000-80000元/㎡".equals(tab.getText().toString()));
        assertEquals(1, tab.getLineCount());

        click(rows.findViewHolderForAdapterPosition(0).itemView);
        NewHouseDetailFragment detail = await(main, NewHouseDetailFragment.class);
        waitFor("the detail", () -> detail.mDetailData != null);
        // The detail must be for the tapped row, whose id the store set when the project was
        // added.
        assertEquals(((Number) dear.get("id")).intValue(), detail.mSubEstateId);
        assertEquals("望京新城", text(detail.getView(), R.id.new_house_name_tv));
        assertEquals("the cover area", View.VISIBLE, detail.mDetailImageFl.getVisibility());
        // One page, the video's, since there are no photos; the counter reads 1 / 1 for the same
        // reason.
        assertEquals("the video's page", 1, detail.mHouseVp.getAdapter().getCount());
        assertEquals("1 / 1", detail.mImageDescTv.getText().toString());
        screenshot(main, "newhouse_video_cover");
    }

    /**
     * Sort and "more" filters go into the request: newest first, then only projects with 3
     * bedrooms, kept after a reset in "more" that is not confirmed.
     */
    @Test
    public void sortAndMoreFiltersBuildTheRequest() {
        loggedInAgent();
        Map<String, Object> older = project("老盘", 1, 30000, 300, 3);
        // 30 days back in milliseconds: 30 × 24 × 3600 × 1000 = 2,592,000,000, which is larger
        // than Integer.MAX_VALUE, so the long literal 30L keeps the product from overflowing int.
        older.put("createTime", store().now() - 30L * 24 * 3600 * 1000);
        // Created now and given a two-bedroom plan, so it comes first when sorted newest first and
        // drops out under the three-bedroom filter.
        project("新盘", 1, 30000, 300, 2);
        FragmentActivity main = openHouseTab();
        NewHouseListFragment list = openNewHouseList(main);
        RecyclerView rows = rows(list.getView(), R.id.rv);
        waitFor("both projects", () -> count(rows) == 2);

        click(list.getView().findViewById(R.id.list_sort_view).findViewById(R.id.sort_list_tv));
        clickText(main.getWindow().getDecorView(), "最新上线");
        // orderType 1 is what this sort option must put in the request; the first row's name
        // proves the list was reloaded in that order.
        waitFor("newest first", () -> list.mRequest.orderType == 1 && "新盘".equals(firstEstate(rows)));

        click(list.mFilterFragment.getView().findViewById(R.id.layout_4));
        RecyclerView bedrooms = waitForView(main, R.id.type_rv);
        // Result unused: the call lays the bedroom list out so its rows exist for clickText.
        count(bedrooms);
        clickText(bedrooms, "三室");
        click(main.findViewById(R.id.confirm_btn));
        // Only 老盘 has a plan with bedRoomSum 3, so one row is left.
        waitFor("the three-bedroom project only", () -> count(rows) == 1 && "老盘".equals(firstEstate(rows)));
        assertEquals(3, list.mRequest.bedRoomSum);

        // Resets the "more" panel and closes it without confirming; the request must keep the
        // bedroom count confirmed earlier.
        HouseScreens.resetAndDismiss(main, list.mFilterFragment.getView().findViewById(R.id.layout_4), NewMoreFilterFragment.class);
        assertEquals("the bedroom filter kept", 3, list.mRequest.bedRoomSum);
    }

    /** "More" on the house tab lists the recommended projects of the agent's city only. */
    @Test
    public void recommendedListShowsMyCity() {
        loggedInAgent();
        Map<String, Object> mine = project("推荐楼盘", 1, 40000, 300, 0);
        // Recommended and in city 1, the agent's city; of the other two, one is not recommended
        // and one is recommended in city 2, so the list should hold exactly this one.
        mine.put("isRecommend", 1);
        project("不推荐", 1, 40000, 300, 0);
        project("外地推荐", 2, 40000, 300, 0).put("isRecommend", 1);
        FragmentActivity main = openHouseTab();
        click(main.findViewById(R.id.recommend_more));
        HouseRecommendFragment recommend = await(main, HouseRecommendFragment.class);
        RecyclerView rows = rows(recommend.getView(), R.id.house_recommend_rv);
        waitFor("the recommended project", () -> count(rows) == 1);
        assertTrue("the row fills the list", fillsWidth(rows.findViewHolderForAdapterPosition(0).itemView));
        assertEquals("推荐楼盘", firstEstate(rows));
        screenshot(main, "newhouse_recommend");
    }

    /**
     * The detail shows plans and news, opens both lists, adds the project to the shop and shares it
     * to WeChat and, with no total price or largest area, to a group as a card.
     */
    @Test
    public void detailShowsPlansNewsAddsToShopAndShares() throws Exception {
        Agent agent = loggedInAgent();
        Map<String, Object> p = project("望京新城", 1, 62000, 600, 3);
        // With these two fields gone, the group card later carries empty strings for
        // startTotalPrice and maxSpace.
        p.remove("startTotalPrice");
        p.remove("endSpace");
        // The group is joined with a second agent; its id is used at the end to read the
        // conversation's last message.
        String groupId = HouseOwnListingJobsTest.joinedGroup(agent, store().addAgent("13800000078"));
        int id = ((Number) p.get("id")).intValue();
        p.put("houseShareAddress", "http://127.0.0.1/share/newhouse/" + id);
        // Two plans give the "(2个方案)" count on the detail and two rows on the plans page.
        commission(id, "成交后", "总价1.5%");
        commission(id, "认购后", "每套2万");
        Map<String, Object> news = new LinkedHashMap<>();
        news.put("subEstateId", id);
        news.put("contents", "本周六开盘");
        news.put("creatorName", "项目经理");
        news.put("createTime", store().now());
        // One news row for this project; the detail shows its contents and the news page lists one
        // row.
        store().table(NewHousePaths.NEWS).add(news);
        FragmentActivity main = openHouseTab();
        NewHouseDetailFragment detail = openDetail(main);
        View page = detail.getView();
        assertEquals("(2个方案)", text(page, R.id.new_house_commission_count));
        assertEquals("本周六开盘", text(page, R.id.new_house_dynamic_content_tv));
        screenshot(main, "newhouse_detail");

        click(page.findViewById(R.id.new_house_commission_title_fl));
        MoreCommissionFragment plans = await(main, MoreCommissionFragment.class);
        RecyclerView planRows = rows(plans.getView(), R.id.commission_brv);
        waitFor("both plans", () -> count(planRows) == 2);
        assertTrue("a plan fills the list", fillsWidth(planRows.findViewHolderForAdapterPosition(0).itemView));
        screenshot(main, "newhouse_commissions");
        // Each back press is followed by idleFor(600), so the previous page is back before its
        // views are clicked.
        main.onBackPressed();
        idleFor(600);
        click(page.findViewById(R.id.new_house_dynamic_fl));
        LastDynamicFragment latest = await(main, LastDynamicFragment.class);
        RecyclerView newsRows = rows(latest.getView(), R.id.dynamic_brv);
        waitFor("the news", () -> count(newsRows) == 1);
        main.onBackPressed();
        idleFor(600);
        RecyclerView planImages = rows(page, R.id.new_house_detail_type_rv);
        // Result unused: the call lays the plan-image row out so the holder at position 0 exists.
        count(planImages);
        click(planImages.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.house_type_item_rl));
        ShowHouseTypeImgFragment floorPlan = await(main, ShowHouseTypeImgFragment.class);
        // The project has a single floor plan (rooms 3), so the counter is 1/1.
        assertEquals("1/1", text(floorPlan.getView(), R.id.viewimage_counter));
        screenshot(main, "newhouse_floor_plan");
        main.onBackPressed();
        idleFor(600);

        click(page.findViewById(R.id.new_house_add_shop_btn));
        // The shop row is matched on both agentId and subEstateId, so a row for another agent or
        // project does not pass.
        waitFor("the project in the shop", () -> !store().table(NewHousePaths.SHOP).where(r ->
                ((Number) r.get("agentId")).intValue() == agent.agentId && ((Number) r.get("subEstateId")).intValue() == id).isEmpty());

        // Emptied so that get(0) below is the request this test sends.
        WXAPIFactory.SENT_REQUESTS.clear();
        PackageInfo wechatApp = new PackageInfo();
        wechatApp.packageName = "com.tencent.mm";
        // Registers a package named com.tencent.mm with the shadow package manager before the
        // share panel opens, so an installed-app check for that name finds it.
        Shadows.shadowOf(AppHarness.app().getPackageManager()).installPackage(wechatApp);
        click(detail.mTitleView.findViewById(R.id.right_vs));
        PopupWindow share = Shadows.shadowOf(AppHarness.app()).getLatestPopupWindow();
        assertNotNull("the share panel", share);
        clickText(share.getContentView(), "微信");
        UserDefinedTitleFragment wechat = await(main, UserDefinedTitleFragment.class);
        click(wechat.getView().findViewById(R.id.titleview).findViewById(R.id.right_vs));
        waitFor("the WeChat share request", () -> !WXAPIFactory.SENT_REQUESTS.isEmpty());
        SendMessageToWX.Req sent = (SendMessageToWX.Req) WXAPIFactory.SENT_REQUESTS.get(0);
        assertEquals(0, sent.scene);
        // The page sent must carry the share address put on the project row above.
        assertEquals(p.get("houseShareAddress"), ((WXWebpageObject) sent.message.mediaObject).webpageUrl);
        main.onBackPressed();
        idleFor(600);

        click(detail.mTitleView.findViewById(R.id.right_vs));
        clickText(Shadows.shadowOf(AppHarness.app()).getLatestPopupWindow().getContentView(), "圈子");
        AllJoinedGroupFragment groups = await(main, AllJoinedGroupFragment.class);
        RecyclerView groupRows = AppHarness.firstRecycler(groups.mGroupListView);
        waitFor("my group", () -> count(groupRows) == 1);
        click(groupRows.findViewHolderForAdapterPosition(0).itemView);
        // Tapping the group opens a dialog; its confirm_share view sends the card, after which the
        // chat fragment is awaited.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_share));
        await(main, EaseChatFragment.class);
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(groupId);
        waitFor("the project's card in the group", () -> conversation != null && conversation.getLastMessage() != null);
        // Card type and payload travel as message attributes: lfexttype holds the type as a
        // string, and lfoption holds the project as JSON, read with "{}" as its default.
        assertEquals("3", conversation.getLastMessage().getStringAttribute("lfexttype", null));
        JSONObject card = new JSONObject(conversation.getLastMessage().getStringAttribute("lfoption", "{}"));
        assertEquals("望京新城", card.getString("estateName"));
        // Empty strings, not missing keys: JSONObject.getString throws JSONException when the key
        // is absent.
        assertEquals("", card.getString("startTotalPrice"));
        assertEquals("", card.getString("maxSpace"));
    }

    /**
     * The estate search of the new-house tab finds a project; a tapped result opens its detail and
     * stays in the search history, which the next search shows.
     */
    @Test
    public void estateSearchKeepsNewHouseHistory() {
        loggedInAgent();
        project("望京新城", 1, 62000, 600, 0);
        FragmentActivity main = openHouseTab();
        openNewHouseList(main);
        // The container fragment of the lists carries the title bar whose right view opens the
        // estate search.
        HouseListFragment lists = find(main, HouseListFragment.class);
        click(lists.getView().findViewById(R.id.title).findViewById(R.id.right_vs));
        com.meltelix.agent.business.house.search.estate.EstateSearchFragment search =
                await(main, com.meltelix.agent.business.house.search.estate.EstateSearchFragment.class);
        // Typing alone must start the search; no search button is pressed.
        type(search.searchView.mEditTxt, "望京");
        RecyclerView found = rows(search.getView(), R.id.estate_search_rv);
        waitFor("the project", () -> count(found) == 1);
        click(found.findViewHolderForAdapterPosition(0).itemView);
        await(main, NewHouseDetailFragment.class);
        // Two backs: from the detail to the search, then from the search to the lists.
        main.onBackPressed();
        idleFor(600);
        main.onBackPressed();
        idleFor(600);

        click(lists.getView().findViewById(R.id.title).findViewById(R.id.right_vs));
        // A new search fragment instance must appear, so the history checked below was loaded
        // again and is not left over from the first search.
        waitFor("the search again", () -> find(main, com.meltelix.agent.business.house.search.estate.EstateSearchFragment.class) != search
                && find(main, com.meltelix.agent.business.house.search.estate.EstateSearchFragment.class) != null);
        View again = find(main, com.meltelix.agent.business.house.search.estate.EstateSearchFragment.class).getView();
        RecyclerView history = again.findViewById(R.id.estate_history_rv);
        waitFor("the project in the history", () -> history.getAdapter() != null && history.getAdapter().getItemCount() == 1);
        screenshot(main, "newhouse_search_history");
    }

    /** A customer imported from the phone book is reported to the project of the list row; the report is stored as new. */
    @Test
    public void reportCustomerImportedFromPhoneBook() {
        Agent agent = loggedInAgent();
        Map<String, Object> p = project("望京新城", 1, 62000, 600, 0);
        Map<String, Object> customer = new LinkedHashMap<>();
        customer.put("agentId", agent.agentId);
        customer.put("name", "王先生");
        customer.put("mobile", "13912345678");
        // Stored under this agent's id, so the customer list should show exactly this one.
        store().table("privateCustomer").add(customer);
        FragmentActivity main = openHouseTab();
        AddNewHouseBackupFragment form = openReport(main);
        assertEquals("望京新城", form.mEstateName.getText().toString());
        // The project was added without isHideNumber, so the form offers only the full mobile.
        assertEquals("该楼盘不支持隐号报备", text(form.getView(), R.id.report_notice_tv));

        click(form.getView().findViewById(R.id.phone_bs));
        // Opens the phone field's menu and chooses import from the customer list.
        clickText(main.getWindow().getDecorView(), "从客户列表导入");
        Fragment book = await(main, com.meltelix.agent.business.passenger.phonebook.PassengerPhoneBookFragment.class);
        ListView contacts = book.getView().findViewById(R.id.contact_list);
        waitFor("the agent's customer", () -> contacts.getAdapter() != null && contacts.getAdapter().getCount() == 1);
        clickRow(contacts, 0);
        // Choosing a contact returns to the form with both mobile and name filled.
        waitFor("the imported customer", () -> "13912345678".equals(form.mMobileEdit.getText().toString()));
        assertEquals("王先生", form.mNameEdit.getText().toString());
        screenshot(main, "newhouse_report");

        click(form.getView().findViewById(R.id.add_button));
        waitFor("the report stored", () -> reports().size() == 1);
        Map<String, Object> row = reports().get(0);
        assertEquals(agent.agentId, ((Number) row.get("agentId")).intValue());
        assertEquals("王先生", row.get("cusName"));
        assertEquals("13912345678", row.get("cusPhone"));
        assertEquals(p.get("id"), ((Number) row.get("subEstateId")).longValue());
        // A new report is stored with state 1.
        assertEquals(1, ((Number) row.get("state")).intValue());
    }

    /** From "my reports" the form has no project: the estate picker lists the city's projects and the picked one gets the report. */
    @Test
    public void reportToProjectPickedInEstatePicker() {
        Agent agent = loggedInAgent();
        project("通州花园", 1, 30000, 200, 0);
        Map<String, Object> picked = project("望京新城", 1, 62000, 600, 0);
        project("浦东府", 2, 45000, 400, 0);
        // Opens the app on the agent's reports page rather than a project row, so the form starts
        // with no estate.
        FragmentActivity main = com.meltelix.agent.business.mine.backup.MineReportsTest.openReports();
        Fragment reports = await(main, com.meltelix.agent.business.mine.backup.MineBackupMainFragment.class);
        click(reports.getView().findViewById(R.id.add_back_up));
        AddNewHouseBackupFragment form = await(main, AddNewHouseBackupFragment.class);
        assertEquals("", form.mEstateName.getText().toString());

        click(form.mEstateName);
        SelectRealEstateFragment picker = await(main, SelectRealEstateFragment.class);
        // Two rows: the city-2 project 浦东府 is left out of the agent's city-1 list.
        waitFor("the city's projects", () -> picker.mEstateList.getAdapter() != null && picker.mEstateList.getAdapter().getCount() == 2);
        screenshot(main, "newhouse_estate_picker");
        // Position of 望京新城 among the picker rows, found by rendering each row; it stays -1 if no
        // row shows the name, and clickRow then fails its assertion.
        int row = -1;
        for (int i = 0; i < picker.mEstateList.getAdapter().getCount(); i++) {
            if (findText(picker.mEstateList.getAdapter().getView(i, null, picker.mEstateList), "望京新城") != null) {
                row = i;
            }
        }
        clickRow(picker.mEstateList, row);
        // Waiting for the notice as openReport does means the picked project's hide-number answer
        // is in before the form is filled and sent.
        waitFor("the picked project", () -> "望京新城".equals(form.mEstateName.getText().toString())
                && text(form.getView(), R.id.report_notice_tv).length() > 0);
        type(form.mNameEdit, "赵先生");
        type(form.mMobileEdit, "13912340000");
        click(form.getView().findViewById(R.id.add_button));
        waitFor("the report stored", () -> reports().size() == 1);
        Map<String, Object> stored = reports().get(0);
        assertEquals(agent.agentId, ((Number) stored.get("agentId")).intValue());
        assertEquals(((Number) picked.get("id")).longValue(), ((Number) stored.get("subEstateId")).longValue());
        assertEquals("13912340000", stored.get("cusPhone"));
    }

    /** A project that hides numbers starts in hidden mode: only the first 3 and last 4 digits are sent. */
    @Test
    public void hiddenNumberReportSendsFirstThreeAndLastFour() {
        loggedInAgent();
        // isHideNumber 1 on the row makes the form start in hidden mode, with two partial fields
        // instead of the full mobile.
        project("隐号楼盘", 1, 50000, 500, 0).put("isHideNumber", 1);
        FragmentActivity main = openHouseTab();
        AddNewHouseBackupFragment form = openReport(main);
        assertTrue(form.mIsHiddenNub);
        assertEquals("该楼盘支持隐号报备", text(form.getView(), R.id.report_notice_tv));
        assertEquals(View.VISIBLE, form.mHiddenNumberLl.getVisibility());
        assertEquals(View.GONE, form.mMobileEdit.getVisibility());
        type(form.mNameEdit, "李女士");
        // Only two digits, so the submit is refused with the first-three-digits toast and nothing
        // is stored.
        type(form.mHiddenFirstNumEt, "23");
        click(form.getView().findViewById(R.id.add_button));
        assertEquals("请正确输入手机前三位数字", toast());
        type(form.mHiddenFirstNumEt, "138");
        type(form.mHiddenEndNumEt, "5678");
        click(form.getView().findViewById(R.id.add_button));
        waitFor("the hidden report", () -> reports().size() == 1);
        // The stored phone joins the two parts around four asterisks: 138 + **** + 5678.
        assertEquals("138****5678", reports().get(0).get("cusPhone"));
    }

    /** Nothing is reported without a name or with a bad mobile, and the same number can't be reported twice. */
    @Test
    public void reportNeedsNameAndValidNewMobile() {
        loggedInAgent();
        Map<String, Object> p = project("望京新城", 1, 62000, 600, 0);
        Map<String, Object> earlier = new LinkedHashMap<>();
        // agentId 1 keeps this earlier report out of reports(), so an empty reports() at the end
        // means the refused submits stored nothing.
        earlier.put("agentId", 1);
        earlier.put("cusName", "张三");
        earlier.put("cusPhone", "13700000000");
        earlier.put("subEstateId", p.get("id"));
        earlier.put("estateName", "望京新城");
        earlier.put("state", 1);
        earlier.put("createTime", store().now());
        store().table(NewHousePaths.REPORTS).add(earlier);
        FragmentActivity main = openHouseTab();
        AddNewHouseBackupFragment form = openReport(main);

        // Mobile without a name: the refusal here is for the missing name.
        type(form.mMobileEdit, "13912345678");
        click(form.getView().findViewById(R.id.add_button));
        assertEquals("请正确填写客户信息", toast());
        type(form.mNameEdit, "王先生");
        // Seven digits, too short for the mobile format.
        type(form.mMobileEdit, "1391234");
        click(form.getView().findViewById(R.id.add_button));
        assertEquals("手机号码格式不正确", toast());
        // Same number as the earlier report on this project; the refusal arrives later, so the
        // test waits for its toast instead of reading it at once.
        type(form.mMobileEdit, "13700000000");
        click(form.getView().findViewById(R.id.add_button));
        waitFor("the refusal", () -> "该客户已报备过此楼盘".equals(toast()));
        assertTrue(reports().isEmpty());
    }

    /** An agent without real-name certification is asked to certify and gets no report form. */
    @Test
    public void uncertifiedAgentCannotReport() {
        Agent agent = loggedInAgent();
        // Status 1 goes on both the store's agent and the recorded login, replacing the 4 that
        // loggedInAgent set.
        agent.verifiedStatus = 1;
        LoginData login = UserManager.getLoginData();
        login.verifiedStatus = 1;
        UserManager.recordUserInfo(AppHarness.app(), login);
        project("望京新城", 1, 62000, 600, 0);
        FragmentActivity main = openHouseTab();
        NewHouseListFragment list = openNewHouseList(main);
        RecyclerView rows = rows(list.getView(), R.id.rv);
        waitFor("the project", () -> count(rows) == 1);
        // The tap goes to the view inside the row that asks for the form, not to the row itself.
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_6));
        boolean asked = false;
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Any showing dialog with the certification text counts; |= keeps a match found
            // earlier in the loop.
            asked |= dialog.isShowing() && findText(dialog.getWindow().getDecorView(), "实名认证后才可报备客户") != null;
        }
        assertTrue("asked to certify", asked);
        // The form must never have opened.
        assertNull(find(main, AddNewHouseBackupFragment.class));
    }

    // ---- helpers

    static Agent loggedInAgent() {
        Agent agent = store().addAgent("13800000077");
        agent.name = "新房经纪";
        agent.cityId = 1;
        agent.cityName = "北京";
        agent.agentType = 2;
        // verifiedStatus 4 is the certified state the report tests rely on;
        // uncertifiedAgentCannotReport overwrites it with 1.
        agent.verifiedStatus = 4;
        agent.loginCoinDay = store().today();
        // The login record copies the agent's fields, so what the app reads matches the store's
        // agent; its uuid comes from a session the store opens for that agent.
        LoginData login = new LoginData();
        login.agentId = agent.agentId;
        login.mobile = agent.mobile;
        login.cityId = agent.cityId;
        login.agentType = agent.agentType;
        login.verifiedStatus = agent.verifiedStatus;
        login.uuid = store().openSession(agent);
        UserManager.recordUserInfo(AppHarness.app(), login);
        // Two cities with newHouse true: city 1 is the agent's, and city 2 holds the projects that
        // city-scoped lists must leave out.
        for (Object[] c : new Object[][]{{1, "北京"}, {2, "上海"}}) {
            Map<String, Object> city = new LinkedHashMap<>();
            city.put("id", c[0]);
            city.put("name", c[1]);
            city.put("newHouse", true);
            store().table("city").add(city);
        }
        // One headline, for city 1 only.
        Map<String, Object> headline = new LinkedHashMap<>();
        headline.put("cityId", 1);
        headline.put("title", "新盘开盘");
        headline.put("typeStr", "新房");
        store().table("headlines").add(headline);
        return agent;
    }

    /** A cooperating project of {@code cityId}; {@code rooms} > 0 gives it one floor plan with that many bedrooms. */
    static Map<String, Object> project(String name, int cityId, int unitPrice, int totalPrice, int rooms) {
        Map<String, Object> row = new LinkedHashMap<>();
        // The name goes into both subEstateName and estateName; screens and firstEstate find
        // projects by this text.
        row.put("subEstateName", name);
        row.put("estateName", name);
        row.put("cityId", cityId);
        row.put("districtId", 11);
        row.put("districtName", "朝阳");
        row.put("townId", 111);
        row.put("townName", "望京");
        row.put("saleAddress", "望京街1号");
        row.put("developers", "示例地产");
        row.put("unitPrice", unitPrice);
        row.put("startTotalPrice", totalPrice);
        // The total price range doubles the start: totalPrice 600 gives 600 to 1200.
        row.put("endTotalPrice", totalPrice * 2);
        row.put("startSpace", 80);
        row.put("endSpace", 140);
        row.put("htype", 1);
        row.put("buildDecoration", 2);
        row.put("managerMobile", "13600000000");
        row.put("createTime", store().now());
        row.put("openTime", store().now());
        // rooms 0 leaves houseTypeImages unset, so the project has no floor plans at all.
        if (rooms > 0) {
            Map<String, Object> plan = new LinkedHashMap<>();
            plan.put("name", "A户型");
            plan.put("thumbnail", "http://127.0.0.1/img/plan-a-small.png");
            plan.put("img_574_1025", "http://127.0.0.1/img/plan-a.png");
            plan.put("bedRoomSum", rooms);
            plan.put("livingRoomSum", 2);
            plan.put("wcSum", 1);
            plan.put("spaceArea", 100);
            // The plan's price equals the project's starting total price.
            plan.put("price", totalPrice);
            plan.put("renovation", 4);
            row.put("houseTypeImages", Arrays.asList(plan));
        }
        // Returns the row that the table's add hands back; callers read its "id" and put extra
        // fields on it.
        return store().table(NewHousePaths.PROJECTS).add(row);
    }

    /**
     * Each call adds one more commission plan for the project, and the detail's plan count counts
     * these rows.
     */
    static void commission(int subEstateId, String mode, String content) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("subEstateId", subEstateId);
        row.put("productName", "住宅");
        row.put("commissionMode", mode);
        row.put("commissionContent", content);
        row.put("appointCommissionTime", "2026-12-31");
        store().table(NewHousePaths.COMMISSIONS).add(row);
    }

    /**
     * Reports of agents other than agentId 1; seed rows written with agentId 1 never appear here.
     */
    static List<Map<String, Object>> reports() {
        return store().table(NewHousePaths.REPORTS).where(r -> ((Number) r.get("agentId")).intValue() != 1);
    }

    static FragmentActivity openHouseTab() {
        // useServers comes before the activity starts, so the stubs are in place for its first
        // requests.
        useServers();
        Intent intent = new Intent(AppHarness.app(), MainActivity.class);
        intent.putExtra("has_phone_state", true);
        // start(intent).get() hands back the created activity.
        FragmentActivity main = AppHarness.<MainActivity>start(intent).get();
        // The tabs must exist before tab_house can be clicked.
        waitFor("the main tabs", () -> find(main, MainFragment.class) != null);
        click(main.findViewById(R.id.tab_house));
        waitFor("the house tab", () -> find(main, HouseHomePageFragment.class) != null);
        return main;
    }

    static NewHouseListFragment openNewHouseList(FragmentActivity main) {
        click(main.findViewById(R.id.all_house_source));
        // Once the lists are up, page 1 of their pager holds the new-house list; setCurrentItem
        // with false jumps there without the smooth-scroll animation.
        HouseListFragment lists = await(main, HouseListFragment.class);
        ((ViewPager) lists.getView().findViewById(R.id.viewpager)).setCurrentItem(1, false);
        return await(main, NewHouseListFragment.class);
    }

    static NewHouseDetailFragment openDetail(FragmentActivity main) {
        NewHouseListFragment list = openNewHouseList(main);
        RecyclerView rows = rows(list.getView(), R.id.rv);
        // Any row will do, but the detail opened is the first row's, so tests that use this seed
        // one project.
        waitFor("the project", () -> count(rows) > 0);
        click(rows.findViewHolderForAdapterPosition(0).itemView);
        NewHouseDetailFragment detail = await(main, NewHouseDetailFragment.class);
        waitFor("the detail", () -> detail.mDetailData != null);
        return detail;
    }

    /** The recycler view of the list {@code id}: itself, or the one inside a BottomRefreshRecyclerView. */
    static RecyclerView rows(View root, int id) {
        // The id names either the RecyclerView itself or a wrapper, whose inner
        // recycler_widget_rcv is returned; a missing id throws NullPointerException.
        View view = root.findViewById(id);
        return view instanceof RecyclerView ? (RecyclerView) view : (RecyclerView) view.findViewById(R.id.recycler_widget_rcv);
    }

    /** The report form opened from the first row of the new-house list, with the hide-number answer in. */
    static AddNewHouseBackupFragment openReport(FragmentActivity main) {
        NewHouseListFragment list = openNewHouseList(main);
        RecyclerView rows = rows(list.getView(), R.id.rv);
        waitFor("the project", () -> count(rows) > 0);
        // Taps the view inside the first row that opens the report form, not the row itself, which
        // would open the detail.
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_6));
        AddNewHouseBackupFragment form = await(main, AddNewHouseBackupFragment.class);
        // An empty notice means the form does not yet know whether the project hides numbers;
        // callers check the notice and the hidden fields right after this.
        waitFor("the hide-number answer", () -> text(form.getView(), R.id.report_notice_tv).length() > 0);
        return form;
    }

    static int count(RecyclerView rows) {
        // An exact 1080 × 1920 measure and layout makes the RecyclerView bind its visible view
        // holders, which findViewHolderForAdapterPosition needs; that is why some callers ignore
        // the result.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // No adapter yet counts as 0, so waits on count keep polling instead of failing.
        return rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
    }

    /** Whether a list row takes the whole width the list offers it (rows are inflated with no parent). */
    static boolean fillsWidth(View row) {
        // Width at most 1080 and height unbounded: a row whose width is match_parent measures
        // 1080, while a wrap_content row measures only its content.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return row.getMeasuredWidth() == 1080;
    }

    static String firstEstate(RecyclerView rows) {
        // count also lays the list out, so the holder at position 0 exists below.
        if (count(rows) == 0) {
            return null;
        }
        View item = rows.findViewHolderForAdapterPosition(0).itemView;
        // Only these three names are recognised; any other first row gives "?", which matches no
        // expected name.
        return findText(item, "老盘") != null ? "老盘" : findText(item, "新盘") != null ? "新盘"
                : findText(item, "推荐楼盘") != null ? "推荐楼盘" : "?";
    }

    /** The text of the latest toast, also of the app's own toasts (TT) that show a layout. */
    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast whose view holds R.id.tv is read from that text view; other toasts fall through
        // to the shadow's latest text.
        if (toast != null && toast.getView() != null && toast.getView().findViewById(R.id.tv) != null) {
            return text(toast.getView(), R.id.tv);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    static String text(View root, int id) {
        // Throws NullPointerException if id is missing under root, and ClassCastException if the
        // view is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static <T extends Fragment> T await(FragmentActivity activity, Class<T> type) {
        // A found fragment whose view is still null does not pass, since callers read getView at
        // once.
        waitFor(type.getSimpleName(), () -> find(activity, type) != null && find(activity, type).getView() != null);
        return find(activity, type);
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T waitForView(FragmentActivity activity, int id) {
        // isShown needs the view and all its ancestors to be visible, so a menu that exists but is
        // hidden does not pass.
        waitFor("a view on screen", () -> activity.findViewById(id) != null && activity.findViewById(id).isShown());
        return (T) activity.findViewById(id);
    }

    /**
     * Static, so the spacing also holds across tests run in the same JVM; its first value of 0
     * means the first click never waits.
     */
    private static long lastClick;

    /** Clicks as a person would: at least 0.6 s (wall clock, as DoubleClickChecker measures) after the last click. */
    static void click(View view) {
        assertNotNull("the view to click is on screen", view);
        // Spacing comes before the click and idling after it, so the click's work runs before the
        // caller's next line.
        apart();
        view.performClick();
        idleFor(600);
    }

    static void apart() {
        // Example: last click at 1000 ms and now 1250 ms gives a wait of 350 ms; at 1700 ms the
        // wait is negative and there is no sleep.
        long wait = lastClick + 600 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see it; the click goes ahead
                // even if the sleep was cut short.
                Thread.currentThread().interrupt();
            }
        }
        // Taken after the sleep, so the next click is spaced from this one.
        lastClick = System.currentTimeMillis();
    }

    static void clickRow(ListView list, int position) {
        // indexOf's -1 stops here with a clear message instead of an adapter error.
        assertTrue("a row to click", position >= 0);
        apart();
        // A fresh row view from the adapter stands for the on-screen child, and the id passed is
        // the position itself.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idleFor(600);
    }

    static int indexOf(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Items are compared by their String.valueOf form, so the adapter's items must print
            // as the visible text; the first match wins.
            if (text.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    static void type(EditText field, String text) {
        field.setText(text);
        // Idling lets listeners on the text change, such as a search or a check, run before the
        // next step.
        AppHarness.idle();
    }

    /** Clicks the text, or the nearest view around it that takes clicks. */
    static void clickText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("\"" + text + "\" on screen", view);
        // Walks up from the found view to the first ancestor with a click listener; it stops at
        // root or at a parent that is not a View, and in that case clicks the view reached.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View && view != root) {
            view = (View) view.getParent();
        }
        click(view);
    }
}
