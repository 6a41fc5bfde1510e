/*
 * Exercises the shared photo and video screens on their own, outside any business flow. Each test
 * takes a logged-out MainActivity from MultiplexScreens and opens a screen with its arguments in a
 * Bundle. It then checks what the screen shows, or what it does to files on disk. Crop photos are
 * solid-colour PNGs written to temp files. Permissions are granted on the shadow application
 * before the screens that need them. The @Before hook clears the last click time recorded by
 * InformationJobsTest before every test.
 */
package com.meltelix.agent.business.multiplex;

import static com.meltelix.agent.AppHarness.app;
import static com.meltelix.agent.AppHarness.idle;
import static com.meltelix.agent.AppHarness.idleFor;
import static com.meltelix.agent.AppHarness.screenshot;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.meltelix.agent.AppHarness;
import com.meltelix.agent.AppRunner;
import com.meltelix.agent.R;
import com.meltelix.agent.business.MainActivity;
import com.meltelix.agent.business.information.InformationJobsTest;
import com.meltelix.agent.business.multiplex.exoplayer.VideoExoPlayerActivity;
import com.meltelix.agent.business.multiplex.picture.AlbumListFragment;
import com.meltelix.agent.business.multiplex.picture.CropQRCodeImageFragment;
import com.meltelix.agent.business.multiplex.picture.CropRectImageFragment;
import com.meltelix.agent.business.multiplex.picture.SelectPhotoMenuFragment;
import com.meltelix.agent.business.multiplex.picture.ViewImagesFragment;
import com.meltelix.agent.business.multiplex.picture.widget.ClipImageLayout;
import com.meltelix.agent.business.multiplex.picture.widget.ClipZoomImageView;
import com.meltelix.agent.business.multiplex.record.VideoRecordingFragment;
import com.meltelix.agent.business.multiplex.record.VideoSelectFragment;
import com.meltelix.agent.business.multiplex.videoplayer.VideoPlayFragment;
import com.meltelix.agent.business.passenger.PassengerJobsTest;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Jobs: pick a photo (menu, album, crop), view photos, choose a video (record) and play one; with
 * the crop bounds and the gallery's limits.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotosAndVideoTest {

    @Rule
    public final AppHarness harness = new AppHarness();

    @Before
    public void forgetLastClick() {
        // Runs before each test, so every test starts with no last click time recorded.
        InformationJobsTest.forgetLastClickTime();
    }

    /** Opens the crop screen on the photo at {@code path}; its crop area. */
    private static ClipImageLayout openCrop(MainActivity main, Fragment crop, String path) {
        // The photo goes in through the "path" argument. The crop layout is looked up by id in the
        // activity after MultiplexScreens.open, so it has to be on screen by then.
        Bundle args = new Bundle();
        args.putString("path", path);
        crop.setArguments(args);
        MultiplexScreens.open(main, crop);
        return main.findViewById(R.id.crop_image_view);
    }

    /**
     * Writes a solid bitmap of the given size as a PNG to a temp file and returns its absolute
     * path. For PNG the quality value 100 is ignored, since the format is lossless.
     */
    private static String photo(int width, int height) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        File file = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The photo menu's album entry opens the album once storage may be read. */
    @Test
    public void photoMenuOpensTheAlbum() {
        // The album entry needs storage read permission, so it is granted before the menu opens.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = MultiplexScreens.mainLoggedOut();
        SelectPhotoMenuFragment.show(main, app().getCacheDir().getAbsolutePath() + "/photos/", 0, null);
        idle();
        assertNotNull(MultiplexScreens.shown(main, SelectPhotoMenuFragment.class));
        screenshot(main, "multiplex_photo_menu");
        // Advances the looper by a second before the tap on the gallery entry.
        idleFor(1000);

        main.findViewById(R.id.select_from_gallery).performClick();
        idle();

        assertNotNull("the album opens", MultiplexScreens.shown(main, AlbumListFragment.class));
        screenshot(main, "multiplex_album");
    }

    /** The rectangle crop keeps a 3:4 frame inside the screen, and the photo can't leave it uncovered. */
    @Test
    public void rectangleCropKeepsThePhotoOverTheFrame() throws IOException {
        MainActivity main = MultiplexScreens.mainLoggedOut();
        ClipImageLayout layout = openCrop(main, new CropRectImageFragment(), photo(800, 600));
        screenshot(main, "multiplex_crop_rect");

        Rect frame = layout.getClipFrame();
        assertTrue(frame.width() > 0);
        // A 3:4 frame has height equal to width * 4 / 3, so width 300 gives 400. The delta of 1
        // absorbs integer rounding.
        assertEquals(frame.width() * 4 / 3, frame.height(), 1);
        assertTrue(frame.left >= 0 && frame.right <= layout.getWidth());
        assertTrue(frame.top >= 0 && frame.bottom <= layout.getHeight());

        ClipZoomImageView image = layout.imageView;
        // Dragging far up and left must stop where the photo's right and bottom edges still reach
        // the frame's, within half a pixel.
        image.move(-100000, -100000);
        RectF at = image.getMatrixRect();
        assertTrue("the photo still covers the frame", at.right >= frame.right - 0.5f && at.bottom >= frame.bottom - 0.5f);
        // A zoom factor of 100 is clamped to MAX_SCALE times the minimum scale. A factor of 0.0001
        // is clamped back to the minimum scale.
        image.zoom(100, frame.centerX(), frame.centerY());
        assertEquals(image.getMinScale() * ClipZoomImageView.MAX_SCALE, image.getScale(), 0.01f);
        image.zoom(0.0001f, frame.centerX(), frame.centerY());
        assertEquals("it can't shrink below the frame", image.getMinScale(), image.getScale(), 0.01f);

        // The clipped bitmap is exactly the frame's size in pixels.
        Bitmap clip = layout.clip();
        assertEquals(frame.width(), clip.getWidth());
        assertEquals(frame.height(), clip.getHeight());
    }

    /** The QR code crop's frame is square. */
    @Test
    public void qrCodeCropFrameIsSquare() throws IOException {
        MainActivity main = MultiplexScreens.mainLoggedOut();
        // A tall 400 by 900 photo still yields a square frame.
        ClipImageLayout layout = openCrop(main, new CropQRCodeImageFragment(), photo(400, 900));

        Rect frame = layout.getClipFrame();
        assertTrue(frame.width() > 0);
        assertEquals(frame.width(), frame.height());
    }

    /** The gallery opens at the given photo and counts; a start outside the list shows the first. */
    @Test
    public void galleryCountsThePhotos() {
        MainActivity main = MultiplexScreens.mainLoggedOut();
        ArrayList<String> paths = new ArrayList<>();
        paths.add("http://img.example/1.jpg");
        paths.add("http://img.example/2.jpg");
        paths.add("http://img.example/3.jpg");
        ViewImagesFragment gallery = new ViewImagesFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("photo_paths", paths);
        // current_photo is zero-based, so 1 shows the second of three as 2/3.
        args.putInt("current_photo", 1);
        gallery.setArguments(args);
        MultiplexScreens.open(main, gallery);
        assertEquals("2/3", gallery.mImageCounter.getText().toString());
        screenshot(main, "multiplex_gallery");

        // The counter follows the page once the looper has run.
        gallery.mImageViewPager.setCurrentItem(2);
        idle();
        assertEquals("3/3", gallery.mImageCounter.getText().toString());

        ViewImagesFragment outside = new ViewImagesFragment();
        Bundle bad = new Bundle();
        bad.putStringArrayList("photo_paths", paths);
        // A start of 7 lies outside the three paths, so the gallery opens at the first photo and
        // shows 1/3.
        bad.putInt("current_photo", 7);
        outside.setArguments(bad);
        MultiplexScreens.open(main, outside);
        assertEquals("1/3", outside.mImageCounter.getText().toString());
    }

    /** "Record" in the video menu opens the recorder; "over" without a take keeps it open. */
    @Test
    public void videoMenuOpensTheRecorder() {
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        MainActivity main = MultiplexScreens.mainLoggedOut();
        Bundle args = new Bundle();
        // mHouseId 42 ends up in the recorder's file name, which must end with 42.mp4.
        args.putInt("mVideoType", 1);
        args.putInt("mHouseId", 42);
        VideoSelectFragment.show(main, null, args);
        idle();
        screenshot(main, "multiplex_video_menu");
        idleFor(1000);

        main.findViewById(R.id.video_take_video).performClick();
        idle();

        VideoRecordingFragment recorder = MultiplexScreens.shown(main, VideoRecordingFragment.class);
        assertNotNull("the recorder opens", recorder);
        assertTrue(recorder.mFilePath.endsWith("42.mp4"));
        screenshot(main, "multiplex_video_recorder");
        // Pressing over with nothing recorded must leave the recorder on screen.
        main.findViewById(R.id.record_over_btn).performClick();
        idle();
        assertNotNull("nothing recorded: the recorder stays", MultiplexScreens.shown(main, VideoRecordingFragment.class));
    }

    /** A take deleted from its preview leaves the device at once. */
    @Test
    public void deletedTakeLeavesTheDevice() throws IOException {
        MainActivity main = MultiplexScreens.mainLoggedOut();
        // An empty temp file stands in as the take. The delete only happens once the 确定 button in
        // the dialog is pressed.
        File take = File.createTempFile("take", ".mp4");
        VideoPlayFragment preview = new VideoPlayFragment();
        Bundle args = new Bundle();
        args.putString("mFilePath", take.getAbsolutePath());
        preview.setArguments(args);
        MultiplexScreens.open(main, preview);
        idleFor(1000);
        main.findViewById(R.id.deleteBtn).performClick();
        idle();
        PassengerJobsTest.clickText(ShadowDialog.getLatestDialog(), "确定");
        assertFalse("the take is gone", take.exists());
    }

    /** The player plays the address it is given, and says so when it has none. */
    @Test
    public void playerPlaysTheGivenVideo() {
        MainActivity main = MultiplexScreens.mainLoggedOut();
        Intent intent = new Intent(main, VideoExoPlayerActivity.class);
        intent.putExtra("mWebVideoUrl", "http://video.example/house.mp4");
        VideoExoPlayerActivity player = AppHarness.<VideoExoPlayerActivity>start(intent).get();
        // The shadow video view reports the URI it was given, which must be the mWebVideoUrl
        // extra.
        assertEquals("http://video.example/house.mp4", shadowOf(player.mVideoView).getVideoURIString());
        screenshot(player, "multiplex_video_player");

        // With no mWebVideoUrl extra, the player shows its error text. The close button must
        // finish the activity.
        VideoExoPlayerActivity empty = AppHarness.<VideoExoPlayerActivity>start(new Intent(main, VideoExoPlayerActivity.class)).get();
        assertEquals(View.VISIBLE, empty.mErrorText.getVisibility());
        empty.findViewById(R.id.exo_close_iv).performClick();
        assertTrue(empty.isFinishing());
    }
}
