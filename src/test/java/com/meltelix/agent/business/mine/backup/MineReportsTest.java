/*
 * Drives the mine tab's report screens against the stub store. Each test seeds newHouseReport rows
 * with report, opens the tool with openReports, moves the ViewPager to a state page and waits for
 * that page's list to fill. The maps report returns are read and changed directly, so the tests
 * can follow or set each row's state as the server sees it. The agent must be logged in before
 * seeding, because the rows take the agent's agentId. assertFillsList, openReports and the agent
 * overload of report are public static for use by other tests.
 */
package com.meltelix.agent.business.mine.backup;

import static com.meltelix.agent.AppHarness.findText;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.AppHarness.waitFor;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.click;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.clickText;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.loginAgent;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.passenger.backup.AllBackUpFragment;
import com.meltelix.agent.business.passenger.backup.LeadSeeBackUpFragment;
import com.meltelix.agent.business.passenger.backup.NewBackUpFragment;
import com.meltelix.agent.common.preferences.AppPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import localserver.Agent;

/** New-house reports from the mine tab: the state tabs, then starting the showing of a new report. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineReportsTest {

    @Rule
    public final AppHarness harness = new AppHarness();

    @Test
    public void reportTabsListByStateAndStartShowing() {
        Agent agent = loginAgent(2, 0);
        // Only this row is kept, because it is the state-1 report whose state the test later
        // watches change to 2.
        Map<String, Object> fresh = report(agent, "王先生", 1);
        report(agent, "李女士", 8);
        // This row belongs to agentId + 1, another agent, so the all tab is expected to list two
        // rows, not three.
        report("别人的客户", agent.agentId + 1, 1);

        FragmentActivity main = openReports();

        MineBackupMainFragment reports = waitForScreen(main, MineBackupMainFragment.class);
        AllBackUpFragment all = waitForScreen(main, AllBackUpFragment.class);
        // getDatas() is null until the first load arrives, so it is checked before its size.
        waitFor("the agent's two reports", () -> all.mBackupRecyclerView.getAdapter().getDatas() != null
                && all.mBackupRecyclerView.getAdapter().getDatas().size() == 2);
        // A short idle lets the list lay out its rows before the screenshot.
        AppHarness.idleFor(100);
        screenshot(main, "mine_reports");

        ViewPager pages = reports.getView().findViewById(R.id.viewpager);
        // Page index 3 holds NewBackUpFragment; false jumps there without the scroll animation.
        pages.setCurrentItem(3, false);
        NewBackUpFragment fresher = waitForScreen(main, NewBackUpFragment.class);
        // Only the state-1 row is expected here, since the state-8 row and the other agent's row
        // are left out.
        waitFor("the new report", () -> fresher.mBackupRecyclerView.getAdapter().getDatas() != null
                && fresher.mBackupRecyclerView.getAdapter().getDatas().size() == 1);
        AppHarness.idleFor(100);
        // The first child of the first RecyclerView under the page is the state-1 row.
        View row = AppHarness.firstRecycler(fresher.getView()).getChildAt(0);
        assertFillsList(row);
        View start = row.findViewById(R.id.start_lead_see_layout);
        assertEquals(View.VISIBLE, start.getVisibility());
        click(start);
        // Starting a showing asks for confirmation in a dialog, whose confirm button is found by
        // its text.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        // The wait reads the map report returned and relies on it being the row the stub server
        // updates to state 2.
        waitFor("the showing started", () -> ((Number) fresh.get("state")).intValue() == 2);
        waitFor("the started toast", () -> "发起带看成功".equals(AppHarness.toastText()));
    }

    /** A report whose showing has started shows its QR code: the customer and the project around the code. */
    @Test
    public void showingReportShowsItsQrCode() {
        Agent agent = loginAgent(2, 0);
        Map<String, Object> showing = report(agent, "王先生", 2);
        // This is set on the returned map after add, relying on it being the stored row, so the
        // server sees isScan 2 for this report.
        showing.put("isScan", 2);
        FragmentActivity main = openReports();
        MineBackupMainFragment reports = waitForScreen(main, MineBackupMainFragment.class);
        ((ViewPager) reports.getView().findViewById(R.id.viewpager)).setCurrentItem(2, false);
        LeadSeeBackUpFragment seeing = waitForScreen(main, LeadSeeBackUpFragment.class);
        waitFor("the report in showing", () -> seeing.mBackupRecyclerView.getAdapter().getDatas() != null
                && seeing.mBackupRecyclerView.getAdapter().getDatas().size() == 1);
        AppHarness.idleFor(100);
        View qr = seeing.getView().findViewById(R.id.er_wei_ma_layout);
        assertEquals(View.VISIBLE, qr.getVisibility());
        // The current dialog is kept so that the QR dialog can be told apart from any dialog shown
        // before the tap.
        Dialog before = ShadowDialog.getLatestDialog();
        click(qr);
        // A loading dialog may come first: wait for the one holding the code.
        waitFor("the QR code", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.erweima_img) != null);
        View code = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(((ImageView) code.findViewById(R.id.erweima_img)).getDrawable());
        assertEquals("望京花园", ((TextView) code.findViewById(R.id.estate_name)).getText().toString());
        // The expected text joins report's cusName and fixed cusPhone: 王先生 and 13500000001 give
        // 王先生(13500000001); the estate name also comes from report.
        assertEquals("王先生(13500000001)", ((TextView) code.findViewById(R.id.custmer_txt)).getText().toString());
    }

    /** A row inflated with no parent still takes the list's whole width. */
    public static void assertFillsList(View row) {
        // The row's parent is the list it was laid out in.
        View list = (View) row.getParent();
        // The row must match the list's inner width: a 1080-pixel list with 24 pixels of padding
        // on each side needs a 1032-pixel row.
        assertEquals("the row fills the list", list.getWidth() - list.getPaddingLeft() - list.getPaddingRight(), row.getWidth());
    }

    /** The mine tab's "新房报备" tool. */
    public static FragmentActivity openReports() {
        // The stub servers are switched on before MainActivity starts, so its first requests reach
        // them.
        AppHarness.useServers();
        // The information-guide preference is saved before the activity starts.
        AppPreference.saveInformationGuide(AppHarness.app(), true);
        FragmentActivity main = AppHarness.<MainActivity>start(new Intent(AppHarness.app(), MainActivity.class)).get();
        // The tab view may not exist right after start returns, hence the wait.
        waitFor("the main tabs", () -> main.findViewById(R.id.tab_mine) != null);
        click(main.findViewById(R.id.tab_mine));
        // The grid's cells may appear after the tab switch, so both the grid and the tool's text
        // are waited for.
        waitFor("the tools grid", () -> main.findViewById(R.id.mine_grid) != null
                && findText(main.findViewById(R.id.mine_grid), "新房报备") != null);
        GridView tools = main.findViewById(R.id.mine_grid);
        View item = findText(tools, "新房报备");
        // findText can return a view nested inside a cell; climbing until the parent is the grid
        // reaches the cell itself.
        while (item.getParent() != tools) {
            item = (View) item.getParent();
        }
        // Each tool's cell takes the tap itself (MineToolsAdapter), not the grid.
        click(item);
        return main;
    }

    public static Map<String, Object> report(Agent agent, String name, int state) {
        // The row is tied to the logged-in agent's id.
        return report(name, agent.agentId, state);
    }

    static Map<String, Object> report(String name, int agentId, int state) {
        // A LinkedHashMap keeps the columns in insertion order. The phone and estate are fixed
        // values that the QR test checks.
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("agentId", agentId);
        row.put("cusName", name);
        row.put("cusPhone", "13500000001");
        row.put("estateName", "望京花园");
        row.put("state", state);
        // State 8 gets the approve text 已成交, and every other state gets 已报备.
        row.put("showApproveState", state == 8 ? "已成交" : "已报备");
        row.put("createTime", store().now());
        // The returned map is the handle callers later read or change to follow the row.
        return store().table("newHouseReport").add(row);
    }
}
