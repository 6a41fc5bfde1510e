/*
 * Debounced click handler that routes a tap to the article fragment's share action. The stored
 * view binding is never read.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.information.ArticleDetailFragment;
import com.meltelix.agent.business.information.ArticleDetailFragment_ViewBinding;

/**
 * Forwards a click on the bound view of the article page to {@link ArticleDetailFragment#clickShare()}.
 */
public class ArticleShareClickListener extends DebouncingOnClickListener {
    final ArticleDetailFragment_ViewBinding binding;
    final ArticleDetailFragment fragment;

    public ArticleShareClickListener(ArticleDetailFragment_ViewBinding binding, ArticleDetailFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The clicked view argument is not used; all behaviour lives in the fragment.
        fragment.clickShare();
    }
}
