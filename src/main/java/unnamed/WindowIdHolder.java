/*
 * Wraps a view's WindowId so that two holders are equal exactly when their WindowIds are equal,
 * which makes them usable as map or set keys.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.WindowId;

@RequiresApi(18)
class WindowIdHolder implements WindowIdProvider {

    private final WindowId windowId;

    WindowIdHolder(@NonNull View view){
        windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof WindowIdHolder &&
                ((WindowIdHolder) o).windowId.equals(windowId);
    }

    @Override
    public int hashCode() {
        return windowId.hashCode();
    }
}
