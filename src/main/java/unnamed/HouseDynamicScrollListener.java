/*
 * Drives a floating date header for the house dynamic list from scroll events. On each onScrolled
 * it takes the first visible position and either shows that item's creation date as yyyy-MM-dd or
 * hides the header at the top. It reads the fragment's data list and header view directly, and
 * does nothing while the header view is null.
 */
package unnamed;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.meltelix.agent.business.house.home.HouseDynamicListFragment;
import com.meltelix.agent.common.utils.DateUtil;

public class HouseDynamicScrollListener extends RecyclerView.OnScrollListener {
  final HouseDynamicListFragment fragment;

  public HouseDynamicScrollListener(HouseDynamicListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);

  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
    // Only a LinearLayoutManager reports visible positions; with any other manager the header
    // stays as it is.
    if (manager instanceof LinearLayoutManager) {
      LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
      layoutManager.findLastVisibleItemPosition();
      int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
      if (fragment.mTitleHouseDynamic==null)
      {
        return;
      }
      if (firstVisibleItem != 0) {
        fragment.mTitleHouseDynamic.setVisibility(View.VISIBLE);
        // NO_POSITION (-1) is skipped because it cannot index data. For example, if the first
        // visible position is 5, the header shows data.get(5)'s date.
        if (fragment.data != null && firstVisibleItem != RecyclerView.NO_POSITION) {
          String time = DateUtil.getFormatDate(fragment.data.get(firstVisibleItem).createTime,
              "yyyy-MM-dd");
          fragment.mTitleHouseDynamic.setText(time);
        }
      } else {
        // At position 0, scrolling down (dy > 0) shows item 0's date. A dy of zero or less hides
        // the header, so scrolling back to the top removes it.
        if (dy > 0) {
          fragment.mTitleHouseDynamic.setVisibility(View.VISIBLE);
          if (fragment.data != null) {
            String time = DateUtil.getFormatDate(fragment.data.get(firstVisibleItem).createTime,
                "yyyy-MM-dd");
            fragment.mTitleHouseDynamic.setText(time);
          }
        } else {
          fragment.mTitleHouseDynamic.setVisibility(View.GONE);
        }
      }
    }
  }
}
