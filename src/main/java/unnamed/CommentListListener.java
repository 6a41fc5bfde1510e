/*
 * Merges one page of comments into the detail fragment's list, then asks the fragment to redraw
 * it. The page value fixed at construction decides whether the list is replaced or appended.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.meltelix.agent.business.communication.CommunicationDetailFragment;
import com.meltelix.agent.common.network.DefaultNetworkListener;
import com.meltelix.agent.model.communication.CommunicationDetailCommentListResponse;

public class CommentListListener extends DefaultNetworkListener {
    final CommunicationDetailFragment fragment;
    final int page;

    public CommentListListener(CommunicationDetailFragment fragment, FragmentActivity fragmentActivity, int page) {
        super(fragmentActivity);
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void onSuccess(Object data) {
        applyCommentList((CommunicationDetailCommentListResponse) data);
    }

    public void applyCommentList(CommunicationDetailCommentListResponse response) {
        if (response != null && response.succeeded()) {
            if (response.data != null) {
                // The total count is copied even when the returned list is empty.
                fragment.mCommentCount = response.data.commentNum;
                // Page 0 is a fresh load. The list is cleared, then swapped for the returned list
                // object if that list has items, so a reply with no comments leaves the list
                // empty.
                if (page == 0) {
                    fragment.mCommentList.clear();
                    if (response.data.commentList != null && response.data.commentList.size() > 0)
                        fragment.mCommentList = response.data.commentList;

                } else {
                    // Later pages append only non-empty results, keeping earlier entries.
                    if (response.data.commentList != null && response.data.commentList.size() > 0)
                        fragment.mCommentList.addAll(response.data.commentList);
                }
            }
        }
        // Runs for null or failed responses too, so the view always redraws from the current list.
        fragment.notifyList();
    }

}
