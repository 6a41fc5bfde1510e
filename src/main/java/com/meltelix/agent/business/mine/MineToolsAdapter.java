/*
 * Feeds a list of MineToolBean items to an AdapterView and recycles row views through a ViewHolder
 * kept in each view's tag. Each getView fills the icon and label from the bean and sets a click
 * handler that forwards the bean to the listener from setToolClickListener, if one is set. The
 * adapter keeps the caller's list object rather than a copy, so count and items always reflect
 * that list.
 */
package com.meltelix.agent.business.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.R;

import java.util.List;

public class MineToolsAdapter extends BaseAdapter {

    private final List<MineToolBean> mList;
    private final LayoutInflater mInflater;
    /**
     * May be null, in which case clicks are ignored. It is read when a click happens, not when the
     * row is built, so it can be set or changed at any time.
     */
    private ToolClickListener toolClickListener;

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
        // Uses the position as the id, so ids shift when items are inserted or removed.
        return position;
    }

    public MineToolsAdapter(Context context, List<MineToolBean> list) {
        this.mList = list;
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        final  MineToolBean bean = mList.get(position);
        // A null convertView means there is no row to recycle: a new row is inflated and its two
        // child views are cached in the tag, so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflating with a null parent means the item's root layout parameters are not
            // resolved against the parent AdapterView.
            convertView = mInflater.inflate(R.layout.item_mine_tool, null);
            holder.iconView = (ImageView) convertView.findViewById(R.id.mine_tool_icon);
            holder.contentView = (TextView) convertView.findViewById(R.id.mine_tool_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.iconView.setImageResource(bean.toolDrawable);
        holder.contentView.setText(bean.toolContent);
        // A new listener replaces the one left from the row's previous position, so a recycled row
        // reports its current bean, not an old one.
        convertView.setOnClickListener((v) -> {
            if (null != toolClickListener){
                toolClickListener.onToolItemClick(bean);
            }
        });
        return convertView;
    }

    public void setToolClickListener(MineToolsAdapter.ToolClickListener toolClickListener) {
        this.toolClickListener = toolClickListener;
    }

    static class ViewHolder {

        public ImageView iconView;

        public TextView contentView;
    }

    public interface  ToolClickListener{
        void onToolItemClick(MineToolBean bean);
    }
}
