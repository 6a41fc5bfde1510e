/*
 * Forwards a click on the feedback commit view to the fragment's commitFeedBack. The debouncing
 * base class drops rapid repeat clicks, so one tap burst sends one submission.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.operating.DistrictFeedBackFragment;
import com.meltelix.agent.business.house.operating.DistrictFeedBackFragment_ViewBinding;

public class DistrictFeedBackCommitClickListener extends DebouncingOnClickListener {
    final DistrictFeedBackFragment_ViewBinding binding;
    final DistrictFeedBackFragment fragment;

    public DistrictFeedBackCommitClickListener(DistrictFeedBackFragment_ViewBinding binding, DistrictFeedBackFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * Invoked only after the base class accepts the click; the view argument is not used.
     */
    @Override
    public void doClick(View view) {
        fragment.commitFeedBack();
    }

}
