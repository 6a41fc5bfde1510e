/*
 * Drives the registration that follows a first login through MainActivity's screens as a user
 * would, and checks what the local server's store tables and UserManager keep afterwards. Each
 * test logs an agent in with city 0, seeds the store rows it needs, opens MainActivity, then walks
 * the district, certification, VIP or team-leader screens. The helpers share no fields; they share
 * the store and the running app. registerCityAndTowns relies on seedCity having run before
 * openMain, and pickFromAlbum must be called right after a click that opens the photo menu. JUnit
 * builds a new instance, and so a new harness rule, for each test method.
 */
package com.meltelix.agent.business.login;

import static com.meltelix.agent.AppHarness.app;
import static com.meltelix.agent.AppHarness.find;
import static com.meltelix.agent.AppHarness.idle;
import static com.meltelix.agent.AppHarness.idleFor;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.business.login.LoginScreens.click;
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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;

import com.caldetro.widget2.selectview.SingleSelecteView;
import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.mine.edit.CompanyListFragment;
import com.meltelix.agent.business.mine.edit.StoreListFragment;
import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.agent.business.multiplex.areas.CitySelectFragment;
import com.meltelix.agent.business.multiplex.picture.AlbumListFragment;
import com.meltelix.agent.business.multiplex.picture.CropRectImageFragment;
import com.meltelix.agent.business.multiplex.picture.CropRoundImageFragment;
import com.meltelix.agent.business.multiplex.picture.PhotoListFragment;
import com.meltelix.agent.business.multiplex.picture.SelectPhotoMenuFragment;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.multiplex.City;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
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

    /**
     * Number of the agent each test logs in; the invitation test adds a second agent with another
     * number.
     */
    private static final String PHONE = "13700001111";

    @Rule
    public final AppHarness harness = new AppHarness();

    /** Step 1: pick the city, then three towns of one district, and save them; certification follows. */
    @Test
    public void pickCityAndFamiliarTowns() {
        // City 0 makes MainActivity start registration at the district screen instead of the tabs.
        Agent agent = loggedInAgent(PHONE, 0);
        // Seeded before openMain so the city picker can list 北京 when registerCityAndTowns looks
        // for it.
        seedCity();
        MainActivity main = openMain();

        registerCityAndTowns(main);

        // Row values are read as Number and compared by intValue, so the check holds whichever
        // integer type the store keeps; the three rows are the three towns clicked in
        // registerCityAndTowns.
        List<Map<String, Object>> towns = store().table("familiarTown").where(row -> agent.agentId == ((Number) row.get("agentId")).intValue());
        assertEquals(3, towns.size());
        // The server's agent now carries the id of the seeded 北京 row.
        assertEquals(1, agent.cityId);
        assertEquals("the app keeps the city", 1, UserManager.getLoginData().cityId);
        waitForScreen(main, CertificationFragment.class);
        screenshot(main, "registration_certification");
    }

    /** Saving without a town is refused before anything is sent. */
    @Test
    public void noTownIsRefused() {
        Agent agent = loggedInAgent(PHONE, 0);
        // No seedCity here, so no city and no town can have been picked before the save click.
        MainActivity main = openMain();
        ChooseDistrictFragment district = waitForScreen(main, ChooseDistrictFragment.class);
        click(district, R.id.right_btn);
        assertEquals("您还未选择主营板块，请选择1-10个", AppHarness.toastText());
        // where(row -> true) lists every row, so an empty list means no row at all, not just none
        // for this agent.
        assertTrue(store().table("familiarTown").where(row -> true).isEmpty());
        // The server's agent keeps city 0 because the save is refused.
        assertEquals(0, agent.cityId);
    }

    /**
     * Step 2: the name, business card and ID card from the album, the avatar from the album through
     * both crops, then company and store; the server keeps the certification and the VIP step follows.
     */
    @Test
    public void submitCertification() throws IOException {
        Agent agent = loggedInAgent(PHONE, 0);
        seedCity();
        // Company 7 and its store 71 are what the company and store lists show for the first rows
        // tapped below.
        seedCompany();
        MainActivity main = openMain();
        registerCityAndTowns(main);
        CertificationFragment certification = waitForScreen(main, CertificationFragment.class);

        type(certification, R.id.ed_content, "张三");
        // Each photo field opens the photo menu, which pickFromAlbum waits for before choosing the
        // album photo.
        click(certification, R.id.business_card_photo_layout);
        pickFromAlbum(main, false);
        click(certification, R.id.id_card_photo_layout);
        pickFromAlbum(main, false);
        // The avatar's layout sits in a child fragment, so it is found through the certification
        // screen's child fragment manager.
        click(certification.getChildFragmentManager().findFragmentById(R.id.head_upload_fragment).getView().findViewById(R.id.header_photo_layout));
        // Only the avatar passes the two crop screens, and each crop leaves its own image.
        pickFromAlbum(main, true);
        // Four image rows are needed because after submit each of the four image keys must match
        // one stored image.
        waitFor("the three uploads", () -> store().table("images").size() == 4);

        click(certification, R.id.company_rl);
        // The store list opens once a company row is tapped, and tapping its first row returns to
        // the form.
        clickRow(waitForScreen(main, CompanyListFragment.class).getView().findViewById(R.id.company_brrv));
        clickRow(waitForScreen(main, StoreListFragment.class).getView().findViewById(R.id.shop_brrv));
        // The form shows the company's abbreviation and the store's name, both taken from
        // seedCompany.
        waitFor("the company back on the form", () -> "链家/望京店".equals(certification.mCompanyTv.getText().toString()));
        screenshot(main, "registration_certification_filled");
        click(certification, R.id.submit);

        // The VIP screen opening is the sign that the submit went through; only then is the store
        // read.
        waitForScreen(main, BecomeVipFragment.class);
        List<Map<String, Object>> kept = store().table("certification").where(row -> true);
        assertEquals(1, kept.size());
        Map<String, Object> row = kept.get(0);
        assertEquals(agent.agentId, ((Number) row.get("agentId")).intValue());
        assertEquals("张三", row.get("name"));
        // 7 and 71 are the ids seeded by seedCompany.
        assertEquals(7, ((Number) row.get("companyId")).intValue());
        assertEquals(71, ((Number) row.get("storeId")).intValue());
        for (String key : new String[]{"bizCardImgKey", "idCardImgKey", "headRoundImgKey", "headRectImgKey"}) {
            String imgKey = (String) row.get(key);
            assertEquals(key + " is an uploaded image", 1, store().table("images").where(image -> imgKey != null && imgKey.equals(image.get("imgKey"))).size());
        }
        // Status 2 is what the server sets on a submitted certification; the next line checks that
        // the app stores the same value.
        assertEquals(2, agent.verifiedStatus);
        assertEquals("the app marks the agent in review", 2, UserManager.getLoginData().verifiedStatus);
    }

    /** The form asks for the missing fields in order, name first, and sends nothing while one is missing. */
    @Test
    public void certificationAsksForMissingFields() {
        loggedInAgent(PHONE, 0);
        seedCity();
        MainActivity main = openMain();
        registerCityAndTowns(main);
        CertificationFragment certification = waitForScreen(main, CertificationFragment.class);

        // With every field empty, the name is the first field the form asks for.
        click(certification, R.id.submit);
        assertTrue(LoginScreens.dialogShows("请填写姓名"));
        // Dismissed because dialogShows looks only at the latest dialog, which must be the next
        // refusal.
        ShadowDialog.getLatestDialog().dismiss();
        type(certification, R.id.ed_content, "张三");
        click(certification, R.id.submit);
        // Once the name is filled, the avatar is asked for next, ahead of the business card and ID
        // card.
        assertTrue(LoginScreens.dialogShows("请上传头像照片"));
        // Moves the clock on so any request the refused submit might send would have reached the
        // store before it is checked.
        idleFor(500);
        assertTrue(store().table("certification").where(row -> true).isEmpty());
        assertNotNull(find(main, CertificationFragment.class));
    }

    /** VIP with another agent's invitation code: the discount shows, Alipay answers cancelled, nothing is paid. */
    @Test
    public void buyVipWithInvitationCodeStaysUnpaid() {
        Agent agent = loggedInAgent(PHONE, 0);
        Agent inviter = store().addAgent("13600002222");
        Map<String, Object> code = new LinkedHashMap<>();
        code.put("code", "INV001");
        code.put("agentId", inviter.agentId);
        // The code row is owned by the inviter; usedBy is stored as 0.
        code.put("usedBy", 0);
        store().table("invitationCode").add(code);
        seedCity();
        MainActivity main = openMain();
        registerCityAndTowns(main);
        CertificationFragment certification = waitForScreen(main, CertificationFragment.class);
        // The certification screen's right button goes straight to the VIP step without a
        // certification.
        click(certification, R.id.right_btn);

        BecomeVipFragment vip = waitForScreen(main, BecomeVipFragment.class);
        // The code is typed only after the VIP price has loaded from the server.
        waitFor("the VIP price", () -> vip.mExpense != null);
        type(vip, R.id.invitation_et, "INV001");
        click(vip, R.id.verify_tv);
        waitFor("the invitation discount", () -> vip.mVipDiscount != null);
        // The discount the app received matches the one the store's login paths give for an
        // invitation code.
        assertEquals(0, LoginPaths.INVITATION_DISCOUNT.compareTo(vip.mVipDiscount));
        screenshot(main, "registration_vip");

        click(vip, R.id.submit_tv);
        // Position 1 of the payment popup is the Alipay row.
        payWith(1, "支付宝");
        waitFor("the order", () -> store().table("vipOrder").size() == 1);
        Map<String, Object> order = store().table("vipOrder").where(row -> true).get(0);
        assertEquals(false, order.get("paid"));
        assertEquals("INV001", order.get("invitationCode"));
        // The toast appears after the payment comes back cancelled; the idle lets that answer
        // finish before the checks.
        waitFor("the cancelled payment", () -> AppHarness.toastText() != null);
        idle();
        // The server's agent keeps type 0, and the app's login data never becomes type 2.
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
        // Skips certification the same way the VIP test does.
        click(waitForScreen(main, CertificationFragment.class), R.id.right_btn);
        BecomeVipFragment vip = waitForScreen(main, BecomeVipFragment.class);
        // The team-leader step is reached from the VIP page.
        click(vip, R.id.build_team_tv);

        BecomeTeamLeaderFragment leader = waitForScreen(main, BecomeTeamLeaderFragment.class);
        screenshot(main, "registration_team_leader");
        click(leader, R.id.submit_tv);
        // Position 0 of the payment popup is the WeChat row.
        payWith(0, "微信");
        waitFor("the order", () -> store().table("vipOrder").size() == 1);
        Map<String, Object> order = store().table("vipOrder").where(row -> true).get(0);
        // A team-leader order is kept in the same table as VIP orders, marked by its kind.
        assertEquals("superVip", order.get("kind"));
        assertEquals(false, order.get("paid"));
        idle();
        assertEquals(0, agent.agentType);
        assertFalse(UserManager.getLoginData().agentType == 3);
    }

    /** City 1 with two districts; three towns in the first, one in the second. */
    private static void seedCity() {
        // City rows use pid 0; districts point at the city id and towns at their district id,
        // which gives the two districts and the first district's three towns that
        // registerCityAndTowns waits for.
        store().table("city").add(row(1, "北京", 0));
        store().table("area").add(row(101, "朝阳", 1));
        store().table("area").add(row(102, "海淀", 1));
        store().table("area").add(row(10101, "望京", 101));
        store().table("area").add(row(10102, "国贸", 101));
        store().table("area").add(row(10103, "三里屯", 101));
        store().table("area").add(row(10201, "中关村", 102));
    }

    /**
     * Builds the id, name and pid row shared by the city, area, company and store seeds; company
     * and store rows use pid 0 and add their own keys.
     */
    private static Map<String, Object> row(int id, String name, int pid) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", id);
        row.put("name", name);
        row.put("pid", pid);
        return row;
    }

    /** Company 7 of city 1 with its store 71. */
    private static void seedCompany() {
        Map<String, Object> company = row(7, "链家地产", 0);
        company.put("abbreviation", "链家");
        company.put("cityId", 1);
        store().table("company").add(company);
        Map<String, Object> shop = row(71, "望京店", 0);
        // The store row points at company 7, so the store list for that company shows it.
        shop.put("companyId", 7);
        store().table("store").add(shop);
    }

    /**
     * In the open photo menu: the gallery, the one album on the device, its photo; the avatar also
     * passes the rectangle and round crops. Waits until the menu hands the photo back.
     */
    private static void pickFromAlbum(MainActivity main, boolean crop) throws IOException {
        // Read permission lets the album screens query the photo through the content provider
        // registered below.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The path is set before the provider is registered, and that provider serves this one
        // photo under the media store's authority.
        AppHarness.MediaImages.path = photo();
        Robolectric.setupContentProvider(AppHarness.MediaImages.class, MediaStore.AUTHORITY);
        SelectPhotoMenuFragment menu = waitForScreen(main, SelectPhotoMenuFragment.class);
        // Runs a second of pending looper work on the menu before tapping its gallery entry.
        idleFor(1000);
        click(menu, R.id.select_from_gallery);
        GridView albums = waitForScreen(main, AlbumListFragment.class).getView().findViewById(R.id.album_grid);
        // One photo on the device makes exactly one album.
        waitFor("the album", () -> albums.getAdapter() != null && albums.getAdapter().getCount() == 1);
        clickItem(albums);
        clickItem(waitForScreen(main, PhotoListFragment.class).mSelectGridView);
        if (crop) {
            click(waitForScreen(main, CropRectImageFragment.class), R.id.right_btn);
            click(waitForScreen(main, CropRoundImageFragment.class), R.id.right_btn);
        }
        // The menu leaves the screen once it has passed the chosen photo back to the form.
        waitFor("the photo handed back", () -> find(main, SelectPhotoMenuFragment.class) == null);
    }

    private static String photo() throws IOException {
        // A 600 by 400 bitmap filled with one colour is written as a PNG to a temp file, and its
        // absolute path is returned.
        Bitmap bitmap = Bitmap.createBitmap(600, 400, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(60, 120, 200));
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    private static void clickItem(GridView grid) {
        LoginScreens.pause();
        // Builds the first cell's view from the adapter and passes position 0 and its id, as a tap
        // on the first cell would, after the pause for the double-click guard.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, grid.getAdapter().getItemId(0));
        idle();
    }

    /** Taps the first row of a list once the server's rows are shown. */
    private static void clickRow(BottomRefreshRecyclerView list) {
        // Waits for the recycler to lay out at least one row from the server before tapping the
        // first.
        waitFor("the rows", () -> list.mRecyclerView.getChildCount() > 0);
        click(list.mRecyclerView.getChildAt(0));
    }

    /** Step 1 through the screens: city picker, first district, its three towns, save. */
    private static void registerCityAndTowns(MainActivity main) {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        ChooseDistrictFragment district = waitForScreen(main, ChooseDistrictFragment.class);
        screenshot(main, "registration_district");
        click(district, R.id.city_select_tvi);

        CitySelectFragment cities = waitForScreen(main, CitySelectFragment.class);
        ListView cityList = cities.getView().findViewById(R.id.estate_list);
        // position returns -1 while the adapter is missing or lacks 北京, so this waits for the list
        // to load.
        waitFor("the city list", () -> position(cityList, "北京") >= 0);
        screenshot(main, "registration_city");
        int at = position(cityList, "北京");
        // Picking the city returns to the district screen, which then loads that city's districts.
        cityList.performItemClick(cityList.getAdapter().getView(at, null, cityList), at, cityList.getAdapter().getItemId(at));
        idle();

        ListView districts = district.getView().findViewById(R.id.district_list);
        ListView towns = district.getView().findViewById(R.id.town_list);
        // Two districts of city 1, and three towns of the first district, 朝阳.
        waitFor("the districts of the city", () -> districts.getAdapter().getCount() == 2 && towns.getAdapter().getCount() == 3);
        for (int i = 0; i < 3; i++) {
            // Each town tap waits out the 500 ms double-click guard so that it is not dropped.
            LoginScreens.pause();
            towns.performItemClick(towns.getAdapter().getView(i, null, towns), i, towns.getAdapter().getItemId(i));
            idle();
        }
        click(district, R.id.right_btn);
        // hasCityId turns true once the app has stored the saved city.
        waitFor("the saved towns", () -> UserManager.hasCityId());
    }

    private static int position(ListView list, String cityName) {
        if (list.getAdapter() == null) {
            return -1;
        }
        // Items that are not City objects are skipped; -1 means no City with that name is in the
        // list yet.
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
        // The payment choice is the latest popup window, read as the app's single-select view.
        SingleSelecteView choice = (SingleSelecteView) shadowOf(app()).getLatestPopupWindow();
        assertNotNull("the payment choice shows", choice);
        LoginScreens.pause();
        // Calls the popup's callback directly with the row's position and name, the same call its
        // row click makes.
        choice.mCallback.itemClick(position, name);
        idle();
    }
}
