/*
 * Drives the information tab end to end against the harness's stub servers. Each test first seeds
 * the store's "articleCategory" and "article" tables with category, subTitle and article, and logs
 * an agent in with PassengerJobsTest.loginAgent. Only then does it start MainActivity through
 * openInformationTab, and it polls the page fragments' adapter rows, which titles reads by
 * reflection. Taps go through tap, which sleeps past the app's 500 ms fast-click guard, and the
 * @Before hook zeroes that guard's static so a click from an earlier test cannot swallow the first
 * tap. waitUntil moves the main looper's clock on 100 ms per poll, because some results arrive
 * only after a screen's enter animation.
 */
package com.meltelix.agent.business.information;

import static com.meltelix.agent.AppHarness.find;
import static com.meltelix.agent.AppHarness.findText;
import static com.meltelix.agent.AppHarness.installWeChat;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.loginAgent;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.house.operating.view.RewardShowFragment;
import com.meltelix.agent.business.passenger.PassengerJobsTest;
import com.meltelix.agent.business.information.adapter.MultiTypeAdapter;
import com.meltelix.agent.common.BuildEnv;
import com.meltelix.agent.model.information.ArticleEntity;
import com.meltelix.framework.util.DoubleClickChecker;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import localserver.Agent;

/**
 * The information tab: the recommended feed, the server's category tabs and their
 * sub-title pages, and an article with my shop and sharing.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InformationJobsTest {

    @Rule
    public final AppHarness harness = new AppHarness();

    @Before
    public void forgetLastClick() {
        forgetLastClickTime();
    }

    /** The default tab lists the recommended articles; a category tab lists its own; a sub-title narrows it. */
    @Test
    public void feedShowsRecommendedCategoryAndSubTitlePages() {
        // Agent type 2 with no coins; loginAgent puts the agent in city 1, the city that article
        // gives every row unless the test overrides it.
        loginAgent(2, 0);
        // The returned row is kept because article takes an article's categoryId from this row's
        // "id" entry; sub-title ids 31 and 32 become the articles' oneTitleId.
        Map<String, Object> policy = category("政策", 1, subTitle(31, "限购"), subTitle(32, "贷款"));
        // A city-43 category: the tab count asserted below is 2, so only recommended plus the
        // city-1 category may appear.
        category("上海专栏", 43);
        // recommend 1 with category 0 puts it on the recommended feed only; the source is put on
        // the returned row after add, and the author assertion below reads it back.
        article("今日推荐", 1, 0, 0, 1000).put("articleSource", "链家研究院");
        // Offsets 2000 and 3000 make the loan article the newer one, which is why the category
        // page expects it first.
        article("限购新规", 0, policy, 31, 2000);
        article("贷款利率", 0, policy, 32, 3000);
        FragmentActivity main = openInformationTab();
        InformationHomePageFragment home = find(main, InformationHomePageFragment.class);
        waitUntil("the recommended article", () -> titles(home).equals(Arrays.asList("今日推荐")));
        InformationMainFragment tabs = find(main, InformationMainFragment.class);
        assertEquals("recommended + the city's one category", 2, tabs.mViewPager.getAdapter().getCount());
        // A new article, not yet shared or viewed, keeps its source beside the time.
        AppHarness.idleFor(500);
        TextView author = home.getView().findViewById(R.id.information_author);
        assertEquals(View.VISIBLE, author.getVisibility());
        assertEquals("链家研究院", author.getText().toString());
        screenshot(main, "information_feed");

        // false switches pages without the scroll animation.
        tabs.mViewPager.setCurrentItem(1, false);
        InformationOtherPageFragment other = waitForScreen(main, InformationOtherPageFragment.class);
        waitUntil("the category's articles", () -> titles(other).equals(Arrays.asList("贷款利率", "限购新规")));
        RecyclerView subTitles = other.getView().findViewById(R.id.sub_title_list);
        // Lets the sub-title list lay out its rows so findText can reach the tab's text.
        AppHarness.idleFor(100);
        tap(findText(subTitles, "贷款"));
        SecondSubPageFragment sub = waitForScreen(main, SecondSubPageFragment.class);
        // Only the article with oneTitleId 32 belongs to this sub-title.
        waitUntil("the sub-title's article", () -> titles(sub).equals(Arrays.asList("贷款利率")));
        screenshot(main, "information_sub_title");
    }

    /** An article opens from the feed; the shop button adds and removes it; sharing sends it to WeChat and adds it. */
    @Test
    public void articleJoinsAndLeavesMyShopAndShares() {
        // The Agent is kept to find its "shopArticle" rows by agentId.
        Agent agent = loginAgent(2, 0);
        // Installs a WeChat client for the share path; WXAPIFactory.SENT_REQUESTS records what the
        // app sends.
        installWeChat();
        // The row is kept so its id can be compared with the shop row's articleId after sharing.
        Map<String, Object> row = article("带看技巧", 1, 0, 0, 1000);
        FragmentActivity main = openInformationTab();
        ArticleDetailFragment detail = openOnlyArticle(main);
        waitUntil("the shop state", () -> "加入店铺".equals(detail.mAddStore.getText().toString()));
        screenshot(main, "information_article");

        tap(detail.mAddStore);
        // Both the store row and the fragment's isJoinShop flag must change; checking only one
        // would pass while the screen still showed the old label.
        waitUntil("the article in my shop", () -> shopArticles(agent).size() == 1 && detail.isJoinShop == 1);
        assertEquals("已加入店铺", detail.mAddStore.getText().toString());
        tap(detail.mAddStore);
        waitUntil("the article out of my shop", () -> shopArticles(agent).isEmpty() && detail.isJoinShop == 0);

        // Emptied so the size check below counts only this share.
        WXAPIFactory.SENT_REQUESTS.clear();
        tap(detail.getView().findViewById(R.id.share_tv));
        clickShareItem("朋友圈");
        waitUntil("the share to WeChat", () -> WXAPIFactory.SENT_REQUESTS.size() == 1);
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.SENT_REQUESTS.get(0);
        // Scene 1 is the WeChat SDK's timeline scene.
        assertEquals("to the timeline", 1, req.scene);
        // The shop was emptied just above, so this row can only come from the share.
        waitUntil("sharing adds the article to my shop", () -> shopArticles(agent).size() == 1);
        // Both ids go through Number, so the check holds whichever integral type the store keeps.
        assertEquals(((Number) row.get("id")).longValue(), ((Number) shopArticles(agent).get(0).get("articleId")).longValue());

        assertEquals("分享", ((TextView) detail.getView().findViewById(R.id.right_btn)).getText().toString());
        ImageButton back = detail.getView().findViewById(R.id.back_ib);
        assertTrue("the back arrow shows", back.isShown() && back.getDrawable() != null);
        tap(back);
        // Back must pop the article fragment, not finish MainActivity.
        assertFalse("back leaves the article, not the app", main.isFinishing());
        waitUntil("the article closed", () -> find(main, ArticleDetailFragment.class) == null);
    }

    /** Opens the feed's one article. */
    private static ArticleDetailFragment openOnlyArticle(FragmentActivity main) {
        InformationHomePageFragment home = find(main, InformationHomePageFragment.class);
        // Waits for exactly one row, then idles so getChildAt(0) returns a laid-out row instead of
        // null.
        waitUntil("the article", () -> titles(home).size() == 1);
        RecyclerView list = home.getView().findViewById(R.id.information_list);
        AppHarness.idleFor(100);
        tap(list.getChildAt(0));
        return waitForScreen(main, ArticleDetailFragment.class);
    }

    /** The article's page bridge gives the device id to the app's own pages, and nothing to a page of another host the article leads to. */
    @Test
    public void articleBridgeGivesTheDeviceIdOnlyToOwnPages() {
        loginAgent(2, 0);
        article("带看技巧", 1, 0, 0, 1000);
        FragmentActivity main = openInformationTab();
        ArticleDetailFragment detail = openOnlyArticle(main);
        // Makes the shadow WebView run the WebViewClient's page callbacks on each later loadUrl,
        // as a real load would.
        shadowOf(detail.mWebView).performSuccessfulPageLoadClientCallbacks();

        // A page under BuildEnv.H5_SERVER counts as the app's own host.
        detail.mWebView.loadUrl(BuildEnv.H5_SERVER + "article.html");
        AppHarness.idle();
        assertNotNull("the app's own page gets the device id", detail.getDeviceId());
        detail.mWebView.loadUrl("http://other-site.test/page.html");
        AppHarness.idle();
        assertNull("a page of another host gets nothing", detail.getDeviceId());
    }

    /** The feed pages by offset: ten first, the rest when more is asked for; the red dot's read time is kept. */
    @Test
    public void feedPagesByTenAndMarksArticlesRead() {
        Agent agent = loginAgent(2, 0);
        // Offsets 1000 to 12000: 文章12 is the newest of these twelve and 文章1 the oldest.
        for (int i = 1; i <= 12; i++) {
            article("文章" + i, 1, 0, 0, i * 1000L);
        }
        // The newest row of all, but in city 43; 文章12 heading the list shows that it is left out.
        article("外地文章", 1, 0, 0, 99000).put("cityId", 43);
        FragmentActivity main = openInformationTab();
        InformationHomePageFragment home = find(main, InformationHomePageFragment.class);
        // Ten rows is the first page; the remaining two come only from loadMoreData.
        waitUntil("the first page", () -> titles(home).size() == 10);
        assertEquals("文章12", titles(home).get(0));
        assertTrue("reading the feed marks it read", agent.articleReadAt > 0);
        // Called directly rather than by scrolling the list to its end.
        home.loadMoreData();
        waitUntil("the second page", () -> titles(home).size() == 12);
        assertEquals("文章1", titles(home).get(11));
    }

    // ---- helpers

    /** Waits like AppHarness.waitFor, but lets the main looper's clock run, so delayed deliveries (behind a screen's enter animation) arrive. */
    public static void waitUntil(String what, BooleanSupplier done) {
        AppHarness.waitFor(what, () -> {
            // Each poll advances the looper clock 100 ms before the condition is checked, so
            // delayed posts run.
            AppHarness.idleFor(100);
            return done.getAsBoolean();
        });
    }

    /** Closes the login-coins overlay that the start shows over the tabs, once it is there. */
    public static void closeStartDialog(FragmentActivity main) {
        // Up to 30 polls of 100 ms; when no overlay appears, for example because loginAgent
        // already marked today's login coins, the loop ends without failing.
        for (int i = 0; i < 30; i++) {
            AppHarness.idleFor(100);
            RewardShowFragment reward = find(main, RewardShowFragment.class);
            // The fragment, its view and the confirm text are all checked, since the overlay may
            // exist before its view does.
            if (reward != null && reward.getView() != null && findText(reward.getView(), "确定") != null) {
                tap(findText(reward.getView(), "确定"));
                return;
            }
        }
    }

    /** Clicks after a pause long enough for the app's fast-click guard (500 ms of wall-clock time) to let it through. */
    public static void tap(View view) {
        try {
            // 550 ms of real time, over the guard's 500 ms; PassengerJobsTest.click then sleeps
            // another 550 ms, so each tap costs about 1.1 s.
            Thread.sleep(550);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it.
            Thread.currentThread().interrupt();
        }
        PassengerJobsTest.click(view);
    }

    /** The fast-click guard keeps its last click in a static that outlives a test; a new test starts without one. */
    public static void forgetLastClickTime() {
        try {
            Field last = DoubleClickChecker.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // A static field, so the target object is null; 0 makes the next click look long after
            // the last one.
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test instead of leaving the guard armed.
            throw new AssertionError(e);
        }
    }

    static FragmentActivity openInformationTab() {
        // The servers must be in use before MainActivity starts, or its first requests would not
        // reach the store.
        AppHarness.useServers();
        FragmentActivity main = AppHarness.<MainActivity>start(new Intent(AppHarness.app(), MainActivity.class)).get();
        waitForScreen(main, InformationHomePageFragment.class);
        closeStartDialog(main);
        return main;
    }

    /**
     * A sub-title entry nested in a category's firstSubTitleList; its id is what article takes as
     * oneTitleId.
     */
    static Map<String, Object> subTitle(long id, String title) {
        Map<String, Object> sub = new LinkedHashMap<>();
        sub.put("id", id);
        sub.put("title", title);
        return sub;
    }

    @SafeVarargs
    static Map<String, Object> category(String title, int cityId, Map<String, Object>... subTitles) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("title", title);
        row.put("cityId", cityId);
        // The table size before the add, so categories get show orders 0, 1, 2 in the order they
        // are created.
        row.put("showOrder", store().table("articleCategory").size());
        row.put("firstSubTitleList", Arrays.asList(subTitles));
        return store().table("articleCategory").add(row);
    }

    static Map<String, Object> article(String title, int recommend, Object category, long oneTitleId, long publishTime) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("title", title);
        row.put("cityId", 1);
        row.put("recommend", recommend);
        // A category row gives its "id"; anything else, such as the 0 the tests pass, gives
        // categoryId 0.
        row.put("categoryId", category instanceof Map ? ((Map<?, ?>) category).get("id") : 0);
        row.put("oneTitleId", oneTitleId);
        row.put("articleCoverShowOrder", 2);
        row.put("contentType", 2);
        row.put("shareInnerUrl", "http://127.0.0.1:1/article.html");
        row.put("shareLinkUrl", "http://127.0.0.1:1/share.html");
        row.put("shareTitle", title);
        // Now minus 100,000,000 ms (about 27.8 hours) plus the offset: offset 1000 gives now -
        // 99,999,000, so a larger offset is more recent and every row stays in the past while the
        // offset is below 100,000,000.
        row.put("publishTime", store().now() - 100000000L + publishTime);
        return store().table("article").add(row);
    }

    /** The titles of the page's list, in order (the adapter's rows). */
    static List<String> titles(android.support.v4.app.Fragment page) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = page.getView().findViewById(R.id.information_list);
        // Before the adapter is set the list is empty, so waiting callers simply poll again.
        if (list.getAdapter() != null) {
            try {
                // The rows come from MultiTypeAdapter's private "models" list; each row is cast to
                // ArticleEntity, so a row of another type throws.
                Field models = MultiTypeAdapter.class.getDeclaredField("models");
                models.setAccessible(true);
                for (Object row : (List<?>) models.get(list.getAdapter())) {
                    titles.add(((ArticleEntity) row).title);
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return titles;
    }

    static List<Map<String, Object>> shopArticles(Agent agent) {
        // The shop rows of this agent, compared as int through Number.
        return store().table("shopArticle").where(row -> ((Number) row.get("agentId")).intValue() == agent.agentId);
    }

    /** Clicks the row of the share window whose text is {@code text}. */
    public static void clickShareItem(String text) {
        // The most recent popup window of the application is taken to be the share window.
        PopupWindow popup = shadowOf(AppHarness.app()).getLatestPopupWindow();
        assertNotNull("the share window", popup);
        // Lets the popup's list bind its rows before searching them for the text.
        AppHarness.idle();
        View item = findText(popup.getContentView(), text);
        assertNotNull("\"" + text + "\" in the share window", item);
        // Climbs from the text view to the view whose parent is the RecyclerView, so the click
        // lands on the list row itself.
        while (!(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        tap(item);
    }
}
