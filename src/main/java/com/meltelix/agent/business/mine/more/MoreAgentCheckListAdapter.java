/*
 * Binds store-apply records to rows that show a head image, the agent name and mobile, and a tick
 * image. Tick state lives in a set of record ids, so it follows the record and not a recycled
 * holder. Every tap on the tick image flips that state and then reports the model and its
 * bind-time position to the listener. The adapter also tracks at most one open sliding-button
 * menu. onMenuIsOpen records it, and a touch on a different row's menu closes the recorded one.
 */
package com.meltelix.agent.business.mine.more;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.caldetro.widget2.CircleImageView;
import com.caldetro.widget2.SlidingButtonView;
import com.meltelix.agent.R;
import com.meltelix.agent.common.image.PicLoader;
import com.meltelix.agent.model.mine.shop.QueryStoreApplyRecordModel;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerAdapter;

public class MoreAgentCheckListAdapter extends
        BottomRefreshRecyclerAdapter<QueryStoreApplyRecordModel, MoreAgentCheckListAdapter
                .ViewHolder> implements SlidingButtonView.IonSlidingButtonListener {
    /**
     * The open sliding menu, or null when none is open. closeMenu dereferences it, so it must be
     * non-null there.
     */
    private SlidingButtonView mMenu = null;
    private final Fragment fragment;
    /**
     * Ids of the ticked rows' records, so each row keeps its own tick; every tick and untick is
     * reported to the listener.
     */
    private final java.util.Set<Integer> isCheck = new java.util.HashSet<>();
    private final MoreAgentCheckListener listener;

    /**
     * The fragment is passed to PicLoader when loading head images.
     */
    public MoreAgentCheckListAdapter(Fragment fragment, MoreAgentCheckListener listener) {
        this.fragment = fragment;
        this.listener = listener;

    }

    /**
     * 创建一个新的ViewHodler,适配器需要new出一个新ViewHodler时会被调用
     *
     * @param parent   父控件
     * @param viewType 条目的视图类型
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_agent_check_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onMenuIsOpen(View view) {
        mMenu = (SlidingButtonView) view;

    }

    /**
     * A down or move on a different row's sliding view closes the open menu, so at most one stays
     * open. Touches on the open row itself leave it alone.
     */
    @Override
    public void onDownOrMove(SlidingButtonView slidingButtonView) {
        if (menuIsOpen()) {
            if (mMenu != slidingButtonView) {
                closeMenu();
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final CircleImageView mAgentHeadImg;
        private final TextView mAgentMobile;
        private final TextView mAgentName;
        private final ImageView isCheck;
        private final View rootView;

        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            mAgentHeadImg = (CircleImageView) itemView.findViewById(R.id.agent_check_head_img);
            mAgentMobile = (TextView) itemView.findViewById(R.id.moblieTv);
            mAgentName = (TextView) itemView.findViewById(R.id.agentNameTv);
            isCheck = (ImageView) itemView.findViewById(R.id.check_img);


        }
    }


    /**
     * Precondition: a menu is open. With mMenu null the first call throws, which is why
     * onDownOrMove checks menuIsOpen first.
     */
    public void closeMenu() {
        mMenu.closeMenu();
        mMenu = null;
    }

    public Boolean menuIsOpen() {
        if (mMenu != null) {
            return true;
        }
        return false;
    }

    /**
     * 将数据设置进RecyclerView的item中  每当item出现在屏幕中就会调用该方法为其设置显示数据
     *
     * @param holder ViewHolder对象
     * @param i      当前item的position
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int i) {
        // The position is captured once here, and the tick click later reports this bind-time
        // value.
        final int position = holder.getAdapterPosition();
        final QueryStoreApplyRecordModel model = getDatas().get(position);
        // With no image key the default drawable is set directly. Otherwise PicLoader is asked to
        // load the key and is given the same drawable.
        if (!TextUtils.isEmpty(model.store_apply_imageKey)) {
            PicLoader.getInstance().load(fragment, model.store_apply_imageKey, holder
                            .mAgentHeadImg, R.drawable
                            .default_image);
        } else {
            holder.mAgentHeadImg.setImageResource(R.drawable.default_image);
        }
        // Empty name or mobile clears the old text in a recycled holder.
        if (!TextUtils.isEmpty(model.store_apply_agentName)) {
            holder.mAgentName.setText(model.store_apply_agentName);
        } else {
            holder.mAgentName.setText("");
        }

        if (!TextUtils.isEmpty(model.store_apply_agentMobile)) {
            holder.mAgentMobile.setText(model.store_apply_agentMobile);
        } else {
            holder.mAgentMobile.setText("");
        }
        // Set on every bind so that a recycled holder doesn't keep another record's tick. Example:
        // record 7 is ticked in a holder, that holder is reused for record 9, and since 9 is not
        // in the set it shows the uncheck drawable.
        holder.isCheck.setBackgroundResource(isCheck.contains(model.id) ? R.drawable.check_ : R.drawable.uncheck);
        holder.isCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns true only when the id was present, so taps alternate untick and
                // tick. The listener is called in both cases and toggles its own list the same
                // way.
                if (isCheck.remove(model.id)) {
                    holder.isCheck.setBackgroundResource(R.drawable.uncheck);
                } else {
                    isCheck.add(model.id);
                    holder.isCheck.setBackgroundResource(R.drawable.check_);
                }
                listener.Click(model, position);
            }
        });
        // Setting a listener makes the row clickable, but the tap does nothing. Only the tick
        // image changes selection.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


    /**
     * 获得某个item的id 这里为当前item的postion
     *
     * @param position 当前item的position
     * @return 当前item的position
     */
    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change as rows move and don't identify records.
        return position;
    }

    /**
     * Called after the adapter has already flipped its own tick state for that record.
     */
    public interface MoreAgentCheckListener {
        void Click(QueryStoreApplyRecordModel model, int Position);
    }
}
