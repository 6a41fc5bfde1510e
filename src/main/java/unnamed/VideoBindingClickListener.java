/*
 * Debounced click handler for the video screen that calls VideoPlayFragment.delete. The view
 * binding is stored but not read here. Rapid repeated taps are filtered by the ButterKnife base
 * class.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.multiplex.videoplayer.VideoPlayFragment;
import com.meltelix.agent.business.multiplex.videoplayer.VideoPlayFragment_ViewBinding;

public class VideoBindingClickListener extends DebouncingOnClickListener {
    final VideoPlayFragment_ViewBinding binding;
    final VideoPlayFragment fragment;

    public VideoBindingClickListener(VideoPlayFragment_ViewBinding videoPlayFragment_viewBinding, VideoPlayFragment videoPlayFragment) {
        binding = videoPlayFragment_viewBinding;
        fragment = videoPlayFragment;
    }

    @Override
    public void doClick(View v) {
        fragment.delete();
    }
}
