/*
 * Overlay for API 14 and up, built on ViewOverlayHost from a context, a host group and a
 * requesting view. It is looked up for a host through fromGroup and forwards both click callbacks
 * to the inherited overlay.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;

@RequiresApi(14)
class ViewOverlayApi14 extends ViewOverlayHost implements DualClickListener {
    ViewOverlayApi14(Context context, ViewGroup hostView, View requestingView) {
        super(context, hostView, requestingView);
    }

    static ViewOverlayApi14 from(ViewGroup host) {
        // fromGroup must return a ViewOverlayApi14 or null; any other ViewOverlayHost type makes
        // this cast throw ClassCastException.
        return (ViewOverlayApi14) ViewOverlayHost.fromGroup(host);
    }

    @Override
    public void onPrimaryClick(@NonNull View draggingView) {
        overlay.onPrimaryClick(draggingView);
    }

    @Override
    public void onSecondaryClick(@NonNull View draggingView) {
        overlay.onSecondaryClick(draggingView);
    }
}
