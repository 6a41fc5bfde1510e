/*
 * Sends a debounced tap on the wallet's back view to MyWalletFragment.onBack. The binding
 * reference is kept, but only the fragment is used when the Butter Knife base class passes a tap
 * to doClick.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;
import android.view.View;

import com.meltelix.agent.business.mine.wallet.MyWalletFragment;
import com.meltelix.agent.business.mine.wallet.MyWalletFragment_ViewBinding;

public class MyWalletBackClickListener extends DebouncingOnClickListener {
    public MyWalletBackClickListener(MyWalletFragment_ViewBinding binding, MyWalletFragment myWalletFragment) {
        this.binding = binding;
        fragment = myWalletFragment;
    }

    final MyWalletFragment_ViewBinding binding;
    final MyWalletFragment fragment;


    @Override
    public void doClick(View view) {
        fragment.onBack();
    }
}
