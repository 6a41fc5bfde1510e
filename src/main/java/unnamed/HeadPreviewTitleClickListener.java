/*
 * Routes the title bar's back and right-text clicks to the fragment, reached through the select
 * listener that installed this handler.
 */
package unnamed;

import com.caldetro.widget2.LFTitleView;

class HeadPreviewTitleClickListener implements LFTitleView.TitleViewClickListener {
    final HeadPreviewSelectListener outer;

    HeadPreviewTitleClickListener(HeadPreviewSelectListener outer) {
        this.outer = outer;
    }

    @Override
    public void backClick() {
        outer.fragment.removeSelf();
    }

    @Override
    public void rightTxtClick() {
        outer.fragment.doSubmit();
    }
}
