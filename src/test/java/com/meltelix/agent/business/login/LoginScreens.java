package com.meltelix.agent.business.login;

import static com.meltelix.agent.AppHarness.app;
import static com.meltelix.agent.AppHarness.idle;
import static com.meltelix.agent.AppHarness.idleFor;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.AppHarness.useServers;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.login.LoginData;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import localserver.Agent;

/** Steps the part-A tests share: open MainActivity, find its screens, type and click as a user. */
final class LoginScreens {

    private LoginScreens() {
    }

    /** Starts MainActivity, which shows the screen for the stored login state. */
    static MainActivity openMain() {
        useServers();
        return AppHarness.<MainActivity>start(new Intent(app(), MainActivity.class)).get();
    }

    /** An agent the server knows, with an open session that the app has stored as logged in. */
    static Agent loggedInAgent(String mobile, int cityId) {
        Agent agent = store().addAgent(mobile);
        agent.cityId = cityId;
        LoginData login = new LoginData();
        login.agentId = agent.agentId;
        login.mobile = mobile;
        login.cityId = cityId;
        login.imId = agent.imId;
        login.imPassword = agent.imPassword;
        login.uuid = store().openSession(agent);
        UserManager.recordUserInfo(app(), login);
        return agent;
    }

    /** The added fragment of this class, at any depth, or null. */
    static <T extends Fragment> T find(MainActivity main, Class<T> type) {
        return find(main.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (f == null || !f.isAdded()) {
                continue;
            }
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /**
     * Waits like {@link AppHarness#waitFor}, moving the looper clock on as time passes: the app
     * holds a network answer back until the screen's opening animation has run.
     */
    static void waitFor(String what, BooleanSupplier done) {
        AppHarness.waitFor(what, () -> {
            idleFor(50);
            return done.getAsBoolean();
        });
    }

    static <T extends Fragment> T waitForScreen(MainActivity main, Class<T> type) {
        waitFor(type.getSimpleName(), () -> find(main, type) != null && find(main, type).getView() != null);
        return find(main, type);
    }

    static void type(Fragment screen, int id, String text) {
        ((EditText) screen.getView().findViewById(id)).setText(text);
        idle();
    }

    /** Waits out the app's 500 ms double-click guard (real time), as a user's next tap would. */
    static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Clicks like a user, after the double-click guard. */
    static void click(View view) {
        pause();
        view.performClick();
        idle();
    }

    static void click(Fragment screen, int id) {
        click(screen.getView().findViewById(id));
    }

    /** The text of the latest toast: the app's toasts carry their own view (TT, view_toast). */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.tv);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** Whether the latest dialog is showing with {@code text} in it. */
    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && holds(dialog.getWindow().getDecorView(), text);
    }

    private static boolean holds(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
