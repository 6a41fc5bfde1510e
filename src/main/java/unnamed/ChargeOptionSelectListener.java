/*
 * Handles a tap on a recharge option: it stores the chosen option on the fragment, then restyles
 * every visible row so that only the tapped row gets the bold text and the selected background.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinRechargeAdapter;
import com.meltelix.agent.business.mine.wukongcoin.WuKongCoinRechargeFragment;

public class ChargeOptionSelectListener implements AdapterView.OnItemClickListener {
  final WuKongCoinRechargeFragment fragment;

  public ChargeOptionSelectListener(WuKongCoinRechargeFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
    // The position indexes dataList directly, so dataList must hold the adapter's items in the
    // same order.
    fragment.rechargeOption = fragment.dataList.get(position).rechargeOption;
    // Walks the visible child views and maps each to its adapter position; each row is expected
    // to be tagged with a ViewHolder.
    for (int i = 0; i < adapterView.getChildCount(); i++) {
      WuKongCoinRechargeAdapter.ViewHolder holder = (WuKongCoinRechargeAdapter.ViewHolder) adapterView.getChildAt(i).getTag();
      // Child index i sits at adapter position firstVisible + i. With first visible position 3 and
      // a tap at 5, only child 2 gets the selected styles and all other visible rows are reset.
      if (position == adapterView.getFirstVisiblePosition() + i) {
        holder.descTv.setTextAppearance(fragment.getActivity(), R.style.text_14_fc4c5a_bold);
        holder.priceTv.setTextAppearance(fragment.getActivity(), R.style.text_12_000000_bold);
        holder.container.setBackgroundResource(R.drawable.bg_wukong_coin_selector);
      } else {
        holder.descTv.setTextAppearance(fragment.getActivity(), R.style.text_14_fc4c5a);
        holder.priceTv.setTextAppearance(fragment.getActivity(), R.style.text_12_000000);
        holder.container.setBackgroundResource(R.drawable.bg_wukong_coin_not_normal);
      }
    }
  }
}
