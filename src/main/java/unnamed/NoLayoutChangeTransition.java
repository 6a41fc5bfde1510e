/*
 * Layout transition that always reports a layout change in progress, whatever its real state.
 */
package unnamed;

import android.animation.LayoutTransition;

class NoLayoutChangeTransition extends LayoutTransition {
    final OverlayImplLegacy host;

    NoLayoutChangeTransition(OverlayImplLegacy host) {
        this.host = host;
    }

    @Override
    public boolean isChangingLayout() {
        return true;
    }
}
