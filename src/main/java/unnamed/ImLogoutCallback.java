package unnamed;

import android.util.Log;

import com.hyphenate.EMCallBack;

/**
 * Result of the IM logout done by UserManager after the app session is cleared; only logged,
 * since the app has already returned to the login screen.
 */
public class ImLogoutCallback implements EMCallBack {

    @Override
    public void onSuccess() {
        Log.d("UserManager", "im logout: onSuccess");
    }

    @Override
    public void onError(int code, String error) {
        // Errors are only logged under the UserManager tag; nothing is retried or shown.
        Log.d("UserManager", "im logout: onError " + code + " " + error);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
