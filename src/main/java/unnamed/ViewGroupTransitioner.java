/*
 * Declares how to build a transition for a ViewGroup, returned as a DualClickListener, and how to
 * apply one with a mainView flag. Requires API level 14.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.ViewGroup;

@RequiresApi(android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH)
interface ViewGroupTransitioner{
    DualClickListener createTransition(@NonNull ViewGroup viewGroup);

    void applyTransition(@NonNull ViewGroup viewGroup,boolean mainView);
}
