/*
 * Turns a click on a bound view into a call to MyInfoFragment.clickWechat. The butterknife base
 * class filters rapid repeat clicks before doClick runs.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.edit.MyInfoFragment;
import com.meltelix.agent.business.mine.edit.MyInfoFragment_ViewBinding;

public class MyInfoWechatClickListener extends DebouncingOnClickListener {
    final MyInfoFragment_ViewBinding binding;
    final MyInfoFragment fragment;

    public MyInfoWechatClickListener(MyInfoFragment_ViewBinding binding, MyInfoFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The clicked view is not read.
     */
    @Override
    public void doClick(View view) {
        fragment.clickWechat();
    }
}
