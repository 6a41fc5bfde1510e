/*
 * Lists districts for a picker and highlights the one matching the current selection. getView()
 * reuses row views through a tagged holder and shows each district's name. It colours the name by
 * comparing the district's id with the districtId of the SelectBean set through
 * setSelectDistrict(), which also redraws the list. A name equal to "全部" is rewritten to "不限" in
 * the bean itself, so the list's data changes the first time such a row is drawn.
 */
package com.meltelix.agent.business.passenger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.model.multiplex.DistrictBean;
import com.meltelix.agent.model.multiplex.SelectBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseDistrictListForSunAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final Context mContext;
    /**
     * Held as passed; getView also writes into its beans.
     */
    final List<DistrictBean> mList;
    /**
     * Null until setSelectDistrict() is called; while it is null, every row is drawn in the
     * unselected colour.
     */
    SelectBean mSelectBean;

    public ChooseDistrictListForSunAdapter(Context context, ArrayList<DistrictBean> districtBeanList) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        mList = districtBeanList;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row builds its holder and stores it as the view's tag, and a recycled row gets it
        // back from the tag. findViewById therefore runs only once per row view.
        DistrictViewHolder viewHolder = null;
        if (convertView == null) {
            viewHolder = new DistrictViewHolder();
            convertView = inflater.inflate(R.layout.item_choose_districtforsun_layout, null);
            viewHolder.itemLayout = (RelativeLayout) convertView.findViewById(R.id.item_district_layout);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.district_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (DistrictViewHolder) convertView.getTag();
        }

        DistrictBean mBean = mList.get(position);
        // A null entry skips all updates, so a recycled row keeps whatever text and colour it
        // showed before.
        if (mBean != null) {
            if ("全部".equals(mBean.name)) {
                mBean.name = "不限";
                viewHolder.nameText.setText("不限");
            } else {
                viewHolder.nameText.setText(mBean.name);
            }
            if (mSelectBean != null) {
                // Example: with a selection whose districtId is 3, the row whose bean id is 3 gets
                // R.color.title and every other row gets R.color.color_999999.
                if (mBean.id == mSelectBean.districtId) {
                    viewHolder.nameText.setTextColor(mContext.getResources().getColor(R.color.title));
                } else {
                    viewHolder.nameText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                }
            } else {
                viewHolder.nameText.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }


        }
        return convertView;
    }

    static class DistrictViewHolder {
        TextView nameText;
        RelativeLayout itemLayout;

    }

    /**
     * Also accepts null, which removes the highlight on the next redraw.
     */
    public void setSelectDistrict(SelectBean mSelectBean) {
        this.mSelectBean = mSelectBean;
        notifyDataSetChanged();
    }
}
