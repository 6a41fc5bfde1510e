package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

/**
 * An overlay that drawables are added to and removed from.
 */
public interface ClickListener {

    /**
     * Both methods take a non-null drawable, as annotated.
     */
    void addDrawable(@NonNull Drawable drawable);

    void removeDrawable(@NonNull Drawable drawable);
}
