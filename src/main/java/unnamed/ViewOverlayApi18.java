/*
 * DualClickListener for API 18 and up that wraps the host group's platform ViewGroupOverlay.
 * Drawables are added and removed directly. A primary click adds the dragged view to the overlay,
 * and a secondary click removes it.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

@RequiresApi(18)
class ViewOverlayApi18 implements DualClickListener {
    private final ViewGroupOverlay overlay;

    ViewOverlayApi18(@NonNull ViewGroup host) {
        // The overlay is fetched once at construction, so every later call acts on this host's
        // overlay.
        overlay = host.getOverlay();
    }

    @Override
    public void addDrawable(@NonNull Drawable drawable) {
        overlay.add(drawable);
    }

    @Override
    public void removeDrawable(@NonNull Drawable drawable) {
        overlay.remove(drawable);
    }

    @Override
    public void onPrimaryClick(@NonNull View draggingView) {
        overlay.add(draggingView);
    }

    @Override
    public void onSecondaryClick(@NonNull View draggingView) {
        overlay.remove(draggingView);
    }
}
