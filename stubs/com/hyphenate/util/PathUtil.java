// Stand-in for the Hyphenate IM SDK: folders for the chat's images and videos, under the app's files folder.
package com.hyphenate.util;

import android.app.Application;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class PathUtil {

    private static final PathUtil INSTANCE = new PathUtil();

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    private File dir(String name) {
        File base;
        try {
            // The SDK learns the application at init; the stand-in asks the framework for it.
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            base = app.getFilesDir();
        } catch (Exception e) {
            base = new File(System.getProperty("java.io.tmpdir"));
        }
        String user = EMClient.getInstance().getCurrentUser();
        File dir = new File(new File(base, user == null ? "anonymous" : user), name);
        dir.mkdirs();
        return dir;
    }

    public File getImagePath() {
        return dir("image");
    }

    public File getVideoPath() {
        return dir("video");
    }
}
