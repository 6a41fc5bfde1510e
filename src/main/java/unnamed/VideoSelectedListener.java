/*
 * Takes the result of the video selection screen, which may be a VideoEntity or a recorder Bundle,
 * and loads it into the video upload fragment reached through the owner click listener.
 */
package unnamed;

import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.meltelix.agent.base.ui.SelectListener;
import com.meltelix.agent.business.im.domain.VideoEntity;

class VideoSelectedListener implements SelectListener {
    final VideoAddClickListener owner;

    VideoSelectedListener(VideoAddClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSelected(Object obj) {
        // A recorded video comes back as the recorder's Bundle, its file under "mFilePath".
        if (obj instanceof Bundle) {
            VideoEntity recorded = new VideoEntity();
            recorded.filePath = ((Bundle) obj).getString("mFilePath");
            obj = recorded;
        }
        // Anything other than a VideoEntity or a Bundle, including null, is ignored.
        if (obj != null && obj instanceof VideoEntity) {
            owner.fragment.mVideoDeletIv.setVisibility(View.GONE);
            owner.fragment.mVideoUploadNoDataFl.setVisibility(View.GONE);
            owner.fragment.mVideoShoseFl.setVisibility(View.VISIBLE);
            String text = ((VideoEntity) obj).filePath;
            owner.fragment.videoData.videoUrl = text;
            // The thumbnail is built from the file path at 200 by 200 in MICRO_KIND size before
            // the same path is passed to getUpVideoToken.
            owner.fragment.mVideoUploadIv.setImageBitmap(owner.fragment.getVideoThumbnail(text, 200, 200, MediaStore.Video.Thumbnails.MICRO_KIND));
            owner.fragment.getUpVideoToken(text);
        }
    }

    @Override
    public void onDismiss() {

    }
}
