package com.meltelix.framework.util;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

/**
 * File helpers: create a file with its folders, delete files or whole folders.
 */
public class FileUtil {

    public static boolean checkStorageAvailable() {
        // Only MEDIA_MOUNTED counts; read-only or removed storage gives false.
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Makes the folder and any missing parents; returns whether it exists afterwards.
     */
    public static boolean createFolder(String path) {
        File folder = new File(path);
        // exists is also true for a plain file at that path.
        return folder.exists() || folder.mkdirs();
    }

    /**
     * Returns the file at the path, creating it (and its parent folders) when missing, or null
     * when it cannot be created.
     */
    public static File createFile(String path) {
        File file = new File(path);
        if (file.exists()) {
            return file;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The mkdirs result is ignored; if it fails, createNewFile throws and the method
            // returns null.
            parent.mkdirs();
        }
        try {
            if (file.createNewFile()) {
                return file;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // createNewFile is false when the file appeared in the meantime, so existence is checked
        // once more before giving null.
        return file.exists() ? file : null;
    }

    public static boolean deleteFile(String path) {
        // A null path gives false without touching the file system.
        return path != null && deleteFile(new File(path));
    }

    /**
     * Deletes the file, or the folder with everything in it.
     */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            // listFiles can return null on an I/O error; the folder delete then fails.
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    // Children go first because File.delete only removes an empty folder. Their
                    // results are ignored; only the top delete is returned.
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }
}
