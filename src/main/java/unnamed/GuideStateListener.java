/*
 * Guide-overlay state listener for MineFragment. It ignores show and dismiss and only logs the id
 * of a highlighted view when that view is tapped.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.meltelix.agent.business.mine.MineFragment;
import com.meltelix.agent.widget.guide.OnStateChangedListener;

public class GuideStateListener implements OnStateChangedListener {
    
    final MineFragment fragment;
    
    public GuideStateListener(MineFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onShow() {
    
    }
    
    @Override
    public void onDismiss() {
    
    }
    
    @Override
    public void onHeightlightViewClick(View view) {
        int id = view.getId();
        // Logs under tag "TAG"; the Chinese text means "clicked view:" and is followed by the
        // numeric view id.
        Log.i("TAG", "点击了view：" + id);
    }
}
