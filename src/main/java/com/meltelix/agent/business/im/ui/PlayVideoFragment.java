/*
 * Shows a chat video full screen on a TextureView, downloading it first through the EMClient chat
 * manager when no local copy exists. afterView deletes a key file, sets fullscreen, registers the
 * texture listener and, when needed, starts the download into mFilePath. If the file already
 * exists when a download would start, it is handed to an external viewer instead. Once the texture
 * is available, an existing file plays through a MediaPlayer, and the fragment removes itself one
 * second after playback ends. onDestroy restores the status bar.
 */
package com.meltelix.agent.business.im.ui;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.util.PathUtil;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.VideoDownloadCallback;

public class PlayVideoFragment extends LFFragment implements TextureView.SurfaceTextureListener {

  @BindView(R.id.loading_layout)
  public RelativeLayout loadingLayout;
  @BindView(R.id.progress_bar)
  public ProgressBar progressBar;

  /**
   * Both come from the arguments. secret, when non-empty, is sent as the share-secret header of
   * the download.
   */
  String remotePath;
  String secret;
  /**
   * The local video path, shared by the download target, the existence checks and play. It comes
   * from the arguments or is derived from remotePath.
   */
  public String mFilePath;
  private Surface surface;
  private MediaPlayer mMediaPlayer;

  @BindView(R.id.textureview)
  TextureView textureView;

  /**
   * Bound to the looper of the thread that creates the fragment. It delays removeSelf after
   * playback completes.
   */
  private final Handler delayHandler = new Handler();

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    afterView();
  }

  @Override
  protected void initArgs(Bundle arguments) {
    super.initArgs(arguments);
    if (arguments.containsKey("mFilePath")) {
      mFilePath = arguments.getString("mFilePath");
    }
    if (arguments.containsKey("remotePath")) {
      remotePath = arguments.getString("remotePath");
    }
    if (arguments.containsKey("secret")) {
      secret = arguments.getString("secret");
    }
  }

  public void afterView() {
    deleteFile();
    hideStatusBar();
    textureView.setSurfaceTextureListener(this);
    // Downloads only when there is no usable local file and remotePath is neither empty nor the
    // literal text "null". For example, a null mFilePath with remotePath "chat/files/abc" starts a
    // download.
    if ((mFilePath == null || !new File(mFilePath).exists()) && (!TextUtils.isEmpty(remotePath) && !"null".equals(remotePath))) {
      Map<String, String> maps = new HashMap<String, String>(3);
      if (!TextUtils.isEmpty(secret)) {
        // Without a secret the header map stays empty.
        maps.put("share-secret", secret);
      }
      downloadVideo(remotePath, maps);
    }
  }

  private void deleteFile() {
    // Takes the external files directory path, drops its last five characters and appends the
    // hx_key string resource. The result is deleted only if it exists and is a regular file.
    String path = getActivity().getExternalFilesDir(null).getAbsolutePath();
    String keyPath = path.substring(0, path.length() - 5) + getString(R.string.hx_key);
    File file = new File(keyPath);
    if (file.exists() && !file.isDirectory()) {
      file.delete();
    }
  }

  @Override
  protected int getLayout() {
    return R.layout.fragment_play_video_layout;
  }

  private void hideStatusBar() {
    final WindowManager.LayoutParams attrs = getActivity().getWindow()
        .getAttributes();
    // Sets just the fullscreen bit. showStatusBar clears that same bit, so other window flags are
    // kept.
    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
    getActivity().getWindow().setAttributes(attrs);
  }

  private void showStatusBar() {
    final WindowManager.LayoutParams attrs = getActivity().getWindow()
        .getAttributes();
    attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getActivity().getWindow().setAttributes(attrs);
  }

  /**
   * Uses the text after the last slash as the file name. For example, "chat/files/abc" becomes the
   * video directory plus "/abc.mp4", and "abc" with no slash gives the same file.
   */
  public String getLocalFilePath(String remoteUrl) {
    String localPath;
    if (remoteUrl.contains("/")) {
      localPath = PathUtil.getInstance().getVideoPath().getAbsolutePath()
          + "/" + remoteUrl.substring(remoteUrl.lastIndexOf("/") + 1) + ".mp4";
    } else {
      localPath = PathUtil.getInstance().getVideoPath().getAbsolutePath()
          + "/" + remoteUrl + ".mp4";
    }
    return localPath;
  }

  /**
   * Opens the file in whatever app handles video/mp4 via a file Uri, then removes this fragment
   * instead of playing it here.
   */
  private void showLocalVideo(String localPath) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    Uri uri = Uri.fromFile(new File(localPath));
    // 设置想要展示的数据源，第二个参数表示数据的类型，可以是音频、视频或者图片等
    intent.setDataAndType(uri, "video/mp4");
    startActivity(intent);
    removeSelf();
  }

  private void downloadVideo(String remoteUrl, Map<String, String> maps) {
    // A path passed in the arguments is kept; one is derived only when mFilePath is empty.
    if (TextUtils.isEmpty(mFilePath)) {
      mFilePath = getLocalFilePath(remoteUrl);
    }
    if (new File(mFilePath).exists()) {
      showLocalVideo(mFilePath);
      return;
    }
    // The loading layout is shown only on the real download path, after the existing-file
    // shortcut.
    loadingLayout.setVisibility(View.VISIBLE);
    File file = new File(mFilePath);
    // Creates missing parent directories so the download has somewhere to write.
    if (!file.getParentFile().exists()) {
      file.getParentFile().mkdirs();
    }
    VideoDownloadCallback callback = new VideoDownloadCallback(this);
    EMClient.getInstance().chatManager().downloadFile(remoteUrl, mFilePath, maps, callback);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    showStatusBar();
  }

  @Override
  public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
    // The Surface wraps the texture for MediaPlayer. Playback starts here only if the file already
    // exists when the texture appears.
    this.surface = new Surface(surface);
    if (new File(mFilePath).exists()) {
      play(mFilePath);
    }
  }

  @Override
  public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
  }

  @Override
  public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
    // Returning true tells the TextureView to release the SurfaceTexture itself after the player
    // is stopped and released.
    if (mMediaPlayer != null) {
      mMediaPlayer.stop();
      mMediaPlayer.release();
    }
    return true;
  }

  @Override
  public void onSurfaceTextureUpdated(SurfaceTexture surface) {
  }

  /**
   * Builds a fresh player on the stored surface and prepares it synchronously, with the prepared
   * listener starting playback. Any exception from setup or prepare is caught and printed, so
   * nothing plays and the fragment stays.
   */
  public void play(String path) {
    try {
      File file = new File(path);
      if (!file.exists()) {
        Toast.makeText(getActivity(), "文件路径错误", Toast.LENGTH_SHORT).show();
      }
      mMediaPlayer = new MediaPlayer();
      mMediaPlayer.setDataSource(file.getAbsolutePath());
      mMediaPlayer.setSurface(surface);
      mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
      mMediaPlayer.setOnPreparedListener(mp -> mMediaPlayer.start());
      mMediaPlayer.prepare();
      // After playback ends, the fragment removes itself 1000 ms later through delayHandler.
      mMediaPlayer.setOnCompletionListener(mp -> delayHandler.postDelayed(this::removeSelf, 1000L));
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
