package com.meltelix.agent.business.house;

import static com.meltelix.agent.AppHarness.find;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.AppHarness.useServers;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.MainFragment;
import com.meltelix.agent.business.house.home.HouseHomePageFragment;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.login.LoginData;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

import localserver.Agent;
import localserver.HousePaths;

/**
 * What the house tests share: a logged-in agent, the app started at MainActivity, the house tab,
 * listings put into the servers' store, and finding the screens the app shows.
 */
public final class HouseScreens {

    static final int CITY = 1;

    private HouseScreens() {
    }

    /** A VIP, certified agent of CITY, logged in on this device. */
    static Agent loggedInAgent(String mobile) {
        Agent agent = store().addAgent(mobile);
        agent.name = "王经纪";
        agent.cityId = CITY;
        agent.cityName = "北京";
        agent.agentType = 2;
        agent.verifiedStatus = 4;
        // Today's login coins are already given, so the coins a test sets stay as they are.
        agent.loginCoinDay = store().today();
        LoginData login = new LoginData();
        login.agentId = agent.agentId;
        login.mobile = agent.mobile;
        login.cityId = agent.cityId;
        login.agentType = agent.agentType;
        login.uuid = store().openSession(agent);
        UserManager.recordUserInfo(AppHarness.app(), login);
        return agent;
    }

    /** Starts MainActivity as the launcher chain does and opens the house tab. */
    static FragmentActivity openHouseTab() {
        useServers();
        Intent intent = new Intent(AppHarness.app(), MainActivity.class);
        intent.putExtra("has_phone_state", true);
        FragmentActivity main = AppHarness.<MainActivity>start(intent).get();
        waitFor("the main tabs", () -> find(main, MainFragment.class) != null);
        click(main.findViewById(R.id.tab_house));
        waitFor("the house tab", () -> find(main, HouseHomePageFragment.class) != null);
        return main;
    }

    /** A sale listing of {@code agentId} in {@code city}, on the shelf. */
    static Map<String, Object> sale(int agentId, int city, String estate, double price, double area, int rooms) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("agentId", agentId);
        row.put("cityId", city);
        row.put("districtId", 11);
        row.put("districtName", "朝阳");
        row.put("townId", 111);
        row.put("townName", "望京");
        row.put("subEstateId", estate.hashCode() & 0xffff);
        row.put("subEstateName", estate);
        row.put("estateName", estate);
        row.put("address", "望京街1号");
        row.put("buildingName", "3号楼");
        row.put("unitNameStr", "2单元");
        row.put("room", rooms + "室1厅");
        row.put("houseType", rooms);
        row.put("spaceArea", area);
        row.put("sellPrice", price);
        row.put("houseFloor", "5/18层");
        row.put("orientationStr", "南北");
        row.put("renovationStr", "精装");
        row.put("houseTypeStr", "普通住宅");
        row.put("houseTitle", estate + " " + rooms + "室 " + Math.round(price) + "万");
        row.put("hostName", "李先生");
        row.put("hostMobile", "13900000000");
        row.put("showC", 1);
        long now = store().now();
        row.put("publishHouseTime", now);
        row.put("updateHouseTime", now);
        return store().table(HousePaths.SALE).add(row);
    }

    /** A rent listing of {@code agentId} in {@code city}, on the shelf; price in yuan a month. */
    static Map<String, Object> rent(int agentId, int city, String estate, double price, double area, int rooms) {
        Map<String, Object> row = new LinkedHashMap<>(sale(agentId, city, estate, price, area, rooms));
        store().table(HousePaths.SALE).remove(((Number) row.get("id")).longValue());
        row.remove("id");
        row.remove("sellPrice");
        row.put("rentPrice", price);
        return store().table(HousePaths.RENT).add(row);
    }

    /**
     * A photo of the listing as publishing stores it: a small PNG uploaded to the images table and
     * named in the listing's houseImages.
     */
    @SuppressWarnings("unchecked")
    static void photo(Map<String, Object> house) {
        java.util.List<Map<String, Object>> images = (java.util.List<Map<String, Object>>)
                house.computeIfAbsent("houseImages", k -> new java.util.ArrayList<Map<String, Object>>());
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(200, 150, android.graphics.Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3b7dd8);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        Map<String, Object> image = new LinkedHashMap<>();
        image.put("imgKey", "public/house" + house.get("id") + "-" + images.size() + ".png");
        image.put("imgType", 2);
        image.put("content", java.util.Base64.getEncoder().encodeToString(png.toByteArray()));
        store().table("images").add(image);
        Map<String, Object> named = new LinkedHashMap<>();
        named.put("imgKey", image.get("imgKey"));
        named.put("imgType", 2);
        images.add(named);
    }

    /** An estate of {@code city} for the estate search; its id is the one sale() gives. */
    static Map<String, Object> estate(int city, String name) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("cityId", city);
        row.put("estateId", name.hashCode() & 0xffff);
        row.put("subEstateId", name.hashCode() & 0xffff);
        row.put("estateName", name);
        row.put("subEstateName", "");
        row.put("districtName", "朝阳");
        row.put("townName", name);
        row.put("address", name + "1号");
        return store().table("estates").add(row);
    }

    /** A listing offered to grab in {@code city} for {@code coins} coins. */
    static Map<String, Object> offered(int city, String estate, double price, double area, int rooms, int coins) {
        Map<String, Object> row = new LinkedHashMap<>(sale(0, city, estate, price, area, rooms));
        store().table(HousePaths.SALE).remove(((Number) row.get("id")).longValue());
        row.remove("id");
        row.remove("agentId");
        row.put("monkeyCoin", coins);
        return store().table(HousePaths.GRAB_SALE).add(row);
    }

    /** Presses the confirm button of the dialog on screen. */
    static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog is shown", dialog);
        click(dialog.findViewById(R.id.ok_btn));
    }

    static void dismissDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            AppHarness.idle();
        }
    }

    /** True while the dialog on screen shows {@code text} in its message. */
    public static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return false;
        }
        TextView message = dialog.findViewById(R.id.messase_tv);
        return message != null && message.getText().toString().contains(text);
    }

    /**
     * Lets the app run until {@code done} holds: the main looper's clock moves on (screens slide in
     * with animations, and their answers are handed over once the slide is done) while the servers
     * answer.
     */
    static void waitFor(String what, BooleanSupplier done) {
        long end = System.currentTimeMillis() + AppHarness.TIMEOUT_MS;
        while (true) {
            AppHarness.idleFor(100);
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }

    static <T extends Fragment> T await(FragmentActivity activity, Class<T> type) {
        waitFor(type.getSimpleName(), () -> find(activity, type) != null && find(activity, type).getView() != null);
        return find(activity, type);
    }

    /**
     * Taps a view as a user would: many of the app's handlers ignore a tap that comes within
     * 500 ms of the last one (DoubleClickChecker, on the wall clock), so each tap waits that long.
     */
    static void click(View view) {
        assertNotNull("the view to tap is on screen", view);
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        view.performClick();
        AppHarness.idle();
    }

    /**
     * Opens the filter panel {@code type} from its tab {@code trigger}, presses its reset and closes
     * it with a tap beside it, confirming nothing.
     */
    public static void resetAndDismiss(FragmentActivity main, View trigger, Class<? extends Fragment> type) {
        waitFor("the last panel closed", () -> find(main, type) == null);
        click(trigger);
        Fragment panel = await(main, type);
        click(panel.getView().findViewById(R.id.reset_btn));
        click(panel.getView());
        waitFor("the panel closed", () -> find(main, type) == null);
    }

    static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The text of view {@code id} in row {@code position} of the list, laid out at phone width. */
    static String rowText(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    /** Opens the sort panel of the list screen {@code list} and taps the option {@code label}. */
    static void sortBy(FragmentActivity main, Fragment list, String label) {
        click(list.getView().findViewById(R.id.list_sort_view).findViewById(R.id.sort_list_tv));
        View options = await(main, com.meltelix.agent.widget.sort.SortView.class).getView();
        waitFor("the option " + label, () -> AppHarness.findText(options, label) != null);
        click((View) AppHarness.findText(options, label).getParent());
    }
}
