/*
 * Extends Glide's RequestBuilder so the option calls of GlideOptions can be made directly on a
 * request. Each option method gets a GlideOptions from mutableGlideOptions, applies one change,
 * stores the result back in requestOptions and returns this same builder. The other overrides only
 * call RequestBuilder and cast its result, which holds because that result is this builder or a
 * clone of it. Both constructors are package-private, so requests are created only from within
 * this package.
 */
package com.meltelix.agent.common.image;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * RequestBuilder whose option methods return GlideRequest, so the options of GlideOptions can be
 * chained after load() in the calls of PicLoader.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
  /**
   * Builds a request for transcodeClass, starting from the settings of other.
   */
  GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
    super(transcodeClass, other);
  }

  GlideRequest(@NonNull Glide glide, @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * The options are changed on a GlideOptions copy; plain RequestOptions are first copied into one.
   */
  private GlideOptions mutableGlideOptions() {
    // When the builder's mutable options are already a GlideOptions, they are used as they are,
    // and the option call changes them.
    if (getMutableOptions() instanceof GlideOptions) {
      return (GlideOptions) getMutableOptions();
    }
    // Otherwise apply copies every option already set in requestOptions into a new GlideOptions,
    // so nothing set earlier is lost when the type changes.
    return new GlideOptions().apply(this.requestOptions);
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    // The returned options must be assigned back, because the GlideOptions call may return a
    // clone, and only this field decides what the request uses.
    this.requestOptions = mutableGlideOptions().diskCacheStrategy(strategy);
    return this;
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    this.requestOptions = mutableGlideOptions().priority(priority);
    return this;
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> placeholder(@DrawableRes int resourceId) {
    this.requestOptions = mutableGlideOptions().placeholder(resourceId);
    return this;
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> error(@DrawableRes int resourceId) {
    this.requestOptions = mutableGlideOptions().error(resourceId);
    return this;
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
    this.requestOptions = mutableGlideOptions().onlyRetrieveFromCache(flag);
    return this;
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
    this.requestOptions = mutableGlideOptions().skipMemoryCache(skip);
    return this;
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> centerCrop() {
    this.requestOptions = mutableGlideOptions().centerCrop();
    return this;
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> fitCenter() {
    this.requestOptions = mutableGlideOptions().fitCenter();
    return this;
  }

  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
    this.requestOptions = mutableGlideOptions().transform(transformation);
    return this;
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> options) {
    // The cast holds because RequestBuilder hands back this builder, whose runtime type is
    // GlideRequest.
    return (GlideRequest<TranscodeType>) super.transition(options);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.listener(listener);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
    return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
  }

  @Override
  @NonNull
  @CheckResult
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    // Takes a string model such as a file path or URL; the cast keeps the GlideRequest type, so
    // option calls can follow load.
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @Override
  @CheckResult
  public GlideRequest<TranscodeType> clone() {
    // Object.clone keeps the runtime class, so the copy is a GlideRequest.
    return (GlideRequest<TranscodeType>) super.clone();
  }
}
