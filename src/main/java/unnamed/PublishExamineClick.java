/*
 * Taps pass through Butter Knife's debounce before doClick calls examinehouse on the
 * publish-success fragment, so a quick double tap opens the house only once. The listener has no
 * state.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.house.operating.PublishHouseSuccessFragment;
import com.meltelix.agent.business.house.operating.PublishHouseSuccessFragment_ViewBinding;

/**
 * Forwards a click on the bound view to PublishHouseSuccessFragment.examinehouse().
 */
public class PublishExamineClick extends DebouncingOnClickListener {
    /**
     * Held next to the fragment, but nothing here reads it.
     */
    final PublishHouseSuccessFragment_ViewBinding binding;
    final PublishHouseSuccessFragment fragment;

    public PublishExamineClick(PublishHouseSuccessFragment_ViewBinding binding, PublishHouseSuccessFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.examinehouse();
    }
}
