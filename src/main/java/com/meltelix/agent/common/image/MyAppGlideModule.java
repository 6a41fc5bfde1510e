/*
 * Runs when Glide is initialized and replaces the builder's default request options, which every
 * request then starts from.
 */
package com.meltelix.agent.common.image;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.DecodeFormat;


/**
 * Sets the app-wide default request options: RGB_565 decoding with hardware
 * bitmaps disallowed.
 *
 * @see AppGlideModule
 */
public class MyAppGlideModule extends AppGlideModule {

  @Override
  public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
    super.applyOptions(context, builder);
    // RGB_565 uses 2 bytes per pixel instead of 4, so a 1000x1000 bitmap needs about 2 MB, not 4
    // MB.
    builder.setDefaultRequestOptions(new RequestOptions()
        .format(DecodeFormat.PREFER_RGB_565)
        .disallowHardwareConfig());
  }
}
