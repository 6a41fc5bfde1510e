/*
 * Backs the @-member list with one row per AgentModel: avatar, name, city, phone, VIP tag and an
 * optional letter header, plus a letter-to-row lookup for the side index. Sections are plain char
 * codes of each model's sortLetters, so the letter view and getView agree without a section array.
 * A header appears only on the first row carrying a letter, which relies on the list being sorted
 * so equal letters sit together. The caller owns the list reference and swaps it in through
 * updateListView. A keyword set through setKeyWord is highlighted in red inside each phone number.
 */
package com.meltelix.agent.business.im.groupinfo;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.caldetro.widget2.CircleImageView;
import com.meltelix.agent.R;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.model.im.GroupInfo.AgentModel;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AtMemberAdapter extends BaseAdapter implements SectionIndexer {
    private final LayoutInflater inflater;
    private final Fragment fragment;
    /**
     * Same object the caller passed in, not a copy, so the caller's later changes show up after
     * notifyDataSetChanged.
     */
    private List<AgentModel> list = null;
    private final ItemCallBackListener mListener;
    private String mKeyword;

    public AtMemberAdapter(final Fragment fragment, List<AgentModel> list, ItemCallBackListener mListener) {
        this.fragment = fragment;
        this.inflater = LayoutInflater.from(fragment.getActivity());
        this.list = list;
        this.mListener = mListener;
    }

    public void setKeyWord(String keyword) {
        mKeyword = keyword;
    }

    public int getCount() {
        return this.list.size();
    }

    public Object getItem(int position) {
        return this.list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder viewHolder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_at_member_list, null);
            viewHolder = new ViewHolder();
            viewHolder.alphaTv = (TextView) view.findViewById(R.id.alpha);
            viewHolder.nameTv = (TextView) view.findViewById(R.id.nameTv);
            viewHolder.cityTv = (TextView) view.findViewById(R.id.cityNameTv);
            viewHolder.phoneTv = (TextView) view.findViewById(R.id.phoneNumberTv);
            viewHolder.alphaLayout = (RelativeLayout) view.findViewById(R.id.alpha_linear);
            viewHolder.contentLayout = (RelativeLayout) view.findViewById(R.id.layoutContent);
            viewHolder.headImage = (CircleImageView) view.findViewById(R.id.headImageView);
            viewHolder.vipImage = (ImageView) view.findViewById(R.id.vipView);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        AgentModel model = list.get(position);
        String name = model.name;
        String phone = model.mobile;
        if (TextUtils.isEmpty(name)) {
            // Masks the middle of the mobile when there is no name: "13812345678" becomes
            // "138****5678". The mobile must be at least 11 characters long.
            String str = phone.substring(0, 3);
            str += "****";
            name = str += phone.substring(7, 11);
        }
        viewHolder.nameTv.setText(name);
        viewHolder.phoneTv.setText(model.mobile);

        // For a model whose sortLetters is "B", section is 66. If position equals the first index
        // with 66, this row opens the B group.
        int section = getSectionForPosition(position);
        //如果当前位置等于该分类首字母的Char的位置 ，则认为是第一次出现
        if (position == getPositionForSection(section)) {
            viewHolder.alphaLayout.setVisibility(View.VISIBLE);
            viewHolder.alphaTv.setText(model.sortLetters);
        } else {
            viewHolder.alphaLayout.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(model.cityName)) {
            viewHolder.cityTv.setVisibility(View.VISIBLE);
            viewHolder.cityTv.setText(model.cityName);
        } else {
            viewHolder.cityTv.setVisibility(View.GONE);
        }

        // The number is set again just before highlighting so the span lands on this row's text.
        viewHolder.phoneTv.setText(model.mobile);
        if (!TextUtils.isEmpty(mKeyword)) {
            TextViewUtil.setTextSpan(viewHolder.phoneTv, Color.RED, mKeyword);
        }

        if (model.agentType > 1) {
            viewHolder.vipImage.setImageResource(R.drawable.icon_tag_vip_glod);
        } else {
            viewHolder.vipImage.setImageResource(R.drawable.icon_tag_vip_gray);
        }

        // Views are recycled, so the placeholder must be set explicitly; otherwise the previous
        // row's avatar would remain.
        if (!TextUtils.isEmpty(model.headRoundImgUrl)) {
            PicLoader.getInstance().load(fragment, model.headRoundImgUrl, viewHolder.headImage, R.drawable.default_image);
        } else {
            viewHolder.headImage.setImageResource(R.drawable.default_image);
        }

        // The listener is rebound on every call so the captured position matches the row now
        // shown; flag 2 is passed through unchanged.
        viewHolder.contentLayout.setOnClickListener(v -> mListener.Onclick(position, 2));
        return view;

    }

    static class ViewHolder {
        RelativeLayout contentLayout;
        RelativeLayout alphaLayout;
        TextView alphaTv;
        CircleImageView headImage;
        TextView nameTv;
        ImageView vipImage;
        TextView cityTv;
        TextView phoneTv;
    }

    private static final Pattern pattern = Pattern.compile("^[A-Za-z]+$");

    /**
     * Returns the uppercase first non-blank character if it is an ASCII letter, else "#". For
     * example, " abc" gives "A", while null, blank or a leading digit gives "#".
     */
    private String getAlpha(String str) {
        if (str == null) {
            return "#";
        }
        if (str.trim().length() == 0) {
            return "#";
        }
        char c = str.trim().substring(0, 1).charAt(0);

        Matcher matcher = pattern.matcher("" + c);
        if (matcher.matches()) {
            return ("" + c).toUpperCase();
        }
        return "#";
    }

    /**
     * 刷新网络筛选之后的数据
     *
     * @param mContactList
     */
    public void updateListView(List<AgentModel> mContactList) {
        this.list = mContactList;
        this.notifyDataSetChanged();
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public int getPositionForSection(int sectionIndex) {
        if (list == null || list.size() <= 0) {
            return -1;
        }
        for (int i = 0; i < getCount(); i++) {
            char c = list.get(i).sortLetters.toUpperCase().charAt(0);
            if (c == sectionIndex) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the raw char code of the first sort letter, so "#" gives 35; unlike
        // getPositionForSection, it does not uppercase.
        return list.get(position).sortLetters.charAt(0);
    }
}
