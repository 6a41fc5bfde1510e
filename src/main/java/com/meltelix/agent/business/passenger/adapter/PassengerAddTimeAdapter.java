/*
 * Lists, in an AdapterView, the agents who added a customer. Each row shows a sentence naming the
 * agent, the time formatted to the minute and a head image. A tap on the image reports the row to
 * an ItemCallBackListener. The list is kept by reference, so changes the caller makes later appear
 * after notifyDataSetChanged.
 */
package com.meltelix.agent.business.passenger.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.im.groupinfo.ItemCallBackListener;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.model.passenger.PassengerAddTimeMode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;


public class PassengerAddTimeAdapter extends BaseAdapter {
    private final List<PassengerAddTimeMode> dataList;
    private final Fragment fragment;
    final ItemCallBackListener listener;
    private final Context mContext;

    public PassengerAddTimeAdapter(List<PassengerAddTimeMode> dataList, Fragment fragment, ItemCallBackListener listener, Context context) {
        // No copy is made, and the list must not be null, since getCount calls size on it.
        this.dataList = dataList;
        this.fragment = fragment;
        this.listener = listener;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        PassengerAddTimeViewHolder viewHolder = null;
        // With no recycled view, the row is inflated and its three children are cached in a holder
        // stored as the view's tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_passenger_add_time, null);
            viewHolder = new PassengerAddTimeViewHolder();
            viewHolder.nameView = (TextView) view.findViewById(R.id.agemtNameTv);
            viewHolder.headImage = (ImageView) view.findViewById(R.id.agentHeadImg);
            viewHolder.addTimeView = (TextView) view.findViewById(R.id.addTimeTv);
            view.setTag(viewHolder);
        } else {
            viewHolder = (PassengerAddTimeViewHolder) view.getTag();
        }
        // A null or empty name gives a sentence with dashes in place of the name. Otherwise the
        // name is inserted into the sentence and then coloured black through TextViewUtil, using
        // the fragment's resources.
        if (dataList.get(i).getName() != null && !"".equals(dataList.get(i).getName())) {
            viewHolder.nameView.setText("经纪人 " + dataList.get(i).getName() + " 添加了该客户");
            TextViewUtil.setSelectTextSpan(viewHolder.nameView, fragment.getResources().getColor(R.color.color_000000), dataList.get(i).getName());
        } else {
            viewHolder.nameView.setText("经纪人 -- 添加了该客户");
        }
        viewHolder.addTimeView.setText(DateToString1(dataList.get(i).getCreateTime()));
        // With no image key the default head drawable is set, which also replaces any image left
        // by a recycled row.
        if (dataList.get(i).getHeadImgKey() != null && dataList.get(i).getHeadImgKey().length() > 0) {
            PicLoader.getInstance().load(fragment, dataList.get(i).getHeadImgKey(), viewHolder.headImage);
        } else {
            viewHolder.headImage.setImageResource(R.drawable.head);
        }
        // The lambda captures this call's position i and reports it with a fixed second argument
        // of 1.
        viewHolder.headImage.setOnClickListener(view1 -> listener.Onclick(i, 1));
        return view;
    }

    /**
     * A new formatter is made on each call, with the pattern year-month-day hours:minutes. Any
     * exception from formatting is printed and turned into an empty string, so the time view is
     * blanked instead of the row failing.
     */
    private String DateToString1(Date time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String ctime = null;
        try {
            ctime = formatter.format(time);
        } catch (Exception e) {
            e.printStackTrace();
            ctime = "";
        }
        return ctime;
    }

    class PassengerAddTimeViewHolder {
        TextView nameView;
        ImageView headImage;
        TextView addTimeView;
    }
}
