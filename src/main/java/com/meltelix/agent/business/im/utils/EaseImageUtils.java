/*
 * Maps remote image URLs to local file paths in the Hyphenate PathUtil image directory, keeping
 * the last URL segment as the file name. Thumbnails get a "th" prefix so they do not overwrite the
 * full image of the same name.
 */
package com.meltelix.agent.business.im.utils;

import com.hyphenate.util.EMLog;
import com.hyphenate.util.ImageUtils;
import com.hyphenate.util.PathUtil;

public class EaseImageUtils extends ImageUtils {

    public static String getImagePath(String remoteUrl) {
        // "x/y/abc.jpg" gives "abc.jpg". A URL with no slash gives lastIndexOf -1, so the whole
        // string is kept.
        String imageName = remoteUrl.substring(remoteUrl.lastIndexOf("/") + 1, remoteUrl.length());
        String path = PathUtil.getInstance().getImagePath() + "/" + imageName;
        EMLog.d("msg", "image path:" + path);
        return path;
    }

    public static String getThumbnailImagePath(String thumbRemoteUrl) {
        String thumbImageName = thumbRemoteUrl.substring(thumbRemoteUrl.lastIndexOf("/") + 1, thumbRemoteUrl.length());
        String path = PathUtil.getInstance().getImagePath() + "/" + "th" + thumbImageName;
        EMLog.d("msg", "thum image path:" + path);
        return path;
    }

}
