/*
 * Binds the type filter's list, overlay and top area to SunPassengerTypeFilterFragment. Their
 * clicks are routed to listener objects built with this binding and the target. Each id is
 * required and stored both on the target and in this binding. unbind clears the target fields
 * first, then removes each listener and drops the view references.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.AlphaLayoutClickListener;
import unnamed.TopLayoutClickListener;
import unnamed.TypeFilterItemClickListener;

/**
 * Provides unbinding for {#link SunPassengerTypeFilterFragment}
 */
public class SunPassengerTypeFilterFragment_ViewBinding implements Unbinder
{
    private SunPassengerTypeFilterFragment target;

    /**
     * Held so unbind can remove the item click listener, which is set through AdapterView rather
     * than through setOnClickListener.
     */
    private View listView;
    private View alphaLayoutView;
    private View passengerLayoutView;

    @UiThread
    public SunPassengerTypeFilterFragment_ViewBinding (final SunPassengerTypeFilterFragment target,
            View source)
    {
        this.target = target;

        View view;
        // The list id is required, and taps on its rows are routed through
        // TypeFilterItemClickListener.
        view = Utils.findRequiredView(source, R.id.passenger_srouce_listView, "field 'mListView' and method 'OnItemClick'");
        target.mListView = Utils.castView(view, R.id.passenger_srouce_listView, "field 'mListView'", ListView.class);
        listView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new TypeFilterItemClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.passenger_srouce_alphaLayout, "field 'mAlphaLayout' and method 'alphaLayoutClick'");
        target.mAlphaLayout = Utils.castView(view, R.id.passenger_srouce_alphaLayout, "field 'mAlphaLayout'", LinearLayout.class);
        alphaLayoutView = view;
        view.setOnClickListener(new AlphaLayoutClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.passenger_srouce_layout, "field 'mPassengerSrouceLayout' and method 'OnClickTopLayout'");
        target.mPassengerSrouceLayout = Utils.castView(view, R.id.passenger_srouce_layout, "field 'mPassengerSrouceLayout'", RelativeLayout.class);
        passengerLayoutView = view;
        // The top area is a click target as well as a field, like the overlay above.
        view.setOnClickListener(new TopLayoutClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind()
    {
        SunPassengerTypeFilterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw instead of touching the fragment
        // again.
        this.target = null;


        target.mListView = null;
        target.mAlphaLayout = null;
        target.mPassengerSrouceLayout = null;

        ((AdapterView<?>) listView).setOnItemClickListener(null);
        // Removing the listeners drops the references the views held to the handler objects and,
        // through them, to the fragment.
        listView = null;
        alphaLayoutView.setOnClickListener(null);
        alphaLayoutView = null;
        passengerLayoutView.setOnClickListener(null);
        passengerLayoutView = null;
    }
}
