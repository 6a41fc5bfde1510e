/*
 * Delayed task that runs SearchMoreFragment's search only when at least 300 ms have passed since
 * its lastSearchTime.
 */
package unnamed;

import com.meltelix.agent.business.im.ui.SearchMoreFragment;

public class SearchMoreTask implements Runnable{
    final SearchMoreFragment fragment;
    public SearchMoreTask(SearchMoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // With lastSearchTime at 2000 ms, a run at 2299 skips and a run at 2300 searches. There is
        // no view check here.
        if(System.currentTimeMillis() - fragment.lastSearchTime >= 300){
            fragment.search();
        }
    }
}
