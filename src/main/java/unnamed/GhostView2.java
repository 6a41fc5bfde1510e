/*
 * Contract for a ghost view that can reserve a slot in a parent and change visibility, with a
 * nested factory that adds and removes ghosts.
 */
package unnamed;

import android.graphics.Matrix;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;

@RequiresApi(14)
public interface GhostView2 {
    void reserveGhostSlot(ViewGroup viewGroup, View view);

    void setVisibility(int i);

    interface GhostViewFactory {
        GhostView2 addGhost(View view, ViewGroup viewGroup, Matrix matrix);

        void removeGhost(View view);
    }
}
