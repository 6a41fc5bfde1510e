/*
 * Feeds the recharge grid. Each position maps to one WuKongCoinChargeAmountData in the list passed
 * in, and getView fills a recycled or newly inflated item with its coin amount and price. The
 * adapter keeps the caller's list reference, so the list must be non-null, and changes to it show
 * after notifyDataSetChanged.
 */
package com.meltelix.agent.business.mine.wukongcoin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.model.mine.wukongcoin.WuKongCoinChargeAmountData;

import java.util.List;

public class WuKongCoinRechargeAdapter extends BaseAdapter {

  private final   List<WuKongCoinChargeAmountData> dataList;
  private final Context mContext;

  public WuKongCoinRechargeAdapter(List<WuKongCoinChargeAmountData> mData, Context mContext) {
    this.dataList = mData;
    this.mContext = mContext;
  }

  @Override
  public int getCount() {
    return dataList.size();
  }

  @Override
  public Object getItem(int position) {
    return dataList.get(position);
  }

  @Override
  public long getItemId(int position) {
    // The position doubles as the id, since the items carry no id of their own here.
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    ViewHolder holder;
    if (convertView == null) {
      // The item is inflated without a parent; its three child views are looked up once into a
      // ViewHolder stored as the tag, so a recycled view skips findViewById.
      convertView = LayoutInflater.from(mContext).inflate(R.layout.item_wukong_coin_recharge, null);
      holder = new ViewHolder();
      holder.descTv = (TextView) convertView.findViewById(R.id.wukong_coin_desc_tv);
      holder.priceTv = (TextView) convertView.findViewById(R.id.wukong_coin_price_tv);
      holder.container = (RelativeLayout) convertView.findViewById(R.id.wukong_coin_rl);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    // Both amounts are divided by 100 before display; for example a wkBit of 1000 prints as 10
    // followed by the coin label, and an rmb of 500 as 5 followed by the yuan label.
    holder.descTv.setText(dataList.get(position).wkBit / 100 + " 悟空币");
    holder.priceTv.setText(dataList.get(position).rmb / 100 + " 元");

    return convertView;
  }

  public class ViewHolder {
    public TextView descTv,priceTv;
    public RelativeLayout container;

    ViewHolder() {}
  }
}
