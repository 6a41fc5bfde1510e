/*
 * Tracks the QR image download for the WeChat code fragment. Progress ticks and completion are
 * posted to the fragment's progress handler, the finished file is set as the image, and the
 * fragment's downloading flag is cleared.
 */
package unnamed;

import com.meltelix.agent.business.mine.wechatcode.WeChatCodeFragment;
import com.meltelix.framework.download.DownLoadObserver;
import com.meltelix.framework.download.DownloadInfo;

public class WeChatCodeDownloadObserver extends DownLoadObserver {
  final WeChatCodeFragment fragment;
  final boolean showProgress;

  public WeChatCodeDownloadObserver(WeChatCodeFragment fragment, boolean showProgress) {
    this.fragment = fragment;
    this.showProgress = showProgress;
  }

  @Override
  public void onComplete(DownloadInfo o) {
    onDownloadFinished(o);
  }

  @Override
  public void onNext(DownloadInfo o) {
    updateProgress(o);
  }

  public void updateProgress(DownloadInfo downloadInfo) {
    // The percentage is progress times 100 divided by total, in long arithmetic, so 512 of 2048
    // gives 25. The method expects a positive total.
    final int progress = (int) (downloadInfo.getProgress() * 100L / downloadInfo.getTotal());
    if (showProgress && fragment.mDefaultProgressHandler != null) {
      fragment.mDefaultProgressHandler.post(() -> {
        fragment.progressNumber = progress;
        fragment.setProgress(progress, String.format("获取小程序图片，已下载: %1$d %%", progress));
      });
    }
  }

  public void onDownloadFinished(final DownloadInfo downloadInfo) {
    // Without showProgress only the downloading flag is reset, and the dialog and image are left
    // alone.
    if (showProgress) {
      if (fragment.mDefaultProgressHandler != null) {
        fragment.mDefaultProgressHandler.post(() -> {
          fragment.setProgress(100, String.format("获取小程序图片: %1$d %%", 100));
          fragment.dismissProgressDialog();
        });
      }
      // The image is set on the calling thread, not through the handler.
      if (downloadInfo.getFilePath() != null) {
        fragment.setImage(downloadInfo.getFilePath());
      }
    }
    fragment.downloading = false;
  }
}
