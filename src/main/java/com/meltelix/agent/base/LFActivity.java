/*
 * Base activity that gives every subclass a transparent window, a dark status bar and view
 * binding, and offers the back key to the top back-stack fragment before the default handling.
 * While started it listens to a shared permission observable: a published permission name or array
 * becomes a runtime request through the shared request tool, and the result callback hands
 * recognised request codes back to that tool.
 */
package com.meltelix.agent.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat.OnRequestPermissionsResultCallback;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltelix.agent.R;
import com.meltelix.agent.common.permission.ConstantsUtil;
import com.meltelix.agent.common.permission.PermissionObserable;
import com.meltelix.agent.common.permission.RequestPermissionTool;
import com.meltelix.agent.common.utils.SystemBarHelper;
import com.meltelix.framework.util.LogUtil;

import java.util.Observable;
import java.util.Observer;

public abstract class LFActivity extends FragmentActivity implements OnRequestPermissionsResultCallback, Observer {

  private static final String TAG = LFActivity.class.getCanonicalName();

  /**
   * Held from onCreate so that onDestroy can release the bound views.
   */
  private Unbinder unbinder;

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getWindow().setBackgroundDrawableResource(R.color.LFTransparent);
    SystemBarHelper.setStatusBarDarkMode(this);
    unbinder = ButterKnife.bind(this);
  }

  @Override public void onResume() {
    super.onResume();
    LogUtil.d("LEFragment", getClass().getSimpleName());
  }

  //思路:onBackPressed给到的callback,只有Fragment有权利决定消费或者是不消费,Activity无权利决定.
  //所以这里只调用栈顶Fragment的onBackPressed方法,是否要被消费,由Fragment决定
  @Override public void onBackPressed() {
    FragmentManager manager = getSupportFragmentManager();
    if (manager != null && manager.getBackStackEntryCount() > 0) {
      // The top entry is at count - 1; with three entries it is index 2. Its name is also used as
      // the fragment tag, so a fragment only receives the key if it was added under a tag equal to
      // its back-stack name.
      int count = this.getSupportFragmentManager().getBackStackEntryCount();
      LogUtil.i(TAG, "stackEntry count: " + count);
      FragmentManager.BackStackEntry stackEntry =
          this.getSupportFragmentManager().getBackStackEntryAt(count - 1);
      LogUtil.i(TAG, "stackEntry Name: " + stackEntry.getName());

      //如果当前的fragment是空的,那么执行默认的finish()方法,关闭Activity
      if (!TextUtils.isEmpty(stackEntry.getName())) {
        Fragment fragment = manager.findFragmentByTag(stackEntry.getName());
        if (fragment != null && fragment instanceof LFFragment) {
          // True means the fragment consumed the key; false, an empty entry name or a fragment
          // that is not an LFFragment all fall through to the default handling.
          if (((LFFragment) fragment).onBackPressed()) {
            return;
          }
        }
      }
    }
    super.onBackPressed();
  }

  @Override public void onDestroy() {
    super.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  /**
   * 申请单一权限，并改变是否进行权限申请标志
   * @param permission
   */
  private void requestPermission(String permission) {
    // Marks on the application that a permission request has been issued, then leaves the request
    // itself to the shared tool.
    changeIsRequestPermission();
    RequestPermissionTool.getInstance().requestPermission(LFActivity.this, permission);
  }

  /**
   * 改变是否进行权限申请标志
   */
  private void changeIsRequestPermission() {
    if(!LFApplication.isRequestPermission){
      LFApplication.isRequestPermission = true;
    }
  }

  /**
   * 申请多个权限，并改变是否进行权限申请标志
   * @param permissions
   */
  private void requestPermissions(@NonNull String... permissions){
    changeIsRequestPermission();
    RequestPermissionTool.getInstance().requestPermissions(LFActivity.this,permissions);
  }

  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Only request codes the constants helper recognises are forwarded; others stop after the
    // default handling.
    if (ConstantsUtil.getInstance().isRequestPermission(requestCode)) {
      RequestPermissionTool.getInstance()
          .onRequestPermissionsResult(LFActivity.this, requestCode, permissions, grantResults);
    }
  }

  @Override public void onStart() {
    super.onStart();
    // Registration lasts from onStart to onStop, so only started activities act on published
    // permission requests, and stopped ones are removed from the observable.
    PermissionObserable.getInstance().addObserver(this);
  }

  @Override public void onStop() {
    super.onStop();
    PermissionObserable.getInstance().deleteObserver(this);
  }

  @Override public void update(Observable observable, Object o) {
    // Notifications from other observables, and payloads that are neither a String nor a String
    // array, are ignored.
    if (observable instanceof PermissionObserable) {
      if (o instanceof String) {
        requestPermission((String) o);
      } else if (o instanceof String[]) {
        requestPermissions((String[]) o);
      }
    }
  }
}
