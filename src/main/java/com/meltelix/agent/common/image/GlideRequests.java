/*
 * Narrows the return types of Glide's RequestManager so each entry point hands back a GlideRequest
 * or GlideRequests, and chained calls keep the options that typed builder adds. Nearly every
 * override delegates to the superclass and casts its result. The casts hold because the superclass
 * creates its request builders through as(), which is overridden here to construct a GlideRequest.
 * setRequestOptions keeps the stored defaults typed as GlideOptions, so builders that copy them
 * keep that subtype.
 */
package com.meltelix.agent.common.image;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.io.File;
import java.net.URL;


public class GlideRequests extends RequestManager {

  public GlideRequests(@NonNull Glide glide,
      @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode,
      @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @CheckResult
  @NonNull
  @Override
  public <ResourceType> GlideRequest<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // Creates the typed builder for the requested resource class, sharing this manager's Glide
    // instance and context; the as... and load methods below depend on this for their casts to
    // succeed.
    return new GlideRequest<ResourceType>(glide, this, resourceClass, context);
  }

  @NonNull
  @Override
  public GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    // Merges the given options onto the current defaults, while setDefaultRequestOptions below
    // replaces them outright; both return this manager, cast back so chaining keeps this type.
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  @NonNull
  @Override
  public GlideRequests setDefaultRequestOptions(@NonNull RequestOptions requestOptions) {
    return (GlideRequests) super.setDefaultRequestOptions(requestOptions);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
    return (GlideRequest<Drawable>) super.load(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Uri uri) {
    return (GlideRequest<Drawable>) super.load(uri);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Integer resourceId) {
    return (GlideRequest<Drawable>) super.load(resourceId);
  }

  @Deprecated
  @CheckResult
  @Override
  public GlideRequest<Drawable> load(@Nullable URL url) {
    return (GlideRequest<Drawable>) super.load(url);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable byte[] bytes) {
    return (GlideRequest<Drawable>) super.load(bytes);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<Drawable> load(@Nullable Object object) {
    return (GlideRequest<Drawable>) super.load(object);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> downloadOnly() {
    // The File requests fetch the source into the disk cache and deliver the cached file instead
    // of a decoded image.
    return (GlideRequest<File>) super.downloadOnly();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> download(@Nullable Object model) {
    return (GlideRequest<File>) super.download(model);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<File> asFile() {
    return (GlideRequest<File>) super.asFile();
  }

  @Override
  protected void setRequestOptions(@NonNull RequestOptions toSet) {
    // Any other RequestOptions is applied onto a fresh GlideOptions, so a plain one whose format
    // is PREFER_RGB_565 becomes a GlideOptions carrying that same format.
    if (toSet instanceof GlideOptions) {
      super.setRequestOptions(toSet);
    } else {
      super.setRequestOptions(new GlideOptions().apply(toSet));
    }
  }
}
