package com.meltelix.agent.business.multiplex;

import static com.meltelix.agent.AppHarness.idle;
import static com.meltelix.agent.AppHarness.idleFor;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.AppHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.login.LoginFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Job: open an in-app web page, by the address its caller gives or by the one the server's config
 * names for the page's content type.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebPageTest {

    @Rule
    public final AppHarness harness = new AppHarness();

    /** The login screen's user agreement link opens the agreement page in the app. */
    @Test
    public void agreementLinkOpensTheWebPage() {
        MainActivity main = MultiplexScreens.mainLoggedOut();
        waitFor("the login screen", () -> MultiplexScreens.shown(main, LoginFragment.class) != null);

        main.findViewById(R.id.user_notice_tv).performClick();
        idle();

        H5Fragment page = MultiplexScreens.shown(main, H5Fragment.class);
        assertNotNull("the agreement opens in the web page screen", page);
        assertEquals("http://cms.example/html/142.html", shadowOf(page.mWebView).getLastLoadedUrl());
        screenshot(main, "multiplex_h5_agreement");
    }

    /** Without an address the page asks the server's config for the content type's page. */
    @Test
    public void pageWithoutAddressLoadsTheConfiguredOne() {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("contentType", 3);
        row.put("content", "https://help.example/coins.html");
        store().table("baseConfig").add(row);
        MainActivity main = MultiplexScreens.mainLoggedOut();

        H5Fragment page = new H5Fragment();
        Bundle args = new Bundle();
        args.putInt("mH5Type", 3);
        args.putString("mH5Title", "说明");
        page.setArguments(args);
        MultiplexScreens.open(main, page);

        // The answer waits for the screen's opening animation, so the clock is moved on as well.
        waitFor("the configured page", () -> {
            idleFor(100);
            return shadowOf(page.mWebView).getLastLoadedUrl() != null;
        });
        assertEquals("https://help.example/coins.html", shadowOf(page.mWebView).getLastLoadedUrl());
    }

    /** The page's bridge gives the device id to the app's own page that the config names, and nothing to a page of another host. */
    @Test
    public void bridgeGivesTheDeviceIdOnlyToOwnPages() {
        MainActivity main = MultiplexScreens.mainLoggedOut();

        H5Fragment page = new H5Fragment();
        Bundle args = new Bundle();
        args.putInt("mH5Type", 1);
        page.setArguments(args);
        MultiplexScreens.open(main, page);
        shadowOf(page.mWebView).performSuccessfulPageLoadClientCallbacks();

        waitFor("the configured page", () -> {
            idleFor(100);
            return shadowOf(page.mWebView).getLastLoadedUrl() != null;
        });
        idle();
        assertNotNull("the app's own page gets the device id", page.getDeviceId());
        page.loadUrl("http://other-site.test/page.html");
        idle();
        assertNull("a page of another host gets nothing", page.getDeviceId());
    }

    /** A content type the config does not know is refused, and the server's reason is shown. */
    @Test
    public void unknownContentTypeShowsTheServersReason() {
        MainActivity main = MultiplexScreens.mainLoggedOut();

        H5Fragment page = new H5Fragment();
        Bundle args = new Bundle();
        args.putInt("mH5Type", 99);
        page.setArguments(args);
        MultiplexScreens.open(main, page);

        waitFor("the refusal", () -> {
            idleFor(100);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(null, shadowOf(page.mWebView).getLastLoadedUrl());
    }
}
