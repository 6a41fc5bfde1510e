/*
 * Glide request listener that only logs load failures. Both callbacks return false, so Glide still
 * carries out its own handling of each result on the target.
 */
package com.meltelix.agent.common.image;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.meltelix.framework.logger.wkzflog.WkzfLog;


public class DefaultRequestListener<R> implements RequestListener<R> {

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // The exception may be null, and then nothing is logged.
        if (e != null) {
            WkzfLog.w("lumo", "img onLoadFailed : " + e.getMessage());
        }
        // Returning false lets Glide still pass the failure on to the target.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return false;
    }
}
