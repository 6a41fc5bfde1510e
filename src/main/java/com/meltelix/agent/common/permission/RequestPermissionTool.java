/*
 * Runs runtime permission requests for a FragmentActivity and reports each outcome to
 * PermissionDialogHelper. Single requests map the permission to a code through ConstantsUtil.
 * Group requests sort each permission by API level, grant state, the rationale flag and
 * PermissionChecker.isOpAllowed. Each case is then either reported at once, shown in a dialog, or
 * passed to ActivityCompat.requestPermissions. The Activity must forward its
 * onRequestPermissionsResult here, so the request code it gets back reaches the matching branch.
 * The last group array is kept in a static field so a request by GROUP_PERMISSION can run it
 * again.
 */
package com.meltelix.agent.common.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.widget.Toast;

import com.meltelix.agent.R;

import java.util.ArrayList;

import unnamed.PermissionChecker;
import unnamed.PermissionDialogHelper;

public class RequestPermissionTool {
    private static final String TAG = "lfang";
    private volatile static RequestPermissionTool instance;

    /**
     * Static, so it is shared across activities. Each requestPermissions call overwrites it, and
     * it stays null until the first group request.
     */
    private static String[] groupPermissions;

    /**
     * The five values isNeedRequest can return; requestPermissions treats 0 and 3 alike as already
     * usable.
     */
    private final int TYPE_SDK_INT_LOW = 0;
    private final int TYPE_REFUSED_NEED_SET_PAGE = 1;
    private final int TYPE_NEED_REQUEST = 2;
    private final int TYPE_SUPPORT_PERMISSION = 3;
    private final int TYPE_REFUSED_NEED_SET_MIUI = 4;

    private RequestPermissionTool() {

    }

    public static RequestPermissionTool getInstance() {
        if (instance == null) {
            synchronized (RequestPermissionTool.class) {
                if (instance == null) {
                    instance = new RequestPermissionTool();
                }
            }
        }
        return instance;
    }

    /**
     * getRequestCode throws IllegalArgumentException for an unknown name, before anything is
     * checked or requested.
     */
    public void requestPermission(@NonNull FragmentActivity activity, @NonNull String permission) {
        int requestCode = ConstantsUtil.getInstance().getRequestCode(permission);
        requestPermission(activity, permission, requestCode);
    }


    /**
     * A request by code: GROUP_PERMISSION replays the stored array, or does nothing if there has
     * been no group request yet. A code with no single permission is reported at once with result
     * 1.
     */
    public void requestPermission(@NonNull FragmentActivity activity, int requestCode) {
        if (requestCode == ConstantsUtil.GROUP_PERMISSION) {
            if (groupPermissions != null) {
                requestPermissions(activity, groupPermissions);
            }
            return;
        }

        String permission = ConstantsUtil.getRequestPermission(requestCode);
        if (permission != null) {
            requestPermission(activity, permission, requestCode);
        } else {
            PermissionDialogHelper.onPermissionResult(requestCode, 1);
        }

    }

    /**
     * Below API 21 it reports 0 without checking, because runtime grants do not apply there.
     */
    private void requestPermission(@NonNull FragmentActivity fragmentActivity, String permission, int requestCode) {
        if (Build.VERSION.SDK_INT < 21) {
            PermissionDialogHelper.onPermissionResult(requestCode, 0);
            return;
        }
        if (permission != null) {
            int checkSelfPermissionResult = ActivityCompat.checkSelfPermission(fragmentActivity, permission);
            if (checkSelfPermissionResult != PackageManager.PERMISSION_GRANTED) {
                // A permission that was denied before and carries the rationale flag gets the
                // denied dialog instead of a new system prompt. When the flag is false, which
                // covers a first request, the system prompt is used.
                if (ActivityCompat.shouldShowRequestPermissionRationale(fragmentActivity, permission)) {
                    PermissionDialogHelper.showPermissionDenied(fragmentActivity, requestCode);
                } else {
                    Log.v(TAG, "requestPermissions ,requestCode : " + requestCode);
                    ActivityCompat.requestPermissions(fragmentActivity, new String[]{permission}, requestCode);

                }
            } else {
                //权限已授予时，再检查对应的操作是否被允许
                if (PermissionChecker.getInstance().isOpAllowed(fragmentActivity, requestCode)) {
                    PermissionDialogHelper.onPermissionResult(requestCode, 0);
                } else {
                    PermissionDialogHelper.onPermissionResult(requestCode, 2);
                }
            }

        } else {             //manifest中未注册的权限
            Toast.makeText(fragmentActivity, R.string.permission_unregister_in_manifest, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Stores the array for later replay, then sorts each non-null entry into one of four lists;
     * null entries are only counted.
     */
    public void requestPermissions(@NonNull FragmentActivity activity, @NonNull String[] permissions) {
        groupPermissions = permissions;

        ArrayList<String> needRequestPermissionList = new ArrayList<>();
        ArrayList<String> shouldShowRequestPermissionRationalePermissionList = new ArrayList<>();
        ArrayList<String> settingPermissionList = new ArrayList<>();
        ArrayList<String> actionPermissionList = new ArrayList<>();

        int nullSize = 0;

        for (String permission : permissions) {
            if (permission == null) {
                nullSize++;
            } else {
                int isNeedRequest = isNeedRequest(activity, permission);
                switch (isNeedRequest) {
                    case TYPE_SDK_INT_LOW:
                    case TYPE_SUPPORT_PERMISSION:
                        actionPermissionList.add(permission);
                        break;
                    case TYPE_NEED_REQUEST:
                        needRequestPermissionList.add(permission);
                        break;
                    case TYPE_REFUSED_NEED_SET_PAGE:
                        shouldShowRequestPermissionRationalePermissionList.add(permission);
                        break;
                    case TYPE_REFUSED_NEED_SET_MIUI:
                        settingPermissionList.add(permission);
                        break;
                }
            }
        }
        // Nulls are left out so they cannot block the all-usable case. For example, {CAMERA, null,
        // READ_SMS} with both usable gives validSize 2 and 2 usable entries, so the result is 0.
        int validSize = permissions.length - nullSize;

        // Branches are checked in order, and the first three need nothing left to request. In that
        // case, all usable reports 0, any rationale entry opens the dialog, and otherwise blocked
        // ops report 2. An empty array also reports 0. If anything still needs requesting, only
        // those entries go to the system, and this call ignores any rationale entries alongside
        // them.
        if (needRequestPermissionList.size() == 0 && validSize == actionPermissionList.size()) {
            PermissionDialogHelper.onPermissionResult(ConstantsUtil.GROUP_PERMISSION, 0);
        } else if (needRequestPermissionList.size() == 0 && shouldShowRequestPermissionRationalePermissionList.size() > 0) {
            PermissionDialogHelper.showPermissionsRationale(activity, shouldShowRequestPermissionRationalePermissionList);
        } else if (needRequestPermissionList.size() == 0 && settingPermissionList.size() > 0) {
            PermissionDialogHelper.onPermissionResult(ConstantsUtil.GROUP_PERMISSION, 2);
        } else if (needRequestPermissionList.size() > 0) {     //需要请求权限
            // Sent under GROUP_PERMISSION so the answer comes back to the group branch of
            // onRequestPermissionsResult.
            ActivityCompat.requestPermissions(activity, needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]), ConstantsUtil.GROUP_PERMISSION);
        }
    }

    /**
     * Sorts one permission into a TYPE_ value. The op check calls getRequestCode, so a granted
     * permission that ConstantsUtil does not know throws IllegalArgumentException.
     */
    private int isNeedRequest(@NonNull Activity activity, @NonNull String permission) {

        int res;
        if (Build.VERSION.SDK_INT < 21) {
            res = TYPE_SDK_INT_LOW;
        } else {
            int checkSelfPermissionResult = ActivityCompat.checkSelfPermission(activity, permission);
            if (checkSelfPermissionResult != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    res = TYPE_REFUSED_NEED_SET_PAGE;
                } else {
                    res = TYPE_NEED_REQUEST;
                }
            } else {
                if (PermissionChecker.getInstance().isOpAllowed(activity, ConstantsUtil.getInstance().getRequestCode(permission))) {
                    res = TYPE_SUPPORT_PERMISSION;
                } else {
                    res = TYPE_REFUSED_NEED_SET_MIUI;
                }
            }
        }
        return res;
    }


    /**
     * 请求权限回调
     */
    public void onRequestPermissionsResult(FragmentActivity fragmentActivity, int requestCode,
                                           String[] permissions, int[] grantResults) {
        // A null argument ends the call with no callback at all.
        if (permissions == null || fragmentActivity == null || grantResults == null) {
            return;
        }
        // For the group, only the denied names are collected, using the index shared by
        // permissions and grantResults. If results came back and none were denied, the whole
        // group succeeds; an empty grantResults (a cancelled request) does not.
        if (requestCode == ConstantsUtil.GROUP_PERMISSION) {
            ArrayList<String> permissionList = new ArrayList<>();
            int len = grantResults.length;
            for (int i = 0; i < len; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    permissionList.add(permissions[i]);
                }
            }
            if (len > 0 && permissionList.size() == 0) {
                PermissionDialogHelper.onPermissionResult(ConstantsUtil.GROUP_PERMISSION, 0);
            } else {
                // Also reached with an empty list when grantResults is empty.
                PermissionDialogHelper.showPermissionsRationale(fragmentActivity, permissionList);
            }
        } else {
            // An empty grantResults (a cancelled request) counts as not granted.
            boolean allPermissionGranted = grantResults.length > 0;  //默认同意权限
            for (int c : grantResults) {
                if (c == PackageManager.PERMISSION_DENIED) {
                    allPermissionGranted = false;
                    break;
                }
            }
            if (allPermissionGranted) { //同意权限
                PermissionDialogHelper.onPermissionResult(requestCode, 0);
            } else {//拒绝权限
                PermissionDialogHelper.showPermissionDenied(fragmentActivity, requestCode);
            }
        }
    }



}
