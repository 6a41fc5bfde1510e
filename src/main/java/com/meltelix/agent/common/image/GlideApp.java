/*
 * Gives static access to Glide: each method passes its arguments straight to the Glide static
 * method of the same name, and the with overloads cast the returned request manager to
 * GlideRequests. That cast throws ClassCastException whenever Glide hands back a manager that is
 * not a GlideRequests, so every with call depends on how Glide is configured to build its
 * managers.
 */
package com.meltelix.agent.common.image;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.VisibleForTesting;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import java.io.File;


/**
 * Static entry points that delegate to {@link ImageLoader}.
 */
public final class GlideApp {
  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    return Glide.getPhotoCacheDir(context);
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    return Glide.getPhotoCacheDir(context, cacheName);
  }

  @NonNull
  public static Glide get(@NonNull Context context) {
    return Glide.get(context);
  }

  /**
   * Installs the given instance as the global Glide; it is deprecated and meant for tests only, as
   * the annotations state.
   */
  @Deprecated
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void init(Glide loader) {
    Glide.init(loader);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
    Glide.init(context, builder);
  }

  /**
   * Clears the global Glide so a later test can call init again.
   */
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    Glide.tearDown();
  }
  /**
   * Every with overload uses the same cast; only the scope passed in differs, and that scope
   * decides whose lifecycle the requests follow.
   */
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    return (GlideRequests) Glide.with(context);
  }
  @NonNull
  public static GlideRequests with(
      @NonNull Activity activity) {
    return (GlideRequests) Glide.with(activity);
  }
  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (GlideRequests) Glide.with(activity);
  }
  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }
  @NonNull
  public static GlideRequests with(
      @NonNull android.support.v4.app.Fragment fragment) {
    return (GlideRequests) Glide.with(fragment);
  }
  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) Glide.with(view);
  }
  private GlideApp() { }
}
