/*
 * Runs under Robolectric with native graphics, so real Bitmap encoding and decoding take part, and
 * calls each helper only through its public static or instance API, asserting plain
 * input-to-output rules. Each test builds its own inputs, so no state passes between tests. The QR
 * test alone writes files, two PNGs in the application's cache directory. The view test inflates
 * both item classes from attribute sets and reads the underline's colour back through one shared
 * lookup.
 */
package com.meltelix.agent.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.utils.SimpleTextViewItem;
import com.meltelix.agent.common.utils.CharacterParser;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.common.utils.PhoneUtil;
import com.meltelix.agent.common.utils.QRCodeDecoder;
import com.meltelix.agent.common.utils.QRCodeUtil;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.widget.wheel.adapters.YearWheelAdapter;
import com.meltelix.framework.util.AESUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

/**
 * Rules of the shared helpers that screens rest on: birthdays typed without zero padding and not
 * after today, plain versus masked customer numbers, the city index pinyin of polyphones, and the
 * WeChat QR code read back from a picture.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UtilRulesTest {

    @Test
    public void birthdayMayNotBeAfterToday() {
        String today = DateUtil.getTodayDate("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, 1);
        // Built without zero padding, the same form as "1990-3-7", so compareDate must parse
        // unpadded months and days. Calendar months count from zero, hence the + 1.
        String tomorrow = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
        assertTrue(DateUtil.compareDate("1990-3-7", today));
        // Equal dates count as not after today, so a birthday of today is allowed.
        assertTrue(DateUtil.compareDate(today, today));
        assertFalse(DateUtil.compareDate(tomorrow, today));
        // An empty birthday gives false rather than an exception.
        assertFalse(DateUtil.compareDate("", today));
        // The padded pattern still parses the unpadded text, and displayDate pads it back to
        // two-digit month and day.
        assertEquals("1990-03-07", DateUtil.displayDate(DateUtil.getDateFromStr("1990-3-7", "yyyy-MM-dd")));
        // 3 × 24 × 3600 × 1000 = 259,200,000 ms is exactly three days. The extra 60,000 ms keeps
        // the elapsed time past that boundary, so the label cannot fall to two days.
        assertEquals("3天前", DateUtil.displayTime(System.currentTimeMillis() - 3 * 24 * 3600 * 1000L - 60000));
    }

    @Test
    public void onlyPlainMobileNumbersAreDialledDirectly() {
        assertTrue(PhoneUtil.isMatchPhone("13812345678"));
        // Surrounding spaces are accepted, so the match works on trimmed text.
        assertTrue(PhoneUtil.isMatchPhone(" 19912345678 "));
        // A masked number is refused, so only unmasked numbers are offered for direct dialling.
        assertFalse(PhoneUtil.isMatchPhone("138****5678"));
        // Eleven digits alone are not enough: a second digit of 2 fails.
        assertFalse(PhoneUtil.isMatchPhone("12812345678"));
        // Null gives false rather than a NullPointerException.
        assertFalse(PhoneUtil.isMatchPhone(null));
    }

    @Test
    public void cityIndexUsesTheWordReadingOfPolyphones() {
        CharacterParser parser = CharacterParser.getInstance();
        assertEquals("changshashi", parser.parseChineseToPinyin("长沙市"));
        // 重 must read chong here, not zhong, and 厦 in the next line xia, not sha.
        assertEquals("chongqingshi", parser.parseChineseToPinyin("重庆市"));
        assertEquals("xiamen", parser.parseChineseToPinyin("厦门"));
        // Digits pass through unchanged.
        assertEquals("3haolou", parser.parseChineseToPinyin("3号楼"));
    }

    /** The same text encrypted twice gives two different ciphertexts, each of which decrypts back to the text. */
    @Test
    public void sameTextEncryptsDifferentlyEachTime() {
        String key = "0123456789abcdef";
        String first = AESUtil.encrypt("13800000009", key);
        String second = AESUtil.encrypt("13800000009", key);
        assertFalse("each encryption takes a new IV", first.equals(second));
        assertEquals("13800000009", AESUtil.decrypt(first, key));
        assertEquals("13800000009", AESUtil.decrypt(second, key));
    }

    @Test
    public void qrCodeIsReadBackFromTheSavedPicture() throws Exception {
        // The URL holds non-ASCII characters, so decoding must return the same text, not only the
        // ASCII part.
        String url = "https://example.com/wx/u?id=中文123";
        Bitmap bitmap = QRCodeUtil.getShareBitmap(RuntimeEnvironment.getApplication(), url);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Reading from the saved path covers the file-based decode, not just the in-memory bitmap.
        assertEquals(url, QRCodeDecoder.decode(file.getPath()));
        File blank = new File(RuntimeEnvironment.getApplication().getCacheDir(), "blank.png");
        try (FileOutputStream out = new FileOutputStream(blank)) {
            // A fresh ARGB_8888 bitmap is fully transparent and holds no code. Decoding it must
            // give null, not throw.
            Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertNull(QRCodeDecoder.decode(blank.getPath()));
    }

    /** Prices and areas drop only a trailing ".0" or ".00"; a zero first decimal stays. */
    @Test
    public void shownNumbersKeepAZeroFirstDecimal() {
        assertEquals("1.05", TextViewUtil.replaceStr("1.05"));
        // Each end of the range is trimmed on its own: "80.00" becomes "80" and "100.0" becomes
        // "100".
        assertEquals("80-100", TextViewUtil.replaceStr("80.00-100.0"));
    }

    /** A unit text colour leaves the item's underline in its own colour, which tv_underline_color sets. */
    @Test
    public void underlineKeepsItsOwnColourApartFromTheUnit() {
        AttributeSet unitOnly = Robolectric.buildAttributeSet().addAttribute(R.attr.tv_unit_textcolor, "#FFFF0000").build();
        AttributeSet both = Robolectric.buildAttributeSet().addAttribute(R.attr.tv_unit_textcolor, "#FFFF0000")
                .addAttribute(R.attr.tv_underline_color, "#FF00FF00").build();
        // With no tv_underline_color set, the underline falls back to this resource colour.
        int divider = RuntimeEnvironment.getApplication().getResources().getColor(R.color.textViewItemDivider);
        assertEquals(divider, underlineColour(new TextViewItem(RuntimeEnvironment.getApplication(), unitOnly)));
        assertEquals(0xFF00FF00, underlineColour(new TextViewItem(RuntimeEnvironment.getApplication(), both)));
        // The same two cases are repeated for the second item class, which must follow the same
        // rule.
        assertEquals(divider, underlineColour(new SimpleTextViewItem(RuntimeEnvironment.getApplication(), unitOnly)));
        assertEquals(0xFF00FF00, underlineColour(new SimpleTextViewItem(RuntimeEnvironment.getApplication(), both)));
    }

    /** A year wheel built from a range alone steps one year at a time. */
    @Test
    public void yearWheelWithoutAStepCountsEachYear() {
        YearWheelAdapter years = new YearWheelAdapter(RuntimeEnvironment.getApplication(), 2000, 2010);
        // The range is inclusive at both ends: 2000 to 2010 gives 11 items.
        assertEquals(11, years.getItemsCount());
        // Index 3 is 2000 + 3, so each step is one year.
        assertEquals("2003", years.getItemText(3));
    }

    private static int underlineColour(View item) {
        // The underline's background must be a ColorDrawable, or this cast throws a
        // ClassCastException.
        return ((ColorDrawable) item.findViewById(R.id.v_underline).getBackground()).getColor();
    }
}
