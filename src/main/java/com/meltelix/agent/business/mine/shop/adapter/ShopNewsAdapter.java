/*
 * Binds a list of NewsData items to a RecyclerView as sliding rows and tracks the row whose swipe
 * menu is open. For each position, ShopNewsTypeFactory picks a layout resource id that also serves
 * as the view type. onCreateViewHolder inflates that id and asks the factory for the matching
 * holder, and onBindViewHolder hands the item to that holder. The adapter registers itself as
 * every row's sliding listener, records the opened row in mMenu, and closes that menu when a touch
 * starts on a different row.
 */
package com.meltelix.agent.business.mine.shop.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meltelix.agent.R;
import com.meltelix.agent.business.im.groupinfo.GroupUtils;
import com.meltelix.agent.common.interfaces.ItemBtnClickListener;
import com.meltelix.agent.model.mine.shop.NewsData;
import com.meltelix.agent.widget.SlidingLayoutViewShop;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class ShopNewsAdapter extends BottomRefreshRecyclerAdapter<NewsData, ShopNewsBaseViewHolder> implements SlidingLayoutViewShop.IonSlidingButtonListener {
    private final Fragment fragment;
    private final ShopNewsTypeFactory typeFactory;
    /**
     * Package-private, and handed to every holder on each bind so that clicks inside any row reach
     * the same listener.
     */
    final ItemBtnClickListener mListener;
    private SlidingLayoutViewShop mMenu =null;//记录当前哪一个Item的菜单处于打开状态
    public ShopNewsAdapter(Fragment fragment, ItemBtnClickListener listener){
        super();
        this.fragment = fragment;
        mListener = listener;
        typeFactory = new ShopNewsTypeFactory();
    }

    @NonNull
    @Override
    public ShopNewsBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is the layout resource id from getItemViewType, so it is inflated as is;
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(fragment.getActivity()).inflate(viewType, parent, false);
        return typeFactory.createViewHolder(fragment,viewType, view);
    }

    @Override
    public int getItemViewType(int position) {
        // The factory returns a layout id, or 0 when the item's order and show-type pair matches
        // none of its branches.
        return typeFactory.type(getDatas().get(position));
    }

    @Override
    public void onBindViewHolder(@NonNull ShopNewsBaseViewHolder holder, int position) {
        //设置内容布局的宽为屏幕宽度
        holder.itemView.findViewById(R.id.contentLayout).getLayoutParams().width = GroupUtils.getScreenWidth(fragment.getActivity());
        // This cast requires the root of every row layout to be a SlidingLayoutViewShop.
        SlidingLayoutViewShop slidingLayoutViewShop=(SlidingLayoutViewShop)holder.itemView;
        // Rows are recycled, so the listener is set again on each bind; this lets the adapter hear
        // menu-open and touch events from any row.
        slidingLayoutViewShop.setSlidingButtonListener(this);
        holder.setViews(getDatas().get(position),position,this);
        holder.setItemClickListener(mListener);
    }

    @Override
    public void onMenuIsOpen(View view) {
        mMenu=(SlidingLayoutViewShop)view;
    }

    @Override
    public void onDownOrMove(SlidingLayoutViewShop slidingLayoutViewShop) {
        if(menuIsOpen()){
            // A touch on the row whose menu is already open leaves it open; a touch on any other
            // row closes the open menu first.
            if(mMenu!=slidingLayoutViewShop){
                closeMenu();
            }
        }
    }

    //关闭菜单
    public void closeMenu() {
        // Precondition: mMenu is non-null, so callers check menuIsOpen first, as onDownOrMove
        // does.
        mMenu.closeMenu();
        mMenu=null;
    }
    /**
     * True from the moment a row reports its menu open until closeMenu clears mMenu.
     */
    public Boolean menuIsOpen() {
        if(mMenu!=null){
            return true;
        }
        return false;
    }
}
