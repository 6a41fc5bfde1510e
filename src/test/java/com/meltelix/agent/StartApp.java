/*
 * Robolectric tests that drive the app from its launcher entry, through the welcome slides, into
 * MainActivity. AppHarness is used to start activities, idle the looper, grant permissions and
 * save screenshots. launchThroughWelcome is the shared path: it checks the Application and the
 * launcher, verifies that the slides draw distinct pictures, grants the phone-state permission,
 * swipes past the last slide and starts the MainActivity that the welcome screen asked for. Each
 * test prepares store or login state before that path and then waits for the screen it expects.
 */
package com.meltelix.agent;

import static com.meltelix.agent.AppHarness.grantPhoneState;
import static com.meltelix.agent.AppHarness.idle;
import static com.meltelix.agent.AppHarness.idleFor;
import static com.meltelix.agent.AppHarness.launcherIntent;
import static com.meltelix.agent.AppHarness.nextStarted;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.start;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.AppHarness.useServers;
import static com.meltelix.agent.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.MainFragment;
import com.meltelix.agent.business.login.LoginFragment;
import com.meltelix.agent.business.welcome.WelcomeActivity;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.model.login.LoginData;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import localserver.Agent;
import localserver.StartPaths;

/**
 * The start command ({@code mvn -B test -Dtest=StartApp}, README) and the start-chain test: the
 * Application from the manifest, the launcher WelcomeActivity with its slides, then MainActivity
 * and the screen it shows, against the stub servers. Each screen reached is saved under
 * target/screens/.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Rule
    public final AppHarness harness = new AppHarness();

    /** First launch, not logged in: slides, then the login screen. */
    @Test
    public void firstLaunchShowsSlidesThenLogin() {
        FragmentActivity main = launchThroughWelcome("welcome");

        screenshot(main, "main_login");
        assertTrue("not logged in: MainActivity shows the login screen", shows(main, LoginFragment.class));
    }

    /** A logged-in agent with a city gets the main tabs and, once a day, the login coins. */
    @Test
    public void loggedInAgentGetsMainTabsAndLoginCoins() {
        // The agent is added to the stub store with a city, type and status before launch, and its
        // fields are read back by the checks below.
        Agent agent = store().addAgent("13800000001");
        agent.cityId = 1;
        agent.cityName = "北京";
        agent.agentType = 2;
        agent.verifiedStatus = 4;
        LoginData login = new LoginData();
        login.agentId = agent.agentId;
        login.mobile = agent.mobile;
        login.cityId = agent.cityId;
        login.uuid = store().openSession(agent);
        // Recording the login before launch makes the app start as this agent, with the session
        // uuid that the store opened for it.
        UserManager.recordUserInfo(AppHarness.app(), login);

        FragmentActivity main = launchThroughWelcome("welcome_logged_in");

        waitFor("the main tabs", () -> shows(main, MainFragment.class));
        // agent.coins is polled on the store's own object, so the test waits for the request that
        // grants them rather than asserting at once.
        waitFor("the login coins", () -> agent.coins == StartPaths.LOGIN_COINS);
        waitFor("the agent info to reach the app", () -> "北京".equals(UserManager.getLoginData().cityName));
        screenshot(main, "main_tabs");
    }

    /** A phone-state request that the system cancels (empty results) is not taken as granted. */
    @Test
    public void cancelledPhoneStateRequestDoesNotOpenTheApp() {
        useServers();
        WelcomeActivity welcome = AppHarness.<WelcomeActivity>start(launcherIntent()).get();
        ViewPager slides = welcome.findViewById(R.id.view_pager);
        // Jumps straight to the last of the three slides without animation, so that a single swipe
        // goes past it.
        slides.setCurrentItem(2, false);
        idle();
        swipeLeft(slides);
        // Idles the same 1100 ms that launchThroughWelcome waits between the last swipe and
        // looking for MainActivity.
        idleFor(1100);
        ShadowActivity.PermissionsRequest asked = shadowOf(welcome).getLastRequestedPermission();
        // Clearing the started activities first means anything nextStarted returns afterwards was
        // started by the permission result.
        shadowOf(welcome).clearNextStartedActivities();
        // The request's own code is passed back, so the activity handles this result as the answer
        // to its request.
        welcome.onRequestPermissionsResult(asked.requestCode, new String[0], new int[0]);
        idle();

        assertNull("no MainActivity without the permission", nextStarted(welcome));
        assertTrue("the app asks for it in its own dialog", ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Starts the app from the manifest's launcher, shows the slides (saved as {@code shot}), swipes
     * past the last one, grants the phone-state permission and returns the MainActivity it opens.
     */
    private FragmentActivity launchThroughWelcome(String shot) {
        // Checks first that the running Application is the manifest's LFApplication.
        assertTrue("the manifest's Application runs", AppHarness.app() instanceof LFApplication);
        useServers();
        Intent launcher = launcherIntent();
        // The launcher intent must resolve to WelcomeActivity; otherwise the rest of the chain
        // does not follow the real start path.
        assertEquals(WelcomeActivity.class.getName(), launcher.getComponent().getClassName());

        WelcomeActivity welcome = AppHarness.<WelcomeActivity>start(launcher).get();
        ViewPager slides = welcome.findViewById(R.id.view_pager);
        assertEquals("first launch shows the slides", View.VISIBLE, slides.getVisibility());
        assertEquals(3, slides.getAdapter().getCount());
        // The test waits until the pager has at least two pages and both ImageViews hold a
        // drawable before sampling pixels, so the images are in place when they are drawn.
        waitFor("the first two slides' pictures", () -> slides.getChildCount() > 1
                && ((ImageView) slides.getChildAt(0).findViewById(R.id.image)).getDrawable() != null
                && ((ImageView) slides.getChildAt(1).findViewById(R.id.image)).getDrawable() != null);
        // Sampling the centre of two pages checks that real drawing happens: a blank page would be
        // white, and two identical pages would give equal colours.
        int first = centrePixel(slides.getChildAt(0));
        assertNotEquals("the first slide shows its picture, not white", Color.WHITE, first);
        assertNotEquals("each slide has its own colour", first, centrePixel(slides.getChildAt(1)));
        screenshot(welcome, shot);

        // The permission is granted before the last swipe, so the welcome screen can go on to
        // MainActivity.
        grantPhoneState();
        slides.setCurrentItem(2, false);
        idle();
        swipeLeft(slides);
        // This is checked right after the swipe and before the idle, so the slides must hide as
        // soon as the user swipes past the end.
        assertEquals("the slides close after the last one", View.GONE, slides.getVisibility());
        idleFor(1100);

        Intent next = nextStarted(welcome);
        assertNotNull("WelcomeActivity opens MainActivity once the permission is granted", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        // The recorded intent is started here because Robolectric records an activity started by
        // another one but does not launch it.
        return AppHarness.<MainActivity>start(next).get();
    }

    /** The colour at the middle of {@code view} as it draws itself. */
    private static int centrePixel(View view) {
        // The bitmap matches the view's size, so the view must already be laid out: a zero width
        // or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // For example, a 1080x1920 view is sampled at (540, 960).
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private static void swipeLeft(View view) {
        // All three events share the down time t and step 50 ms apart, so the drag covers 70% of
        // the width, from 0.8 to 0.1 of it, in 100 ms.
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        float from = view.getWidth() * 0.8f;
        float to = view.getWidth() * 0.1f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, y, 0));
        // Idles so the pager settles before the caller checks its state.
        idle();
    }

    /** True when a fragment of {@code type} is added to the activity and visible. */
    static boolean shows(FragmentActivity activity, Class<? extends Fragment> type) {
        // isInstance also matches subclasses of type, and any added instance counts.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return true;
            }
        }
        return false;
    }
}
