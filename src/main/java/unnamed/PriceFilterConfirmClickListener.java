/*
 * Confirms a price range typed into a PriceFilterFragment. On a confirm-button click it validates
 * the two inputs and rejects a minimum above the maximum with a toast. Otherwise it passes both
 * values to the fragment's listener and closes the fragment.
 */
package unnamed;

import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.houselist.filter.PriceFilterFragment;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.framework.util.DoubleClickChecker;

public class PriceFilterConfirmClickListener implements View.OnClickListener {
    final PriceFilterFragment fragment;

    public PriceFilterConfirmClickListener(PriceFilterFragment host) {
        this.fragment = host;
    }

    @Override
    public void onClick(View view) {



        //防止双击
        if (DoubleClickChecker.isFastDoubleClick()) {
            // The double-click check runs before the view id test, so a fast second tap is dropped
            // whichever view this listener serves.
            return;
        }

        if (view.getId() == R.id.confirm_btn) {  //确定按钮

            if (fragment.checkInput()) {

                // With no listener set, input that passes checkInput closes the fragment without
                // the min/max comparison.
                if (fragment.listener != null) {

                    // Both fields are parsed with StringUtil.toInt and compared. For example, min
                    // 500 and max 300 shows the toast and returns before removeFragment, leaving
                    // the fragment open for correction.
                    if (StringUtil.toInt(fragment.mValueEt1.getText().toString()) > StringUtil.toInt(fragment.mValueEt2.getText().toString())) {
                        fragment.showToast("最小价格不能大于最大价格");
                        return;
                    }

                    fragment.listener.onPriceSelect(//min max
                            StringUtil.toInt(fragment.mValueEt1.getText().toString()),
                            StringUtil.toInt(fragment.mValueEt2.getText().toString())
                    );
                }

                // Reached only when checkInput passes; a failed check keeps the fragment open.
                fragment.removeFragment();
            }

        }
    }
}
