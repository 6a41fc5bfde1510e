package com.meltelix.agent.business.login;

import static com.meltelix.agent.AppHarness.app;
import static com.meltelix.agent.AppHarness.find;
import static com.meltelix.agent.AppHarness.findText;
import static com.meltelix.agent.AppHarness.idle;
import static com.meltelix.agent.AppHarness.idleFor;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.AppHarness.useServers;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.login.LoginData;

import org.robolectric.shadows.ShadowDialog;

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
        // The server must know the agent and hold a session before the app's stored login points
        // at it.
        Agent agent = store().addAgent(mobile);
        agent.cityId = cityId;
        LoginData login = new LoginData();
        login.agentId = agent.agentId;
        login.mobile = mobile;
        login.cityId = cityId;
        login.imId = agent.imId;
        login.imPassword = agent.imPassword;
        // The stored uuid is the server's open session, so the app's requests pass as logged in.
        login.uuid = store().openSession(agent);
        // Stored before openMain, so MainActivity starts on the logged-in screen.
        UserManager.recordUserInfo(app(), login);
        return agent;
    }

    /**
     * Waits like {@link AppHarness#waitFor}, moving the looper clock on as time passes: the app
     * holds a network answer back until the screen's opening animation has run.
     */
    static void waitFor(String what, BooleanSupplier done) {
        AppHarness.waitFor(what, () -> {
            // Advances the looper 50 ms per poll, so answers held behind the animation are
            // delivered.
            idleFor(50);
            return done.getAsBoolean();
        });
    }

    static <T extends Fragment> T waitForScreen(MainActivity main, Class<T> type) {
        // The fragment can be attached before its view exists; wait for both.
        waitFor(type.getSimpleName(), () -> find(main, type) != null && find(main, type).getView() != null);
        return find(main, type);
    }

    static void type(Fragment screen, int id, String text) {
        ((EditText) screen.getView().findViewById(id)).setText(text);
        // Runs the work the text change posted before the next step.
        idle();
    }

    /** Waits out the app's 500 ms double-click guard (real time), as a user's next tap would. */
    static void pause() {
        try {
            // 600 ms clears the 500 ms guard with a margin.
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

    /** Whether the latest dialog is showing with {@code text} in it. */
    static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so it must still be showing.
        return dialog != null && dialog.isShowing() && findText(dialog.getWindow().getDecorView(), text) != null;
    }
}
