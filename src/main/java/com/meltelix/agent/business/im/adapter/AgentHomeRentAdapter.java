/*
 * Binds rental house list items into RecyclerView rows for a fragment. onCreateViewHolder inflates
 * a single row layout, and onBindViewHolder fills that row from the model at the given position in
 * the data list kept by the BottomRefreshRecyclerAdapter base. Each bind loads a rounded cover
 * image, builds the info line and the monthly price, and rebuilds up to three tag labels. It also
 * installs a click handler that logs an analytics event and opens the rent house detail fragment
 * for that house. The fragment supplies the context, string resources, the image loader's owner
 * and the activity used for navigation.
 */
package com.meltelix.agent.business.im.adapter;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.business.house.housedetail.detail.RentHouseDetailFragment;
import com.meltelix.agent.business.im.groupinfo.GroupUtils;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.common.manager.LFFragmentManager;
import com.meltelix.agent.common.utils.AnalyticsOps;
import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.common.utils.TextViewUtil;
import com.meltelix.agent.model.houselist.BaseHouseListModel;
import com.meltelix.agent.widget.letterview.PixelUtil;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;
import com.meltelix.framework.util.DoubleClickChecker;
import com.meltelix.framework.util.GeneratedClassUtil;

import unnamed.AnalyticsParams;

public class AgentHomeRentAdapter extends BottomRefreshRecyclerAdapter<BaseHouseListModel, AgentHomeRentAdapter.ViewHolder> {

    /**
     * Read on every bind for context and strings, and on click for the activity whose fragment
     * manager adds the detail page.
     */
    private final Fragment fragment;

    public AgentHomeRentAdapter(Fragment fragment) {
        this.fragment = fragment;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.item_agent_home_rent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BaseHouseListModel model = getDatas().get(position);

        // Null entries are skipped without binding.
        if(model == null){
            return;
        }
        // The 3dp corner radius is converted to pixels, and the same no-picture drawable is passed
        // in both fallback slots.
        PicLoader.getInstance().loadRoundCornersImg(fragment, model.getFirstImageUrl(),
                holder.houseImg, PixelUtil.dp2px(3), R.drawable.list_no_pic, R.drawable.list_no_pic);

        // Stays empty when there is no sub-estate name, so the community text is cleared rather
        // than left from an earlier bind.
        StringBuilder communityNameSb = new StringBuilder();
        if (!TextUtils.isEmpty(model.getSubEstateName())) {
            communityNameSb.append(model.getSubEstateName());
        }

        holder.communityNameTv.setText(communityNameSb.toString());
        String houseTypeStr = "";
        if (!TextUtils.isEmpty(model.getHouseTypeStr())) {
            houseTypeStr = model.getHouseTypeStr();
        }
        // The info line joins area, orientation and renovation with pipes; for example, 89, south
        // and refined give "89m² | south | refined".
        String spaceArea = model.getSpaceArea() + "m² | ";
        String orientation = model.getOrientationStr() + " | ";
        String renovationStr = model.getRenovationStr();
        holder.houseInfoTv.setText(spaceArea + orientation + renovationStr);

        holder.houseTypeTv.setText(houseTypeStr);
        // The price goes through replaceStr and then gets the per-month suffix.
        holder.totalPriceTv.setText(TextViewUtil.replaceStr(model.getRentPrice()) + "元/月");

        //自动换行标签设置
        holder.autoWrapLineLayout.removeAllViews();

        // Up to the first three comma-separated entries are used, and blank ones are skipped. For
        // example, "a,,b,c" gives tagCount 3 and shows only a and b, because c sits at index 3.
        // The layout is emptied first because holders are reused, and without that, tags from
        // earlier binds would pile up.
        if (!TextUtils.isEmpty(model.getHouseTag())) {
            String[] tags = model.getHouseTag().split(",");
            int tagCount = tags.length > 3 ? 3 : tags.length;
            for (int i = 0; i < tagCount; i++) {
                String tag = tags[i];
                if (!TextUtils.isEmpty(tag)) {
                    TextView label = new TextView(fragment.getContext());
                    label.setText(tag);
                    label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
                    // Padding and margins are plain pixel values, unlike the 10sp text size.
                    label.setPadding(10, 3, 10, 3);
                    label.setBackgroundResource(R.drawable.bg_small_txt_f5f5f5);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup
                            .LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params1.setMargins(2, 1, 2, 0);
                    holder.autoWrapLineLayout.addView(label, params1);
                }
            }
        }


        //设置宽度占满屏幕
        int screenWidth = GroupUtils.getScreenWidth(fragment.getContext());
        // Mutates the existing layout params of the content layout so its width equals the screen
        // width in pixels.
        ViewGroup.LayoutParams houseDepict = holder.shopHouseListSecondRl.getLayoutParams();
        houseDepict.width = screenWidth;
        // The lambda captures this bind's model, so a click opens the house most recently bound to
        // this holder. Quick repeat taps are dropped by DoubleClickChecker.
        holder.houseInfoRl.setOnClickListener(view -> {
            if (DoubleClickChecker.isFastDoubleClick()) {
                return;
            }
            AnalyticsParams params = new AnalyticsParams();
            params.put("jingjirenfangyuan", Integer.valueOf(2));
            AnalyticsOps.addClickEvent(R.string.经纪人详情页_经纪人房源点击, params);
            Bundle bundle = new Bundle();
            bundle.putInt("mHouseId", model.getHouseId());
            // This local variable is the new detail page and shadows the field, which is why
            // this.fragment is used below to reach the host activity.
            Fragment fragment = GeneratedClassUtil.getInstance(RentHouseDetailFragment.class);
            fragment.setArguments(bundle);
            LFFragmentManager.addFragment(this.fragment.getActivity().getSupportFragmentManager(), fragment, R.id.main_container);
        });
        // The publish time is formatted by DateUtil, and browse, collection and share counts fill
        // a single formatted string resource.
        holder.tvPublishTime.setText(fragment.getString(R.string.house_list_createtime,
                DateUtil.displayTime(model.getPublishHouseTime())));
        holder.tvScanDesc.setText(fragment.getString(R.string.house_list_star_look_share,
                String.valueOf(model.getBrowseCount()), String.valueOf(model.getCollectionCount()), String.valueOf(model.getShareCount())));

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView houseImg;
        final TextView communityNameTv;
        final TextView houseTypeTv;
        final TextView houseInfoTv;
        final TextView totalPriceTv;
        final LinearLayout autoWrapLineLayout;
        final LinearLayout houseInfoRl;
        final RelativeLayout shopHouseListSecondRl;
        private final TextView tvPublishTime;
        private final TextView tvScanDesc;

        public ViewHolder(View view) {
            super(view);
            houseImg = (ImageView) view.findViewById(R.id.house_img);
            communityNameTv = (TextView) view.findViewById(R.id.community_name_tv);
            houseTypeTv = (TextView) view.findViewById(R.id.houseTypeTv);
            houseInfoTv = (TextView) view.findViewById(R.id.houseInfoTv);
            totalPriceTv = (TextView) view.findViewById(R.id.total_price_tv);
            autoWrapLineLayout = (LinearLayout) view.findViewById(R.id.auto_wrap_line_layout);
            houseInfoRl = (LinearLayout) view.findViewById(R.id.house_info_rl);
            shopHouseListSecondRl = (RelativeLayout) view.findViewById(R.id.contentLayout);
            // Forced visible once when the holder is created; binds never change their visibility.
            view.findViewById(R.id.divider).setVisibility(View.VISIBLE);
            view.findViewById(R.id.bottom_desc).setVisibility(View.VISIBLE);
            tvPublishTime = (TextView) view.findViewById(R.id.tv_6);
            tvScanDesc = (TextView) view.findViewById(R.id.tv_7);
        }
    }

}
