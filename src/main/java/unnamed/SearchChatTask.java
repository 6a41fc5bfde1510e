/*
 * Delayed task that runs the chat search only when enough time has passed since the fragment's
 * lastSearchTime and its view still exists.
 */
package unnamed;

import com.meltelix.agent.business.im.ui.SearchChatFragment;

public class SearchChatTask implements Runnable{
    final SearchChatFragment fragment;
    public SearchChatTask(SearchChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // With lastSearchTime at 1000 ms, a run at 1250 gives 250 and does nothing, while a run at
        // 1300 gives 300 and searches.
        if(System.currentTimeMillis() - fragment.lastSearchTime >= 300){
            if(!fragment.getAreDestoryedView()){
                fragment.searchChat();
            }
        }
    }
}
