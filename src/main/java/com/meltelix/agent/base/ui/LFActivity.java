/*
 * Base activity that sets the window background and a dark status bar, and binds ButterKnife views
 * in onCreate, releasing them in onDestroy. A back press is first offered to the fragment named by
 * the top back-stack entry, and the default handling runs only if that fragment does not consume
 * it. Between onStart and onStop the activity observes the shared PermissionObserable. When that
 * observable posts a String or String[], it marks a request as running on LFApplication and hands
 * the permissions to RequestPermissionTool. Results whose request codes ConstantsUtil recognizes
 * are passed back to the same tool.
 */
package com.meltelix.agent.base.ui;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.base.app.LFApplication;
import com.meltelix.agent.common.permission.ConstantsUtil;
import com.meltelix.agent.common.permission.PermissionObserable;
import com.meltelix.agent.common.permission.RequestPermissionTool;
import com.meltelix.agent.common.utils.SystemBarHelper;
import com.meltelix.framework.util.LogUtil;

import java.util.Observable;
import java.util.Observer;

/**
 * 基类activity
 */
public abstract class LFActivity extends FragmentActivity implements ActivityCompat.OnRequestPermissionsResultCallback,Observer {
    private static final String TAG = LFActivity.class.getCanonicalName();

    /**
     * Set by the bind in onCreate and unbound in onDestroy.
     */
    private Unbinder unbinder;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawableResource(R.color.background);
        SystemBarHelper.setStatusBarDarkMode(this);

        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("LEFragment", getClass().getSimpleName());
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = getSupportFragmentManager();
        if (fm != null) {
            // The top entry sits at count - 1, so with 3 entries on the stack, entry 2 is
            // inspected.
            if(fm.getBackStackEntryCount() > 0) {
                int index = getSupportFragmentManager().getBackStackEntryCount();
                LogUtil.i(TAG, "stackEntry count: " + index);
                FragmentManager.BackStackEntry stackEntry = getSupportFragmentManager().getBackStackEntryAt(
                        index - 1);
                LogUtil.i(TAG, "stackEntry Name: " + stackEntry.getName());

                // The entry name doubles as the fragment tag, so an unnamed entry goes straight to
                // the default handling.
                if (!TextUtils.isEmpty(stackEntry.getName())) {
                    Fragment fragment = fm.findFragmentByTag(stackEntry.getName());

                    if (fragment != null && fragment instanceof LFFragment) {
                        // Only an LFFragment returning true stops the default back handling.
                        boolean consumed = ((LFFragment) fragment).onBackPressed();
                        if (consumed) {
                            // 返回事件已经被处理。
                            return;
                        }
                    }
                }
            }
        }

        // The default pops the back stack when it has entries, otherwise it finishes the activity.
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The unbinder is null if onCreate never reached the bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    //
    //=========================>请求权限退还</<=========================
    //

    /**
     * onRequestPermission(requestPermissions(one)) requestPermission(requestPermissions(more))
     */
    private void requestPermission(String permission) {
        // The flag is raised before the tool is asked, for both the single and the varargs path.
        changeIsRequestPermission();
        RequestPermissionTool.getInstance().requestPermission(this, permission);
    }

    /**
     * 标记正在请求权限
     */
    private void changeIsRequestPermission() {
        // This is a static flag on the application; it is only ever set to true here.
        if (!LFApplication.isRequestPermission) {
            LFApplication.isRequestPermission = true;
        }
    }

    /**
     * 请求权限
     */
    private void requestPermissions(String... permissions) {
        changeIsRequestPermission();
        RequestPermissionTool.getInstance().requestPermissions(this, permissions);
    }

    /**
     * 权限回调
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 请求结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes that ConstantsUtil does not recognize are left to the superclass call alone.
        if (ConstantsUtil.getInstance().isRequestPermission(requestCode)) {
            RequestPermissionTool.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and removing in onStop means only started activities react to
        // permission posts.
        PermissionObserable.getInstance().addObserver(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        PermissionObserable.getInstance().deleteObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        // Posts from other observables, or data of any other type, are ignored.
        if (observable instanceof PermissionObserable) {
            if (data instanceof String) {
                requestPermission((String) data);
            } else if (data instanceof String[]) {
                requestPermissions((String[]) data);
            }
        }
    }

}
