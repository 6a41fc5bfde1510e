/*
 * Turns a click on the bound view into a call to AboutMeFragment.clickBanner. The ButterKnife
 * DebouncingOnClickListener base drops repeat taps first.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.edit.AboutMeFragment;
import com.meltelix.agent.business.mine.edit.AboutMeFragment_ViewBinding;

public class AboutMeBannerClickListener extends DebouncingOnClickListener {

    final AboutMeFragment_ViewBinding binding;

    final AboutMeFragment fragment;

    @Override
    public void doClick( View view ) {
        // No state is kept here, and every click that gets past the debounce goes straight to the
        // fragment.
        fragment.clickBanner();
    }

    public AboutMeBannerClickListener( AboutMeFragment_ViewBinding binding, AboutMeFragment fragment ) {
        this.binding = binding;
        this.fragment = fragment;
    }
}
