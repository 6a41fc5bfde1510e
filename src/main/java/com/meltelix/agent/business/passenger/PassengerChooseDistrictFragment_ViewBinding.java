/*
 * Connects a PassengerChooseDistrictFragment to its inflated layout. The constructor finds two
 * lists and two click targets in the source view, stores the lists on the fragment, and attaches
 * listener objects that each get this binding and the fragment. unbind undoes that work. It must
 * run after the constructor and at most once, because a second call throws.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;

import com.meltelix.agent.R;

import unnamed.PassengerDistrictItemClickListener;
import unnamed.PassengerTownItemClickListener;
import unnamed.PassengerChooseDistrictConfirmClickListener;
import unnamed.PassengerChooseDistrictCancelClickListener;

public class PassengerChooseDistrictFragment_ViewBinding implements Unbinder {
    private PassengerChooseDistrictFragment target;

    /**
     * Each of the four view fields keeps one bound view so that unbind can detach its listener
     * later. All four are cleared there.
     */
    private View view2131296860;

    private View view2131298415;

    private View view2131296714;

    private View view2131296591;

    @UiThread
    public PassengerChooseDistrictFragment_ViewBinding(final PassengerChooseDistrictFragment target, View
            source) {
        this.target = target;
        View view;

        // findRequiredView fails when the id is absent from source, and the description string
        // goes into that error so it names the field and method that could not be bound.
        view = Utils.findRequiredView(source, R.id.district_list, "field 'mDistrictList' and method 'clickDistrictItem'");
        // castView checks that the found view is a ListView before it is assigned to the fragment
        // field.
        target.mDistrictList = Utils.castView(view, R.id.district_list, "field 'mDistrictList'", ListView.class);
        view2131296860 = view;
        ((AdapterView<?>)view).setOnItemClickListener(new PassengerDistrictItemClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.town_list, "field 'mTownList' and method 'clickTownItem'");
        target.mTownList = Utils.castView(view, R.id.town_list, "field 'mTownList'", ListView.class);
        view2131298415 = view;
        ((AdapterView<?>)view).setOnItemClickListener(new PassengerTownItemClickListener(this,target));
        // The confirm and cancel views are never stored on the fragment. Only their click
        // listeners are set.
        view = Utils.findRequiredView(source, R.id.confirm, "method 'clickConfirm'");
        view2131296714 = view;
        view.setOnClickListener(new PassengerChooseDistrictConfirmClickListener(this,target));
        view = Utils.findRequiredView(source, R.id.cancelTv, "method 'cancelClick'");
        view2131296591 = view;
        view.setOnClickListener(new PassengerChooseDistrictCancelClickListener(this,target));
    }

    @Override
    @CallSuper
    public void unbind() {
        PassengerChooseDistrictFragment target = this.target;
        // A null target means unbind already ran, so a repeated call fails at once instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDistrictList = null;
        target.mTownList = null;

        ((AdapterView<?>) view2131296860).setOnItemClickListener(null);
        view2131296860 = null;
        ((AdapterView<?>) view2131298415).setOnItemClickListener(null);
        view2131298415 = null;
        view2131296714.setOnClickListener(null);
        view2131296714 = null;
        view2131296591.setOnClickListener(null);
        view2131296591 = null;
    }
}
