/*
 * Robolectric tests that drive the agent app's mine-tab editors end to end against the local
 * server. Each test logs an agent in, seeds server tables or the device media store, moves through
 * fragments by clicking views and waiting for each screen, then asserts on the rows the server
 * stored and on the fragments' fields. The store returned by store() is the shared state between
 * the test's seeding and the server's answers. Helpers put a picture in the media store, walk the
 * album from folder to photo, and tap the first row of refreshable lists. gallery is always called
 * before the editor that opens the album is reached.
 */
package com.meltelix.agent.business.mine;

import static com.meltelix.agent.AppHarness.app;
import static com.meltelix.agent.AppHarness.findText;
import static com.meltelix.agent.AppHarness.installWeChat;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.AppHarness.waitFor;
import static com.meltelix.agent.business.mine.MineJobsTest.login;
import static com.meltelix.agent.business.information.InformationJobsTest.clickShareItem;
import static com.meltelix.agent.business.mine.MineJobsTest.openMineTab;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.click;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.clickText;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.provider.MediaStore;
import android.support.v4.app.FragmentActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.mine.edit.CompanyListFragment;
import com.meltelix.agent.business.mine.edit.CompanyModifyFragment;
import com.meltelix.agent.business.mine.edit.HeadPreviewFragment;
import com.meltelix.agent.business.mine.edit.MyInfoFragment;
import com.meltelix.agent.business.mine.edit.MyWechatFragment;
import com.meltelix.agent.business.mine.edit.StoreListFragment;
import com.meltelix.agent.business.multiplex.picture.AlbumListFragment;
import com.meltelix.agent.business.multiplex.picture.CropQRCodeImageFragment;
import com.meltelix.agent.business.multiplex.picture.CropRectImageFragment;
import com.meltelix.agent.business.multiplex.picture.CropRoundImageFragment;
import com.meltelix.agent.business.multiplex.picture.PhotoListFragment;
import com.meltelix.agent.business.house.houselist.ChooseSecondHouseListFragment;
import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.business.mine.shop.ShopSecondHandHousingFragment;
import com.meltelix.agent.business.multiplex.H5Fragment;
import com.meltelix.agent.business.mine.wechatcode.WeChatCodeFragment;
import com.meltelix.agent.common.utils.QRCodeDecoder;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.QRCodeUtil;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import localserver.Agent;
import localserver.HousePaths;
import localserver.LocalServer;
import localserver.MultiplexPaths;

/** Jobs of the mine tab's editors that go through the photo pickers: avatar, WeChat QR code. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MineEditJobsTest {

    @Rule
    public final AppHarness harness = new AppHarness();

    /** A photo from the album, cropped square and round, is uploaded twice and becomes the agent's avatar. */
    @Test
    public void avatarIsPickedCroppedAndUploaded() throws IOException {
        // login(2, 0) gives an agent of type 2 with no coins, already marked as having had today's
        // login coins and having seen the information guide.
        Agent agent = login(2, 0);
        // The fill is not zero, so the picture is one solid colour; the test asserts only on the
        // upload keys, not on the picture's content.
        gallery(Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888), Color.rgb(30, 140, 200));
        MyInfoFragment info = openProfile();
        // Every later screen is a fragment of this same activity, so waitForScreen and waitForView
        // look them up on it.
        FragmentActivity main = info.getActivity();
        click(info.getView().findViewById(R.id.head_only_fragment));
        HeadPreviewFragment preview = waitForScreen(main, HeadPreviewFragment.class);
        // The preview's submit button opens the source choice; that choice is found by id on the
        // activity because no known fragment owns it.
        click(preview.getView().findViewById(R.id.submit_btn));
        click(waitForView(main, R.id.select_from_gallery));
        pickFirstPhoto(main);
        // The rect crop is confirmed first and leads on to the round crop, so the order of the two
        // right_btn taps is fixed.
        CropRectImageFragment rect = waitForScreen(main, CropRectImageFragment.class);
        click(rect.getView().findViewById(R.id.right_btn));
        CropRoundImageFragment round = waitForScreen(main, CropRoundImageFragment.class);
        screenshot(main, "mine_avatar_round_crop");
        click(round.getView().findViewById(R.id.right_btn));

        // Both keys are set on the preview fragment only when each crop's upload returns, so this
        // waits for both before confirming.
        waitFor("both shapes uploaded", () -> preview.rectImageKey != null && !preview.rectImageKey.isEmpty()
                && preview.roundImageKey != null && !preview.roundImageKey.isEmpty());
        screenshot(main, "mine_avatar_preview");
        click(preview.getView().findViewById(R.id.right_btn));
        // The server's agent record keeps the round picture as a URL ending in /image/ and the
        // key, and MultiplexPaths.image finds the stored upload by that key.
        waitFor("the avatar stored", () -> agent.headRoundImgUrl.endsWith("/image/" + preview.roundImageKey));
        assertNotNull(MultiplexPaths.image(preview.roundImageKey));
        // The rect key is stored bare in the profile row under headRectImgUrl, while the round one
        // is stored as a URL.
        assertEquals(preview.rectImageKey, profile(agent).get("headRectImgUrl"));

        // The dashboard of the next start shows it.
        FragmentActivity again = openMineTab();
        MineFragment mine = waitForScreen(again, MineFragment.class);
        waitFor("the new avatar on the dashboard", () -> mine.mInfoData != null
                && agent.headRoundImgUrl.equals(mine.mInfoData.headRoundImgUrl));
        // A BitmapDrawable in the head view shows the picture was actually loaded, not just that
        // the URL was set.
        waitFor("the avatar picture loaded", () -> mine.mHeadPortraitImg.getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
        screenshot(again, "mine_avatar_dashboard");
    }

    /** A QR picture from the album, cropped, is read, drawn anew and uploaded; saving stores its key and content. */
    @Test
    public void wechatQrCodeIsReadFromAPictureAndStored() throws IOException {
        Agent agent = login(2, 0);
        String qr = "https://u.wechat.com/agent-qr-123";
        // The app's own share-bitmap drawer encodes the string; a fill of 0 keeps the drawn
        // picture, so it can still be decoded after the crop.
        gallery(QRCodeUtil.getShareBitmap(app(), qr), 0);
        MyInfoFragment info = openProfile();
        FragmentActivity main = info.getActivity();
        click(info.getView().findViewById(R.id.wechat_tvi));
        MyWechatFragment wechat = waitForScreen(main, MyWechatFragment.class);
        // This type walks the wrapper's subtree and fills its EditText.
        type(wechat.mWechatNameEti, "agent_wx");
        click(wechat.getView().findViewById(R.id.wechat_photo_rl));
        pickFirstPhoto(main);
        CropQRCodeImageFragment crop = waitForScreen(main, CropQRCodeImageFragment.class);
        screenshot(main, "mine_wechat_qr_crop");
        assertEquals("裁剪图片", ((android.widget.TextView) crop.getView().findViewById(R.id.center_title_tv)).getText().toString());
        assertEquals("确定", ((android.widget.TextView) crop.getView().findViewById(R.id.right_btn)).getText().toString());
        click(crop.getView().findViewById(R.id.right_btn));

        // The key appears once the upload returns; weChatContentUrl equal to the encoded string
        // proves the cropped picture was decoded.
        waitFor("the QR picture uploaded", () -> wechat.mainRequest.weChatQRImgKey != null
                && !wechat.mainRequest.weChatQRImgKey.isEmpty());
        assertEquals(qr, wechat.mainRequest.weChatContentUrl);
        AppHarness.idleFor(500);
        screenshot(main, "mine_wechat_qr");
        click(wechat.getView().findViewById(R.id.right_btn));
        // Saving writes name, content and key into the agent's profile row; the name arriving is
        // used as the sign that the save finished.
        waitFor("the WeChat stored", () -> "agent_wx".equals(profile(agent).get("wechat")));
        assertEquals(qr, profile(agent).get("wechatContentUrl"));
        Map<String, Object> image = MultiplexPaths.image((String) profile(agent).get("wechatQrKey"));
        // The upload behind the stored QR key is recorded on the server with imgType 16.
        assertEquals(16, ((Number) image.get("imgType")).intValue());
    }

    /** The shop's mini-program QR code is fetched, shown and saved to the camera folder; the saved picture reads back as the shop's page. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void shopQrCodeIsSavedToTheGallery() {
        Agent agent = login(2, 0);
        FragmentActivity main = openMineTab();
        click(main.findViewById(R.id.manage_shopTv));
        PersonalShopFragment shop = waitForScreen(main, PersonalShopFragment.class);
        click(shop.getView().findViewById(R.id.checkCodeView));
        WeChatCodeFragment code = waitForScreen(main, WeChatCodeFragment.class);
        // Both the finished download and the prompt text are required before the code counts as
        // shown.
        waitFor("the QR code shown", () -> !code.downloading && code.mDescTv.getText().toString().contains("请用微信扫描"));
        screenshot(main, "mine_shop_qr_code");
        // The phone's camera folder, where the gallery keeps pictures.
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        // Without the folder the save fails and says so; the picture is kept for another try.
        click(code.mSaveBtn);
        // The camera folder does not exist yet, so the first save shows a failure toast.
        assertEquals("保存失败", AppHarness.toastText());
        // After the folder is created, the second tap is the only save that writes a file, so
        // exactly one .jpg is expected.
        camera.mkdirs();
        click(code.mSaveBtn);

        File[] saved = camera.listFiles((dir, name) -> name.endsWith(".jpg"));
        assertEquals(1, saved.length);
        // The saved file decodes to the shop page path carrying this agent's id.
        assertEquals("pages/shop/index?agentId=" + agent.agentId, QRCodeDecoder.decode(saved[0].getPath()));
        // The media scanner broadcast must carry the saved file's URI so the gallery indexes it.
        assertEquals(Uri.fromFile(saved[0]), shadowOf(app()).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().get().getData());
    }

    /**
     * The profile's company row shows the certified company's short name and store; a store picked
     * from the company list, with a card photo from the album, is asked for; the change waits for review.
     */
    @Test
    public void companyChangeIsSentForReview() throws IOException {
        Agent agent = login(2, 0);
        // Owner id 0 means no agent owns store 71 in this test.
        companyWithStore(0);
        // The certification row ties the agent to company 7 and store 71, which the profile shows
        // as the company's abbreviation, a slash and the store name.
        Map<String, Object> certified = new LinkedHashMap<>();
        certified.put("agentId", agent.agentId);
        certified.put("companyId", 7);
        certified.put("storeId", 71);
        store().table("certification").add(certified);
        gallery(Bitmap.createBitmap(800, 500, Bitmap.Config.ARGB_8888), Color.rgb(240, 200, 60));
        MyInfoFragment info = openProfile();
        FragmentActivity main = info.getActivity();
        waitFor("the company row", () -> "链家/望京店".equals(info.mCompanyTvi.getText().toString()));
        screenshot(main, "mine_info");
        click(info.getView().findViewById(R.id.company_tvi));
        CompanyModifyFragment modify = waitForScreen(main, CompanyModifyFragment.class);
        click(modify.getView().findViewById(R.id.company_rl));
        BottomRefreshRecyclerView companies = waitForScreen(main, CompanyListFragment.class).getView().findViewById(R.id.company_brrv);
        waitFor("the companies", () -> companies.mRecyclerView.getChildCount() > 0);
        screenshot(main, "mine_company_list");
        // Company 7 is the only seeded company and store 71 its only store, so the first row of
        // each list selects them.
        clickFirstRow(companies);
        clickFirstRow(waitForScreen(main, StoreListFragment.class).getView().findViewById(R.id.shop_brrv));
        // The form holds the chosen store as mShopEntity; id 71 confirms the store pick reached
        // it.
        waitFor("the store on the form", () -> modify.mShopEntity != null && modify.mShopEntity.store.id == 71);
        // The card photo has no crop screen: the upload starts straight after the pick, so the
        // test waits only for mImageKey.
        click(modify.mBusinessIv);
        click(waitForView(main, R.id.select_from_gallery));
        pickFirstPhoto(main);
        waitFor("the card uploaded", () -> modify.mImageKey != null && !modify.mImageKey.isEmpty());
        screenshot(main, "mine_company_modify");
        click(modify.getView().findViewById(R.id.submit));

        // Submitting writes exactly one companyChange row carrying agent, company, store and the
        // card's upload key.
        waitFor("the change stored", () -> store().table("companyChange").size() == 1);
        Map<String, Object> change = store().table("companyChange").where(row -> true).get(0);
        assertEquals(agent.agentId, ((Number) change.get("agentId")).intValue());
        assertEquals(7, ((Number) change.get("companyId")).intValue());
        assertEquals(71, ((Number) change.get("storeId")).intValue());
        assertEquals(modify.mImageKey, change.get("bizCardImgKey"));
        // verifiedStatus 2 in the saved login data marks the agent as under review.
        waitFor("the agent in review", () -> UserManager.getLoginData().verifiedStatus == 2);
    }

    /** The camera reads a store's QR code: the agent's application waits for that store's owner; the scanner closes. */
    @Test
    public void scanningAStoreQrCodeAppliesToThatStore() throws Exception {
        Agent agent = login(2, 0);
        // A second agent owns store 71, so the application must name this owner as storeOwnerId.
        Agent owner = store().addAgent("13800000088");
        companyWithStore(owner.agentId);
        // The camera permission is granted before the scanner starts, so it can open the camera.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        MyInfoFragment info = openProfile();
        FragmentActivity main = info.getActivity();
        click(info.getView().findViewById(R.id.company_tvi));
        CompanyModifyFragment modify = waitForScreen(main, CompanyModifyFragment.class);
        click(modify.getView().findViewById(R.id.scanapply_tvi));
        // nextStarted takes the intent the modify screen launched, and start builds the scanner
        // activity from it.
        LFQrCodeActivity scanner = AppHarness.<LFQrCodeActivity>start(AppHarness.nextStarted(main)).get();

        // The preview surface comes up and the camera shows the store's QR code.
        SurfaceView surface = (SurfaceView) ((ViewGroup) scanner.findViewById(R.id.scanner_view)).getChildAt(0);
        // Robolectric's fake holder does not call surfaceCreated itself, so the test calls each
        // callback; iterating over a copy keeps a callback that changes the list from breaking the
        // loop.
        SurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(shadowOf(surface).getFakeSurfaceHolder().getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // The opened Camera is reached through two private fields: the scanner view's
        // cameraManager and that manager's camera.
        Camera camera = (Camera) field(field(scanner.findViewById(R.id.scanner_view), "cameraManager"), "camera");
        Bitmap qr = QRCodeUtil.createQRCode("https://m.example.com/store/apply?storeId=71", 300);
        Camera.Parameters parameters = camera.getParameters();
        // The preview size must match the frame, so that nv21's width*height luma plane is read
        // with the right dimensions.
        parameters.setPreviewSize(qr.getWidth(), qr.getHeight());
        camera.setParameters(parameters);
        // The shadow hands the frame to the preview callback the scanner registered, as if the
        // camera had captured it.
        shadowOf(camera).invokePreviewCallback(nv21(qr));

        waitFor("the application stored", () -> store().table("storeApply").size() == 1);
        Map<String, Object> apply = store().table("storeApply").where(row -> true).get(0);
        assertEquals(agent.agentId, ((Number) apply.get("agentId")).intValue());
        assertEquals(71, ((Number) apply.get("storeId")).intValue());
        assertEquals(owner.agentId, ((Number) apply.get("storeOwnerId")).intValue());
        // After storing the application the scanner activity finishes itself.
        assertTrue(scanner.isFinishing());
    }

    /** "Add" in the shop picks an own house on the shelf from the picker; it joins the shop and is refreshed there. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void shopAddsAHouseFromThePickerAndRefreshesIt() {
        Agent agent = login(2, 0);
        // add returns the stored row, and the server updates it in place, so isInShop and
        // refreshDay are later read from this same map.
        Map<String, Object> house = saleHouse(agent, "望京花园");
        FragmentActivity main = openMineTab();
        click(main.findViewById(R.id.manage_shopTv));
        ShopSecondHandHousingFragment sale = waitForScreen(main, ShopSecondHandHousingFragment.class);
        click(sale.getView().findViewById(R.id.add_house_btn));
        ChooseSecondHouseListFragment picker = waitForScreen(main, ChooseSecondHouseListFragment.class);
        // The agent's one seeded house is the picker's first row.
        clickFirstRow(picker.getView().findViewById(R.id.rv));
        screenshot(main, "mine_shop_picker");
        click(picker.getView().findViewById(R.id.submit_btn));

        waitFor("the house in the shop", () -> ((Number) house.get("isInShop")).intValue() == 1);
        // A notice dialog with the button text 知道了 appears after adding, and it is dismissed
        // before the list is checked.
        waitFor("the notice", () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "知道了") != null);
        clickText(ShadowDialog.getLatestDialog(), "知道了");
        waitFor("the shop lists it", () -> sale.mSecondHandHousingAdapter.getDatas() != null
                && sale.mSecondHandHousingAdapter.getDatas().size() == 1);
        AppHarness.idleFor(500);
        click(sale.getView().findViewById(R.id.tv_refresh));
        // Refreshing stamps refreshDay with the store's today on the house row.
        waitFor("the house refreshed", () -> store().today().equals(house.get("refreshDay")));
    }

    /** The shop's card is previewed as its web page, then shared to a WeChat chat with the shop's link. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void shopCardIsPreviewedAndSharedToWeChat() {
        Agent agent = login(2, 0);
        FragmentActivity main = openMineTab();
        click(main.findViewById(R.id.manage_shopTv));
        PersonalShopFragment shop = waitForScreen(main, PersonalShopFragment.class);
        waitFor("the shop's card", () -> shop.mShareMyShopData != null);
        // The shop link is built from the local house server's port and the agent's id.
        String link = "http://127.0.0.1:" + LocalServer.housePort() + "/shop/" + agent.agentId;
        click(shop.getView().findViewById(R.id.preview_tv));
        H5Fragment preview = waitForScreen(main, H5Fragment.class);
        // The preview adds the query ?preview=1 to the shop link, passed as the mUrl argument.
        assertEquals(link + "?preview=1", preview.getArguments().getString("mUrl"));
        assertEquals("测试经纪人的名片", preview.getArguments().getString("mH5Title"));
        // Going back returns to the shop screen; the idle lets the transition finish before
        // share_tv is tapped.
        main.onBackPressed();
        AppHarness.idleFor(600);

        installWeChat();
        // Clearing the fake SDK's sent list makes size 1 mean this share alone.
        WXAPIFactory.SENT_REQUESTS.clear();
        click(shop.getView().findViewById(R.id.share_tv));
        clickShareItem("微信");
        waitFor("the share to WeChat", () -> WXAPIFactory.SENT_REQUESTS.size() == 1);
        SendMessageToWX.Req req = (SendMessageToWX.Req) WXAPIFactory.SENT_REQUESTS.get(0);
        assertEquals("to a chat", 0, req.scene);
        assertEquals(link, req.message.mediaObject.webpageUrl);
        assertEquals("我在安居通发现经纪人测试经纪人还不错哦~", req.message.title);
    }

    // ---- helpers

    /** A sale house of the agent on the shelf, not yet in the shop. */
    private static Map<String, Object> saleHouse(Agent agent, String estate) {
        // publishHouseTime and updateHouseTime sit 86400000 ms (one day) before the store's now.
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("agentId", agent.agentId);
        row.put("cityId", agent.cityId);
        row.put("subEstateName", estate);
        row.put("estateName", estate);
        row.put("room", "2室1厅");
        row.put("spaceArea", 89.0);
        row.put("sellPrice", 500.0);
        row.put("showC", 1);
        row.put("isInShop", 0);
        row.put("topStatus", 0);
        row.put("publishHouseTime", store().now() - 86400000L);
        row.put("updateHouseTime", store().now() - 86400000L);
        return store().table(HousePaths.SALE).add(row);
    }

    /** Company 7 of the agent's city with its store 71, owned by {@code ownerId}. */
    private static void companyWithStore(int ownerId) {
        // The company row's abbreviation and the store's name are what the profile's company row
        // is expected to show.
        Map<String, Object> company = new LinkedHashMap<>();
        company.put("id", 7);
        company.put("name", "链家地产");
        company.put("abbreviation", "链家");
        company.put("cityId", 1);
        store().table("company").add(company);
        Map<String, Object> shop = new LinkedHashMap<>();
        shop.put("id", 71);
        shop.put("name", "望京店");
        shop.put("companyId", 7);
        shop.put("ownerId", ownerId);
        store().table("store").add(shop);
    }

    private static void clickFirstRow(BottomRefreshRecyclerView list) {
        // The wait ensures the recycler has laid out a child, and child 0 is the first visible
        // row.
        waitFor("the rows", () -> list.mRecyclerView.getChildCount() > 0);
        click(list.mRecyclerView.getChildAt(0));
    }

    /** A camera preview frame (NV21) of the picture: its brightness, then neutral colour. */
    private static byte[] nv21(Bitmap picture) {
        // NV21 holds width*height luma bytes followed by width*height/2 chroma bytes, so a 300x300
        // picture gives 90000 + 45000 = 135000 bytes.
        int width = picture.getWidth();
        int height = picture.getHeight();
        byte[] frame = new byte[width * height * 3 / 2];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int c = picture.getPixel(x, y);
                // Luma uses weights 299, 587 and 114 in thousandths: white (255, 255, 255) gives
                // 255 and black gives 0; the byte cast stores 255 as -1.
                frame[y * width + x] = (byte) ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000);
            }
        }
        // Every chroma byte is 128, the value for no colour, so the frame is grey scale.
        java.util.Arrays.fill(frame, width * height, frame.length, (byte) 128);
        return frame;
    }

    /**
     * getDeclaredField searches only the runtime class, so a field declared in a superclass makes
     * this throw NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * The tap on info_rl waits for mInfoData, so the profile is opened only after the dashboard
     * has its data.
     */
    private static MyInfoFragment openProfile() {
        FragmentActivity main = openMineTab();
        MineFragment mine = waitForScreen(main, MineFragment.class);
        waitFor("the agent's info", () -> mine.mInfoData != null);
        click(main.findViewById(R.id.info_rl));
        return waitForScreen(main, MyInfoFragment.class);
    }

    private static void type(android.view.View view, String text) {
        // Every EditText in the subtree gets the text, not only the first one, and the looper is
        // idled after each.
        if (view instanceof android.widget.EditText) {
            ((android.widget.EditText) view).setText(text);
            AppHarness.idle();
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                type(((android.view.ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    /**
     * The wait finds the id anywhere in the activity's views, which suits views no known fragment
     * owns.
     */
    private static android.view.View waitForView(FragmentActivity main, int id) {
        waitFor("the view " + id, () -> main.findViewById(id) != null);
        return main.findViewById(id);
    }

    /** Opens the album's first folder and taps its first photo. */
    private static void pickFirstPhoto(FragmentActivity main) {
        AlbumListFragment album = waitForScreen(main, AlbumListFragment.class);
        AdapterView<?> folders = album.getView().findViewById(R.id.album_grid);
        // The gallery picture inserted earlier must appear as at least one folder before the first
        // is tapped.
        waitFor("the album's folders", () -> folders.getAdapter() != null && folders.getAdapter().getCount() > 0);
        tapItem(folders, 0);
        PhotoListFragment photos = waitForScreen(main, PhotoListFragment.class);
        AdapterView<?> grid = photos.mSelectGridView;
        waitFor("the photos", () -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
        tapItem(grid, 0);
    }

    /**
     * The thread sleeps 550 ms of real time, then passes a fresh item view from getView, with id
     * equal to position, before idling the looper 600 ms.
     */
    static void tapItem(AdapterView<?> list, int position) {
        try {
            Thread.sleep(550);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        AppHarness.idleFor(600);
    }

    /**
     * The phone's gallery holds the bitmap (filled with {@code fill} unless 0) as a new picture of
     * the camera folder, in the media store that the album reads; storage may be read.
     */
    private static void gallery(Bitmap bitmap, int fill) throws IOException {
        // The read permission lets the album query the media store.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // A mutable ARGB_8888 copy lets eraseColor work whatever bitmap is passed.
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        if (fill != 0) {
            out.eraseColor(fill);
        }
        ContentValues row = new ContentValues();
        // The nanoTime in the name keeps each inserted picture's display name distinct.
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.nanoTime() + ".png");
        row.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri uri = app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        try (OutputStream stream = app().getContentResolver().openOutputStream(uri)) {
            // PNG is lossless, so the quality of 100 has no effect.
            out.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    private static Map<String, Object> profile(Agent agent) {
        // The agent's first mineProfile row is returned; get(0) throws if the agent has none.
        return store().table("mineProfile").where(row -> ((Number) row.get("agentId")).intValue() == agent.agentId).get(0);
    }
}
