package com.meltelix.agent.business.login;

import static com.meltelix.agent.AppHarness.find;
import static com.meltelix.agent.AppHarness.screenshot;
import static com.meltelix.agent.AppHarness.store;
import static com.meltelix.agent.business.login.LoginScreens.click;
import static com.meltelix.agent.business.login.LoginScreens.loggedInAgent;
import static com.meltelix.agent.business.login.LoginScreens.openMain;
import static com.meltelix.agent.business.login.LoginScreens.type;
import static com.meltelix.agent.business.login.LoginScreens.waitFor;
import static com.meltelix.agent.business.login.LoginScreens.waitForScreen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.MainFragment;
import com.meltelix.agent.business.multiplex.areas.ChooseDistrictFragment;
import com.meltelix.agent.common.preferences.UserManager;
import com.meltelix.agent.common.utils.FilePath;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import localserver.Agent;
import localserver.Store;

/**
 * Logging in with a phone number and a verification code that the stub server makes and keeps,
 * then the IM login; the rules the login screen and MainActivity's login states rest on.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LoginTest {

    /**
     * Used by every test here; the login tests register it on the stub server, so each one starts
     * from a number the server does not know yet.
     */
    private static final String PHONE = "13912345678";

    @Rule
    public final AppHarness harness = new AppHarness();

    /** A new number logs in with the SMS code, is registered, logs in to IM and starts registration. */
    @Test
    public void logInWithSmsCode() {
        MainActivity main = openMain();
        LoginFragment login = waitForScreen(main, LoginFragment.class);
        screenshot(main, "login");

        type(login, R.id.login_name_value, PHONE);
        click(login, R.id.get_verify_tv);
        TextView resend = login.getView().findViewById(R.id.get_verify_tv);
        assertFalse("the resend countdown runs", resend.isEnabled());
        // The label reads the full count right after the tap, before the first tick of the
        // countdown has passed.
        assertEquals("60 s", resend.getText().toString());
        // The code is asked for in the background, so the test waits on the server's store rather
        // than on the screen.
        waitFor("the SMS code", () -> store().code(PHONE) != null);
        // This is a text code; voiceCodeIsSentToTheNumber covers the voice flag.
        assertFalse(store().code(PHONE).voice);

        // Types whatever code the stub server made, so the test never depends on a fixed value.
        type(login, R.id.login_pwd_value, store().code(PHONE).code);
        click(login, R.id.login_btn);
        waitFor("the login", UserManager::isUserLogin);

        Agent agent = store().agentByMobile(PHONE);
        assertNotNull("the server registered the number", agent);
        assertEquals(agent.agentId, UserManager.getLoginData().agentId);
        // Written as agent.imId.equals(...) so a missing IM user reads as false until the IM login
        // lands, instead of throwing.
        waitFor("the IM login", () -> agent.imId.equals(EMClient.getInstance().getCurrentUser()));
        waitForScreen(main, ChooseDistrictFragment.class);
        screenshot(main, "login_registration_step1");
    }

    /** The voice code is asked for the same number and kept by the server as a voice code. */
    @Test
    public void voiceCodeIsSentToTheNumber() {
        MainActivity main = openMain();
        LoginFragment login = waitForScreen(main, LoginFragment.class);
        type(login, R.id.login_name_value, PHONE);
        click(login, R.id.get_voice_verify_tv);
        waitFor("the voice code", () -> store().code(PHONE) != null);
        assertTrue(store().code(PHONE).voice);
    }

    /** A wrong code is refused with the server's message: the agent stays on the login screen, logged out. */
    @Test
    public void wrongCodeIsRefused() {
        MainActivity main = openMain();
        LoginFragment login = waitForScreen(main, LoginFragment.class);
        type(login, R.id.login_name_value, PHONE);
        click(login, R.id.get_verify_tv);
        waitFor("the SMS code", () -> store().code(PHONE) != null);
        Store.Code sent = store().code(PHONE);

        // Always differs from the sent code: "111111" is typed only when the server happened to
        // make "000000".
        type(login, R.id.login_pwd_value, sent.code.equals("000000") ? "111111" : "000000");
        click(login, R.id.login_btn);
        // The refusal comes back as a dialog with the server's text, not as a toast.
        waitFor("the refusal", () -> LoginScreens.dialogShows("验证码错误或已过期"));

        assertFalse(UserManager.isUserLogin());
        // The server registers the number only when the code matches.
        assertNull("a refused code registers nobody", store().agentByMobile(PHONE));
        assertTrue(find(main, LoginFragment.class) != null);
    }

    /** Without a valid phone number no code is asked for and the login is not sent. */
    @Test
    public void emptyPhoneAsksForTheNumber() {
        MainActivity main = openMain();
        LoginFragment login = waitForScreen(main, LoginFragment.class);
        click(login, R.id.get_verify_tv);
        assertEquals("请输入正确的手机号", AppHarness.toastText());

        type(login, R.id.login_pwd_value, "123456");
        // Clears the toast from the code button, so the next check can only pass on the login
        // button's own toast.
        ShadowToast.reset();
        click(login, R.id.login_btn);
        assertEquals("请输入正确的手机号", AppHarness.toastText());
        assertFalse(UserManager.isUserLogin());
        assertTrue("the resend button stays usable", ((TextView) login.getView().findViewById(R.id.get_verify_tv)).isEnabled());
    }

    /**
     * A newer release on the server is offered in MainActivity's update dialog (its box and buttons
     * labelled); confirming downloads it from the server and opens the installer.
     */
    @Test
    public void newerReleaseIsOfferedAndDownloaded() throws Exception {
        // Set before openMain, because MainActivity asks for the release as it starts.
        store().releaseVersion = "99.0.0";
        store().releaseMessage = "修复了已知问题";
        // A 64 KiB file with a fixed seed: the bytes are the same on every run, and the final
        // comparison covers the whole download.
        byte[] apk = new byte[64 * 1024];
        new java.util.Random(7).nextBytes(apk);
        store().releaseFile = apk;
        MainActivity main = openMain();
        waitFor("the update dialog", () -> LoginScreens.dialogShows("检测更新"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(LoginScreens.dialogShows("修复了已知问题"));
        assertTrue(LoginScreens.dialogShows("此版本不再提醒"));
        assertTrue(LoginScreens.dialogShows("取消"));

        click(AppHarness.findText(dialog.getWindow().getDecorView(), "确定"));
        // Confirming closes the dialog before the download runs.
        assertFalse(dialog.isShowing());
        waitFor("the installer", () -> shadowOf(main).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the intent that peekNextStartedActivity only looked at
        // above.
        assertEquals("application/vnd.android.package-archive", shadowOf(main).getNextStartedActivity().getType());
        AppHarness.idle();
        assertNull("the download's progress is gone", main.findViewById(R.id.progress_title));
        // The saved name is built from the release version: "agent-" + "99.0.0" + ".apk".
        File saved = new File(FilePath.DOWNLOAD_PATH, "agent-99.0.0.apk");
        assertArrayEquals("the server's release file is saved", apk, Files.readAllBytes(saved.toPath()));
    }

    /** MainActivity's login states: logged in without a city starts registration, not the tabs. */
    @Test
    public void loggedInWithoutCityStartsRegistration() {
        // The login is stored before openMain, so MainActivity picks its first screen from it.
        loggedInAgent(PHONE, 0);
        MainActivity main = openMain();
        ChooseDistrictFragment district = waitForScreen(main, ChooseDistrictFragment.class);
        assertTrue(district.isFromRegister);
        assertNull(find(main, LoginFragment.class));
        assertNull(find(main, MainFragment.class));
    }
}
