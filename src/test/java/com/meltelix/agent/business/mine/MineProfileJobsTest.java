/*
 * Drives the app's mine tab end to end under Robolectric, covering logout, the profile, the shop
 * tabs, evaluations and the good-agent application. Each test logs an agent in with
 * MineJobsTest.login and seeds rows into the harness's in-memory store. It then taps through
 * screens with the shared click, type and waitForScreen helpers. Finally it asserts on the rows
 * the app wrote back and on what the screens show. The only state shared between code and test is
 * store() and UserManager's login. profile() keys on the logged-in agent id, so it is only
 * meaningful after login.
 */
package com.meltelix.agent.business.mine;

import static com.meltelix.agent.AppHarness.find;
import static com.meltelix.agent.AppHarness.findText;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.AppHarness.waitFor;
import static com.meltelix.agent.business.im.GroupAdminJobsTest.customerComment;
import static com.meltelix.agent.business.mine.MineJobsTest.login;
import static com.meltelix.agent.business.mine.MineJobsTest.openMineTab;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.click;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.clickText;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.type;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.login.LoginFragment;
import com.meltelix.agent.business.mine.edit.AboutMeFragment;
import com.meltelix.agent.business.mine.edit.MobileModifyFragment;
import com.meltelix.agent.business.mine.edit.MyInfoFragment;
import com.meltelix.agent.business.mine.edit.MyWechatFragment;
import com.meltelix.agent.business.mine.edit.StoryFragment;
import com.meltelix.agent.business.mine.more.MoreFragment;
import com.meltelix.agent.business.mine.shop.ShopSecondHandHousingFragment;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.business.mine.shop.ShopNewHouseFragment;
import com.meltelix.agent.business.mine.shop.ShopNewsListFragment;
import com.meltelix.agent.business.mine.shop.ShopRentFragment;
import com.meltelix.agent.business.mine.evaluation.MyEvaluationFragment;
import com.meltelix.agent.business.mine.evaluation.PeerReputationFragment;
import com.meltelix.agent.business.mine.evaluation.UserEvaluationFragment;
import com.meltelix.agent.business.mine.goodbroker.GoodBrokerFragment;
import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.mine.shop.ShopSaleHouseListData;
import com.meltelix.agent.widget.ChooseDateFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.Map;

import localserver.Agent;
import localserver.HousePaths;
import localserver.NewHousePaths;

/** Jobs of the mine tab around the agent's own account: logout, profile, mobile, introduction, WeChat, shop,
 * evaluations, good agent. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineProfileJobsTest {

    /**
     * JUnit runs this rule's set-up and tear-down around every test in the class; the static
     * AppHarness helpers used below are called inside that span.
     */
    @Rule
    public final AppHarness harness = new AppHarness();

    /** "More" logs out after the confirmation: the login is forgotten and the app restarts at login. */
    @Test
    public void logoutFromMoreReturnsToLogin() {
        // Every test starts from this login. Where rows must carry the agent's agentId, cityId or
        // mobile, the returned Agent is kept.
        login(2, 0);
        FragmentActivity main = openMineTab();
        click(main.findViewById(R.id.mine_morelayout));
        MoreFragment more = waitForScreen(main, MoreFragment.class);
        click(more.getView().findViewById(R.id.logout_tv));
        // The tap on logout_tv only brings up a confirmation. The assertions below depend on
        // pressing this dialog button.
        clickText(ShadowDialog.getLatestDialog(), "退出登录");

        assertFalse(UserManager.isUserLogin());
        // nextStarted reads the intent the activity started. Robolectric does not launch started
        // activities by itself, so the restart is checked by its target class and then started by
        // hand.
        Intent restart = AppHarness.nextStarted(main);
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        FragmentActivity again = AppHarness.<MainActivity>start(restart).get();
        // waitFor polls its condition, so the login screen may appear some time after the activity
        // is created.
        waitFor("the login screen", () -> find(again, LoginFragment.class) != null);
    }

    /** A birthday picked in the profile's date wheels is stored and shown; so is a familiar town picked, ticked as chosen. */
    @Test
    public void birthdayAndTownPickedInProfileAreStored() {
        login(2, 0);
        // Seeds one city, one district under it and two towns under that district, linked by pid:
        // 1, then 101, then 10101 and 10102. With this data the town list later shows exactly two
        // rows.
        store().table("city").add(area(1, "北京", 0));
        store().table("area").add(area(101, "朝阳", 1));
        store().table("area").add(area(10101, "望京", 101));
        store().table("area").add(area(10102, "国贸", 101));
        MyInfoFragment info = openProfile();
        click(info.getView().findViewById(R.id.birthday_tvi));
        FragmentActivity main = info.getActivity();
        ChooseDateFragment date = waitForScreen(main, ChooseDateFragment.class);
        // The wheels take zero-based indexes. The year wheel starts at MIN_YEAR, so 1990 is index
        // 1990 - MIN_YEAR. Month index 4 is May and day index 11 is the 12th, which the asserts
        // below expect.
        date.mYearWheel.setCurrentItem(1990 - ChooseDateFragment.MIN_YEAR);
        date.mMonthWheel.setCurrentItem(4);
        date.mDayWheel.setCurrentItem(11);
        // Lets the wheel changes settle on the looper before confirm reads them.
        AppHarness.idle();
        click(date.getView().findViewById(R.id.confirm));

        // The birthday is stored as epoch milliseconds. The test waits for a positive value, then
        // reads it in the default time zone. The screen shows it without zero padding, as
        // 1990-5-12.
        waitFor("the birthday stored", () -> profile().get("birthday") != null
                && ((Number) profile().get("birthday")).longValue() > 0);
        Calendar stored = Calendar.getInstance();
        stored.setTimeInMillis(((Number) profile().get("birthday")).longValue());
        assertEquals(1990, stored.get(Calendar.YEAR));
        assertEquals(Calendar.MAY, stored.get(Calendar.MONTH));
        assertEquals(12, stored.get(Calendar.DAY_OF_MONTH));
        assertEquals("1990-5-12", info.mBirthdayTvi.getContentText());

        click(info.getView().findViewById(R.id.district_tvi));
        ChooseDistrictFragment picker = waitForScreen(main, ChooseDistrictFragment.class);
        ListView districts = picker.getView().findViewById(R.id.district_list);
        ListView towns = picker.getView().findViewById(R.id.town_list);
        // The town list fills asynchronously. Its two children are the two towns seeded under
        // district 101.
        waitFor("the district's towns", () -> towns.getChildCount() == 2);
        // Taps the second row. The stored townId is asserted to be 10102, the second town seeded.
        MineEditJobsTest.tapItem(towns, 1);
        View tick = towns.getChildAt(1).findViewById(R.id.choosed_icon);
        // Size is checked besides isShown, because isShown alone also passes for a view laid out
        // at zero width or height.
        assertTrue("the chosen town's tick shows", tick.isShown() && tick.getWidth() > 0 && tick.getHeight() > 0);
        assertFalse(towns.getChildAt(0).findViewById(R.id.choosed_icon).isShown());
        assertTrue("the current district is lit", districts.getChildAt(0).findViewById(R.id.item_district_layout).getHeight() > 0);
        AppHarness.screenshot(main, "mine_familiar_towns");
        click(picker.getView().findViewById(R.id.right_btn));
        // The choice is saved through right_btn followed by this confirmation. familiarTown gets
        // its row only after the dialog is confirmed.
        clickText(ShadowDialog.getLatestDialog(), "确认选择");
        waitFor("the town stored", () -> store().table("familiarTown").size() == 1);
        // where(row -> true) returns every row. Since the size was checked to be 1, index 0 is the
        // chosen town.
        assertEquals(10102, ((Number) store().table("familiarTown").where(row -> true).get(0).get("townId")).intValue());
    }

    /** The code goes to the current number; with it the agent moves to the new one and logs in again. */
    @Test
    public void mobileChangesWithTheSmsCode() {
        // The verification code is sent to the agent's current mobile. store().code looks up the
        // code recorded for that number.
        Agent agent = login(2, 0);
        MyInfoFragment info = openProfile();
        click(info.getView().findViewById(R.id.phone_tvi));
        MobileModifyFragment modify = waitForScreen(info.getActivity(), MobileModifyFragment.class);
        View root = modify.getView();
        click(root.findViewById(R.id.get_verify_tv));
        waitFor("the code sent", () -> store().code(agent.mobile) != null);
        type(root.findViewById(R.id.get_verify_et), store().code(agent.mobile).code);
        type(root.findViewById(R.id.new_mobile_et), "13700000077");
        type(root.findViewById(R.id.new_mobile_again_et), "13700000077");
        click(root.findViewById(R.id.submit_btn));

        // Moving the number ends the login, so this wait finishes once UserManager no longer holds
        // a login.
        waitFor("the number moved", () -> !UserManager.isUserLogin());
        assertEquals(agent.agentId, store().agentByMobile("13700000077").agentId);
        // This checks the literal 13800000009 rather than agent.mobile. It therefore only proves
        // the old number is gone while login(2, 0) hands out that number.
        assertNull(store().agentByMobile("13800000009"));
    }

    /** The self-introduction typed and saved from the title bar is stored. */
    @Test
    public void selfIntroductionIsStored() {
        login(2, 0);
        MyInfoFragment info = openProfile();
        click(info.getView().findViewById(R.id.introduce_tvi));
        AboutMeFragment about = waitForScreen(info.getActivity(), AboutMeFragment.class);
        // The text is saved from the title bar's right_btn, not from a button in the form.
        type(about.mAboutMeCet, "从业十年，专注望京二手房。");
        click(about.getView().findViewById(R.id.right_btn));
        // profile() is fetched again on every poll, so the condition sees whatever the app has
        // written since.
        waitFor("the introduction stored", () -> "从业十年，专注望京二手房。".equals(profile().get("aboutMe")));
    }

    /** A deal story with two photos reopens with its text and photos; saved again, it keeps both photos. */
    @Test
    public void storyWithPhotosReopensAndIsSavedAgain() {
        login(2, 0);
        // Two image rows are seeded and their keys set as storyImages. The story screen therefore
        // opens with two existing photos.
        java.util.List<Object> keys = new java.util.ArrayList<>();
        for (String key : new String[]{"public/story-1.png", "public/story-2.png"}) {
            Map<String, Object> image = new java.util.LinkedHashMap<>();
            image.put("imgKey", key);
            store().table("images").add(image);
            keys.add(key);
        }
        profile().put("story", "三个月帮客户换到学区房。");
        profile().put("storyImages", keys);
        MyInfoFragment info = openProfile();
        click(info.getView().findViewById(R.id.story_tvi));
        StoryFragment story = waitForScreen(info.getActivity(), StoryFragment.class);
        RecyclerView photos = story.getView().findViewById(R.id.story_photo_upload_rv);
        // Three items are the two photos plus the trailing add cell. The child count also waits
        // for the RecyclerView to lay them out.
        waitFor("both photos and the add cell laid out", () -> story.mAdapter.getItemCount() == 3 && photos.getChildCount() == 3);
        assertEquals("三个月帮客户换到学区房。", story.mStoryCet.getText());
        type(story.mStoryCet, "三个月帮客户换到学区房，客户很满意。");
        click(story.getView().findViewById(R.id.right_btn));
        waitFor("the story stored", () -> "三个月帮客户换到学区房，客户很满意。".equals(profile().get("story")));
        // The saved list must equal the seeded keys in the same order. Saving again must send the
        // existing photos back, not drop them.
        assertEquals(keys, profile().get("storyImages"));
    }

    /** A new WeChat ID is saved with the QR code already on file. */
    @Test
    public void wechatIdIsStored() {
        login(2, 0);
        // The WeChat fields are seeded before the profile screen opens, so MyWechatFragment loads
        // them on entry.
        Map<String, Object> profile = profile();
        profile.put("wechat", "old_id");
        profile.put("wechatQrKey", "qr-key-1");
        profile.put("wechatContentUrl", "weixin://qr/1");
        MyInfoFragment info = openProfile();
        click(info.getView().findViewById(R.id.wechat_tvi));
        MyWechatFragment wechat = waitForScreen(info.getActivity(), MyWechatFragment.class);
        // Waiting for old_id to show proves the load has finished. Otherwise a late load could
        // overwrite the text typed next.
        waitFor("the stored WeChat", () -> "old_id".equals(wechat.mWechatNameEti.getContentText()));
        type(wechat.mWechatNameEti, "new_agent_id");
        click(wechat.getView().findViewById(R.id.right_btn));
        waitFor("the WeChat ID stored", () -> "new_agent_id".equals(profile().get("wechat")));
        // The QR key was never touched on screen, yet it must survive the save of the new ID.
        assertEquals("qr-key-1", profile().get("wechatQrKey"));
    }

    /**
     * "Manage shop" lists the shop's sale houses; one is pinned, then removed from the shop. The
     * shop's header fills the default 470 px screen, so this runs on a phone-sized one.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void shopListsHousesThenPinsAndRemovesOne() {
        Agent agent = login(2, 0);
        // Both houses go into the shop. Only the first row is kept, because the waits below read
        // its topStatus and isInShop as the app changes them.
        Map<String, Object> first = shopHouse(agent, "望京花园");
        shopHouse(agent, "花家地小区");
        FragmentActivity main = openMineTab();
        click(main.findViewById(R.id.manage_shopTv));
        ShopSecondHandHousingFragment sale = waitForScreen(main, ShopSecondHandHousingFragment.class);
        waitFor("the shop's houses", () -> sale.mSecondHandHousingAdapter.getDatas() != null
                && sale.mSecondHandHousingAdapter.getDatas().size() == 2);
        // Half a second of looper time lets the list settle before the screenshot.
        AppHarness.idleFor(500);
        AppHarness.screenshot(main, "mine_shop");

        // findViewById from the fragment's root returns the first matching view in traversal
        // order, which is the first row's pin button. The waits then expect that row to be
        // `first`.
        click(sale.getView().findViewById(R.id.tv_top));
        waitFor("the house pinned", () -> ((Number) first.get("topStatus")).intValue() == 1);
        // Pinning reloads the list. The two houses come back with the pinned one at index 0 and
        // topStatus 1.
        waitFor("the list reloaded", () -> sale.mSecondHandHousingAdapter.getDatas().size() == 2
                && ((ShopSaleHouseListData) sale.mSecondHandHousingAdapter.getDatas().get(0)).topStatus == 1);
        AppHarness.idleFor(500);

        // tv_delete1 again resolves to the first row, the pinned house. Removing it leaves 花家地小区
        // as the only entry.
        click(sale.getView().findViewById(R.id.tv_delete1));
        waitFor("the house out of the shop", () -> ((Number) first.get("isInShop")).intValue() == 0);
        waitFor("one house left", () -> sale.mSecondHandHousingAdapter.getDatas().size() == 1);
        assertEquals("花家地小区", ((ShopSaleHouseListData) sale.mSecondHandHousingAdapter.getDatas().get(0)).subEstateName);
    }

    /**
     * The shop's new-house, rent and news tabs list what the agent put in the shop; each tab pins
     * its item, then removes it from the shop.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void shopTabsListPinAndRemoveNewHousesRentsAndArticles() {
        Agent agent = login(2, 0);
        // Seeds one item for each tab. These are project 501 with a shop row pointing at it, a
        // rent house flagged isInShop 1, and article 601 with a shopArticle row pointing at it.
        Map<String, Object> project = new java.util.LinkedHashMap<>();
        project.put("id", 501);
        project.put("estateName", "望京新城");
        project.put("cityId", agent.cityId);
        project.put("unitPrice", 65000);
        store().table(NewHousePaths.PROJECTS).add(project);
        Map<String, Object> inShop = new java.util.LinkedHashMap<>();
        inShop.put("agentId", agent.agentId);
        inShop.put("subEstateId", 501);
        // shopProject, rentHouse and entry are kept so the waits can read the pin and shop state
        // the app writes on them.
        Map<String, Object> shopProject = store().table(NewHousePaths.SHOP).add(inShop);
        Map<String, Object> rent = new java.util.LinkedHashMap<>();
        rent.put("agentId", agent.agentId);
        rent.put("subEstateName", "花家地租房");
        rent.put("rentPrice", 6500);
        rent.put("houseTypeStr", "1室1厅");
        rent.put("spaceArea", 45);
        rent.put("orientationStr", "南");
        rent.put("renovationStr", "精装");
        rent.put("isInShop", 1);
        Map<String, Object> rentHouse = store().table(HousePaths.RENT).add(rent);
        Map<String, Object> article = new java.util.LinkedHashMap<>();
        article.put("id", 601);
        article.put("title", "望京楼市周报");
        article.put("subTitle", "成交回暖");
        article.put("articleCoverShowOrder", 2);
        article.put("publishTime", store().now());
        store().table("article").add(article);
        Map<String, Object> shopArticle = new java.util.LinkedHashMap<>();
        shopArticle.put("agentId", agent.agentId);
        shopArticle.put("articleId", 601);
        shopArticle.put("topStatus", 0);
        Map<String, Object> entry = store().table("shopArticle").add(shopArticle);
        FragmentActivity main = openMineTab();
        click(main.findViewById(R.id.manage_shopTv));
        PersonalShopFragment shop = waitForScreen(main, PersonalShopFragment.class);
        View tabs = shop.getView().findViewById(R.id.recommend_housing_resources_tl);

        // findText finds the tab's label view, and its parent is the clickable tab.
        click((View) findText(tabs, "新房").getParent());
        ShopNewHouseFragment newHouses = waitForScreen(main, ShopNewHouseFragment.class);
        waitFor("the shop's project", () -> newHouses.mNewHouseAdapter.getDatas() != null
                && newHouses.mNewHouseAdapter.getDatas().size() == 1 && findText(newHouses.getView(), "望京新城") != null);
        AppHarness.idleFor(500);
        AppHarness.screenshot(main, "mine_shop_new_houses");
        click(newHouses.getView().findViewById(R.id.tv_top));
        // Integer.valueOf(1).equals only matches an Integer. A topStatus stored as a Long or
        // Double 1 would keep this wait from ending.
        waitFor("the project pinned", () -> Integer.valueOf(1).equals(shopProject.get("topStatus")));
        waitFor("the pin shown", () -> findText(newHouses.getView(), "取消置顶") != null);
        click(newHouses.getView().findViewById(R.id.tv_delete1));
        // Removing a new house deletes its shop row, so the table empties. The rent house below
        // stays in its table with isInShop 0.
        waitFor("the project out of the shop", () -> store().table(NewHousePaths.SHOP).size() == 0);
        waitFor("no project left", () -> newHouses.mNewHouseAdapter.getDatas().isEmpty());

        click((View) findText(tabs, "租房").getParent());
        ShopRentFragment rents = waitForScreen(main, ShopRentFragment.class);
        // rentPrice 6500 is shown as 6500元/月. Finding that text proves the row was bound, not only
        // loaded.
        waitFor("the shop's rent house", () -> rents.shopRentHandHousingAdapter.getDatas() != null
                && rents.shopRentHandHousingAdapter.getDatas().size() == 1 && findText(rents.getView(), "6500元/月") != null);
        AppHarness.idleFor(500);
        AppHarness.screenshot(main, "mine_shop_rents");
        click(rents.getView().findViewById(R.id.tv_top));
        waitFor("the rent house pinned", () -> Integer.valueOf(1).equals(rentHouse.get("topStatus")));
        waitFor("the pin shown", () -> findText(rents.getView(), "取消置顶") != null);
        click(rents.getView().findViewById(R.id.tv_delete1));
        waitFor("the rent house out of the shop", () -> ((Number) rentHouse.get("isInShop")).intValue() == 0);
        waitFor("no rent house left", () -> rents.shopRentHandHousingAdapter.getDatas().isEmpty());

        click((View) findText(tabs, "房产资讯").getParent());
        ShopNewsListFragment news = waitForScreen(main, ShopNewsListFragment.class);
        waitFor("the shop's article", () -> news.mNewsAdapter.getDatas() != null
                && news.mNewsAdapter.getDatas().size() == 1 && findText(news.getView(), "望京楼市周报") != null);
        AppHarness.idleFor(500);
        AppHarness.screenshot(main, "mine_shop_news");
        click(news.getView().findViewById(R.id.tv_top));
        waitFor("the article pinned", () -> ((Number) entry.get("topStatus")).intValue() == 1);
        waitFor("the pin shown", () -> findText(news.getView(), "取消置顶") != null);
        click(news.getView().findViewById(R.id.tv_delete1));
        waitFor("the article out of the shop", () -> store().table("shopArticle").size() == 0);
        waitFor("no article left", () -> news.mNewsAdapter.getDatas().isEmpty());
    }

    /**
     * The shop's "my evaluations" lists the customers' comments on the agent, with their average; its
     * peer tab lists the other agents' ratings.
     */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void evaluationsListCustomerComments() {
        Agent agent = login(2, 0);
        // Two customer comments, scored 5 and 4, are seeded for the logged-in agent.
        customerComment(agent, "王先生", 5, "带看很耐心");
        customerComment(agent, "李女士", 4, "回复及时");
        // A peer rating carries three separate scores and is added straight to agentComment.
        Map<String, Object> peer = new java.util.LinkedHashMap<>();
        peer.put("agentId", agent.agentId);
        peer.put("agentName", "同行钱");
        peer.put("professionScore", 4);
        peer.put("intermediaryScore", 5);
        peer.put("creditScore", 3);
        peer.put("content", "合作愉快");
        peer.put("createTime", store().now());
        store().table("agentComment").add(peer);
        FragmentActivity main = openMineTab();
        click(main.findViewById(R.id.manage_shopTv));
        PersonalShopFragment shop = waitForScreen(main, PersonalShopFragment.class);
        click(shop.getView().findViewById(R.id.myEvaluationLayout));
        MyEvaluationFragment evaluations = waitForScreen(main, MyEvaluationFragment.class);
        // UserEvaluationFragment comes up without any tab click, as the first tab of the
        // evaluations screen.
        UserEvaluationFragment users = waitForScreen(main, UserEvaluationFragment.class);
        // Index 0 of the list is the header's placeholder.
        waitFor("the two comments", () -> users.mListDatas.size() == 3);
        // With the placeholder at index 0, the comments follow in seeding order: 王先生 at 1, then
        // 李女士 at 2.
        assertEquals("王先生", users.mListDatas.get(1).customerName);
        assertEquals("回复及时", users.mListDatas.get(2).content);
        assertEquals(View.GONE, users.getView().findViewById(R.id.no_data_layout).getVisibility());

        click((View) findText(evaluations.mMyEvaluationTl, "同行口碑").getParent());
        // Position 1 confirms the click moved the tab layout to its second tab.
        assertEquals(1, evaluations.mMyEvaluationTl.getSelectedTabPosition());
        PeerReputationFragment peers = waitForScreen(main, PeerReputationFragment.class);
        waitFor("the peer's rating", () -> findText(peers.mPeerReputationRv, "合作愉快") != null);
        assertNotNull(findText(peers.mPeerReputationRv, "同行钱"));
        // The tab header shows the count of peer ratings in brackets. One seeded row gives 同行口碑 [
        // 1 ].
        assertNotNull(findText(peers.getView(), "同行口碑 [ 1 ]"));
        AppHarness.screenshot(main, "mine_evaluations_peers");
    }

    /** Scrolling to the end of the comments adds the next page once: each comment shows once. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void evaluationsPageWithoutRepeats() {
        Agent agent = login(2, 0);
        // Seeds 25 comments. A first page of 20 plus the placeholder gives 21, and the second page
        // adds the last 5 for 26. Any page loaded twice would push the count past 26.
        for (int i = 0; i < 25; i++) {
            customerComment(agent, "客户" + i, 5, "好");
        }
        FragmentActivity main = openMineTab();
        click(main.findViewById(R.id.manage_shopTv));
        PersonalShopFragment shop = waitForScreen(main, PersonalShopFragment.class);
        click(shop.getView().findViewById(R.id.myEvaluationLayout));
        UserEvaluationFragment users = waitForScreen(main, UserEvaluationFragment.class);
        // Index 0 of the list is the header's placeholder.
        waitFor("the first page", () -> users.mListDatas.size() == 21);
        // Scrolls far beyond the end so the list reaches its bottom and asks for the next page.
        users.mUserEvaluationRv.mRecyclerView.scrollBy(0, 100000);
        waitFor("the second page", () -> users.mListDatas.size() == 26);
        // The adapter must hold the same 26 entries as mListDatas, placeholder included.
        assertEquals(26, users.mEvaluationAdapter.getDatas().size());
        AppHarness.screenshot(main, "mine_evaluations_second_page");
    }

    /** With five customer comments the agent applies to become a good agent; the application is stored. */
    @Test
    public void applyToBecomeGoodAgent() {
        Agent agent = login(2, 0);
        // Five comments scored 5 give a count of 5 and an average of 5.0, which the target cells
        // below show.
        for (int i = 0; i < 5; i++) {
            customerComment(agent, "客户" + i, 5, "好");
        }
        FragmentActivity main = openMineTab();
        click(main.findViewById(R.id.apply_jingjilayout));
        GoodBrokerFragment broker = waitForScreen(main, GoodBrokerFragment.class);
        // Waiting for the apply label proves the agent's state has loaded before the grid is read.
        waitFor("the agent's state", () -> "申请成为好经纪人".equals(broker.mApplyBtn.getText().toString()));
        // The targets: five comments of a benchmark five, an average of 5 of a benchmark 4.
        android.widget.GridView targets = broker.getView().findViewById(R.id.gridview_view);
        // Cells are built by calling the adapter's getView directly with no convertView, so both
        // are checked without scrolling the grid.
        assertEquals(2, targets.getAdapter().getCount());
        View comments = targets.getAdapter().getView(0, null, targets);
        assertEquals("客户评价", ((android.widget.TextView) comments.findViewById(R.id.title_desc_tv)).getText().toString());
        assertEquals("5", ((android.widget.TextView) comments.findViewById(R.id.number_tv)).getText().toString());
        assertEquals("5", ((android.widget.TextView) comments.findViewById(R.id.benchmark_value_number_tv)).getText().toString());
        View score = targets.getAdapter().getView(1, null, targets);
        // The score cell shows one decimal place, 5.0 against a benchmark of 4.0. The comment cell
        // shows whole numbers.
        assertEquals("5.0", ((android.widget.TextView) score.findViewById(R.id.number_tv)).getText().toString());
        assertEquals("4.0", ((android.widget.TextView) score.findViewById(R.id.benchmark_value_number_tv)).getText().toString());
        AppHarness.screenshot(main, "mine_good_broker");
        click(broker.mApplyBtn);
        waitFor("the application stored", () -> store().table("goodAgentApply").size() == 1);
        // After applying, the button is disabled and reads 申请审核中.
        waitFor("the button locked", () -> !broker.mApplyBtn.isEnabled());
        assertEquals("申请审核中", broker.mApplyBtn.getText().toString());
    }

    /** A sale house of the agent, on the shelf and in the shop. */
    static Map<String, Object> shopHouse(Agent agent, String estate) {
        // Builds one sale row in the agent's city, in the shop and unpinned (topStatus 0). It
        // returns what add returns, so callers can keep the row and watch it change.
        Map<String, Object> row = new java.util.LinkedHashMap<>();
        row.put("agentId", agent.agentId);
        row.put("cityId", agent.cityId);
        row.put("subEstateName", estate);
        row.put("estateName", estate);
        row.put("room", "2室1厅");
        row.put("spaceArea", 89.0);
        row.put("sellPrice", 500.0);
        row.put("showC", 1);
        row.put("isInShop", 1);
        row.put("topStatus", 0);
        row.put("publishHouseTime", store().now());
        row.put("updateHouseTime", store().now());
        return store().table(HousePaths.SALE).add(row);
    }

    /**
     * Waits until the mine tab shows the agent's name before tapping info_rl, so the profile opens
     * only once the tab has its data.
     */
    private static MyInfoFragment openProfile() {
        FragmentActivity main = openMineTab();
        MineFragment mine = waitForScreen(main, MineFragment.class);
        waitFor("the agent's info", () -> "测试经纪人".equals(mine.mNameTv.getText().toString()));
        click(main.findViewById(R.id.info_rl));
        return waitForScreen(main, MyInfoFragment.class);
    }

    /**
     * Builds a row for the city or area table. pid is the parent's id, and cities use 0.
     */
    private static Map<String, Object> area(int id, String name, int pid) {
        Map<String, Object> row = new java.util.LinkedHashMap<>();
        row.put("id", id);
        row.put("name", name);
        row.put("pid", pid);
        return row;
    }

    /** The logged-in agent's row of the mine tab's data on the stub server. */
    private static Map<String, Object> profile() {
        // Falls back to agent id 0 when nobody is logged in. If no mineProfile row matches, it
        // adds one holding only agentId, so tests can put fields before the app ever writes. When
        // several rows match, the first is returned.
        int agentId = UserManager.getLoginData() != null ? UserManager.getLoginData().agentId : 0;
        java.util.List<Map<String, Object>> rows = store().table("mineProfile").where(row ->
                ((Number) row.get("agentId")).intValue() == agentId);
        if (rows.isEmpty()) {
            Map<String, Object> row = new java.util.LinkedHashMap<>();
            row.put("agentId", agentId);
            return store().table("mineProfile").add(row);
        }
        return rows.get(0);
    }
}
