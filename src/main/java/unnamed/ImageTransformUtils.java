/*
 * Static facade that forwards image reset, matrix-set and animation calls to one implementation.
 * That implementation is chosen once, by SDK level, when the class loads.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Matrix;
import android.os.Build;
import android.widget.ImageView;

public class ImageTransformUtils {
    private static ImageViewAnimator impl;
    public static void reset(ImageView image) {
        impl.resetImage(image);
    }

    static void animateTransform(ImageView image, Matrix matrix) {
        impl.setImageMatrixValue(image, matrix);
    }

    public static void startAnimateTransform(ImageView image, Animator transform) {
        impl.animateImage(image, transform);
    }
    static{
        // The choice happens in the static initializer, so impl is already set before any static
        // method can run. API 21 and later get ImageTransformImplApi21.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            impl=new ImageTransformImplApi21();
        }else{
          impl=new ImageMatrixApi14();
        }
    }
}
