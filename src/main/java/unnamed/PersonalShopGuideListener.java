/*
 * Listens to the guide overlay on the personal shop screen. It only logs the id of a tapped
 * highlighted view, and show and dismiss do nothing.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import com.meltelix.agent.business.mine.shop.PersonalShopFragment;
import com.meltelix.agent.widget.guide.OnStateChangedListener;

public class PersonalShopGuideListener implements OnStateChangedListener {
    final PersonalShopFragment fragment;

    public PersonalShopGuideListener(PersonalShopFragment fragment) {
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
        // A view without an id logs View.NO_ID.
        Log.i("TAG", "点击了view：" + view.getId());
    }
}
