package com.meltelix.agent.business.house.operating;

import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.AppHarness.useServers;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.EditText;

import com.caldetro.widget2.EditTextItem;
import com.meltelix.agent.AppHarness;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.MainFragment;
import com.meltelix.agent.business.house.home.HouseHomePageFragment;
import com.meltelix.agent.business.passenger.DialogListFragment;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.login.LoginData;
import com.meltelix.agent.widget.wheel.WheelView;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import localserver.Agent;

/**
 * What the publishing tests share: a logged-in agent, the app started at MainActivity on the
 * house tab, an estate with a building and a unit in the servers' store, and driving the screens.
 */
public final class PublishScreens {

    static final int CITY = 1;
    static final int SUB_ESTATE = 501;

    private PublishScreens() {
    }

    /** A VIP, certified agent of CITY, logged in on this device. */
    static Agent loggedInAgent(String mobile) {
        Agent agent = store().addAgent(mobile);
        agent.name = "王经纪";
        agent.cityId = CITY;
        agent.cityName = "北京";
        agent.agentType = 2;
        agent.verifiedStatus = 4;
        LoginData login = new LoginData();
        login.agentId = agent.agentId;
        login.mobile = agent.mobile;
        login.cityId = agent.cityId;
        login.agentType = agent.agentType;
        // The uuid is a session opened in the servers' store, so their requests accept this login.
        login.uuid = store().openSession(agent);
        UserManager.recordUserInfo(AppHarness.app(), login);
        return agent;
    }

    /** The estate 望京西园 of the city with building 3号楼 and its unit 2单元 (the signature tests use it too). */
    public static void estate(int cityId) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("cityId", cityId);
        e.put("estateId", 50);
        e.put("subEstateId", SUB_ESTATE);
        e.put("subEstateName", "望京西园");
        e.put("estateName", "望京西园");
        e.put("districtName", "朝阳");
        e.put("townName", "望京");
        e.put("address", "望京街1号");
        store().table("estates").add(e);
        Map<String, Object> unit = new LinkedHashMap<>();
        unit.put("unitName", "2");
        unit.put("unitNameStr", "2单元");
        Map<String, Object> b = new LinkedHashMap<>();
        // The building is joined to the estate by the same subEstateId.
        b.put("subEstateId", SUB_ESTATE);
        b.put("buildingNumber", "3");
        b.put("buildingName", "3号楼");
        // A growable list, since Arrays.asList alone is fixed-size.
        b.put("units", new java.util.ArrayList<>(Arrays.asList(unit)));
        store().table("buildings").add(b);
    }

    /** Starts MainActivity as the launcher chain does and opens the house tab. */
    static FragmentActivity openHouseTab() {
        // A headline for the house tab's flipper, which flips on as the looper's clock moves.
        Map<String, Object> headline = new LinkedHashMap<>();
        headline.put("cityId", CITY);
        headline.put("title", "房源头条");
        headline.put("subTitle", "望京新盘开售");
        store().table("headlines").add(headline);
        // Called before the start so the activity's first requests already reach the servers.
        useServers();
        Intent intent = new Intent(AppHarness.app(), MainActivity.class);
        intent.putExtra("has_phone_state", true);
        FragmentActivity main = AppHarness.<MainActivity>start(intent).get();
        settle("the main tabs", () -> find(main, MainFragment.class) != null);
        // The day's login coins are shown first (once the servers answer); their notice is put away.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end && rewardNotice(main) == null) {
            AppHarness.idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        com.meltelix.agent.business.house.operating.view.RewardShowFragment coins = rewardNotice(main);
        if (coins != null) {
            // The notice is put away before the house tab is tapped.
            click(coins.getView().findViewById(R.id.reward_wkcoin_dismiss));
        }
        click(main.findViewById(R.id.tab_house));
        // The headline flipper flips as the clock moves: the clock stays until it holds the headline.
        AppHarness.waitFor("the house tab's headline", () -> find(main, HouseHomePageFragment.class) != null
                && flipperChildren(main.findViewById(R.id.wk_headline_view)) > 0);
        return main;
    }

    static com.meltelix.agent.business.house.operating.view.RewardShowFragment rewardNotice(FragmentActivity main) {
        com.meltelix.agent.business.house.operating.view.RewardShowFragment f =
                find(main, com.meltelix.agent.business.house.operating.view.RewardShowFragment.class);
        // The notice only counts once its view exists, because its dismiss button is looked up on
        // that view.
        return f != null && f.getView() != null ? f : null;
    }

    /**
     * Counts the children of each ViewFlipper reached, without looking inside a flipper. A null
     * view or one with no flipper gives 0.
     */
    static int flipperChildren(View v) {
        if (v instanceof android.widget.ViewFlipper) {
            return ((android.widget.ViewFlipper) v).getChildCount();
        }
        int found = 0;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                found += flipperChildren(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return found;
    }

    /** Runs the main looper, its clock moving on (animations, delayed posts), while the network answers. */
    static void settle(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + AppHarness.TIMEOUT_MS;
        while (true) {
            // The condition is only checked after idling, so even an already met condition costs
            // one 50 ms step.
            AppHarness.idleFor(50);
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, which ends the loop. The latest toast and dialog text go into the
                // message to show what the app said instead.
                fail("timed out waiting for " + what + " (last toast: " + toast() + "; dialog: " + dialogText() + ")");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }

    /** The top-most added fragment of {@code type}, searching child fragments too. */
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        T found = null;
        for (Fragment f : manager.getFragments()) {
            // Null entries and fragments no longer added are skipped, and their children are not
            // searched.
            if (f == null || !f.isAdded()) {
                continue;
            }
            if (type.isInstance(f)) {
                found = (T) f;
            }
            // A match among a fragment's children replaces the fragment itself, and later
            // fragments in the list replace earlier ones. So the deepest, last-added match wins.
            T child = find(f.getChildFragmentManager(), type);
            if (child != null) {
                found = child;
            }
        }
        return found;
    }

    static <T extends Fragment> T await(FragmentActivity activity, Class<T> type) {
        // A fragment can be added before its view exists, so the wait also requires a view.
        // Callers then read views from it.
        settle(type.getSimpleName(), () -> find(activity, type) != null && find(activity, type).getView() != null);
        return find(activity, type);
    }

    /** When the last click was made (wall clock: the app drops a click within 500 ms of the last). */
    private static long lastClick;

    static void click(View view) {
        assertNotNull("the view to click is on screen", view);
        // The app drops a click within 500 ms of the previous one, so this waits out 550 ms from
        // the last click. For example, a last click at 1000 and now at 1200 gives a 350 ms sleep.
        // Since lastClick starts at 0, the first click never waits.
        long wait = lastClick + 550 - System.currentTimeMillis();
        if (wait > 0) {
            try {
                Thread.sleep(wait);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        lastClick = System.currentTimeMillis();
        view.performClick();
        // Moves the looper's clock on so the click's animations and delayed posts have run before
        // the next step looks at the screen.
        AppHarness.idleFor(700);
    }

    static void type(EditTextItem item, String text) {
        EditText field = item.getContentEditText();
        field.requestFocus();
        field.setText(text);
        AppHarness.idle();
    }

    /** Turns the wheels of the picker on screen (those its layout shows, in order) to {@code positions} and confirms. */
    static void pick(FragmentActivity activity, int... positions) {
        DialogListFragment picker = await(activity, DialogListFragment.class);
        int type = picker.model.getType();
        // The wheels are taken in the order the picker's layout type shows them. More positions
        // than wheels throws, and fewer leaves the remaining wheels as they are.
        WheelView[] wheels = type == DialogListFragment.TYPE_FIRST_LAYOUT ? new WheelView[]{picker.mWheel}
                : type == DialogListFragment.TYPE_SECOND_LAYOUT ? new WheelView[]{picker.mWheelFirst, picker.mWheelsecond}
                : new WheelView[]{picker.mThirdWheelFirst, picker.mThirdWheelSecond, picker.mThirdWheelThird};
        for (int i = 0; i < positions.length; i++) {
            wheels[i].setCurrentItem(positions[i]);
            // Lets each turned wheel settle before the next one is turned or confirm is pressed.
            AppHarness.idleFor(300);
        }
        click(picker.getView().findViewById(R.id.confirm));
    }

    /** Taps {@code view} until its wheel picker shows (the list it offers may still be loading). */
    public static void openPicker(FragmentActivity activity, View view) {
        long end = System.currentTimeMillis() + AppHarness.TIMEOUT_MS;
        // Checked before the first tap, so a picker already on screen is not tapped again. Each
        // tap is spaced and settled by click.
        while (find(activity, DialogListFragment.class) == null) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the picker (last toast: " + toast() + ")");
            }
            click(view);
        }
    }


    /** The text of the latest toast, or "". */
    public static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        View view = toast == null ? null : toast.getView();
        android.widget.TextView text = view == null ? null : (android.widget.TextView) view.findViewById(R.id.tv);
        // Gives "" when there is no toast, it has no view, or the view has no R.id.tv.
        return text == null ? "" : text.getText().toString();
    }

    /** Presses the confirm button of the app's dialog on screen. */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        click(dialog.findViewById(R.id.ok_btn));
    }

    static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.TextView message = dialog == null ? null : (android.widget.TextView) dialog.findViewById(R.id.messase_tv);
        return message == null ? "" : message.getText().toString();
    }
}
