package unnamed;

import android.animation.LayoutTransition;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

/**
 * Below API 18: the overlay is the API 14 one, and layout is held back by a layout transition
 * that always reports a layout change in progress.
 */
class OverlayImplLegacy implements ViewGroupTransitioner {
    private LayoutTransition emptyTransition;

    @Override
    public DualClickListener createTransition(@NonNull ViewGroup viewGroup) {
        return ViewOverlayApi14.from(viewGroup);
    }

    /**
     * While suppressed, the group's own layout transition is kept in a tag and put back after.
     */
    @Override
    public void applyTransition(@NonNull ViewGroup viewGroup, boolean suppress) {
        // Built once on first use and shared by every view group this object handles. All
        // animators are null, so no change animates.
        if (emptyTransition == null) {
            emptyTransition = new NoLayoutChangeTransition(this);
            emptyTransition.setAnimator(LayoutTransition.APPEARING, null);
            emptyTransition.setAnimator(LayoutTransition.DISAPPEARING, null);
            emptyTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, null);
            emptyTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, null);
            emptyTransition.setAnimator(LayoutTransition.CHANGING, null);
        }
        if (suppress) {
            LayoutTransition current = viewGroup.getLayoutTransition();
            // The empty transition is never saved, so suppressing twice keeps the group's real
            // transition in the tag.
            if (current != null && current != emptyTransition) {
                viewGroup.setTag(ResourceIds.Id.transition_layout_save, current);
            }
            viewGroup.setLayoutTransition(emptyTransition);
        } else {
            // Cleared first, so the empty transition is gone even when nothing was saved.
            viewGroup.setLayoutTransition(null);
            LayoutTransition saved = (LayoutTransition) viewGroup.getTag(ResourceIds.Id.transition_layout_save);
            // A group that had no transition of its own gets none back.
            if (saved != null) {
                viewGroup.setTag(ResourceIds.Id.transition_layout_save, null);
                viewGroup.setLayoutTransition(saved);
            }
            // A layout asked for while suppressed was skipped, so one is asked for now.
            viewGroup.requestLayout();
        }
    }
}
