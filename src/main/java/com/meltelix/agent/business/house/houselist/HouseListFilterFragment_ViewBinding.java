/*
 * Connects a HouseListFilterFragment to its inflated view. The constructor finds each of the four
 * cells, stores the cell and its label and icon in the fragment's public fields, and attaches a
 * click listener to the cell; unbind undoes all of that. The binding keeps the fragment in target
 * and its own references to the four cell views, so the listeners can be removed later. The
 * constructor must therefore run before any of the fragment's view fields are used, and unbind can
 * be called only once.
 */
package com.meltelix.agent.business.house.houselist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltelix.agent.R;

import unnamed.HouseListFilterFirstClickListener;
import unnamed.HouseListFilterSecondClickListener;
import unnamed.HouseListFilterThirdClickListener;
import unnamed.HouseListFilterFourthClickListener;

public class HouseListFilterFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    private HouseListFilterFragment target;

    /**
     * The cell views are kept here so that unbind can clear their click listeners after it has
     * nulled the fragment's own fields.
     */
    private View viewLayout1;
    private View viewLayout2;
    private View viewLayout3;
    private View viewLayout4;

    @UiThread
    public HouseListFilterFragment_ViewBinding(final HouseListFilterFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from source; the description string only
        // names the field and the method for that failure message.
        view = Utils.findRequiredView(source, R.id.layout_1, "field 'layout1' and method 'clickAction'");
        // castView checks that the found view is a LinearLayout before it is stored in the
        // fragment.
        target.layout1 = Utils.castView(view, R.id.layout_1, "field 'layout1'", LinearLayout.class);
        // The cell is kept so unbind can detach the listener set on the next line; that listener
        // is built from both this binding and the fragment.
        viewLayout1 = view;
        ((View) view).setOnClickListener(new HouseListFilterFirstClickListener(this, target));

        target.filterTv1 = Utils.findRequiredViewAsType(source, R.id.filter_tv_1, "field 'filterTv1'", TextView.class);
        target.filterIv1 = Utils.findRequiredViewAsType(source, R.id.filter_img_1, "field 'filterIv1'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.layout_2, "field 'layout2' and method 'clickAction'");
        target.layout2 = Utils.castView(view, R.id.layout_2, "field 'layout2'", LinearLayout.class);
        viewLayout2 = view;
        ((View) view).setOnClickListener(new HouseListFilterSecondClickListener(this, target));

        target.filterTv2 = Utils.findRequiredViewAsType(source, R.id.filter_tv_2, "field 'filterTv2'", TextView.class);
        target.filterIv2 = Utils.findRequiredViewAsType(source, R.id.filter_img_2, "field 'filterIv2'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.layout_3, "field 'layout3' and method 'clickAction'");
        target.layout3 = Utils.castView(view, R.id.layout_3, "field 'layout3'", LinearLayout.class);
        viewLayout3 = view;
        ((View) view).setOnClickListener(new HouseListFilterThirdClickListener(this, target));

        target.filterTv3 = Utils.findRequiredViewAsType(source, R.id.filter_tv_3, "field 'filterTv3'", TextView.class);
        target.filterIv3 = Utils.findRequiredViewAsType(source, R.id.filter_img_3, "field 'filterIv3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.layout_4, "field 'layout4' and method 'clickAction'");
        target.layout4 = Utils.castView(view, R.id.layout_4, "field 'layout4'", LinearLayout.class);
        viewLayout4 = view;
        ((View) view).setOnClickListener(new HouseListFilterFourthClickListener(this, target));

        target.filterTv4 = Utils.findRequiredViewAsType(source, R.id.filter_tv_4, "field 'filterTv4'", TextView.class);
        target.filterIv4 = Utils.findRequiredViewAsType(source, R.id.filter_img_4, "field 'filterIv4'", ImageView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying target to a local and clearing the field first means a repeated call reaches the
        // null check and throws IllegalStateException.
        HouseListFilterFragment target = this.target;
        if (target == null){ throw new IllegalStateException("Bindings already cleared.");}
        this.target = null;

        // Drops the fragment's view references, so after unbind the fragment holds nothing from
        // this view hierarchy.
        target.layout1 = null;
        target.filterTv1 = null;
        target.filterIv1 = null;

        target.layout2 = null;
        target.filterTv2 = null;
        target.filterIv2 = null;

        target.layout3 = null;
        target.filterTv3 = null;
        target.filterIv3 = null;

        target.layout4 = null;
        target.filterTv4 = null;
        target.filterIv4 = null;

        // Each listener is removed before the saved view is released, so the views let go of the
        // listener objects that were created with this binding and the fragment.
        viewLayout1.setOnClickListener(null);
        viewLayout1 = null;
        viewLayout2.setOnClickListener(null);
        viewLayout2 = null;
        viewLayout3.setOnClickListener(null);
        viewLayout3 = null;
        viewLayout4.setOnClickListener(null);
        viewLayout4 = null;
    }
}
