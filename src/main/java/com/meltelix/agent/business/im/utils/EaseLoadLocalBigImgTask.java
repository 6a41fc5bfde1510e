/*
 * AsyncTask that decodes a local image file, scaled to the given width and height, off the UI
 * thread and shows it in an EasePhotoView. onPreExecute and onPostExecute run on the UI thread and
 * toggle the ProgressBar around the decode. A decoded bitmap is cached in EaseImageCache under its
 * path; a failed decode shows the default drawable instead, and that fallback is not cached.
 */
package com.meltelix.agent.business.im.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ProgressBar;

import com.hyphenate.util.ImageUtils;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.model.EaseImageCache;
import com.meltelix.agent.business.im.widget.photoview.EasePhotoView;

public class EaseLoadLocalBigImgTask extends AsyncTask<Void,Void,Bitmap> {
    private final EasePhotoView photoView;
    private final int width;
    private final int height;
    private final String path;
    private final ProgressBar pb;
    private final Context context;


    public EaseLoadLocalBigImgTask(Context context, String path, EasePhotoView photoView, ProgressBar pb,
                           int width, int height) {
        this.context = context;
        this.path = path;
        this.photoView = photoView;
        this.pb = pb;
        this.width = width;
        this.height = height;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The spinner is shown only when the file reports a rotation degree other than 0.
        // Otherwise the photo view stays visible during the decode.
        int degree = ImageUtils.readPictureDegree(path);
        if(degree != 0){
            pb.setVisibility(View.VISIBLE);
            photoView.setVisibility(View.INVISIBLE);
        }else{
            pb.setVisibility(View.INVISIBLE);
            photoView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Bitmap doInBackground(Void... params) {
        // Returns null when decoding fails; onPostExecute handles that case.
        Bitmap bitmap = ImageUtils.decodeScaleImage(path, width, height);
        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        pb.setVisibility(View.INVISIBLE);
        photoView.setVisibility(View.VISIBLE);
        if(bitmap != null){
            // The cache key is the file path, so later loads of the same path can reuse this
            // bitmap.
            EaseImageCache.getInstance().put(path, bitmap);
        }else{
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.ease_default_image);
        }
        photoView.setImageBitmap(bitmap);
    }
}
