/*
 * Drives the app's core under Robolectric with AppRunner. answer() pushes server answers into
 * request listeners: it builds an LFNetworkFactoryUIImpl on a bare FragmentActivity, delivers a
 * response with a chosen status and runs queued work with AppHarness.idle(). Login state is held
 * by UserManager and seeded by agent(), so the logout and restart tests check both the in-memory
 * login and what loadLoginData reads back from storage. The download tests work on
 * ThreadInfoUtil's progress rows and on DownloadManager's temp progress files, the last against
 * LocalServer serving a 2048-byte release.
 */
package com.meltelix.agent.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.caldetro.widget2.R;
import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.base.data.LFBaseResponse;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.house.home.listener.HomePageNetWorkListener;
import com.meltelix.agent.business.multiplex.HowBecomeVipFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.common.network.LFNetworkFactoryUIImpl;
import com.meltelix.agent.common.preferences.LoginPreference;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.ThreadInfoUtil;
import com.meltelix.agent.business.db.dbmodel.MutiThreadInfo;
import com.meltelix.agent.model.login.LoginData;
import com.meltelix.framework.download.DownLoadObserver;
import com.meltelix.framework.download.DownloadInfo;
import com.meltelix.framework.download.DownloadManager;

import java.io.File;
import java.nio.file.Files;

import localserver.LocalServer;
import okhttp3.Request;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Rules of the core: the error codes every request listener handles (forced logout, VIP gate),
 * the login data kept across a restart and dropped at logout, the download progress rows of
 * the app database and the progress files of downloads.
 */
@RunWith(AppRunner.class)
public class CoreRulesTest {

    /** Hands a server answer with {@code status} to {@code listener} the way a finished request does. */
    private static void answer(FragmentActivity activity, DefaultNetworkListener<LFBaseResponse> listener, int status) {
        // A new factory on each call, so every answer starts from a factory whose only added
        // request tag is "path", the same tag passed to onServiceSuccess below.
        LFNetworkFactoryUIImpl factory = new LFNetworkFactoryUIImpl(activity);
        factory.mRequestTags.add("path");
        LFBaseResponse response = new LFBaseResponse();
        response.setStatus(status);
        // The message text is fixed; only the status differs between the tests.
        response.setMessage("您的账号已在其他设备登录");
        factory.onServiceSuccess("path", null, listener, response);
        // Dialogs, fragment transactions and activity starts set off by the listener are posted,
        // so the looper runs here before the caller asserts.
        AppHarness.idle();
    }

    /**
     * onSuccess does nothing, so whatever the assertions see comes from DefaultNetworkListener's
     * own handling of the status.
     */
    private static DefaultNetworkListener<LFBaseResponse> listener(FragmentActivity activity) {
        return new DefaultNetworkListener<LFBaseResponse>(activity) {
            @Override
            public void onSuccess(LFBaseResponse response) {
            }
        };
    }

    /**
     * The agent recorded by the login tests; its cityId of 43 is what hasCityId finds after a
     * reload, and its mobile is compared there too.
     */
    private static LoginData agent() {
        LoginData data = new LoginData();
        data.agentId = 7;
        data.uuid = "uuid-7";
        data.mobile = "13800000007";
        data.cityId = 43;
        return data;
    }

    /** 100999 shows a dialog that cannot be dismissed; its button logs out and reopens MainActivity. */
    @Test
    public void forcedLogoutCode() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // Recorded first so the test can show the login is still held while the dialog is up and
        // gone after the button.
        UserManager.recordUserInfo(activity, agent());

        answer(activity, listener(activity), 100999);

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue("still logged in until the button", UserManager.isUserLogin());
        // After the click the looper runs, so the logout and the start of MainActivity have
        // happened before the asserts.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn).performClick();
        AppHarness.idle();

        assertFalse(UserManager.isUserLogin());
        // Reloading from storage shows that the stored copy was wiped as well, not only the
        // in-memory login.
        UserManager.loadLoginData(activity);
        assertFalse("the stored login is gone too", UserManager.isUserLogin());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** On the home page a lone forced-logout answer shows its dialog, and one coming much later shows it again. */
    @Test
    public void homePageLogoutDialogShowsAgainLater() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        UserManager.recordUserInfo(activity, agent());
        answer(activity, homeListener(activity), 100999);
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first.isShowing());
        first.findViewById(R.id.ok_btn).performClick();
        AppHarness.idle();
        assertFalse(UserManager.isUserLogin());

        // A minute of simulated time passes, so the second answer comes much later than the first;
        // the login is recorded again because the button logged out.
        AppHarness.idleFor(60000);
        UserManager.recordUserInfo(activity, agent());
        answer(activity, homeListener(activity), 100999);
        // A different Dialog object shows that a new dialog was built rather than the first one
        // being reused.
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private static HomePageNetWorkListener<LFBaseResponse> homeListener(FragmentActivity activity) {
        return new HomePageNetWorkListener<LFBaseResponse>(activity) {
            @Override
            public void onSuccess(LFBaseResponse response) {
            }
        };
    }

    /** 100003 opens the "how to become VIP" page once; a status the checker accepts does not. */
    @Test
    public void vipGateCode() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        String tag = HowBecomeVipFragment.class.getCanonicalName();

        // Status 1 serves as a status the checker accepts, so no fragment with the VIP page tag is
        // added.
        answer(activity, listener(activity), 1);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(tag));

        answer(activity, listener(activity), 100003);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag(tag));
        // A second 100003 while the page is up adds no second copy: the back stack stays at one
        // entry.
        answer(activity, listener(activity), 100003);
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    /** The login survives a restart of the process (reloaded from preferences) with its city. */
    @Test
    public void loginDataKeptAcrossRestart() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        UserManager.recordUserInfo(activity, agent());
        // cleanUserInfo ends this first login before the stored reload is tested.
        UserManager.cleanUserInfo(activity);
        assertFalse(UserManager.isUserLogin());

        UserManager.recordUserInfo(activity, agent());
        // Both the in-memory record and the preference copy are written; loadLoginData then reads
        // the stored one, as a restarted process would.
        LoginPreference.writeLoginResponse(activity, agent());
        UserManager.loadLoginData(activity);

        assertTrue(UserManager.isUserLogin());
        assertTrue(UserManager.hasCityId());
        assertEquals("13800000007", UserManager.getLoginData().mobile);
    }

    /** A download thread's progress row is written once, updated in place, read back and deleted. */
    @Test
    public void downloadProgressRows() {
        MutiThreadInfo info = new MutiThreadInfo();
        info.version = "3.16.0";
        info.threadId = 2;
        info.startIndex = 100;
        info.url = "http://127.0.0.1/app.apk";
        // The row is looked up by version and threadId; the startIndex argument is the offset
        // stored in it.
        ThreadInfoUtil.updateThreadInfo(info.version, info.threadId, info.startIndex, info);

        MutiThreadInfo later = new MutiThreadInfo();
        later.version = "3.16.0";
        later.threadId = 2;
        later.startIndex = 4096;
        later.url = info.url;
        // Same version and threadId with offset 4096: the count of one row below shows an update
        // in place, not a second insert.
        ThreadInfoUtil.updateThreadInfo(later.version, later.threadId, later.startIndex, later);

        assertEquals(1, ThreadInfoUtil.getThreads().size());
        assertEquals(4096, ThreadInfoUtil.getStartIndex("3.16.0", 2));
        // A thread with no row reads as offset 0.
        assertEquals(0, ThreadInfoUtil.getStartIndex("3.16.0", 3));

        ThreadInfoUtil.deleteThreadInfo("3.16.0", 2);
        assertTrue(ThreadInfoUtil.getThreads().isEmpty());
    }

    /** Two downloads into one folder keep their own progress: one finishing leaves the other's paused count to resume from. */
    @Test
    public void downloadsInOneFolderKeepTheirOwnProgress() throws Exception {
        LocalServer.start();
        // The release body is 2048 zero bytes; the served URL is built from the local server's
        // port and the harness's releaseVersion.
        AppHarness.store().releaseFile = new byte[2048];
        String served = "http://127.0.0.1:" + LocalServer.agentPort() + "/download/agent-" + AppHarness.store().releaseVersion + ".apk";
        String folder = Files.createTempDirectory("downloads").toString();
        DownloadManager manager = DownloadManager.getInstance();
        // a.bin was paused after 3 of its 10 bytes.
        DownloadInfo paused = manager.createDownInfo("http://127.0.0.1/a.bin", folder + "/a.bin", 10);
        // The three bytes on disk match the count in the temp file written next, which holds the
        // URL, a slash and the count, 3.
        Files.write(new File(folder, "a.bin").toPath(), new byte[3]);
        Files.write(paused.getTempFile().toPath(), "http://127.0.0.1/a.bin/3".getBytes());

        DownloadInfo other = manager.createDownInfo(served, folder + "/b.apk", 2048);
        // The observer does nothing; the asserts below check the files on disk instead.
        manager.doDownload(new Request.Builder().url(served), other, new DownLoadObserver() {
            @Override
            public void onNext(DownloadInfo info) {
            }

            @Override
            public void onComplete(DownloadInfo info) {
            }
        });
        // The whole 2048-byte body reached b.apk in the shared folder.
        assertEquals(2048, new File(folder, "b.apk").length());
        // Creating a.bin's info again reads its temp file, and a progress of 3 shows that b.apk
        // finishing left a.bin's paused count in place.
        assertEquals(3, manager.createDownInfo("http://127.0.0.1/a.bin", folder + "/a.bin", 10).getProgress());
    }
}
