package unnamed;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.hyphenate.util.EMLog;
import com.meltelix.agent.business.im.ui.RecorderVideoFragment;

public class RecorderScanListener implements MediaScannerConnection.MediaScannerConnectionClient{
    final RecorderVideoFragment fragment;
    public RecorderScanListener(RecorderVideoFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * fragment.msc must be the connection this client was registered with, because the scan
     * request goes through it.
     */
    @Override
    public void onMediaScannerConnected()  {
        fragment.msc.scanFile(fragment.localPath, "video/*");
    }

    /**
     * The connection is closed and the dialog dismissed only here, after the scan completes.
     */
    @Override
    public void onScanCompleted(String path, Uri uri) {
        EMLog.d("RecorderVideoActivity", "scanner completed");
        fragment.msc.disconnect();
        fragment.progressDialog.dismiss();
    }
}
