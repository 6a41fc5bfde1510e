/*
 * Sends a debounced tap on the wallet's withdraw view to MyWalletFragment.clickWithdraw. The
 * binding reference is kept, but only the fragment is used when the Butter Knife base class passes
 * a tap to doClick.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.wallet.MyWalletFragment;
import com.meltelix.agent.business.mine.wallet.MyWalletFragment_ViewBinding;

public class MyWalletWithdrawClickListener extends DebouncingOnClickListener {
    public MyWalletWithdrawClickListener(MyWalletFragment_ViewBinding binding, MyWalletFragment myWalletFragment) {
        this.binding = binding;
        fragment = myWalletFragment;
    }

    final MyWalletFragment_ViewBinding binding;
    final MyWalletFragment fragment;


    @Override
    public void doClick(View view) {
        fragment.clickWithdraw();
    }
}
