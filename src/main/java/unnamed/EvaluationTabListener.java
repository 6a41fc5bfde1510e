/*
 * Logs an analytics click event when either of the first two tabs of the fragment's TabLayout is
 * selected, with a different string resource for each tab.
 */
package unnamed;

import android.support.design.widget.TabLayout;

import com.meltelix.agent.R;
import com.meltelix.agent.business.mine.evaluation.MyEvaluationFragment;
import com.meltelix.agent.common.utils.AnalyticsOps;

public class EvaluationTabListener implements TabLayout.OnTabSelectedListener{
  final MyEvaluationFragment fragment;

  public EvaluationTabListener(MyEvaluationFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // The check compares references, which works because getTabAt returns the layout's own Tab
    // objects. A tab at index 2 or later, or a null result, matches neither branch, so nothing is
    // logged.
    if (tab == fragment.mMyEvaluationTl.getTabAt(0)) {
      AnalyticsOps.addClickEvent(R.string.我的评价_用户评价TAB点击);
    } else if (tab
        == fragment.mMyEvaluationTl.getTabAt(1)) {
      AnalyticsOps.addClickEvent(R.string.我的评价_同行口碑TAB点击);
    }
  }

  /**
   * Only selection is tracked, so reselecting the current tab logs nothing.
   */
  @Override
  public void onTabUnselected(TabLayout.Tab tab) {

  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {

  }
}
