package com.meltelix.agent;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.meltelix.agent.common.BuildEnv;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.Properties;
import java.util.function.BooleanSupplier;

import localserver.LocalServer;
import localserver.Store;

/**
 * Shared test harness: starts the stub servers, points the app at them, runs the app from its
 * manifest launcher, lets the main looper and the network run, finds what is on screen, and saves
 * screens as PNG files. It also holds the device's stand-in content providers (media store).
 * A test class runs with {@code @RunWith(AppRunner.class)} and {@code @GraphicsMode(NATIVE)} and
 * holds {@code @Rule public final AppHarness harness = new AppHarness();}: before each test the
 * servers run with an empty store ({@link #store()}).
 */
public final class AppHarness extends ExternalResource {

    /** How long a step may wait for the app and the servers. */
    public static final long TIMEOUT_MS = 15000;

    @Override
    protected void before() {
        // Robolectric's native graphics look up their java.nio classes on first use; made first
        // on a worker thread (the app's video thumbnail tasks) that lookup aborts the JVM, so the
        // first use is made here, on the main thread.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        // Store.reset() then empties what an earlier test left, so each test starts with an empty
        // store.
        LocalServer.start();
        Store.reset();
    }

    @Override
    protected void after() {
        // The next test's Application sets it again; useServers() waits for that.
        BuildEnv.H5_SERVER = null;
    }

    /** The servers' store: what the app stored there, and what a test puts there for the app to find. */
    public static Store store() {
        return Store.get();
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Waits until the Application has read its server settings (it does so on a worker thread),
     * then points them at the ports the stub servers got: 18080 and 18081 from the app's
     * strings, or free ones when another process on this machine holds those.
     */
    public static void useServers() {
        // The settings are read on a worker thread, so the main looper runs until they appear;
        // ports set before that read would be overwritten.
        waitFor("the Application to read its server settings", () -> BuildEnv.H5_SERVER != null);
        BuildEnv.AGENT_SERVER_PORT = LocalServer.agentPort();
        BuildEnv.HOUSE_SERVER_PORT = LocalServer.housePort();
    }

    /** The intent that starts the app: the manifest's launcher activity. */
    public static Intent launcherIntent() {
        // Null when the manifest names no launcher activity; the assert reports that plainly.
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("the manifest names a launcher activity", intent);
        return intent;
    }

    /** Creates, starts and resumes the activity that {@code intent} names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> start(Intent intent) {
        try {
            // The intent holds only the component, so the class is loaded by name.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, postCreate, resume and visible in order.
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            // Work posted during setup runs before the test looks at the screen.
            idle();
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity class " + intent.getComponent(), e);
        }
    }

    /** Grants the phone-state permission that WelcomeActivity asks for. */
    public static void grantPhoneState() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
    }

    /** Makes WeChat (com.tencent.mm) an installed app, as the share paths ask. */
    public static void installWeChat() {
        PackageInfo info = new PackageInfo();
        // Only the package name is set, which is what checks by name look at.
        info.packageName = "com.tencent.mm";
        shadowOf(app().getPackageManager()).installPackage(info);
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        // Runs only tasks due at the current looper time; later ones wait for idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Moves the main looper's clock on by {@code ms}, running what falls due. */
    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Runs the main looper while the network answers, until {@code done} holds. The looper clock
     * moves on in small steps, so that answers held back by a screen's opening animation arrive.
     */
    public static void waitFor(String what, BooleanSupplier done) {
        // Wall clock, not looper clock, because the servers answer on real threads.
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            // Moves delayed posts and animations 50 ms of looper time forward each round.
            idleFor(50);
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail throws, which ends the loop.
                fail("timed out waiting for " + what);
            }
            try {
                // A real pause so server and worker threads can deliver their answers.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag before failing.
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }

    /** The activity that {@code from} started last, or null. */
    public static Intent nextStarted(Activity from) {
        // Each call takes one started intent off the queue, so a second call gives the next one or
        // null.
        return shadowOf(from).getNextStartedActivity();
    }

    /** The text of the last toast (the app's toasts carry their own view), or null. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        // The text is read from the app's own view first; the shadow's text covers plain toasts.
        if (toast.getView() != null) {
            TextView tv = toast.getView().findViewById(R.id.tv);
            if (tv != null) {
                return tv.getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first added fragment of {@code type}, searching child fragments too, or null. */
    public static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            // Null entries and fragments no longer added are skipped.
            if (f == null || !f.isAdded()) {
                continue;
            }
            if (type.isInstance(f)) {
                return (T) f;
            }
            // Depth first: a match nested in an earlier fragment wins over a later top-level one.
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The first text view under {@code view} (or itself) whose whole text is {@code text}, or null. */
    public static View findText(View view, String text) {
        // The whole text must match, so "Save" does not find "Save all".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view itself when it is a RecyclerView, else the first one inside it, or null. */
    public static RecyclerView firstRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = firstRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view itself when it is a text field, else the first one inside it, or null. */
    public static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Draws the activity's window into target/screens/{name}.png and returns the file. */
    public static File screenshot(Activity activity, String name) {
        // Pending layout and posted work run first, so the picture shows the current screen.
        idle();
        View root = activity.getWindow().getDecorView();
        // Before layout the decor view is 0 wide; at least 1 keeps createBitmap from throwing on a
        // zero size.
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A file of the same name is overwritten.
        File file = new File(screensDir(), name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError("cannot write " + file, e);
        }
        return file;
    }

    /** screens/ in the build folder (target/, or the one given with -DbuildDir). */
    static File screensDir() {
        // The filtered test_config.properties names the build folder's res.ap_.
        File dir = new File("target/screens");
        // A missing resource gives a null stream and load throws; a missing key makes new File
        // throw; both fall to the catch.
        try (InputStream in = AppHarness.class.getClassLoader()
                .getResourceAsStream("com/android/tools/test_config.properties")) {
            Properties config = new Properties();
            config.load(in);
            // The res.ap_ file sits in the build folder, so screens/ goes next to it.
            dir = new File(new File(config.getProperty("android_resource_apk")).getParentFile(), "screens");
        } catch (Exception e) {
            // keep target/screens
        }
        // If the folder cannot be made, writing the PNG fails later with an AssertionError.
        dir.mkdirs();
        return dir;
    }

    /** A device content provider that only answers queries: a subclass gives its rows and type. */
    public abstract static class QueryProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns no uri, and delete and update change 0
            // rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The media store of the device: one photo ({@link #path}) in one folder. */
    public static class MediaImages extends QueryProvider {
        /**
         * Static: a test sets it before the app queries, and every instance returns it.
         */
        public static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA});
            // Every query returns this one row whatever the uri, projection, selection or order; a
            // null path gives null DATA.
            cursor.addRow(new Object[]{1, path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The same type for every uri.
            return "image/png";
        }
    }
}
