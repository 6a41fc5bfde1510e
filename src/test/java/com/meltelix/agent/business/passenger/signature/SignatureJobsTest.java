/*
 * Robolectric tests that open the signing-appointment form from the mine tab, drive its wheels and
 * pickers, and check what reaches the stub server's signAppointments table. Each test logs an
 * agent in and calls openSignature, which waits until the sign types and centres are loaded. It
 * then uses the helpers in the order the form demands: type, then centre (for the centre type),
 * then slot, people, transfer day, documents and submit. Selections and uploaded images live in
 * the SignatureController singleton and the SignatureUtils statics, so forgetCachedForm resets
 * them before every test. bookings() reads the stored rows back, filtered to the logged-in agent.
 */
package com.meltelix.agent.business.passenger.signature;

import static com.meltelix.agent.AppHarness.find;
import static com.meltelix.agent.AppHarness.findText;
import static com.meltelix.agent.AppHarness.firstRecycler;
import static com.meltelix.agent.AppHarness.idleFor;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.AppHarness.waitFor;
import static com.meltelix.agent.business.house.operating.PublishScreens.estate;
import static com.meltelix.agent.business.house.operating.PublishScreens.toast;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.click;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.loginAgent;
import static com.meltelix.agent.business.passenger.PassengerJobsTest.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import com.caldetro.widget2.EditTextItem;
import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.house.operating.PublishScreens;
import com.meltelix.agent.business.house.operating.publish.HousePublishFragment;
import com.meltelix.agent.business.house.search.estate.EstateSearchFragment;
import com.meltelix.agent.business.multiplex.picture.TakePhotoCompleteFragment;
import com.meltelix.agent.business.multiplex.picture.TakePhotoFragment;
import com.meltelix.agent.business.passenger.DialogListFragment;
import com.meltelix.agent.business.passenger.signature.ui.SignatureUi;
import com.meltelix.agent.widget.ChooseDateFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import localserver.Agent;
import localserver.SignaturePaths;

/**
 * Booking a legal signing appointment from the mine tab's tools against the stub servers:
 * the whole booking, the slots each day offers, the order the pickers ask for, and the checks
 * that keep an incomplete or refused booking from being stored.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SignatureJobsTest {

    @Rule
    public final AppHarness harness = new AppHarness();

    @Before
    public void forgetCachedForm() {
        // The controller and the loaded types are process-wide; each test starts a new booking.
        SignatureUtils.mSignStyleModels = new ArrayList<>();
        // Emptied here so openSignature's non-empty wait proves the lists were loaded again for
        // this test, not left over from the last one.
        SignatureUtils.mSignCenterList = new ArrayList<>();
        SignatureController c = SignatureController.getInstance();
        // The last test's form was never destroyed: detach it as its onDestroy would.
        for (SignatureUi ui : new ArrayList<>(c.getUis())) {
            c.detachUi(ui);
        }
        // Cleared so a type, centre or slot from an earlier test cannot satisfy the form's "pick
        // in turn" checks.
        c.mSelectedSignatureModel = null;
        c.mSelectedSignCenterModel = null;
        c.mSelectSignTime = null;
        // Cleared so the size() == 3 waits count only the documents this test uploads.
        c.houseSignImage.clear();
        c.estateName = null;
        c.buildNo = null;
        c.roomNo = null;
    }

    /** House, type, centre, day and slot, people, price, transfer day and documents: booked. */
    @Test
    public void bookAppointmentFromMineTools() throws Exception {
        Agent agent = loginAgent(2, 0);
        estate(agent.cityId);
        FragmentActivity main = openSignature();
        SignatureFragment form = find(main, SignatureFragment.class);

        // The house comes from the publish screen in picker mode; the form shows estate, building
        // and room joined by commas.
        click(form.getView().findViewById(R.id.signature_select_house_layout));
        pickHouse(main, "1201");
        waitFor("the house on the form", () -> "望京西园,3号楼2单元,1201".equals(form.mSelectHouse.getText().toString()));

        // Index 0 is the centre type; the stored row later shows it as signType 1, and only this
        // type shows the centre picker used next.
        chooseMode(main, form, 0);
        assertEquals("签约中心", form.mSignatureText.getText().toString());
        click(form.getView().findViewById(R.id.select_signature_address_layout));
        // Confirms the centre wheel on the row it opens with, which the test expects to be
        // 市房产交易中心.
        confirmWheel(main);
        waitFor("the centre", () -> "市房产交易中心".equals(form.mSignatureAddressText.getText().toString()));
        // Day 1 is a later day, so all eight slots are offered; slot 2 is the third start hour
        // (08:30, 10:30, 12:30), giving 12:30-14:30.
        chooseSlot(main, form, 1, 2);
        waitFor("the slot", () -> form.mSignatureTimeText.getText().toString().endsWith("12:30-14:30"));

        fillPeople(form);
        click(form.getView().findViewById(R.id.guo_hu_layout));
        // The transfer-day picker is confirmed on its opening date.
        ChooseDateFragment date = waitForScreen(main, ChooseDateFragment.class);
        date.onClickConfirm();
        idleFor(600);
        addPhoto(main, form, form.produceEvidenceView);
        addPhoto(main, form, form.sellerIdCardView);
        addPhoto(main, form, form.buyerIdCardView);
        // Each upload adds one entry to houseSignImage when it finishes, so three entries mean all
        // three documents are on the server.
        waitFor("three documents uploaded", () -> SignatureController.getInstance().houseSignImage.size() == 3);
        idleFor(3000); // each upload leaves its progress state 3 s after it finished
        screenshot(main, "signature_form");

        submit(form);
        // The server writes the booking after the request returns, so the test polls the table
        // rather than reading it at once.
        waitFor("the booking stored", () -> bookings(agent).size() == 1);
        Map<String, Object> booked = bookings(agent).get(0);
        assertEquals("望京西园", booked.get("estateName"));
        assertEquals("3号楼2单元", booked.get("buildNo"));
        assertEquals("1201", booked.get("roomNo"));
        assertEquals(1, ((Number) booked.get("signType")).intValue());
        assertEquals("市房产交易中心", booked.get("centerName"));
        assertEquals("12:30-14:30", booked.get("slot"));
        assertEquals("13900000001", booked.get("buyerPhone"));
        assertEquals(2, ((Number) booked.get("source")).intValue());

        // The latest dialog is checked by its text so that an earlier dialog does not count as the
        // booked one.
        waitFor("the booked dialog", () -> ShadowDialog.getLatestDialog() != null
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "签约地址:签约中心") != null);
        Dialog done = ShadowDialog.getLatestDialog();
        screenshotWithDialog(main, done, "signature_booked");
        click(done.findViewById(R.id.confirm_collect));
        // Confirming the booked dialog closes the form itself, not just the dialog.
        waitFor("the form closed", () -> find(main, SignatureFragment.class) == null);
    }

    /** Today offers the slots not yet past (by the hour), every later day all eight, seven days in all. */
    @Test
    public void timeSlotsOfferedPerDay() {
        loginAgent(2, 0);
        FragmentActivity main = openSignature();
        SignatureFragment form = find(main, SignatureFragment.class);
        chooseMode(main, form, 1);
        click(form.getView().findViewById(R.id.select_signature_time_layout));
        ChooseSignatureTimeFragment picker = waitForScreen(main, ChooseSignatureTimeFragment.class);
        screenshot(main, "signature_time");

        // Seven days, today first.
        assertEquals(7, picker.data.size());
        // The app reads the hour in China time.
        int hour = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai")).get(Calendar.HOUR_OF_DAY);
        // Counts the starts at or after the current hour: at 13 that is 14, 16, 18, 20 and 22,
        // five slots; at 12 the 12:30 slot still counts; at 23 none do.
        int today = 0;
        for (String start : Arrays.asList("08", "10", "12", "14", "16", "18", "20", "22")) {
            if (Integer.parseInt(start) >= hour) {
                today++;
            }
        }
        assertEquals(today, picker.getTimeList().size());
        // Day 3 is never today, so its list is the full eight regardless of the clock.
        picker.mDateWheel.setCurrentItem(3);
        idleFor(300);
        assertEquals(3, picker.currentDateIndex);
        assertEquals(8, picker.getTimeList().size());
        assertEquals("08:30-10:30", picker.getTimeList().get(0));
        assertEquals("22:30-24:00", picker.getTimeList().get(7));
    }

    /** The slot waits for a type, a centre type waits for its centre; a new type drops both. */
    @Test
    public void pickersAskInTurnAndTypeChangeClearsCentreAndSlot() {
        loginAgent(2, 0);
        FragmentActivity main = openSignature();
        SignatureFragment form = find(main, SignatureFragment.class);

        // No type yet, so the slot picker refuses to open.
        click(form.getView().findViewById(R.id.select_signature_time_layout));
        assertEquals("请先选择签约方式", toast());
        // The centre type is chosen but no centre yet, so the slot still waits.
        chooseMode(main, form, 0);
        click(form.getView().findViewById(R.id.select_signature_time_layout));
        assertEquals("请先选择签约地点", toast());
        assertNull(find(main, ChooseSignatureTimeFragment.class));

        click(form.getView().findViewById(R.id.select_signature_address_layout));
        confirmWheel(main);
        // Day 2, first slot (08:30-10:30); only a non-empty slot text is needed here.
        chooseSlot(main, form, 2, 0);
        waitFor("the slot", () -> !form.mSignatureTimeText.getText().toString().isEmpty());

        // Index 2 is the remote type; changing type clears both centre and slot, and this type
        // hides the centre row.
        chooseMode(main, form, 2);
        waitFor("centre and slot cleared", () -> form.mSignatureAddressText.getText().toString().isEmpty()
                && form.mSignatureTimeText.getText().toString().isEmpty());
        assertNull(SignatureController.getInstance().mSelectSignTime);
        assertEquals(View.GONE, form.mSignatureAddressLayout.getVisibility());
    }

    /** Without the documents, or with a short mobile, nothing is sent; the toast names what is missing. */
    @Test
    public void incompleteBookingIsNotSent() throws Exception {
        Agent agent = loginAgent(2, 0);
        FragmentActivity main = openSignature();
        SignatureFragment form = find(main, SignatureFragment.class);
        form.comeFrom = 3; // as a house detail page opens it: the house is known
        // Type 1 needs no centre, so a slot can be picked straight away.
        chooseMode(main, form, 1);
        chooseSlot(main, form, 1, 0);
        fillPeople(form);

        // No documents yet: the document check fires first, before the mobile is looked at.
        submit(form);
        assertEquals("请上传产证照片", toast());
        addPhoto(main, form, form.produceEvidenceView);
        addPhoto(main, form, form.buyerIdCardView);
        addPhoto(main, form, form.sellerIdCardView);
        waitFor("three documents uploaded", () -> SignatureController.getInstance().houseSignImage.size() == 3);
        // Seven digits, too short for a mobile, while every other field stays valid.
        form.mSalerMobileEdit.setText("1380000");
        submit(form);
        assertEquals("输入正确的卖方手机号码", toast());
        // Waits a second so that any request the form might still send would have reached the
        // table before the check.
        idleFor(1000);
        assertTrue(bookings(agent).isEmpty());
    }

    /** A centre's slot already taken that day is refused by the server; the form stays open. */
    @Test
    public void takenSlotIsRefused() throws Exception {
        Agent agent = loginAgent(2, 0);
        FragmentActivity main = openSignature();
        SignatureFragment form = find(main, SignatureFragment.class);
        form.comeFrom = 3;
        chooseMode(main, form, 0);
        click(form.getView().findViewById(R.id.select_signature_address_layout));
        confirmWheel(main);
        chooseSlot(main, form, 1, 0);
        // A clashing booking made by another agent (agentId + 1) for the same type, centre 1, day
        // and first slot; bookings(agent) skips it, so the final emptiness check sees only this
        // agent's rows.
        Map<String, Object> taken = new LinkedHashMap<>();
        taken.put("agentId", agent.agentId + 1);
        taken.put("signType", 1);
        taken.put("centerId", 1);
        // The day key comes from the date just chosen on the form, so it matches the key the
        // server builds for the new request.
        taken.put("day", SignaturePaths.dayKey(SignatureController.getInstance().mSelectSignTime.signDate));
        taken.put("slot", "08:30-10:30");
        store().table("signAppointments").add(taken);

        fillPeople(form);
        click(form.getView().findViewById(R.id.guo_hu_layout));
        waitForScreen(main, ChooseDateFragment.class).onClickConfirm();
        idleFor(600);
        addPhoto(main, form, form.produceEvidenceView);
        addPhoto(main, form, form.sellerIdCardView);
        addPhoto(main, form, form.buyerIdCardView);
        waitFor("three documents uploaded", () -> SignatureController.getInstance().houseSignImage.size() == 3);
        submit(form);
        // The refusal arrives after the server replies, so the toast is polled.
        waitFor("the refusal", () -> "该时段已约满，请选择其他时间".equals(toast()));
        assertTrue(bookings(agent).isEmpty());
        // After a refusal the form stays open with its inputs, unlike the success path.
        assertNotNull(find(main, SignatureFragment.class));
    }

    // ---- helpers

    static FragmentActivity openSignature() {
        AppHarness.useServers();
        FragmentActivity main = AppHarness.<MainActivity>start(new Intent(AppHarness.app(), MainActivity.class)).get();
        // The tabs appear only after the main activity has laid out, so the tab is looked up by
        // polling.
        waitFor("the main tabs", () -> main.findViewById(R.id.tab_mine) != null);
        click(main.findViewById(R.id.tab_mine));
        waitFor("the tools grid", () -> main.findViewById(R.id.mine_grid) != null
                && findText(main.findViewById(R.id.mine_grid), "预约法务") != null);
        GridView tools = main.findViewById(R.id.mine_grid);
        View item = findText(tools, "预约法务");
        // findText returns the label inside a grid cell; climbing to the grid's direct child makes
        // the click land on the cell itself.
        while (item.getParent() != tools) {
            item = (View) item.getParent();
        }
        click(item);
        waitForScreen(main, SignatureFragment.class);
        // The type and centre wheels are filled from these lists, so opening them earlier would
        // show nothing to pick.
        waitFor("sign types and centres", () -> !SignatureUtils.mSignStyleModels.isEmpty()
                && !SignatureUtils.mSignCenterList.isEmpty());
        return main;
    }

    /** Opens the sign type wheel and confirms the entry at {@code index} (签约中心, 驻点, 远程). */
    static void chooseMode(FragmentActivity main, SignatureFragment form, int index) {
        click(form.getView().findViewById(R.id.select_signature_mode_layout));
        SingleWheelViewFragment wheel = waitForScreen(main, SingleWheelViewFragment.class);
        wheel.mSingleWheelView.setCurrentItem(index);
        // Lets the wheel settle on the new row before confirm reads it.
        idleFor(300);
        click(wheel.getView().findViewById(R.id.confirm));
        waitFor("the wheel closed", () -> find(main, SingleWheelViewFragment.class) == null);
    }

    static void confirmWheel(FragmentActivity main) {
        // Confirms whatever row the wheel opens on; it does not scroll first.
        SingleWheelViewFragment wheel = waitForScreen(main, SingleWheelViewFragment.class);
        click(wheel.getView().findViewById(R.id.confirm));
        waitFor("the wheel closed", () -> find(main, SingleWheelViewFragment.class) == null);
    }

    /** Picks the day {@code day} (0 today) and its slot {@code slot} on the time wheels. */
    static void chooseSlot(FragmentActivity main, SignatureFragment form, int day, int slot) {
        click(form.getView().findViewById(R.id.select_signature_time_layout));
        ChooseSignatureTimeFragment picker = waitForScreen(main, ChooseSignatureTimeFragment.class);
        // The day is set before the slot because the slot list depends on the day (today may offer
        // fewer); reversing them would apply the slot index to the wrong list.
        picker.mDateWheel.setCurrentItem(day);
        idleFor(300);
        picker.mTimeWheel.setCurrentItem(slot);
        idleFor(300);
        click(picker.getView().findViewById(R.id.confirm));
        waitFor("the time picker closed", () -> find(main, ChooseSignatureTimeFragment.class) == null);
    }

    static void fillPeople(SignatureFragment form) {
        form.mFangChanNo.setText("京房权证2018第01234号");
        form.mSalerNameEdit.setText("张卖方");
        // Both mobiles have eleven digits and both IDs eighteen characters, so each field passes
        // the form's checks.
        form.mSalerMobileEdit.setText("13800000001");
        form.mSalerId.setText("110101198001010011");
        form.mBuyerNameEdit.setText("李买方");
        form.mBuyerMobileEdit.setText("13900000001");
        form.mBuyerId.setText("110101199001010022");
        form.mHetongPrice.setText("320");
        AppHarness.idle();
    }

    /** Taps the document block's "+" and takes the photo on the camera screen. */
    static void addPhoto(FragmentActivity main, SignatureFragment form, SignatureUploadPhotoView block) {
        click(block.findViewById(R.id.add_new_photo));
        takePhoto(main, null);
        idleFor(600);
    }

    /**
     * On the camera screen, once its preview is up (half a second after its surface) and focused: taps
     * the shutter, then "使用照片" on the shot; saves the camera screen as {@code screen} when given. The photo's path.
     */
    public static String takePhoto(FragmentActivity main, String screen) {
        TakePhotoFragment camera = waitForScreen(main, TakePhotoFragment.class);
        // One second covers the preview's half-second start after its surface, plus focusing,
        // before the shutter is tapped.
        idleFor(1000);
        if (screen != null) {
            screenshot(main, screen);
        }
        click(camera.getView().findViewById(R.id.take_picture));
        TakePhotoCompleteFragment shot = waitForScreen(main, TakePhotoCompleteFragment.class);
        click(shot.getView().findViewById(R.id.use_take_photo));
        waitFor("the camera closed", () -> find(main, TakePhotoFragment.class) == null);
        // The path is read from the confirmation screen, which remains referenced after the camera
        // closes.
        return shot.photoPath;
    }

    /** Saves the activity's screen with the dialog's window drawn over its middle. */
    static void screenshotWithDialog(FragmentActivity main, Dialog dialog, String name) throws Exception {
        File file = screenshot(main, name);
        // A decoded bitmap is immutable, and a Canvas needs a mutable one, hence the ARGB_8888
        // copy.
        Bitmap screen = BitmapFactory.decodeFile(file.getPath()).copy(Bitmap.Config.ARGB_8888, true);
        View window = dialog.getWindow().getDecorView();
        Canvas canvas = new Canvas(screen);
        // Centres the dialog: a 1080x1920 screen with a 900x600 window shifts it by 90 and 660.
        canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
        window.draw(canvas);
        // Overwrites the plain screenshot at the same path.
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    static void submit(SignatureFragment form) {
        // Submitting is the title bar's right button; the form runs its checks there before
        // sending anything.
        click(form.mTitleView.findViewById(R.id.right_btn));
    }

    /** Picks 望京西园, building 3号楼, unit 2单元 and the room on the publish step-1 screen in picker mode. */
    static void pickHouse(FragmentActivity main, String room) {
        HousePublishFragment picker = waitForScreen(main, HousePublishFragment.class);
        click(picker.getView().findViewById(R.id.publish_house_district_tvi));
        EstateSearchFragment search = waitForScreen(main, EstateSearchFragment.class);
        search.searchView.mEditTxt.setText("望京");
        waitFor("the estate found", () -> search.mAdapter.getItemCount() > 0);
        RecyclerView list = firstRecycler(search.getView().findViewById(R.id.estate_search_rv));
        // A RecyclerView off screen has no laid-out rows; measuring at 1080 wide and up to 1920
        // high makes the view holder at position 0 exist to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        click(list.findViewHolderForAdapterPosition(0).itemView);
        waitFor("the estate picked", () -> "望京西园".equals(picker.mDistrictTvi.getContentText()));
        idleFor(500);
        // The list comes from the server after the previous pick: tap until it opens.
        PublishScreens.openPicker(main, picker.getView().findViewById(R.id.publish_house_building_tvi));
        // Row 1, the second entry, is expected to be 3号楼; row 1 of the unit list below is 2单元.
        pickRow(main, 1);
        waitFor("the building picked", () -> "3号楼".equals(picker.mBuildingTvi.getContentText()));
        idleFor(500);
        // The list comes from the server after the previous pick: tap until it opens.
        PublishScreens.openPicker(main, picker.getView().findViewById(R.id.publish_house_unit_tvi));
        pickRow(main, 1);
        waitFor("the unit picked", () -> "2单元".equals(picker.mUnitTvi.getContentText()));
        EditTextItem roomItem = picker.mRoomNumEti;
        EditText field = roomItem.getContentEditText();
        field.setText(room);
        AppHarness.idle();
        // The step-1 title's right button returns the picked house to the form and closes the
        // picker.
        click(picker.getView().findViewById(R.id.publish_house_lftv).findViewById(R.id.right_btn));
        waitFor("the picker closed", () -> find(main, HousePublishFragment.class) == null);
    }

    /**
     * Does not wait for the list to close; callers wait for the picked text instead.
     */
    static void pickRow(FragmentActivity main, int position) {
        DialogListFragment wheel = waitForScreen(main, DialogListFragment.class);
        wheel.mWheel.setCurrentItem(position);
        idleFor(300);
        click(wheel.getView().findViewById(R.id.confirm));
    }

    static List<Map<String, Object>> bookings(Agent agent) {
        // Rows of other agents, such as the clash planted in takenSlotIsRefused, are left out.
        return store().table("signAppointments").where(row -> ((Number) row.get("agentId")).intValue() == agent.agentId);
    }
}
