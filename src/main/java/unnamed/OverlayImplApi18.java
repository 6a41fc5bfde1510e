package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.ViewGroup;

/**
 * API 18 and above: the view group's own overlay, and its own layout suppression.
 */
@RequiresApi(18)
class OverlayImplApi18 implements ViewGroupTransitioner {

    @Override
    public DualClickListener createTransition(@NonNull ViewGroup viewGroup) {
        // A new overlay object on each call.
        return new ViewOverlayApi18(viewGroup);
    }

    @Override
    public void applyTransition(@NonNull ViewGroup viewGroup, boolean suppress) {
        // Layout asked for while suppressed is held back and runs once suppression ends.
        viewGroup.suppressLayout(suppress);
    }
}
