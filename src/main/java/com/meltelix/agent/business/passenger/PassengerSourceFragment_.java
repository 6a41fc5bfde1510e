/*
 * Binds PassengerSourceFragment to the fragment_passenger layout and its filter headers. onCreate
 * registers this object on a private OnViewChangedNotifier. onCreateView inflates the layout
 * unless the parent returns a view. onViewCreated fires the notifier, and onViewChanged fills the
 * recycler view, header text and arrow fields. It then hooks six clickable views to the parent's
 * handler methods and calls afterView. onDestroyView nulls each bound field so the old view tree
 * is not held after teardown.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PassengerSourceFragment_
    extends PassengerSourceFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Belongs to this instance only; listeners reach it only while onCreate has made it the
     * current notifier.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap directs the registration inside init_ to onViewChangedNotifier_. Restoring the
        // previous notifier after super.onCreate puts back whichever notifier was current before.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // By this point the listener is already registered, so onViewCreated can deliver
        // onViewChanged later.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // The search covers only the current content view; before onCreateView or after
        // onDestroyView it returns null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A non-null view from the parent's onCreateView wins; fragment_passenger is inflated only
        // when the parent returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_passenger, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each of the thirteen fields bound in onViewChanged is cleared here; they are rebound
        // when a new view is created.
        contentView_ = null;
        recyclerView = null;
        mHintBtnLayout = null;
        mainLayout = null;
        layerImage = null;
        noText = null;
        levelTv = null;
        levelArrow = null;
        sourceTv = null;
        sourceArrow = null;
        typeArrow = null;
        typeTv = null;
        orderTv = null;
        orderArrow = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Unlike the filter fragments, this one reads no arguments, since its builder offers no
        // setters.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super.onViewCreated runs first; only then are the fields bound and the listeners
        // attached through onViewChanged.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PassengerSourceFragment_$FragmentBuilder_ builder() {
        return new PassengerSourceFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast assumes the view type in the layout; a view of another type under one of these
        // ids would throw ClassCastException here.
        recyclerView = ((BottomRefreshRecyclerView) hasViews.findViewById(R.id.bottom_recycle_view));
        mHintBtnLayout = ((LinearLayout) hasViews.findViewById(R.id.llt_passager_level));
        mainLayout = ((RelativeLayout) hasViews.findViewById(R.id.rl_passager_source));
        layerImage = ((ImageView) hasViews.findViewById(R.id.img_passager_layer));
        noText = ((TextView) hasViews.findViewById(R.id.no_self_create_text));
        levelTv = ((TextView) hasViews.findViewById(R.id.tv_red_level));
        levelArrow = ((ImageView) hasViews.findViewById(R.id.img_red_level));
        sourceTv = ((TextView) hasViews.findViewById(R.id.tv_passenger_source_sort));
        sourceArrow = ((ImageView) hasViews.findViewById(R.id.img_passenger_source_sort));
        typeArrow = ((ImageView) hasViews.findViewById(R.id.img_red_passenger_kind));
        typeTv = ((TextView) hasViews.findViewById(R.id.tv_passenger_kind_sort));
        orderTv = ((TextView) hasViews.findViewById(R.id.tv_passenger_order_sort));
        orderArrow = ((ImageView) hasViews.findViewById(R.id.img_passenger_order_sort));
        // These six views are held only in locals, so onDestroyView has nothing to clear for them;
        // each keeps its listener on the view itself.
        View view_passenger_source = hasViews.findViewById(R.id.status_passenger_source);
        View view_age_stage = hasViews.findViewById(R.id.status_passenger_stage);
        // The click target is llt_red_level, not the img_red_level arrow held in levelArrow, so
        // clicks anywhere on that view reach onRedLevelClick.
        View arrow_red_level = hasViews.findViewById(R.id.llt_red_level);
        View arrow_red_passenger_kind = hasViews.findViewById(R.id.status_passenger_kind);
        View arrow_passenger_source_sort = hasViews.findViewById(R.id.status_source_sort);
        View arrow_passenger_order_sort = hasViews.findViewById(R.id.status_order_sort);
        // A view missing from the layout simply gets no listener, and its handler can then never
        // fire.
        if (view_passenger_source!= null) {
            view_passenger_source.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PassengerSourceFragment_.this.onPassengerStateClick();
                }

            }
            );
        }
        if (view_age_stage!= null) {
            view_age_stage.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PassengerSourceFragment_.this.onAgeStageClick();
                }

            }
            );
        }
        if (arrow_red_level!= null) {
            arrow_red_level.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PassengerSourceFragment_.this.onRedLevelClick();
                }

            }
            );
        }
        if (arrow_red_passenger_kind!= null) {
            arrow_red_passenger_kind.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PassengerSourceFragment_.this.onPassengerKindClick();
                }

            }
            );
        }
        if (arrow_passenger_source_sort!= null) {
            arrow_passenger_source_sort.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PassengerSourceFragment_.this.onPassengerSourceClick();
                }

            }
            );
        }
        if (arrow_passenger_order_sort!= null) {
            arrow_passenger_order_sort.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PassengerSourceFragment_.this.onPassengerOrderClick();
                }

            }
            );
        }
        // afterView runs each time a view is created, after every field above has been bound or
        // left null.
        afterView();
    }

}
