/*
 * Shows one video, playing a local file when it exists or downloading it from a remote path first.
 * Bundle arguments supply the local path, the remote path and the secret. Once the activity is
 * created, init picks the source. downloadVideo derives a local path, shows the loading layout and
 * passes the download to the chat client with a callback bound to this fragment. Playback stops on
 * pause, and the delete button asks for confirmation in a dialog.
 */
package com.meltelix.agent.business.multiplex.videoplayer;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.util.PathUtil;
import com.meltelix.agent.R;
import com.meltelix.agent.base.ui.LFFragment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.DeleteVideoFileListener;
import unnamed.VideoDownloadCallback2;
import unnamed.VideoPlayCallbackListener;

public class VideoPlayFragment extends LFFragment {

    @BindView(R.id.videoView)
    public SuperVideoPlayer videoView;
    @BindView(R.id.progressbar)
    FrameLayout mProgressBar;
    @BindView(R.id.loading_layout)
    public RelativeLayout loadingLayout;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    String remotePath;
    String secret;
    public String mFilePath;


    /**
     * Created once per fragment and attached to the player in init, so player events reach this
     * fragment.
     */
    private final SuperVideoPlayer.VideoPlayCallbackImpl mVideoPlayCallback = new VideoPlayCallbackListener(this);

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init calls into videoView, so it waits until the fragment's view exists.
        init();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the fragment leaves the foreground; nothing here restarts it on
        // resume.
        videoView.stopPlay();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_video_play;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void initArgs(Bundle bundle) {
        super.initArgs(bundle);

        // Each key is optional, and a missing key leaves its field null, which init treats as
        // having no local file or no remote path.
        if (bundle.containsKey("mFilePath")) {
            mFilePath = bundle.getString("mFilePath");
        }
        if (bundle.containsKey("remotePath")) {
            remotePath = bundle.getString("remotePath");
        }

        if (bundle.containsKey("secret")) {
            secret = bundle.getString("secret");
        }
    }

    void init() {
        videoView.setVideoPlayCallback(mVideoPlayCallback);
        // The local file is used only if the path is set and the file is present. Otherwise a
        // usable remote path starts a download, and with neither, nothing is loaded.
        if (mFilePath != null && new File(mFilePath).exists()) {
            videoView.loadAndPlay(mFilePath);
        } else if (!TextUtils.isEmpty(remotePath) && !"null".equals(remotePath)) {
            Map<String, String> headers = new HashMap<>(2);
            // The share-secret header is sent only when a secret was given, so the map may stay
            // empty.
            if (!TextUtils.isEmpty(secret)) {
                headers.put("share-secret", secret);
            }
            downloadVideo(remotePath, headers);
        }
    }

    @OnClick(R.id.deleteBtn)
    public void delete() {
        showDialog("确定要删除该视频吗？", "确定", "取消", new DeleteVideoFileListener(this));
    }

    /**
     * Uses the last path segment plus .mp4: "a/b/xyz" becomes <videoDir>/xyz.mp4, and a path with
     * no slash is used whole. remotePath must not be null.
     */
    public String getLocalFilePath(String remotePath) {
        String localPath;
        if (remotePath.contains("/")) {
            localPath = PathUtil.getInstance().getVideoPath().getAbsolutePath() + "/"
                    + remotePath.substring(remotePath.lastIndexOf("/") + 1) + ".mp4";
        } else {
            localPath = PathUtil.getInstance().getVideoPath().getAbsolutePath() + "/" + remotePath + ".mp4";
        }
        return localPath;
    }


    private void downloadVideo(final String remote, final Map<String, String> headers) {
        // An explicit mFilePath stays the download target even when that file does not exist yet.
        if (TextUtils.isEmpty(mFilePath)) {
            mFilePath = getLocalFilePath(remote);
        }
        File file = new File(mFilePath);
        // A file already at that path is played instead of being fetched again.
        if (file.exists()) {
            videoView.loadAndPlay(mFilePath);
            return;
        }
        loadingLayout.setVisibility(View.VISIBLE);
        File saveFile = new File(mFilePath);
        File dir = saveFile.getParentFile();
        // The parent directory must exist before the client writes the file into it.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        final VideoDownloadCallback2 callback = new VideoDownloadCallback2(this);
        // Progress and completion are reported through the callback, which holds this fragment
        // rather than the path.
        EMClient.getInstance().chatManager().downloadFile(remote, mFilePath, headers, callback);
    }
}
