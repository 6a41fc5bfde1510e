package com.meltelix.agent.business.multiplex;

import static com.meltelix.agent.AppHarness.app;
import static com.meltelix.agent.AppHarness.grantPhoneState;
import static com.meltelix.agent.AppHarness.idle;
import static com.meltelix.agent.AppHarness.useServers;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.common.manager.LFFragmentManager;

/**
 * What the part's tests share: MainActivity as the app opens it, and the shared screens opened
 * over it the way their callers open them.
 */
final class MultiplexScreens {

    /**
     * Holds only static helpers; no instances.
     */
    private MultiplexScreens() {
    }

    /** MainActivity for nobody logged in: it shows the login screen. */
    static MainActivity mainLoggedOut() {
        useServers();
        grantPhoneState();
        Intent intent = new Intent(app(), MainActivity.class);
        // Opens MainActivity as if the phone-state check were already done; the permission is
        // granted just above to match.
        intent.putExtra("has_phone_state", true);
        return AppHarnessStart.main(intent);
    }

    /** Adds {@code fragment} over the main container, as the callers of the shared screens do. */
    static <T extends Fragment> T open(FragmentActivity activity, T fragment) {
        LFFragmentManager.addFragment(activity.getSupportFragmentManager(), fragment, R.id.main_container);
        // Idles so the fragment's views exist on return; callers read its fields right away.
        idle();
        return fragment;
    }

    /** The added fragment of {@code type}, or null. */
    static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // The first fragment of the type that is still added wins; one that was removed is
        // skipped, so a closed screen gives null.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** Starts MainActivity through the harness. */
    static final class AppHarnessStart {
        static MainActivity main(Intent intent) {
            return com.meltelix.agent.AppHarness.<MainActivity>start(intent).get();
        }
    }
}
