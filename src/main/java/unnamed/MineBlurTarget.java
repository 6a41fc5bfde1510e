/*
 * Glide target that runs when a bitmap finishes loading. It shrinks the bitmap by a factor of 10,
 * passes it to FastBlurUtil.doBlur and stores the result in MineFragment.blurBitmap.
 */
package unnamed;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.meltelix.agent.business.mine.MineFragment;
import com.meltelix.agent.widget.FastBlurUtil;

public class MineBlurTarget extends SimpleTarget<Bitmap> {
    
    final MineFragment fragment;
    
    public MineBlurTarget(MineFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        final int scale = 10;
        int w = resource.getWidth();
        int h = resource.getHeight();
        Bitmap scaledBitmap;
        
        // Downscale before blurring; very small images fall back to a fixed 10x10 size
        if(w/scale!=0&&h/scale!=0) {
            // For example, 1080x720 becomes 108x72. For 1080x5, integer division gives 5/10 = 0,
            // so the else branch makes a 10x10 bitmap instead, because createScaledBitmap rejects
            // a zero dimension.
            scaledBitmap = Bitmap.createScaledBitmap(resource, w/scale, h/scale, false);
        } else {
            scaledBitmap = Bitmap.createScaledBitmap(resource, scale, scale, false);
        }
        // The same factor 10 is also passed as doBlur's second argument; the result replaces any
        // earlier blurBitmap.
        fragment.blurBitmap = FastBlurUtil.doBlur(scaledBitmap, scale, true);
    }
}
