/*
 * Shows a blocking dialog that explains which permissions the app needs, and reports the user's
 * choice as a PermissionEvent on the default EventBus. A single static dialog is shared, so
 * opening a new one dismisses the previous one. The settings button reports result type 3 and
 * opens the app's system settings page; the exit button reports type 1. The rationale variant
 * lists several permissions under request code 150.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.util.Log;

import com.caldetro.widget2.LFDialog;
import com.meltelix.agent.R;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.common.eventbus.PermissionEvent;
import com.meltelix.agent.common.permission.ConstantsUtil;

import java.util.ArrayList;

public class PermissionDialogHelper {

    private static LFDialog dialog;

    /**
     * The request code selects the description string resource through ConstantsUtil.
     */
    public static void showPermissionDenied(final FragmentActivity activity, final int requestCode) {
        String requirePermission = activity.getResources().getString(
            ConstantsUtil.getInstance().getPermissionDescribe(requestCode));
        showPermissionDialog(activity, requestCode, requirePermission);
    }

    protected static void showPermissionDialog(FragmentActivity activity, final int requestCode, @NonNull final String requirePermission) {
        // A missing or finishing activity gets no dialog, and no result is reported.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Only one dialog is kept: one that is still showing is dismissed before the new dialog
        // replaces it.
        if(dialog != null){
            if(dialog.isShowing()){
                dialog.dismiss();
            }
            dialog = null;
        }
        LFDialog lfDialog;
        dialog = lfDialog = new LFDialog(activity)
            .showAlertDialog()
            .setAlertTitle("应用申请权限")
            .setAlertMessage(requirePermission)
            .setAlertPositiveButton("去设置", v -> {
                // The event is posted before the settings screen opens. The screen is started for
                // a result under the same request code, so the activity can tell the return apart.
                onPermissionResult(requestCode, 3);
                Context appContext = activity.getApplicationContext();
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", appContext.getPackageName(), null);
                intent.setData(uri);
                activity.startActivityForResult(intent, requestCode);
            })
            .setAlertCancelButton("退出", v -> onPermissionResult(requestCode, 1));
        // Outside touches and cancel requests cannot close the dialog, so the user has to press
        // one of its two buttons.
        lfDialog.setCanceledOnTouchOutside(false);
        lfDialog.setCancelable(false);
        lfDialog.show();
    }

    public static void showPermissionsRationale(FragmentActivity context, ArrayList<String> requiredPermissions) {
        String requirePermissionPrefix = context.getResources().getString(R.string.app_name) + "需要以下权限：\n";
        // Code 150 is used for every rationale dialog, whichever permissions are listed.
        showPermissionDialog(context, 150, requirePermissionPrefix + buildPermissionList(context, requiredPermissions));
    }

    private static String buildPermissionList(Activity activity, ArrayList<String> requiredPermissions) {
        StringBuilder permissionList = new StringBuilder();
        for (int i = 0, size = requiredPermissions.size(); i < size; i++) {
            String permission = requiredPermissions.get(i);
            int requestCode = ConstantsUtil.getInstance().getRequestCode(permission);
            String resId = activity.getResources().getString(ConstantsUtil.getInstance().getPermissionDescribe(requestCode));
            // Builds numbered lines: two permissions give "1." plus the first description and a
            // newline, then "2." plus the second. An empty list gives an empty string.
            permissionList.append(i + 1).append(".").append(resId).append("\n");
        }
        return permissionList.toString();
    }

    public static void onPermissionResult(int requestCode, int resultType) {
        Log.e("acme","onRequestPermissionsResult in event ,resultType : " + resultType);
        PermissionEvent event = ConstantsUtil.getInstance().createEvent(requestCode, resultType);
        // ConstantsUtil may create no event for this code, and then nothing is posted. Otherwise
        // the event is posted and the isRequestPermission flag is cleared.
        if (event != null) {
            Log.e("acme","onRequestPermissionsResult in event ,resultType : " + resultType);
            EventBus.getDefault().post(event);
            if (LFApplication.isRequestPermission) {
                LFApplication.isRequestPermission = false;
            }
        }
    }
}
