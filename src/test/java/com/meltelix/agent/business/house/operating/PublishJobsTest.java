/*
 * Runs the publish and edit jobs for house listings through the app's real screens under
 * Robolectric, against stub servers whose data lives in the tables of store(). Each test logs in
 * an agent, seeds rows where it needs them (estate, ownSale, banners, images), then drives the
 * screens with click, await, settle and pick, and finally checks the rows the servers kept. The
 * step helpers build on each other: openForm calls openPublish and fillStep1, and fillSaleForm
 * fills the sections the sale and rent forms share. openDetail reaches an existing listing through
 * the list of own listings. The video test depends on uploadVideo setting MediaVideos' static
 * fields before the album queries it, and on JVM proxy properties that it clears again in a
 * finally block. The two grid tests build a PhotoAdapter on a bare activity through photoGrid.
 */
package com.meltelix.agent.business.house.operating;

import static com.meltelix.agent.AppHarness.firstRecycler;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.business.house.HouseScreens.dialogShows;
import static com.meltelix.agent.business.house.operating.PublishScreens.CITY;
import static com.meltelix.agent.business.house.operating.PublishScreens.SUB_ESTATE;
import static com.meltelix.agent.business.house.operating.PublishScreens.await;
import static com.meltelix.agent.business.house.operating.PublishScreens.click;
import static com.meltelix.agent.business.house.operating.PublishScreens.confirmDialog;
import static com.meltelix.agent.business.house.operating.PublishScreens.estate;
import static com.meltelix.agent.business.house.operating.PublishScreens.find;
import static com.meltelix.agent.business.house.operating.PublishScreens.loggedInAgent;
import static com.meltelix.agent.business.house.operating.PublishScreens.openHouseTab;
import static com.meltelix.agent.business.house.operating.PublishScreens.pick;
import static com.meltelix.agent.business.house.operating.PublishScreens.settle;
import static com.meltelix.agent.business.house.operating.PublishScreens.toast;
import static com.meltelix.agent.business.house.operating.PublishScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.RentHouseDetailFragment;
import com.meltelix.agent.business.house.housedetail.detail.SecondHouseDetailFragment;
import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.business.house.operating.view.CashInfoFragment;
import com.meltelix.agent.business.house.operating.view.ContactInfoFragment;
import com.meltelix.agent.business.house.operating.view.PhotoAdapter;
import com.meltelix.agent.business.house.operating.view.RoomTypeFragment;
import com.meltelix.agent.business.house.operating.view.VideoUpLoadFragment;
import com.meltelix.agent.business.house.operating.view.RewardShowFragment;
import com.meltelix.agent.business.house.search.estate.EstateSearchFragment;
import com.meltelix.agent.business.im.ui.VideoChooseFragment;
import com.meltelix.agent.business.multiplex.picture.VideoAlbumFragment;
import com.meltelix.agent.business.multiplex.record.VideoSelectFragment;
import com.meltelix.agent.model.house.operating.PhotoModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localserver.Agent;
import localserver.HousePaths;
import localserver.UploadStore;

/**
 * Publishing and editing listings, each job from MainActivity through the real screens against
 * the stub servers; then the rules these jobs rest on.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishJobsTest {

    /**
     * JUnit makes a new test-class instance for each test method, so each test gets its own
     * AppHarness instance.
     */
    @Rule
    public final AppHarness harness = new AppHarness();

    /** The house tab's publish entry offers rent or second-hand; each opens its publish page. */
    @Test
    public void chooseWhatToPublish() {
        loggedInAgent("13800000101");
        FragmentActivity main = openHouseTab();
        HousePublishFragment rent = openPublish(main, R.id.rent_house_ll);
        // The rent entry opens the page with service type 1; the second-hand entry later gives 2.
        assertEquals(1, rent.mServiceType);
        screenshot(main, "publish_step1_rent");
        // Leaving the publish page asks for confirmation first, so the dialog has to be confirmed
        // before the page can close.
        click(rent.getView().findViewById(R.id.back_ib));
        assertTrue(dialogShows("确定要离开吗"));
        confirmDialog();
        // Waits until the old page is gone, so that the await in the next openPublish cannot
        // return the page that is closing.
        settle("the publish page closed", () -> find(main, HousePublishFragment.class) == null);
        HousePublishFragment sale = openPublish(main, R.id.second_house_ll);
        assertEquals(2, sale.mServiceType);
        screenshot(main, "publish_step1_sale");
    }

    /** A tap on the publish page's banner opens the page of the slide shown, past an entry without image. */
    @Test
    public void publishBannerOpensTheTappedSlide() {
        loggedInAgent("13800000107");
        // Seeds two banners for the city at position 2, in this order. Only the second gets an
        // imgUrl, so the first is the entry without an image that the slides must pass over.
        for (String name : new String[]{"无图", "活动"}) {
            Map<String, Object> banner = new LinkedHashMap<>();
            banner.put("cityId", CITY);
            banner.put("bannerPositionId", 2);
            banner.put("name", name);
            // The hash of the name gives each banner its own url, and the assertion below
            // recomputes it for the banner with the image.
            banner.put("url", "http://127.0.0.1/h5/" + name.hashCode());
            if (name.equals("活动")) {
                banner.put("imgUrl", "http://127.0.0.1/img/publish.png");
            }
            store().table("banners").add(banner);
        }
        FragmentActivity main = openHouseTab();
        HousePublishFragment sale = openPublish(main, R.id.second_house_ll);
        // The banner view's first child is cast to the ViewPager that holds the slides.
        android.support.v4.view.ViewPager slides = (android.support.v4.view.ViewPager) sale.mPublishBanner.getChildAt(0);
        settle("the slide", () -> slides.getChildCount() > 0);
        // The first slide is tapped. The test expects it to belong to the banner with an image,
        // because the imageless banner should have been skipped.
        click(slides.getChildAt(0));
        settle("the banner's page", () -> find(main, com.meltelix.agent.business.multiplex.H5Fragment.class) != null);
        // The opened H5 page must carry the second banner's url in its argument "mUrl".
        assertEquals("http://127.0.0.1/h5/" + "活动".hashCode(),
                find(main, com.meltelix.agent.business.multiplex.H5Fragment.class).getArguments().getString("mUrl"));
    }

    /**
     * Step 1 (estate, building, unit, room), the sale form, the photo page and the result page:
     * the listing is stored, the result page opens it.
     */
    @Test
    public void publishSaleListing() {
        Agent me = loggedInAgent("13800000102");
        // Seeds the estate that fillStep1 searches for and picks, along with its buildings and
        // units.
        estate(CITY);
        FragmentActivity main = openHouseTab();
        SaleInfoFragment form = openForm(main, R.id.second_house_ll, "1201", SaleInfoFragment.class);
        fillSaleForm(main, form, "520", "89");
        // The title is entered on its own page, and the form shows it only after the commit, so
        // the settle waits for the form's field to hold the text.
        click(form.mExpandInfoFg.mHouseInfoHouseTitleTvi);
        HouseLabelFrament title = await(main, HouseLabelFrament.class);
        title.mContentEt.setText("望京西园南北通透两居");
        screenshot(main, "publish_house_title");
        click(title.getView().findViewById(R.id.house_label_commit_btn));
        settle("the title taken", () -> "望京西园南北通透两居".equals(form.mExpandInfoFg.mHouseInfoHouseTitleTvi.getContentText()));
        click(form.mExpandInfoFg.mHouseInfoMoreInfoTvi);
        HouseMoreInfoFragment more = await(main, HouseMoreInfoFragment.class);
        // Picks the first option for property and for key. The settle after going back expects
        // isHaveKey to be 1, and the stored row later shows property 1 and isHaveKey 1.
        click(more.mPropertyTvi);
        pick(main, 0);
        click(more.mKeyTvi);
        pick(main, 0);
        screenshot(main, "publish_more_info");
        click(more.getView().findViewById(R.id.back_ib));
        settle("the more info taken", () -> form.mExpandInfoFg.mExpandData.isHaveKey == 1);
        click(form.mExpandInfoFg.mHouseInfoLabelTv);
        com.meltelix.agent.business.multiplex.selectinfo.SelectInfoFragment labels =
                await(main, com.meltelix.agent.business.multiplex.selectinfo.SelectInfoFragment.class);
        // Hands the chosen labels straight to the selection callback instead of tapping them, then
        // removes the page and idles for 500 ms. The stored row then shows fullYears 5 and
        // southToNorth 1.
        labels.selectBackCall.selectMoreInfo(Arrays.asList("南北通透", "满五唯一"));
        labels.remove();
        AppHarness.idleFor(500);
        screenshot(main, "publish_sale_form");
        click(form.getView().findViewById(R.id.sale_next_btn));

        VideoPhotoUpLoadFragment media = await(main, VideoPhotoUpLoadFragment.class);
        // Saving waits until the photo page has loaded the listing's image keys, because
        // getTotalImgKey is null before that.
        settle("the listing's photos", () -> media.getTotalImgKey() != null);
        screenshot(main, "publish_media");
        click(media.getView().findViewById(R.id.photo_save_btn));
        PublishHouseSuccessFragment done = await(main, PublishHouseSuccessFragment.class);
        screenshot(main, "publish_success");

        // Selects the stored sale rows by the agent's id. Exactly one row must be there, since
        // this agent published just one listing.
        List<Map<String, Object>> mine = store().table(HousePaths.SALE).where(r -> ((Number) r.get("agentId")).intValue() == me.agentId);
        assertEquals(1, mine.size());
        Map<String, Object> row = mine.get(0);
        assertEquals("3号楼", row.get("buildingName"));
        assertEquals("2单元", row.get("unitNameStr"));
        assertEquals("1201", row.get("room"));
        // The price comes back as a generic Number, so it is compared as a double with a small
        // tolerance.
        assertEquals(520.0, ((Number) row.get("sellPrice")).doubleValue(), 0.001);
        assertEquals("李先生", row.get("hostName"));
        assertEquals("望京西园南北通透两居", row.get("houseTitle"));
        assertEquals(1, ((Number) row.get("property")).intValue());
        assertEquals(1, ((Number) row.get("isHaveKey")).intValue());
        assertEquals(5, ((Number) row.get("fullYears")).intValue());
        assertEquals(1, ((Number) row.get("southToNorth")).intValue());
        // The id shown by the result page must be the id the servers gave the stored row.
        assertEquals(done.mHouseId, ((Number) row.get("id")).intValue());

        click(done.getView().findViewById(R.id.tv_examine_house));
        SecondHouseDetailFragment detail = await(main, SecondHouseDetailFragment.class);
        // The detail loads its model after it opens, so the test waits for the model before
        // comparing the house id.
        settle("the new listing's detail", () -> detail.mPresenter.getModel() != null);
        assertEquals(done.mHouseId, detail.mPresenter.getModel().houseId);
    }

    /** Step 1's estate feedback: the agent reports a missing estate, the servers keep it. */
    @Test
    public void reportAMissingEstate() {
        Agent me = loggedInAgent("13800000110");
        FragmentActivity main = openHouseTab();
        HousePublishFragment step1 = openPublish(main, R.id.second_house_ll);
        click(step1.getView().findViewById(R.id.publish_house_feedback_tv));
        DistrictFeedBackFragment feedback = await(main, DistrictFeedBackFragment.class);
        // Committing with nothing entered shows the toast for the missing estate name and stores
        // nothing.
        click(feedback.getView().findViewById(R.id.district_feedback_commit_btn));
        assertEquals("请输入小区名", toast());
        type(feedback.mDistrictEti, "新建小区");
        type(feedback.mAddressEti, "望京东路8号");
        feedback.mOpinionLfcetl.getEditText().setText("搜索不到这个小区");
        screenshot(main, "publish_estate_feedback");
        click(feedback.getView().findViewById(R.id.district_feedback_commit_btn));
        // find(1) reads the first feedback row. This works because the table was empty before the
        // commit and the settle confirmed it now holds exactly one row.
        settle("the feedback kept", () -> store().table("estateFeedbacks").size() == 1);
        Map<String, Object> row = store().table("estateFeedbacks").find(1);
        assertEquals("新建小区", row.get("estateName"));
        assertEquals(me.agentId, ((Number) row.get("agentId")).intValue());
    }

    /** The rent form (rent way, pay way, facilities): published, the reward shown, then the detail. */
    @Test
    public void publishRentListingShowsTheReward() {
        Agent me = loggedInAgent("13800000103");
        estate(CITY);
        FragmentActivity main = openHouseTab();
        RentInfoFragment form = openForm(main, R.id.rent_house_ll, "802", RentInfoFragment.class);
        // The rent form reuses the sale form's sections, so the same helper fills it, here with a
        // monthly rent of 6500 and an area of 60.
        fillSaleForm(main, form, "6500", "60");
        click(form.getView().findViewById(R.id.rent_info_pay_way_tvi));
        pick(main, 0);
        click(form.getView().findViewById(R.id.rent_info_rent_way_tvi));
        pick(main, 0);
        click(form.getView().findViewById(R.id.rent_info_room_facility_tvi));
        com.meltelix.agent.business.multiplex.selectinfo.SelectInfoFragment facilities =
                await(main, com.meltelix.agent.business.multiplex.selectinfo.SelectInfoFragment.class);
        // The chosen facilities go straight to the callback. The stored row later shows hasBad as
        // 1 inside houseSupporting.
        facilities.selectBackCall.selectMoreInfo(Arrays.asList("床", "空调"));
        facilities.remove();
        AppHarness.idleFor(500);
        click(form.mExpandInfoFg.mHouseInfoRentDescribeTvi);
        PointFragment describe = await(main, PointFragment.class);
        describe.mMainPointLfcet.getEditText().setText("精装修两居室，家电齐全拎包入住");
        describe.mOwnMentalityLfcet.getEditText().setText("房东人好好说话，希望长租稳定");
        describe.mSupportArroundLfcet.getEditText().setText("楼下就是地铁站和大型超市");
        click(describe.getView().findViewById(R.id.sale_point_commit_btn));
        // The form takes the description only after the commit, and the settle waits until
        // sellPoint is set.
        settle("the description taken", () -> form.mExpandInfoFg.mExpandData.sellPoint != null);
        screenshot(main, "publish_rent_form");
        // The agent's coins are read before publishing, so the check below can prove the reward
        // added exactly 2.
        int coins = me.coins;
        click(form.getView().findViewById(R.id.sale_next_btn));

        RewardShowFragment reward = await(main, RewardShowFragment.class);
        screenshot(main, "publish_rent_reward");
        assertEquals("+2", ((android.widget.TextView) reward.getView().findViewById(R.id.reward_wkcoin_num_tv)).getText().toString());
        assertEquals(coins + 2, me.coins);
        Map<String, Object> row = store().table(HousePaths.RENT).where(r -> "802".equals(r.get("room"))).get(0);
        assertEquals(1, ((Number) ((Map<?, ?>) row.get("houseSupporting")).get("hasBad")).intValue());
        click(reward.getView().findViewById(R.id.reward_wkcoin_dismiss));
        RentHouseDetailFragment detail = await(main, RentHouseDetailFragment.class);
        settle("the new rent listing", () -> detail.mPresenter.getModel() != null);
        // A rent listing kept without its facilities opens in the edit form, none of them marked.
        row.remove("houseSupporting");
        click(detail.getView().findViewById(R.id.编辑房源_tv));
        // Editing opens a second RentInfoFragment, so the settle waits for one that is not the
        // publish form.
        settle("the edit form", () -> find(main, RentInfoFragment.class) != null && find(main, RentInfoFragment.class) != form);
        RentInfoFragment edit = find(main, RentInfoFragment.class);
        // A filled rent way shows that the listing has loaded. Only after that can the empty
        // facility field be trusted.
        settle("the listing in the edit form", () -> !"".equals(edit.mRentWayInfoFg.mRentInfoRentWayTvi.getContentText()));
        assertEquals("", edit.mRentWayInfoFg.mRentInfoRoomFacilityTvi.getContentText());
    }

    /**
     * From the detail of an own listing: the building check passes, the edit lock is taken, the
     * form loads the listing, a new price is saved and the lock given back.
     */
    @Test
    public void editListingFromItsDetail() {
        Agent me = loggedInAgent("13800000104");
        estate(CITY);
        // Gives the listing labels up front, so the save below can prove that an empty label
        // choice clears them.
        Map<String, Object> row = ownSale(me, "1502");
        row.put("fullYears", 5);
        row.put("southToNorth", 1);
        FragmentActivity main = openHouseTab();
        SecondHouseDetailFragment detail = openDetail(main, row);
        click(detail.getView().findViewById(R.id.编辑房源_tv));
        SaleInfoFragment form = await(main, SaleInfoFragment.class);
        // The form is filled only once the listing has loaded, so the test waits for the stored
        // price of 480 that ownSale sets.
        settle("the listing in the form", () -> "480".equals(form.mCashInfoFg.mHouseInfoCashEti.getContentText()));
        // Opening the edit form takes the lock on the stored row, which shows up as lockedBy being
        // set.
        assertTrue("the edit lock is taken", row.get("lockedBy") != null);
        screenshot(main, "publish_edit_form");
        type(form.mCashInfoFg.mHouseInfoCashEti, "455");
        click(form.mExpandInfoFg.mHouseInfoLabelTv);
        com.meltelix.agent.business.multiplex.selectinfo.SelectInfoFragment labels =
                await(main, com.meltelix.agent.business.multiplex.selectinfo.SelectInfoFragment.class);
        // An empty selection clears the labels. The later assertion checks that fullYears and
        // southToNorth add up to 0.
        labels.selectBackCall.selectMoreInfo(new ArrayList<>());
        labels.remove();
        AppHarness.idleFor(500);
        click(form.getView().findViewById(R.id.sale_next_btn));
        settle("the saved notice", () -> dialogShows("房源信息编辑成功"));
        assertEquals(455.0, ((Number) row.get("sellPrice")).doubleValue(), 0.001);
        assertEquals("the cleared labels saved", 0, ((Number) row.get("fullYears")).intValue() + ((Number) row.get("southToNorth")).intValue());
        // The lock is given back only after the success dialog is confirmed.
        confirmDialog();
        settle("the lock given back", () -> row.get("lockedBy") == null);
    }

    // ---- rules and error paths ----

    /** Step 1 names the first missing field and goes nowhere; a listing already published is refused. */
    @Test
    public void stepOneNeedsEstateBuildingAndRoomAndRefusesADuplicate() {
        Agent me = loggedInAgent("13800000105");
        estate(CITY);
        // Stores a listing for room 1201 first, so that step 1 with the same estate, building,
        // unit and room meets a duplicate.
        ownSale(me, "1201");
        FragmentActivity main = openHouseTab();
        HousePublishFragment step1 = openPublish(main, R.id.second_house_ll);
        // With nothing chosen, the first missing field reported is the estate.
        click(step1.getView().findViewById(R.id.publish_house_next_btn));
        assertEquals("请选择小区", toast());
        // An empty room string fills everything except the room, so the room becomes the field
        // that is reported.
        fillStep1(main, step1, "");
        click(step1.getView().findViewById(R.id.publish_house_next_btn));
        assertEquals("请输入室号", toast());
        type(step1.mRoomNumEti, "1201");
        click(step1.getView().findViewById(R.id.publish_house_next_btn));
        settle("the duplicate notice", () -> dialogShows("这套房源已发布过"));
        // After the duplicate notice the sale form never opens.
        assertNull(find(main, SaleInfoFragment.class));
    }

    /** The sale form names the first missing field (price, then area, then layout) and sends nothing. */
    @Test
    public void saleFormRequiresPriceAreaAndLayout() {
        loggedInAgent("13800000106");
        estate(CITY);
        FragmentActivity main = openHouseTab();
        SaleInfoFragment form = openForm(main, R.id.second_house_ll, "303", SaleInfoFragment.class);
        // Each press of next reports only the first missing field, so the fields are filled one at
        // a time in the order price, area, layout. The sale table stays empty throughout.
        click(form.getView().findViewById(R.id.sale_next_btn));
        assertEquals("请输入售价", toast());
        type(form.mCashInfoFg.mHouseInfoCashEti, "300");
        click(form.getView().findViewById(R.id.sale_next_btn));
        assertEquals("请输入面积", toast());
        type(form.mCashInfoFg.mHouseInfoAreaEti, "70");
        click(form.getView().findViewById(R.id.sale_next_btn));
        assertEquals("请选择户型", toast());
        assertEquals(0, store().table(HousePaths.SALE).size());
    }

    /**
     * Selling points: under 10 characters is refused on the phone; a sensitive word comes back
     * from the server, is marked and keeps the page open; the speech input fails with the SDK's
     * error, which the page shows.
     */
    @Test
    public void sellingPointsRefuseShortTextAndSensitiveWords() {
        loggedInAgent("13800000107");
        estate(CITY);
        FragmentActivity main = openHouseTab();
        SaleInfoFragment form = openForm(main, R.id.second_house_ll, "404", SaleInfoFragment.class);
        click(form.mExpandInfoFg.mHouseInfoSellPointTvi);
        PointFragment points = await(main, PointFragment.class);
        // This text is shorter than 10 characters, so the page refuses it without calling the
        // server.
        points.mMainPointLfcet.getEditText().setText("南北通透");
        click(points.getView().findViewById(R.id.sale_point_commit_btn));
        assertEquals("主要卖点至少输入10个字", toast());

        // All three fields are now long enough. The sensitive-word notice therefore comes from the
        // server, and the page stays added.
        points.mMainPointLfcet.getEditText().setText("全小区第一好的房子，采光很好");
        points.mOwnMentalityLfcet.getEditText().setText("业主换房急售，价格可以商量");
        points.mSupportArroundLfcet.getEditText().setText("楼下就是地铁站和大型超市");
        click(points.getView().findViewById(R.id.sale_point_commit_btn));
        settle("the sensitive-word notice", () -> dialogShows("敏感词"));
        assertTrue(points.isAdded());

        // Tapping the main field and setting mInputEt points the speech input at that field before
        // the switch button starts it.
        click(points.getView().findViewById(R.id.sale_point_main_lfcet));
        points.mInputEt = points.mMainPointLfcet.getEditText();
        click(points.getView().findViewById(R.id.switchInputBtn));
        // The state text must contain the error code the speech SDK returns.
        assertTrue(points.mIatStateTv.getText().toString().contains("20006"));
        screenshot(main, "publish_selling_points");
    }

    /** Another session's edit lock refuses saving; the listing keeps its price. */
    @Test
    public void editLockOfAnotherSessionRefusesTheSave() {
        Agent me = loggedInAgent("13800000108");
        estate(CITY);
        Map<String, Object> row = ownSale(me, "1503");
        FragmentActivity main = openHouseTab();
        SecondHouseDetailFragment detail = openDetail(main, row);
        click(detail.getView().findViewById(R.id.编辑房源_tv));
        SaleInfoFragment form = await(main, SaleInfoFragment.class);
        settle("the listing in the form", () -> "480".equals(form.mCashInfoFg.mHouseInfoCashEti.getContentText()));
        // Another session of the same agent takes the lock after the form has loaded. Saving is
        // refused even though it is the same agent.
        row.put("lockedBy", store().openSession(me));
        type(form.mCashInfoFg.mHouseInfoCashEti, "400");
        click(form.getView().findViewById(R.id.sale_next_btn));
        settle("the refusal", () -> dialogShows("房源正在编辑中"));
        // The refused save leaves the stored price at ownSale's 480.
        assertEquals(480.0, ((Number) row.get("sellPrice")).doubleValue(), 0.001);
    }

    /**
     * The photo page puts each stored photo in its room's slot (seven slots by type); saving sends
     * them back, and six photos, a floor plan and a selling point make the listing featured.
     */
    @Test
    public void photoSlotsHoldTheirRoomsPhotos() {
        Agent me = loggedInAgent("13800000109");
        estate(CITY);
        Map<String, Object> row = ownSale(me, "1504");
        List<Map<String, Object>> images = new ArrayList<>();
        // Seven photos. Two image types appear twice each and three appear once, which the slot
        // counts asserted below follow from.
        int[] types = {2, 2, 3, 3, 4, 5, 7};
        for (int i = 0; i < types.length; i++) {
            Map<String, Object> uploaded = new LinkedHashMap<>();
            // Each photo is registered in the images table under the agent, and is also listed in
            // the listing's houseImages with its key, type and url.
            uploaded.put("imgKey", "private/photo" + i + ".jpg");
            uploaded.put("imgType", types[i]);
            uploaded.put("agentId", me.agentId);
            store().table("images").add(uploaded);
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("imgKey", uploaded.get("imgKey"));
            image.put("imgType", types[i]);
            image.put("imgUrl", "https://127.0.0.1/" + uploaded.get("imgKey"));
            images.add(image);
        }
        row.put("houseImages", images);
        FragmentActivity main = openHouseTab();
        SecondHouseDetailFragment detail = openDetail(main, row);
        click(detail.getView().findViewById(R.id.编辑图片_tv));
        VideoPhotoUpLoadFragment media = await(main, VideoPhotoUpLoadFragment.class);
        // Waits for the room-type slot to be filled, then checks the other slots once the photos
        // have been placed.
        settle("the photos in their slots", () -> slot(media, R.id.photo_room_type_fg).upLoadImageList.size() == 1);
        assertEquals(2, slot(media, R.id.photo_living_room_fg).upLoadImageList.size());
        assertEquals(2, slot(media, R.id.photo_bedroom_fg).upLoadImageList.size());
        assertEquals(0, slot(media, R.id.photo_balcony_fg).upLoadImageList.size());
        // A filled slot hides its no-data overlay, and an empty slot keeps it visible.
        assertEquals(View.GONE, slot(media, R.id.photo_living_room_fg).mPhotoUploadNoDataFl.getVisibility());
        assertEquals(View.VISIBLE, slot(media, R.id.photo_exterior_fg).mPhotoUploadNoDataFl.getVisibility());
        screenshot(main, "publish_media_slots");
        // The listing starts out not featured; ownSale stores isTopHouse as 0.
        assertEquals(0, ((Number) row.get("isTopHouse")).intValue());
        click(media.getView().findViewById(R.id.photo_save_btn));
        // After the save the listing becomes featured, and all seven images are stored back.
        settle("the photos saved", () -> ((Number) row.get("isTopHouse")).intValue() == 1);
        assertEquals(7, ((List<?>) row.get("houseImages")).size());
    }

    /**
     * The photo page's house video, picked in the phone's video album, goes up in chunks to the
     * cloud store (through this machine: {@link UploadStore}), a short estate video (under 512 KB)
     * in one form upload; both are published with the listing; the result page then offers
     * publishing another.
     */
    @Test
    public void publishWithHouseVideoThenPublishAnother() throws Exception {
        Agent me = loggedInAgent("13800000110");
        estate(CITY);
        // The house video is 700 KB, above the 512 KB limit, so it goes up in chunks. The 200 KB
        // estate clip goes up in one form upload. Fixed seeds make the bytes the same on every
        // run.
        byte[] video = new byte[700 * 1024];
        new java.util.Random(7).nextBytes(video);
        byte[] clip = new byte[200 * 1024];
        new java.util.Random(8).nextBytes(clip);
        // Registers MediaVideos as the provider for the MediaStore authority, and grants read
        // access so the album can query it.
        Robolectric.setupContentProvider(MediaVideos.class, MediaStore.AUTHORITY);
        shadowOf(AppHarness.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The SDK's upload hosts are fixed; the JVM's HTTP proxy points them at this machine.
        System.setProperty("http.proxyHost", "127.0.0.1");
        // Sends the SDK's HTTP traffic to the port of UploadStore on this machine.
        System.setProperty("http.proxyPort", String.valueOf(UploadStore.port()));
        try {
            FragmentActivity main = openHouseTab();
            HousePublishFragment step1 = openPublish(main, R.id.second_house_ll);
            fillStep1(main, step1, "1301");
            click(step1.getView().findViewById(R.id.publish_house_next_btn));
            SaleInfoFragment form = await(main, SaleInfoFragment.class);
            fillSaleForm(main, form, "500", "80");
            click(form.getView().findViewById(R.id.sale_next_btn));
            VideoPhotoUpLoadFragment media = await(main, VideoPhotoUpLoadFragment.class);
            // Uploads start only after the photo page has loaded the listing's keys.
            settle("the listing's photos", () -> media.getTotalImgKey() != null);

            uploadVideo(main, media, R.id.video_house_fg, "house.mp4", video);
            uploadVideo(main, media, R.id.video_distric_fg, "estate.mp4", clip);
            screenshot(main, "publish_media_video");

            click(media.getView().findViewById(R.id.photo_save_btn));
            PublishHouseSuccessFragment done = await(main, PublishHouseSuccessFragment.class);
            // Reads the stored listing by the id shown on the result page.
            Map<String, Object> row = store().table(HousePaths.SALE).find(done.mHouseId);
            assertTrue(Arrays.equals(video, cloudFile(row.get("houseVideo"))));
            // The estate clip is stored on the estate row with the listing's sub-estate id, not on
            // the listing row.
            Map<String, Object> estate = store().table("estates").where(e -> ((Number) e.get("subEstateId")).longValue()
                    == ((Number) row.get("subEstateId")).longValue()).get(0);
            assertTrue(Arrays.equals(clip, cloudFile(estate.get("estateVideo"))));
            assertEquals(me.agentId, ((Number) row.get("agentId")).intValue());

            // Publishing again opens a new publish page of the same kind, so its service type is 2
            // again.
            click(done.getView().findViewById(R.id.tv_publish_again));
            settle("a new publish page", () -> find(main, HousePublishFragment.class) != step1
                    && find(main, HousePublishFragment.class) != null);
            assertEquals(2, find(main, HousePublishFragment.class).mServiceType);
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    /**
     * The photo grid: one that shows its add cell and is then given photos to preview (as a
     * recorded entrustment's slots are) shows just those photos.
     */
    @Test
    public void previewGridShowsJustItsPhotos() {
        // A bare FragmentActivity holds the grid, without any of the app's screens.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView grid = new RecyclerView(host);
        PhotoAdapter adapter = photoGrid(host, grid);
        AppHarness.idle();
        // An adapter with no data shows only its add cell.
        assertEquals("the add cell", 1, grid.getChildCount());
        List<PhotoModel> photos = new ArrayList<>();
        for (String name : new String[]{"a", "b"}) {
            PhotoModel photo = new PhotoModel();
            photo.photoPath = "https://127.0.0.1/private/" + name + ".jpg";
            photos.add(photo);
        }
        // In preview mode the add cell is dropped, so two photos give exactly two children.
        adapter.setIsPreview(true);
        adapter.insertData(photos);
        AppHarness.idleFor(1000);
        assertEquals(2, grid.getChildCount());
    }

    /** Cells rebound from photo to add cell and back keep nothing of their last item: no photo (nor a late load of it) on the add cell, no picker background on the photo. */
    @Test
    public void recycledGridCellsKeepNothingOfTheirLastItem() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView grid = new RecyclerView(host);
        PhotoAdapter adapter = photoGrid(host, grid);
        PhotoModel photo = new PhotoModel();
        photo.photoPath = "https://127.0.0.1/private/a.jpg";
        // Inserting, removing and inserting again makes the grid rebind its cells between the
        // photo type and the add-cell type.
        adapter.insertData(photo);
        AppHarness.idle();
        adapter.removeData(0);
        AppHarness.idle();
        adapter.insertData(photo);
        // Idles for 1000 ms, so any delayed image load would already have landed on a cell before
        // the checks.
        AppHarness.idleFor(1000);
        screenshot(host, "publish_photo_grid_recycled");
        // After the rebinding, position 0 holds the photo and position 1 the add cell.
        assertNull("the photo cell's background", grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.up_load_photo_iv).getBackground());
        assertNull("the add cell's photo", ((ImageView) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.up_load_photo_iv)).getDrawable());
    }

    // ---- steps ----

    /** Shows {@code grid} on {@code host} as the publish screens' four-column photo grid; answers its adapter. */
    static PhotoAdapter photoGrid(FragmentActivity host, RecyclerView grid) {
        // The adapter takes a Fragment. An empty one is added with commitNow, so it is attached to
        // the host before the adapter gets it.
        Fragment owner = new Fragment();
        host.getSupportFragmentManager().beginTransaction().add(owner, "owner").commitNow();
        PhotoAdapter adapter = new PhotoAdapter(owner);
        // Four columns, as on the publish screens.
        grid.setLayoutManager(new GridLayoutManager(host, 4));
        grid.setAdapter(adapter);
        // Making the grid the content view attaches it, so that idling lays out its children.
        host.setContentView(grid);
        return adapter;
    }

    /** Picks the video (written as {@code name}) in the phone's video album for the slot {@code id}; waits for its upload. */
    static void uploadVideo(FragmentActivity main, VideoPhotoUpLoadFragment media, int id, String name, byte[] content) throws Exception {
        // Writes the video under DCIM/Camera in the app's cache directory and creates the folders
        // first.
        File file = new File(AppHarness.app().getCacheDir(), "DCIM/Camera/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), content);
        // MediaVideos reads these static fields when the album queries it, so they must be set
        // before the gallery is opened.
        MediaVideos.path = file.getAbsolutePath();
        MediaVideos.size = content.length;
        // Each video slot is a child fragment of the photo page, found by its container id.
        VideoUpLoadFragment slot = (VideoUpLoadFragment) media.getChildFragmentManager().findFragmentById(id);
        click(slot.getView().findViewById(R.id.video_upload_get_btn));
        await(main, VideoSelectFragment.class);
        click(main.findViewById(R.id.video_select_from_gallery));
        VideoAlbumFragment album = await(main, VideoAlbumFragment.class);
        // The album must show its single folder before the first item is tapped.
        settle("the album's folder", () -> album.mGridView.getAdapter() != null && album.mGridView.getChildCount() == 1);
        Thread.sleep(550);
        album.mGridView.performItemClick(album.mGridView.getChildAt(0), 0, 0);
        VideoChooseFragment videos = await(main, VideoChooseFragment.class);
        settle("the video", () -> videos.mGridView.getChildCount() == 1);
        Thread.sleep(550);
        videos.mGridView.performItemClick(videos.mGridView.getChildAt(0), 0, 0);
        // The upload counts as finished once the progress reads 100% and the delete icon is
        // visible.
        settle("the video uploaded", () -> "100%".equals(slot.mProgressTv.getText().toString())
                && slot.mVideoDeletIv.getVisibility() == View.VISIBLE);
    }

    /** The bytes the cloud store keeps under the key of {@code video} (a stored video entry). */
    static byte[] cloudFile(Object video) {
        // Looks up the cloud file by the videoKey in the stored video entry. Exactly one file must
        // carry that key, and its content bytes are returned.
        String key = (String) ((Map<?, ?>) video).get("videoKey");
        List<Map<String, Object>> stored = store().table("cloudFiles").where(f -> key.equals(f.get("key")));
        assertEquals(1, stored.size());
        return (byte[]) stored.get(0).get("content");
    }

    /**
     * Looks up a photo slot of the photo page by its container id and returns it as a
     * PhotoUpLoadFragment.
     */
    static com.meltelix.agent.business.house.operating.view.PhotoUpLoadFragment slot(VideoPhotoUpLoadFragment media, int id) {
        return (com.meltelix.agent.business.house.operating.view.PhotoUpLoadFragment) media.getChildFragmentManager().findFragmentById(id);
    }

    /**
     * Taps the house tab's publish entry and waits for the chooser to show the option with id
     * kind. Then it taps that option and returns the publish page that opens.
     */
    static HousePublishFragment openPublish(FragmentActivity main, int kind) {
        click(main.findViewById(R.id.house_home_publish_house_mv));
        settle("the publish chooser", () -> main.findViewById(kind) != null);
        click(main.findViewById(kind));
        return await(main, HousePublishFragment.class);
    }

    /** Fills step 1 of {@code kind} with the room and goes on to the form of {@code type}. */
    static <T extends Fragment> T openForm(FragmentActivity main, int kind, String room, Class<T> type) {
        // Opens the publish page of kind, fills step 1 with the room, presses next and returns the
        // form of the given type.
        HousePublishFragment step1 = openPublish(main, kind);
        fillStep1(main, step1, room);
        click(step1.getView().findViewById(R.id.publish_house_next_btn));
        return await(main, type);
    }

    /** Picks 望京西园 through the estate search, building 3号楼 and unit 2单元, and types the room. */
    static void fillStep1(FragmentActivity main, HousePublishFragment step1, String room) {
        click(step1.getView().findViewById(R.id.publish_house_district_tvi));
        EstateSearchFragment search = await(main, EstateSearchFragment.class);
        // Typing the query starts the search, and the settle waits for results.
        search.searchView.mEditTxt.setText("望京");
        settle("the estate found", () -> search.mAdapter.getItemCount() > 0);
        // The list is measured and laid out by hand at 1080 by 1920, so that a view holder exists
        // at position 0 for the tap.
        RecyclerView list = firstRecycler(search.getView().findViewById(R.id.estate_search_rv));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        settle("the estate picked", () -> "望京西园".equals(step1.mDistrictTvi.getContentText()));
        AppHarness.idleFor(500);
        // Index 1 in the building picker gives 3号楼, as the settle checks.
        PublishScreens.openPicker(main, step1.getView().findViewById(R.id.publish_house_building_tvi));
        pick(main, 1);
        settle("the building picked", () -> "3号楼".equals(step1.mBuildingTvi.getContentText()));
        AppHarness.idleFor(500);
        // Clears earlier toasts, so the check below sees only what opening the unit picker shows.
        // An empty string means no toast appeared.
        org.robolectric.shadows.ShadowToast.reset();
        PublishScreens.openPicker(main, step1.getView().findViewById(R.id.publish_house_unit_tvi));
        assertEquals("no toast: the building is chosen", "", toast());
        // Index 1 in the unit picker gives 2单元.
        pick(main, 1);
        settle("the unit picked", () -> "2单元".equals(step1.mUnitTvi.getContentText()));
        type(step1.mRoomNumEti, room);
    }

    /** Price, area, layout 2室1厅1卫, floor, orientation, renovation, house type and the owner. */
    static void fillSaleForm(FragmentActivity main, SaleInfoFragment form, String price, String area) {
        // Passes the sale form's three shared sections to the common filler.
        fillSaleForm(main, form.mCashInfoFg, form.mRoomTypeFg, form.mContactInfoFg, price, area);
    }

    /**
     * The same filler is used for the rent form, which has the same three sections.
     */
    static void fillSaleForm(FragmentActivity main, RentInfoFragment form, String price, String area) {
        fillSaleForm(main, form.mCashInfoFg, form.mRoomTypeFg, form.mContactInfoFg, price, area);
    }

    /** The sections that the sale and the rent form share. */
    static void fillSaleForm(FragmentActivity main, CashInfoFragment cash, RoomTypeFragment room,
            ContactInfoFragment contact, String price, String area) {
        type(cash.mHouseInfoCashEti, price);
        type(cash.mHouseInfoAreaEti, area);
        click(cash.mHouseInfoRoomTypeTvi);
        // Three wheels set the layout, with the indexes 2, 1 and 1.
        pick(main, 2, 1, 1);
        type(room.mHouseInfoFloorEti, "12");
        click(room.mHouseInfoOrientationTvi);
        pick(main, 1);
        click(room.mHouseInfoDecoration);
        pick(main, 2);
        click(room.mHouseInfoHouseTypeTvi);
        // The house type picker has two wheels, and both are set to their first entry.
        pick(main, 0, 0);
        type(contact.mOwnNameFristEti, "李先生");
        type(contact.mOwnPhoneFristEti, "13900000000");
        click(contact.mOwnGenderFristTvi);
        // The first gender option is chosen for the owner.
        pick(main, 0);
    }

    /** An own sale listing of 望京西园 3号楼 2单元 as the publish path stores it. */
    static Map<String, Object> ownSale(Agent me, String room) {
        // Builds a sale listing in the shape the publish path stores: estate 50 under SUB_ESTATE,
        // building 3 and unit 2. It has a price of 480, one owner contact and a selling point, and
        // it is not featured.
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("agentId", me.agentId);
        row.put("cityId", CITY);
        row.put("estateId", 50);
        row.put("subEstateId", SUB_ESTATE);
        row.put("subEstateName", "望京西园");
        row.put("estateName", "望京西园");
        row.put("buildingNumber", "3");
        row.put("buildingName", "3号楼");
        row.put("unitName", "2");
        row.put("unitNameStr", "2单元");
        row.put("room", room);
        // The edit tests wait for this price to appear in the form before they change anything.
        row.put("sellPrice", 480);
        row.put("spaceArea", 88);
        row.put("bedroomSum", 2);
        row.put("livingRoomSum", 1);
        row.put("wcSum", 1);
        row.put("houseType", 2);
        row.put("floor", 9);
        row.put("orientation", 2);
        row.put("renovation", 4);
        row.put("htype", 1);
        row.put("houseChildType", 4);
        row.put("sellPoint", "南北通透，采光很好，业主诚心出售");
        row.put("isTopHouse", 0);
        Map<String, Object> host = new LinkedHashMap<>();
        host.put("hostName", "李先生");
        host.put("hostMobile", "13900000000");
        host.put("gender", 1);
        // The contact list is a mutable ArrayList, so the servers can change it.
        row.put("houseConcatRequestList", new ArrayList<>(Arrays.asList(host)));
        row.put("showC", 1);
        row.put("publishHouseTime", store().now());
        row.put("updateHouseTime", store().now());
        // Returns the stored row. The callers read its id and change it in place, and the servers'
        // later answers in these tests reflect those changes.
        return store().table(HousePaths.SALE).add(row);
    }

    /** Opens the detail of an own sale listing from the house tab's list of my listings. */
    static SecondHouseDetailFragment openDetail(FragmentActivity main, Map<String, Object> row) {
        // Opens the list of own listings and taps its first entry. The assertion then checks that
        // this entry is the given row.
        click(main.findViewById(R.id.mine_source));
        com.meltelix.agent.business.house.houselist.SecondHouseListFragment mine =
                await(main, com.meltelix.agent.business.house.houselist.SecondHouseListFragment.class);
        RecyclerView list = firstRecycler(mine.getView());
        // Waits for the list to fill, then lays it out so the first view holder exists.
        settle("my listing", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        SecondHouseDetailFragment shown = await(main, SecondHouseDetailFragment.class);
        settle("the detail", () -> shown.mPresenter.getModel() != null);
        assertEquals(((Number) row.get("id")).intValue(), shown.mPresenter.getModel().houseId);
        return shown;
    }

    /** The phone's media store: one video in one folder. */
    public static class MediaVideos extends AppHarness.QueryProvider {
        /**
         * Set by uploadVideo before each pick. Every query returns a single row built from these
         * values.
         */
        static String path;
        static long size;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE,
                    MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE});
            // One video with id 1, its title, the file path, a duration of 8000 and the file's
            // size.
            cursor.addRow(new Object[]{1, "house", path, 8000, size});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri of this provider reports the mp4 video type.
            return "video/mp4";
        }
    }
}
