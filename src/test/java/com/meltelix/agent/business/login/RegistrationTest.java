package com.meltelix.agent.business.login;

import static com.meltelix.agent.AppHarness.app;
import static com.meltelix.agent.AppHarness.idle;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.business.login.LoginScreens.click;
import static com.meltelix.agent.business.login.LoginScreens.find;
import static com.meltelix.agent.business.login.LoginScreens.loggedInAgent;
import static com.meltelix.agent.business.login.LoginScreens.openMain;
import static com.meltelix.agent.business.login.LoginScreens.type;
import static com.meltelix.agent.business.login.LoginScreens.waitFor;
import static com.meltelix.agent.business.login.LoginScreens.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.widget.ListView;

import com.caldetro.widget2.selectview.SingleSelecteView;
import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.agent.business.multiplex.areas.CitySelectFragment;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.multiplex.City;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.Agent;
import localserver.LoginPaths;

/**
 * Registration after the first login: the city and familiar towns, then the VIP step with an
 * invitation code and the team-leader step. Payments go to the billing stand-ins, which never
 * answer paid, so the purchases stay unpaid.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RegistrationTest {

    private static final String PHONE = "13700001111";

    @Rule
    public final AppHarness harness = new AppHarness();

    /** Step 1: pick the city, then three towns of one district, and save them; certification follows. */
    @Test
    public void pickCityAndFamiliarTowns() {
        Agent agent = loggedInAgent(PHONE, 0);
        seedCity();
        MainActivity main = openMain();

        registerCityAndTowns(main);

        List<Map<String, Object>> towns = store().table("familiarTown").where(row -> agent.agentId == ((Number) row.get("agentId")).intValue());
        assertEquals(3, towns.size());
        assertEquals(1, agent.cityId);
        assertEquals("the app keeps the city", 1, UserManager.getLoginData().cityId);
        waitForScreen(main, CertificationFragment.class);
        screenshot(main, "registration_certification");
    }

    /** Saving without a town is refused before anything is sent. */
    @Test
    public void noTownIsRefused() {
        Agent agent = loggedInAgent(PHONE, 0);
        MainActivity main = openMain();
        ChooseDistrictFragment district = waitForScreen(main, ChooseDistrictFragment.class);
        click(district, R.id.right_btn);
        assertEquals("您还未选择主营板块，请选择1-10个", LoginScreens.toastText());
        assertTrue(store().table("familiarTown").where(row -> true).isEmpty());
        assertEquals(0, agent.cityId);
    }

    /** VIP with another agent's invitation code: the discount shows, Alipay answers cancelled, nothing is paid. */
    @Test
    public void buyVipWithInvitationCodeStaysUnpaid() {
        Agent agent = loggedInAgent(PHONE, 0);
        Agent inviter = store().addAgent("13600002222");
        Map<String, Object> code = new LinkedHashMap<>();
        code.put("code", "INV001");
        code.put("agentId", inviter.agentId);
        code.put("usedBy", 0);
        store().table("invitationCode").add(code);
        seedCity();
        MainActivity main = openMain();
        registerCityAndTowns(main);
        CertificationFragment certification = waitForScreen(main, CertificationFragment.class);
        click(certification, R.id.right_btn);

        BecomeVipFragment vip = waitForScreen(main, BecomeVipFragment.class);
        waitFor("the VIP price", () -> vip.mExpense != null);
        type(vip, R.id.invitation_et, "INV001");
        click(vip, R.id.verify_tv);
        waitFor("the invitation discount", () -> vip.mVipDiscount != null);
        assertEquals(0, LoginPaths.INVITATION_DISCOUNT.compareTo(vip.mVipDiscount));
        screenshot(main, "registration_vip");

        click(vip, R.id.submit_tv);
        payWith(1, "支付宝");
        waitFor("the order", () -> store().table("vipOrder").size() == 1);
        Map<String, Object> order = store().table("vipOrder").where(row -> true).get(0);
        assertEquals(false, order.get("paid"));
        assertEquals("INV001", order.get("invitationCode"));
        waitFor("the cancelled payment", () -> LoginScreens.toastText() != null);
        idle();
        assertEquals("not VIP without payment", 0, agent.agentType);
        assertFalse(UserManager.getLoginData().agentType == 2);
        assertNotNull("the VIP page stays open", find(main, BecomeVipFragment.class));
    }

    /** Team leader from the VIP page: WeChat pay never answers, the order stays unpaid. */
    @Test
    public void becomeTeamLeaderStaysUnpaid() {
        Agent agent = loggedInAgent(PHONE, 0);
        seedCity();
        MainActivity main = openMain();
        registerCityAndTowns(main);
        click(waitForScreen(main, CertificationFragment.class), R.id.right_btn);
        BecomeVipFragment vip = waitForScreen(main, BecomeVipFragment.class);
        click(vip, R.id.build_team_tv);

        BecomeTeamLeaderFragment leader = waitForScreen(main, BecomeTeamLeaderFragment.class);
        screenshot(main, "registration_team_leader");
        click(leader, R.id.submit_tv);
        payWith(0, "微信");
        waitFor("the order", () -> store().table("vipOrder").size() == 1);
        Map<String, Object> order = store().table("vipOrder").where(row -> true).get(0);
        assertEquals("superVip", order.get("kind"));
        assertEquals(false, order.get("paid"));
        idle();
        assertEquals(0, agent.agentType);
        assertFalse(UserManager.getLoginData().agentType == 3);
    }

    /** City 1 with two districts; three towns in the first, one in the second. */
    private static void seedCity() {
        store().table("city").add(row(1, "北京", 0));
        store().table("area").add(row(101, "朝阳", 1));
        store().table("area").add(row(102, "海淀", 1));
        store().table("area").add(row(10101, "望京", 101));
        store().table("area").add(row(10102, "国贸", 101));
        store().table("area").add(row(10103, "三里屯", 101));
        store().table("area").add(row(10201, "中关村", 102));
    }

    private static Map<String, Object> row(int id, String name, int pid) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("name", name);
        row.put("pid", pid);
        return row;
    }

    /** Step 1 through the screens: city picker, first district, its three towns, save. */
    private static void registerCityAndTowns(MainActivity main) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ChooseDistrictFragment district = waitForScreen(main, ChooseDistrictFragment.class);
        screenshot(main, "registration_district");
        click(district, R.id.city_select_tvi);

        CitySelectFragment cities = waitForScreen(main, CitySelectFragment.class);
        ListView cityList = cities.getView().findViewById(R.id.estate_list);
        waitFor("the city list", () -> position(cityList, "北京") >= 0);
        screenshot(main, "registration_city");
        int at = position(cityList, "北京");
        cityList.performItemClick(cityList.getAdapter().getView(at, null, cityList), at, cityList.getAdapter().getItemId(at));
        idle();

        ListView districts = district.getView().findViewById(R.id.district_list);
        ListView towns = district.getView().findViewById(R.id.town_list);
        waitFor("the districts of the city", () -> districts.getAdapter().getCount() == 2 && towns.getAdapter().getCount() == 3);
        for (int i = 0; i < 3; i++) {
            LoginScreens.pause();
            towns.performItemClick(towns.getAdapter().getView(i, null, towns), i, towns.getAdapter().getItemId(i));
            idle();
        }
        click(district, R.id.right_btn);
        waitFor("the saved towns", () -> UserManager.hasCityId());
    }

    private static int position(ListView list, String cityName) {
        if (list.getAdapter() == null) {
            return -1;
        }
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object item = list.getAdapter().getItem(i);
            if (item instanceof City && cityName.equals(((City) item).name)) {
                return i;
            }
        }
        return -1;
    }

    /** Picks a payment platform in the app's choice popup, as its row click does. */
    private static void payWith(int position, String name) {
        SingleSelecteView choice = (SingleSelecteView) shadowOf(app()).getLatestPopupWindow();
        assertNotNull("the payment choice shows", choice);
        LoginScreens.pause();
        choice.mCallback.itemClick(position, name);
        idle();
    }
}
