/*
 * Opens each picker over a logged-out MainActivity and checks what it hands back through
 * SelectListener.onSelected. popup sets a picker's arguments and the shared listener before
 * showing it. Every pick, whatever its type, therefore lands in picked as an Object and is cast by
 * the test that expects it. When custom is chosen, the wheel dialog opens the money dialog, and
 * the range comes back through the same listener. SortView uses its own item listener and is added
 * straight to the content view.
 */
package com.meltelix.agent.business.multiplex;

import static com.meltelix.agent.AppHarness.idle;
import static com.meltelix.agent.AppHarness.idleFor;
import static com.meltelix.agent.AppHarness.screenshot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.passenger.DialogListFragment;
import com.meltelix.agent.business.passenger.DialogSetMoneyFragment;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.model.passenger.DialogselectModel;
import com.meltelix.agent.model.passenger.SelectTimeEntity;
import com.meltelix.agent.model.passenger.WriteMoneyModel;
import com.meltelix.agent.widget.ChooseDateFragment;
import com.meltelix.agent.widget.sort.SortView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs: pick a date; the generic pickers (wheel dialog with custom money, sort panel); with the
 * rules they rest on (defaults, limits, the money dialog's input).
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PickersTest {

    @Rule
    public final AppHarness harness = new AppHarness();

    /**
     * The listener adds one entry per onSelected call, in call order, and tests read index 0 for
     * the first result.
     */
    private final List<Object> picked = new ArrayList<>();

    /**
     * Every picker that popup opens shares this listener. onDismiss records nothing, so a
     * cancelled picker leaves picked empty.
     */
    private final SelectListener<Object> listener = new SelectListener<Object>() {
        @Override
        public void onSelected(Object data) {
            picked.add(data);
        }

        @Override
        public void onDismiss() {
        }
    };

    @SuppressWarnings("unchecked")
    private <T extends com.meltelix.agent.base.ui.LFFragment> T popup(MainActivity main, T fragment, Bundle args) {
        // Arguments and listener are set before the fragment is shown, so they are in place when
        // it reads them.
        fragment.setArguments(args);
        fragment.setSelectListener(listener);
        LFFragmentManager.popupFragment(main.getSupportFragmentManager(), fragment, R.id.main_container);
        // Idling runs the popup transaction, so the fragment's views exist when the caller looks
        // them up.
        idle();
        return fragment;
    }

    /** The date picker opens at the date it is given and hands it back on confirm. */
    @Test
    public void datePickerReturnsTheChosenDate() {
        MainActivity main = MultiplexScreens.mainLoggedOut();
        SelectTimeEntity preset = new SelectTimeEntity();
        preset.year = 2019;
        // Months are 1-based here: the today test checks picker.month against Calendar.MONTH + 1.
        preset.month = 3;
        preset.day = 7;
        Bundle args = new Bundle();
        // The picker reads its start date under the key mSelectTimeEntity.
        args.putSerializable("mSelectTimeEntity", preset);
        popup(main, new ChooseDateFragment(), args);
        screenshot(main, "multiplex_choose_date");

        main.findViewById(R.id.confirm).performClick();
        idle();

        // Confirming without turning a wheel hands the preset back unchanged.
        assertEquals(1, picked.size());
        SelectTimeEntity chosen = (SelectTimeEntity) picked.get(0);
        assertEquals(2019, chosen.year);
        assertEquals(3, chosen.month);
        assertEquals(7, chosen.day);
        assertNull("the picker closes", MultiplexScreens.shown(main, ChooseDateFragment.class));
    }

    /** A day past the month's end moves to its last day; a year past the limit to the limit. */
    @Test
    public void datePickerKeepsTheDayInsideTheMonthAndTheYearInsideTheLimit() {
        MainActivity main = MultiplexScreens.mainLoggedOut();
        SelectTimeEntity preset = new SelectTimeEntity();
        // The year is past the max year and the date is the 31st of February, so both clamps are
        // tested at once.
        preset.year = 2030;
        preset.month = 2;
        preset.day = 31;
        Bundle args = new Bundle();
        args.putSerializable("mSelectTimeEntity", preset);
        args.putInt("mMaxYear", 2021);
        ChooseDateFragment picker = popup(main, new ChooseDateFragment(), args);
        // The year wheel covers MIN_YEAR through 2021 inclusive, hence the + 1.
        assertEquals(2021 - ChooseDateFragment.MIN_YEAR + 1, picker.yearAdapter.getItemsCount());

        main.findViewById(R.id.confirm).performClick();
        idle();

        SelectTimeEntity chosen = (SelectTimeEntity) picked.get(0);
        // 2030 becomes the 2021 limit. 2021 is not a leap year, so February ends on the 28th and
        // day 31 becomes 28.
        assertEquals(2021, chosen.year);
        assertEquals(2, chosen.month);
        assertEquals("February 2021 has 28 days", 28, chosen.day);
    }

    /** Without a date the picker opens at today; cancelling hands nothing back. */
    @Test
    public void datePickerWithoutADateOpensAtTodayAndCancelPicksNothing() {
        MainActivity main = MultiplexScreens.mainLoggedOut();
        ChooseDateFragment picker = popup(main, new ChooseDateFragment(), new Bundle());
        java.util.Calendar today = java.util.Calendar.getInstance();
        assertEquals(today.get(java.util.Calendar.YEAR), picker.year);
        // picker.month is 1-based and Calendar.MONTH is 0-based, so one is added.
        assertEquals(today.get(java.util.Calendar.MONTH) + 1, picker.month);

        main.findViewById(R.id.cancel).performClick();
        // The clock moves on a simulated second rather than a single idle, so delayed work from
        // the cancel has run before the checks.
        idleFor(1000);

        assertTrue(picked.isEmpty());
        assertNull(MultiplexScreens.shown(main, ChooseDateFragment.class));
    }

    /** The one-wheel dialog hands back the item it shows; a start outside the list is ignored. */
    @Test
    public void wheelDialogReturnsThePickedItem() {
        MainActivity main = MultiplexScreens.mainLoggedOut();
        DialogselectModel model = new DialogselectModel();
        model.setType(DialogListFragment.TYPE_FIRST_LAYOUT);
        model.setTitleS("装修");
        model.setDatas(new String[]{"毛坯", "简装", "精装"});
        // 5 is past the last index of the three items, so the dialog keeps position 0.
        model.setCurrent(5);
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        popup(main, new DialogListFragment(), args);
        screenshot(main, "multiplex_wheel_dialog");

        main.findViewById(R.id.confirm).performClick();
        idle();

        DialogselectModel result = (DialogselectModel) picked.get(0);
        assertEquals("a start outside the list keeps the first item", 0, result.getPosition());
        assertEquals("毛坯", result.getSelectedItemText());
    }

    /** "Custom" on a price wheel opens the money dialog, whose range comes back through the wheel dialog. */
    @Test
    public void customPriceOpensTheMoneyDialog() {
        MainActivity main = MultiplexScreens.mainLoggedOut();
        DialogselectModel model = new DialogselectModel();
        model.setType(DialogListFragment.TYPE_SECOND_LAYOUT);
        // These are number wheels whose first item carries the custom flag. isBuyOrRent 1 is the
        // buy case, which the money dialog shows in 万.
        model.setNumber(true);
        model.setFirstItemFormat(true);
        model.setIsBuyOrRent(1);
        // Both wheels run from 0 to 1000 in steps of 100.
        model.setSecondFirstminValue(0);
        model.setSecondFirstmaxValue(1000);
        model.setSecondFirstInterval(100);
        model.setSecondSecondminValue(0);
        model.setSecondSecondmaxValue(1000);
        model.setSecondSecondInterval(100);
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        popup(main, new DialogListFragment(), args);

        // Confirming with the wheels at their start picks item 0, the custom entry.
        main.findViewById(R.id.confirm).performClick();
        idle();
        DialogSetMoneyFragment money = MultiplexScreens.shown(main, DialogSetMoneyFragment.class);
        assertNotNull("item 0 with the custom flag asks for an amount", money);
        assertEquals("万", ((android.widget.TextView) main.findViewById(R.id.low_money_unit)).getText().toString());
        screenshot(main, "multiplex_money_dialog");

        ((android.widget.EditText) main.findViewById(R.id.money_low)).setText("150");
        ((android.widget.EditText) main.findViewById(R.id.money_high)).setText("300");
        main.findViewById(R.id.money_confirm).performClick();
        idle();

        // picked holds only the money range, because the wheel dialog's confirm handed nothing
        // back itself.
        WriteMoneyModel range = (WriteMoneyModel) picked.get(0);
        assertEquals(150, range.minValue);
        assertEquals(300, range.maxValue);
        assertEquals("万", range.maxUnit);
    }

    /** An amount that is not a number counts as 0; rent amounts are per month. */
    @Test
    public void moneyDialogCountsAnUnreadableAmountAsZero() {
        MainActivity main = MultiplexScreens.mainLoggedOut();
        Bundle args = new Bundle();
        // 2 is the rent case, whose unit is 月.
        args.putInt("isBuyOrRent", 2);
        popup(main, new DialogSetMoneyFragment(), args);
        assertEquals("月", ((android.widget.TextView) main.findViewById(R.id.high_money_unit)).getText().toString());

        ((android.widget.EditText) main.findViewById(R.id.money_low)).setText("abc");
        ((android.widget.EditText) main.findViewById(R.id.money_high)).setText("3000");
        main.findViewById(R.id.money_confirm).performClick();
        idle();

        WriteMoneyModel range = (WriteMoneyModel) picked.get(0);
        // abc cannot be read as a number, so the low end counts as 0 while 3000 is kept.
        assertEquals(0, range.minValue);
        assertEquals(3000, range.maxValue);
        assertEquals("月", range.minUnit);
    }

    /** The sort panel marks the current option and reports the tapped one, then closes. */
    @Test
    public void sortPanelReportsTheTappedOption() {
        MainActivity main = MultiplexScreens.mainLoggedOut();
        List<Integer> sorted = new ArrayList<>();
        SortView panel = new SortView();
        // SortView reports the tapped index through this listener, not through the shared picked
        // list.
        panel.setSortItemClickListener(sorted::add);
        Bundle args = new Bundle();
        args.putStringArray("data_source", new String[]{"默认排序", "价格从低到高", "价格从高到低"});
        // Position 0 is the option to mark as current.
        args.putInt("select_position", 0);
        panel.setArguments(args);
        // commitNow adds the panel synchronously, so its views exist as soon as this returns.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, panel).commitNow();
        idle();
        android.support.v7.widget.RecyclerView list = main.findViewById(R.id.sort_rv);
        assertTrue("the current option is marked", list.getChildAt(0).findViewById(R.id.sort_tv).isSelected());
        screenshot(main, "multiplex_sort_panel");

        // Tapping the third row's container should report index 2 and close the panel.
        list.getChildAt(2).findViewById(R.id.sort_main_rl).performClick();
        idle();

        assertEquals(1, sorted.size());
        assertEquals(Integer.valueOf(2), sorted.get(0));
        assertNull(MultiplexScreens.shown(main, SortView.class));
    }
}
