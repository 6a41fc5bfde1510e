/*
 * Builds list item view holders for house lists and binds models to them. getViewHolder inflates
 * the layout chosen by a numeric type id, gives the row full width and wrapped height, and wraps
 * it in the matching holder subclass. bindViewHolder later hands a Fragment and a
 * BaseHouseListModel to that holder's bindView. One holder class can appear under several ids with
 * different layouts, and several ids share one layout.
 */
package com.meltelix.agent.business.house.houselist.holder;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.meltelix.agent.R;
import com.meltelix.agent.model.houselist.BaseHouseListModel;

/**
 * 工厂类
 */

public class HouseListHolderFactory {

    /**
     * Maps typeId to a holder and its layout; an id with no case leaves holder null, and null is
     * returned. Inflation uses the fragment's activity as context, so the fragment must be
     * attached when this runs.
     */
    public static BaseHouseViewHodler getViewHolder(Fragment fragment, int typeId) {
        BaseHouseViewHodler holder = null;
        switch (typeId) {
            case 2:
                holder = new SecondHouseHodler(getViewById(fragment.getActivity(), R.layout.item_house_list_second));
                break;
            case 4:
                // Ids 4, 8, 15, 13 and 11 pass the fragment to their holder along with the view;
                // RentHouseHolder stores it for image loading, while the other ids get only the
                // inflated view.
                holder = new RentHouseHolder(fragment, getViewById(fragment.getActivity(), R.layout.item_house_list_rent));
                break;
            case 8:
                holder = new MineRentHouseHodler(fragment, getViewById(fragment.getActivity(), R.layout.item_house_list_rent));
                break;
            case 15:
                holder = new GrabRentHouseHolder(fragment, getViewById(fragment.getActivity(), R.layout.item_house_list_rent));
                break;
            case 7:
                holder = new MineSecondHouseHodler(getViewById(fragment.getActivity(), R.layout.item_house_list_second));
                break;
            case 3:
                holder = new NewHouseHolder(getViewById(fragment.getActivity(), R.layout.item_house_list_new));
                break;
            case 10:
                // Id 10 reuses NewHouseHolder with a different layout from id 3, which is why
                // NewHouseHolder null-checks views that one of the two layouts may not contain.
                holder = new NewHouseHolder(getViewById(fragment.getActivity(), R.layout.item_home_list_new));
                break;

            case 6:
                holder = new ChooseNewHouseHolder(getViewById(fragment.getActivity(), R.layout.item_house_list_new_choose));
                break;
            case 13:
                holder = new ChooseRentHouseHolder(fragment, getViewById(fragment.getActivity(), R.layout.item_house_list_rent_selecter));
                break;
            case 5:
                holder = new ChooseSecondHouseHolder(getViewById(fragment.getActivity(), R.layout.item_house_list_second_choose));
                break;
            case 9:
                holder = new ChooseMineSecondHouseHolder(getViewById(fragment.getActivity(), R.layout.item_house_list_second_choose));
                break;

            case 14:
                holder = new GrabSecondHouseHolder(getViewById(fragment.getActivity(), R.layout.item_house_list_second));
                break;
            case 11:
                holder = new GrapBannerHouseHolder(fragment, getViewById(fragment.getActivity(), R.layout.item_house_list_banner));
                break;

            case 12:
                holder = new TextHouseHolder(getViewById(fragment.getActivity(), R.layout.item_house_list_text));
                break;

            case 1:
                holder = new GrapHouseHolder(getViewById(fragment.getActivity(), R.layout.item_house_list_grap));
                break;
        }
        return holder;
    }

    /**
     * 每个  hodler 应该显示什么数据
     *
     * @param f
     * @param holders
     * @param mDatas
     */
    public static void bindViewHolder(Fragment f, BaseHouseViewHodler holders, BaseHouseListModel mDatas) {
        // Only delegates; which fields get filled depends entirely on the holder subclass created
        // in getViewHolder.
        holders.bindView(f, mDatas);
    }

    private static View getViewById(Context context, @LayoutRes int res) {
        // Inflating with no parent and attachToRoot false drops the root's XML layout params, so
        // RecyclerView params are set by hand: full width, height wrapped to content.
        View view = LayoutInflater.from(context).inflate(res, null, false);
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
