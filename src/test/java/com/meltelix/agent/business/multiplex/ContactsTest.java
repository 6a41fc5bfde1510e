/*
 * Opens ContactFragment over a logged-out MainActivity and checks both outcomes. With
 * READ_CONTACTS granted, it lists numbers from a stub contacts provider and hands the tapped one
 * to its SelectListener. With the permission denied, it shows a hint that asks again. openPicker
 * registers a listener that collects every pick into picked, which each test then checks. The
 * provider is registered and the permission set before the activity and the picker are created,
 * since the picker asks for the permission when it opens.
 */
package com.meltelix.agent.business.multiplex;

import static com.meltelix.agent.AppHarness.app;
import static com.meltelix.agent.AppHarness.idle;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ListView;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.multiplex.contact.ContactEntity;
import com.meltelix.agent.business.multiplex.contact.ContactFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Job: pick a phone number from the phone's contacts. */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContactsTest {

    @Rule
    public final AppHarness harness = new AppHarness();

    /** The phone's address book: two contacts, one of them without a number. */
    public static class AddressBook extends AppHarness.QueryProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The same three rows answer every query, whatever the uri or selection. The cursor
            // uses the caller's projection, so that projection must name three columns, matched to
            // each row's values by position.
            MatrixCursor cursor = new MatrixCursor(projection);
            // This number has spaces and is listed first.
            cursor.addRow(new Object[]{1, "王小明", "138 0000 1111"});
            // This contact has no number, so the picker is expected to drop it and leave two rows.
            cursor.addRow(new Object[]{2, "李四", null});
            // This contact lands at list position 1 once the row without a number is dropped.
            cursor.addRow(new Object[]{3, "张三", "13900002222"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is given for any uri.
            return null;
        }
    }

    /**
     * The openPicker listener fills this list with one entry per onSelected call.
     */
    private final List<ContactEntity> picked = new ArrayList<>();

    private ContactFragment openPicker(MainActivity main) {
        ContactFragment picker = new ContactFragment();
        picker.setSelectListener(new SelectListener<ContactEntity>() {
            @Override
            public void onSelected(ContactEntity data) {
                picked.add(data);
            }

            // Dismissal is not recorded; only picks are.
            @Override
            public void onDismiss() {
            }
        });
        // MultiplexScreens.open adds the picker over the main container and idles, so the picker
        // has started by the time it is returned.
        return MultiplexScreens.open(main, picker);
    }

    /** With the permission the numbers are listed, and the tapped one is handed back. */
    @Test
    public void tappedContactIsHandedBack() {
        // The provider is registered under the contacts authority before the activity starts, so
        // the picker's query reaches AddressBook.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = MultiplexScreens.mainLoggedOut();

        ContactFragment picker = openPicker(main);
        // mContactList stays null until the contacts have been read.
        waitFor("the contacts", () -> picker.mContactList != null);
        ListView list = picker.mContactListView;
        assertEquals("contacts without a number are left out", 2, list.getAdapter().getCount());
        screenshot(main, "multiplex_contacts");

        // Position 1 and id 1 pick the second listed row, 张三. The adapter builds the row view
        // because performItemClick needs one.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        idle();

        assertEquals(1, picked.size());
        assertEquals("张三", picked.get(0).getDisplayName());
        assertEquals("13900002222", picked.get(0).getPhoneNum());
        assertNull("the picker closes", MultiplexScreens.shown(main, ContactFragment.class));
    }

    /** Without the permission nothing is listed and the hint asks again when tapped. */
    @Test
    public void withoutPermissionTheHintShows() {
        shadowOf(app()).denyPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = MultiplexScreens.mainLoggedOut();

        ContactFragment picker = openPicker(main);
        // The request the picker made on opening is read back so it can be answered with its own
        // request code.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, asked.requestedPermissions[0]);
        // The agent refuses in the system's permission dialog.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        idle();
        // The app explains the permission in its own dialog; the agent leaves it with "退出".
        Dialog explain = ShadowDialog.getLatestDialog();
        assertTrue(explain.isShowing());
        explain.findViewById(R.id.cancel_btn).performClick();
        idle();

        // After the explanation dialog is left, the hint replaces the list and nothing is handed
        // back.
        assertEquals("the hint shows", View.VISIBLE, picker.mNoneTelLayout.getVisibility());
        assertEquals(View.GONE, picker.mContactListView.getVisibility());
        assertEquals(0, picked.size());

        picker.mNoneTelLayout.performClick();
        idle();
        // The earlier request object is kept, so a different last request shows that tapping the
        // hint asked again.
        assertNotSame("tapping the hint asks again", asked, shadowOf(main).getLastRequestedPermission());
    }
}
