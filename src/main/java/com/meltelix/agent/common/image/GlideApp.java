package com.meltelix.agent.common.image;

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

import unnamed.ImageLoader;
import unnamed.ImageLoaderBuilder;

/**
 * Static entry points that delegate to {@link ImageLoader}.
 */
public final class GlideApp {
  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context) {
    return ImageLoader.getPhotoCacheDir(context);
  }

  @Nullable
  public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
    return ImageLoader.getPhotoCacheDir(context, cacheName);
  }

  @NonNull
  public static ImageLoader get(@NonNull Context context) {
    return ImageLoader.get(context);
  }

  /**
   * Deprecated test hook that installs a ready-made loader in place of building one from a context
   * and builder.
   */
  @Deprecated
  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void init(ImageLoader loader) {
    ImageLoader.init(loader);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void init(@NonNull Context context, @NonNull ImageLoaderBuilder builder) {
    ImageLoader.init(context, builder);
  }

  @SuppressLint("VisibleForTests")
  @VisibleForTesting
  public static void tearDown() {
    ImageLoader.tearDown();
  }
  @NonNull
  public static GlideRequests with(@NonNull Context context) {
    // These casts assume the requests object returned by ImageLoader.with is a GlideRequests; any
    // other type throws ClassCastException at this call.
    return (GlideRequests) ImageLoader.with(context);
  }
  @NonNull
  public static GlideRequests with(
      @NonNull Activity activity) {
    return (GlideRequests) ImageLoader.with(activity);
  }
  @NonNull
  public static GlideRequests with(@NonNull FragmentActivity activity) {
    return (GlideRequests) ImageLoader.with(activity);
  }
  @NonNull
  public static GlideRequests with(@NonNull Fragment fragment) {
    return (GlideRequests) ImageLoader.with(fragment);
  }
  @NonNull
  public static GlideRequests with(
      @NonNull android.support.v4.app.Fragment fragment) {
    return (GlideRequests) ImageLoader.with(fragment);
  }
  @NonNull
  public static GlideRequests with(@NonNull View view) {
    return (GlideRequests) ImageLoader.with(view);
  }
  /**
   * Only static delegates live here, so instances are never created.
   */
  private GlideApp() { }
}
