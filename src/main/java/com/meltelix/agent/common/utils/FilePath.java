package com.meltelix.agent.common.utils;

import android.os.Environment;

import java.io.File;

/**
 * Where the app keeps its files on external storage. Folder paths that callers join with a file
 * name end with a separator; DOWNLOAD_PATH and MUTI_DOWNLOAD_PATH do not (DownloadManager and
 * MainActivity append "/name").
 */
public class FilePath {

    /**
     * Computed once when the class loads, from the external storage directory at that moment.
     */
    public static final String ROOT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "meltelix" + File.separator + "agent" + File.separator;

    /**
     * No trailing separator: callers add "/" before a file name.
     */
    public static final String DOWNLOAD_PATH = ROOT_PATH + "download";
    public static final String MUTI_DOWNLOAD_PATH = ROOT_PATH + "mutidownload";
    public static final String IMAGE_PATH = ROOT_PATH + "image" + File.separator;
    public static final String PHOTO_PATH = ROOT_PATH + "photo" + File.separator;
    public static final String VIDEO_PATH = ROOT_PATH + "video" + File.separator;
    public static final String HOUSE_VIDEO_PATH = VIDEO_PATH + "house" + File.separator;
    public static final String ESTATE_VIDEO_PATH = VIDEO_PATH + "estate" + File.separator;
    public static final String AGENT_EASEMOB = ROOT_PATH + "easemob" + File.separator;

    public static final String SIGNATURE_PATH = ROOT_PATH + "signature" + File.separator;
    public static final String SIGNATURE_SELLER_ID_CARD_PATH = SIGNATURE_PATH + "sellerIdCard" + File.separator;
    public static final String SIGNATURE_BUYER_ID_CARD_PATH = SIGNATURE_PATH + "buyerIdCard" + File.separator;
    public static final String SIGNATURE_CHAN_ZHENG_PATH = SIGNATURE_PATH + "chanZheng" + File.separator;
    public static final String SIGNATURE_CHAN_DIAO_PATH = SIGNATURE_PATH + "chanDiao" + File.separator;
    public static final String SIGNATURE_JU_JIAN_PATH = SIGNATURE_PATH + "juJian" + File.separator;

    /**
     * The public camera folder, outside ROOT_PATH and without a trailing separator.
     */
    public static final String SYSTEM_DCIM = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DCIM).getAbsolutePath();

    /**
     * A local file path as the image loader's file URI; text that already has a scheme stays as it is.
     */
    public static String getProviderFileString(String path) {
        if (path == null || path.contains("://")) {
            return path;
        }
        return "file://" + path;
    }
}
