/*
 * Inflates fragment_shop_news_list unless the base class already supplies a view, then binds the
 * list and the add area when onViewCreated fires onViewChanged. Registration happens in onCreate
 * while this instance's notifier is temporarily the current one. Lookups go through findViewById,
 * which searches only contentView_. onDestroyView clears the root and both fields, so they are
 * valid only between view creation and destruction.
 */
package com.meltelix.agent.business.mine.shop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.meltelix.agent.R;
import com.meltelix.agent.widget.recycleview.BottomRefreshRecyclerView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass of ShopNewsListFragment that binds shopNewListView, addView and the add button; create
 * it through builder().
 */
public final class ShopNewsListFragment_ extends ShopNewsListFragment
    implements HasViews, OnViewChangedListener {

    /**
     * One notifier per fragment. It is current only during onCreate, which is when init_ registers
     * this fragment on it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private View contentView_;

    /**
     * Returns a builder for creating instances of this fragment.
     */
    public static ShopNewsListFragment_$FragmentBuilder_ builder() {
        return new ShopNewsListFragment_$FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // super.onCreate also runs while this notifier is current, before the previous one is put
        // back.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public View findViewById(int id) {
        // Gives null outside the view's lifetime, which leaves fields bound at that moment null.
        return (contentView_ == null) ? null : contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The base view takes precedence; the fallback inflation uses attachToRoot false because
        // the framework adds the view to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_shop_news_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the old views can be collected. The fields stay null until the next
        // onViewChanged.
        contentView_ = null;
        mListView = null;
        mAddLayout = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // The cast fails with ClassCastException if shopNewListView is not a
        // BottomRefreshRecyclerView; a missing id only yields null.
        mListView = (BottomRefreshRecyclerView) hasViews.findViewById(R.id.shopNewListView);
        mAddLayout = (LinearLayout) hasViews.findViewById(R.id.addView);
        // A click on add_house_btn calls clickAddview; nothing is wired if the view is
        // absent.
        View view_push_private_rent = hasViews.findViewById(R.id.add_house_btn);
        if (view_push_private_rent != null) {
            view_push_private_rent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ShopNewsListFragment_.this.clickAddview();
                }
            });
        }
        // init() is left to the base onActivityCreated, which runs it once.
    }
}
