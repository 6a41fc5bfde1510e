/*
 * Lists towns for a picker, following the same pattern as the district list. Rows reuse a tagged
 * holder and show each town's name, with "全部" replaced by "不限" in the bean. The row whose id
 * equals the TownId of the SelectBean passed to setSelectDistrict() is highlighted, and that call
 * redraws the list.
 */
package com.meltelix.agent.business.passenger;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.model.multiplex.SelectBean;
import com.meltelix.agent.model.multiplex.TownBean;

import java.util.ArrayList;
import java.util.List;

public class ChooseTownListForSunAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final Context mContext;
    final List<TownBean> mList;
    SelectBean mSelectBean;
    List<TownBean> selectList;

    public ChooseTownListForSunAdapter(Context context, ArrayList<TownBean> townBeanList) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        mList = townBeanList;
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

        // A new row builds its holder and keeps it in the view's tag, and a recycled row reads it
        // back. The name lookup therefore happens once per row view.
        TownViewHolder viewHolder = null;

        if (convertView == null) {
            viewHolder = new TownViewHolder();
            convertView = inflater.inflate(R.layout.item_choose_townforsun_layout, null);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.town_name);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TownViewHolder) convertView.getTag();
        }

        TownBean bean = mList.get(position);
        // For a null entry nothing is updated, so a recycled row keeps its previous text and
        // colour.
        if (bean != null) {
            // Once a bean is renamed here, later draws of that row skip this branch and show the
            // stored "不限" directly.
            if ("全部".equals(bean.name)) {
                bean.name = "不限";
                viewHolder.nameText.setText("不限");
            } else {
                viewHolder.nameText.setText(bean.name);
            }
            viewHolder.nameText.setText(bean.name);
            // Example: with a selection whose TownId is 5, only the row whose bean id is 5 gets
            // R.color.title. When no selection is set, every row gets R.color.color_999999.
            if (mSelectBean != null) {
                if (bean.id == mSelectBean.TownId) {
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

    static class TownViewHolder {
        TextView nameText;
    }

    /**
     * Stores the selection whose TownId picks the highlighted row, then redraws. Passing null
     * removes the highlight.
     */
    public void setSelectDistrict(SelectBean selectBean) {
        this.mSelectBean = selectBean;
        notifyDataSetChanged();
    }
}
