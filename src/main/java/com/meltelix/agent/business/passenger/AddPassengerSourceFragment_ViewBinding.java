/*
 * Binds the views of an add-passenger form to fields of an AddPassengerSourceFragment, attaches
 * click handlers to the tappable ones, and undoes all of it on unbind. The constructor looks up
 * each view by resource id inside the given root view and writes it straight into a fragment
 * field. For each clickable view it also keeps the view in a private field of this binder and
 * gives it a listener built from this binder and the fragment. unbind() nulls every fragment
 * field, then detaches each stored listener. The constructor runs once per inflated view tree, and
 * unbind() may succeed only once after it.
 */
package com.meltelix.agent.business.passenger;

import butterknife.internal.Utils;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.caldetro.widget2.EditTextItem;
import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;

import unnamed.BirthdayClickListener;
import unnamed.BuyAreaClickListener;
import unnamed.BuyHouseCheckClickListener;
import unnamed.BuyHouseTvClickListener;
import unnamed.BuyHouseTypeClickListener;
import unnamed.BuyPlateClickListener;
import unnamed.BuyPriceClickListener;
import unnamed.BuyWuyeTypeClickListener;
import unnamed.GoContactFragmentClickListener;
import unnamed.ManClickListener;
import unnamed.PassengerClassClickListener;
import unnamed.PassengerSourceClickListener;
import unnamed.RentAreaClickListener;
import unnamed.RentHouseCheckClickListener;
import unnamed.RentHouseTvClickListener;
import unnamed.RentHouseTypeClickListener;
import unnamed.RentPlateClickListener;
import unnamed.RentPriceClickListener;
import unnamed.RentWuyeTypeClickListener;
import unnamed.SavePassengerInfoClickListener;
import unnamed.WomanClickListener;

public class AddPassengerSourceFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound. unbind() sets this to null and treats that null as the sign that
     * the bindings are already cleared.
     */
    private AddPassengerSourceFragment target;

    /**
     * Each of these fields holds a view that received a click listener in the constructor. The
     * view is kept only so unbind() can remove that listener; views without listeners are not
     * stored here.
     */
    private View manTvClickView;
    private View womanTvClickView;
    private View buyHouseCheckBoxClickView;
    private View buyHouseTvClickView;

    private View rentHouseCheckBoxClickView;
    private View rentHouseTvClickView;
    private View passengerSourceClickView;
    private View birthdayClickView;

    private View classClickView;
    private View buyWuyeTypeClickView;
    private View rentWuyeTypeClickView;
    private View buyPlateClickView;

    private View rentPlateClickView;
    private View buyPriceClickView;
    private View rentPriceClickView;
    private View buyHouseTypeClickView;

    private View rentHouseTypeClickView;
    private View buyAreaClickView;
    private View rentAreaClickView;
    private View phoneBookClickView;

    /**
     * Like the other stored views, this is non-null only between construction and unbind().
     */
    private View saveBtnClickView;

    /**
     * Must be called on the main thread. Every lookup is required: if an id is absent from source,
     * the Utils lookup throws instead of leaving the field null, and the quoted description string
     * appears in that error. A layout change that drops or retypes one of these views therefore
     * fails here at bind time.
     */
    @UiThread
    public AddPassengerSourceFragment_ViewBinding(final AddPassengerSourceFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the type check in one step; it is used for
        // views that need no listener.
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.titleview, "field 'mTitleView'", LFTitleView.class);
        target.mSexManRadio = Utils.findRequiredViewAsType(source, R.id.manRb, "field 'mSexManRadio'", RadioButton.class);


        // Reused holder for each clickable view, so the same found view can be cast into the
        // fragment field, stored for unbind and given its listener.
        View view;
        // Clickable views are first found as a plain View and then cast, because the untyped
        // reference is what gets stored and listened on. castView throws if the view is not a
        // TextView, and the error names the field.
        view = Utils.findRequiredView(source, R.id.manTv, "field 'mManTv' and method 'clickMan'");
        target.mManTv = Utils.castView(view, R.id.manTv, "field 'mManTv'", TextView.class);
        manTvClickView = view;
        // The listener receives both this binder and the fragment; what it does on a click is
        // defined in its own class.
        view.setOnClickListener(new ManClickListener(this, target));
        target.mSexWomanRadio = Utils.findRequiredViewAsType(source, R.id.womanRb, "field 'mSexWomanRadio'", RadioButton.class);

        view = Utils.findRequiredView(source, R.id.womanTv, "field 'mWomanTv' and method 'clickWoman'");
        target.mWomanTv = Utils.castView(view, R.id.womanTv, "field 'mWomanTv'", TextView.class);
        womanTvClickView = view;
        view.setOnClickListener(new WomanClickListener(this, target));
        // The radio group and the two radio buttons get no listeners here; only the man and woman
        // text labels are clickable.
        target.mSexRadioGroup = Utils.findRequiredViewAsType(source, R.id.sex_radioGroup, "field 'mSexRadioGroup'", RadioGroup.class);

        // Buy and rent each have a checkbox and a separate text label. Both get their own
        // listener, so a tap on either one reaches a handler.
        view = Utils.findRequiredView(source, R.id.buyHouseCheckBox, "field 'mBuyHouseCheckBox' and method 'clickBuyHouseCheck'");
        target.mBuyHouseCheckBox = Utils.castView(view, R.id.buyHouseCheckBox, "field 'mBuyHouseCheckBox'", CheckBox.class);
        buyHouseCheckBoxClickView = view;
        view.setOnClickListener(new BuyHouseCheckClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.buyHouse_Tv, "field 'mBuyHouseTv' and method 'clickBuyHouseTv'");
        target.mBuyHouseTv = Utils.castView(view, R.id.buyHouse_Tv, "field 'mBuyHouseTv'", TextView.class);
        buyHouseTvClickView = view;
        view.setOnClickListener(new BuyHouseTvClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.rentHouseCheckBox, "field 'mRentHouseCheckBox' and method 'clickRentHouseCheck'");
        target.mRentHouseCheckBox = Utils.castView(view, R.id.rentHouseCheckBox, "field 'mRentHouseCheckBox'", CheckBox.class);
        rentHouseCheckBoxClickView = view;
        view.setOnClickListener(new RentHouseCheckClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.rentHouseTv, "field 'mRentHouseTv' and method 'clickRentHouseTv'");
        target.mRentHouseTv = Utils.castView(view, R.id.rentHouseTv, "field 'mRentHouseTv'", TextView.class);
        rentHouseTvClickView = view;
        view.setOnClickListener(new RentHouseTvClickListener(this, target));

        // The two demand layouts are bound as fields only, with no click handling.
        target.mBuyHouseDemandLayout = Utils.findRequiredViewAsType(source, R.id.buyHouseDemandLayout, "field 'mBuyHouseDemandLayout'", LinearLayout.class);

        target.mRentHouseDemandLayout = Utils.findRequiredViewAsType(source, R.id.rentHouseDemandLayout, "field 'mRentHouseDemandLayout'", LinearLayout.class);

        // The name and phone inputs are project widgets bound by type only.
        target.mPassengerNameBar = Utils.findRequiredViewAsType(source, R.id.add_passenger_name, "field 'mPassengerNameBar'", EditTextItem.class);
        target.mPassengerPhoneBar = Utils.findRequiredViewAsType(source, R.id.add_passenger_phone, "field 'mPassengerPhoneBar'", EditTextItem.class);

        // The source, birthday and class labels are tappable TextViews, each with a listener; the
        // remark EditText between them is bound without one.
        view = Utils.findRequiredView(source, R.id.passenger_source, "field 'mPassengerSource' and method 'clickPassengerSource'");
        target.mPassengerSource = Utils.castView(view, R.id.passenger_source, "field 'mPassengerSource'", TextView.class);
        passengerSourceClickView = view;
        view.setOnClickListener(new PassengerSourceClickListener(this, target));

        target.mRemarkNote = Utils.findRequiredViewAsType(source, R.id.remark_et, "field 'mRemarkNote'", EditText.class);

        view = Utils.findRequiredView(source, R.id.passenger_birthday, "field 'mBirthdayTV' and method 'clickBirthday'");
        target.mBirthdayTV = Utils.castView(view, R.id.passenger_birthday, "field 'mBirthdayTV'", TextView.class);
        birthdayClickView = view;
        view.setOnClickListener(new BirthdayClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.passenger_class, "field 'mClassTV' and method 'onPassengerClassClick'");
        target.mClassTV = Utils.castView(view, R.id.passenger_class, "field 'mClassTV'", TextView.class);
        classClickView = view;
        view.setOnClickListener(new PassengerClassClickListener(this, target));

        // From here each buy field has a matching rent field bound the same way: all are
        // TextViewItem with their own listener. A view of another type under any of these ids
        // would make castView throw.
        view = Utils.findRequiredView(source, R.id.bWuye_type, "field 'mBuyWuyeTypeEdit' and method 'buyWuyeTypeClick'");
        target.mBuyWuyeTypeEdit = Utils.castView(view, R.id.bWuye_type, "field 'mBuyWuyeTypeEdit'", TextViewItem.class);
        buyWuyeTypeClickView = view;
        view.setOnClickListener(new BuyWuyeTypeClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.rWuye_type, "field 'mRentHouseWuyeType' and method 'rentWuyeTypeClick'");
        target.mRentHouseWuyeType = Utils.castView(view, R.id.rWuye_type, "field 'mRentHouseWuyeType'", TextViewItem.class);
        rentWuyeTypeClickView = view;
        view.setOnClickListener(new RentWuyeTypeClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.bIntention_plate_name, "field 'mBuyHouseBlock' and method 'buyPlateClick'");
        target.mBuyHouseBlock = Utils.castView(view, R.id.bIntention_plate_name, "field 'mBuyHouseBlock'", TextViewItem.class);
        buyPlateClickView = view;
        view.setOnClickListener(new BuyPlateClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.rIntention_plate_name, "field 'mRentHouseBlockEdit' and method 'rentPlateClick'");
        target.mRentHouseBlockEdit = Utils.castView(view, R.id.rIntention_plate_name, "field 'mRentHouseBlockEdit'", TextViewItem.class);
        rentPlateClickView = view;
        view.setOnClickListener(new RentPlateClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.bPrice_name, "field 'mBuyHousePriceEdit' and method 'buyPriceClick'");
        target.mBuyHousePriceEdit = Utils.castView(view, R.id.bPrice_name, "field 'mBuyHousePriceEdit'", TextViewItem.class);
        buyPriceClickView = view;
        view.setOnClickListener(new BuyPriceClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.rPrice_name, "field 'mRentHousePriceEdit' and method 'rentPriceClick'");
        target.mRentHousePriceEdit = Utils.castView(view, R.id.rPrice_name, "field 'mRentHousePriceEdit'", TextViewItem.class);
        rentPriceClickView = view;
        view.setOnClickListener(new RentPriceClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.bHouseType_name, "field 'mBuyHouseTypeEdit' and method 'buyHouseTypeClick'");
        target.mBuyHouseTypeEdit = Utils.castView(view, R.id.bHouseType_name, "field 'mBuyHouseTypeEdit'", TextViewItem.class);
        buyHouseTypeClickView = view;
        view.setOnClickListener(new BuyHouseTypeClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.rHouseType_name, "field 'mRentHouseTypeEdit' and method 'rentHouseTypeClick'");
        target.mRentHouseTypeEdit = Utils.castView(view, R.id.rHouseType_name, "field 'mRentHouseTypeEdit'", TextViewItem.class);
        rentHouseTypeClickView = view;
        view.setOnClickListener(new RentHouseTypeClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.bArea_name, "field 'mBuyHouseArea' and method 'buyAreaClick'");
        target.mBuyHouseArea = Utils.castView(view, R.id.bArea_name, "field 'mBuyHouseArea'", TextViewItem.class);
        buyAreaClickView = view;
        view.setOnClickListener(new BuyAreaClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.rArea_name, "field 'mRentHouseAreaEdit' and method 'rentAreaClick'");
        target.mRentHouseAreaEdit = Utils.castView(view, R.id.rArea_name, "field 'mRentHouseAreaEdit'", TextViewItem.class);
        rentAreaClickView = view;
        view.setOnClickListener(new RentAreaClickListener(this, target));

        // The phone book image has its own listener, separate from the phone input bound above.
        view = Utils.findRequiredView(source, R.id.phone_book, "field 'mPhoneImage' and method 'goContactFragment'");
        target.mPhoneImage = Utils.castView(view, R.id.phone_book, "field 'mPhoneImage'", ImageView.class);
        phoneBookClickView = view;
        view.setOnClickListener(new GoContactFragmentClickListener(this, target));

        // Each lookup here is independent of the others, so the order of these blocks does not
        // affect the result.
        view = Utils.findRequiredView(source, R.id.save_Btn, "field 'mSaveBtn' and method 'clickSavePassengerInfo'");
        target.mSaveBtn = Utils.castView(view, R.id.save_Btn, "field 'mSaveBtn'", Button.class);
        saveBtnClickView = view;
        view.setOnClickListener(new SavePassengerInfoClickListener(this, target));
    }

    /**
     * Subclasses that override this must call the super version. A second call throws
     * IllegalStateException because target is already null.
     */
    @CallSuper
    @Override
    public void unbind() {
        // Read into a local first so the fragment can still be cleared after this.target is
        // nulled.
        AddPassengerSourceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the field nulling below, so a repeat call is rejected even if a later
        // step throws.
        this.target = null;

        // Nulling the fragment fields stops the fragment from holding views of a torn-down tree.
        // Fragment code that reads them after this point sees null.
        target.mTitleView = null;
        target.mSexManRadio = null;
        target.mManTv = null;
        target.mSexWomanRadio = null;
        target.mWomanTv = null;
        target.mSexRadioGroup = null;
        target.mBuyHouseCheckBox = null;
        target.mBuyHouseTv = null;
        target.mRentHouseCheckBox = null;
        target.mRentHouseTv = null;
        target.mBuyHouseDemandLayout = null;
        target.mRentHouseDemandLayout = null;
        target.mPassengerNameBar = null;
        target.mPassengerPhoneBar = null;
        target.mPassengerSource = null;
        target.mRemarkNote = null;
        target.mBirthdayTV = null;
        target.mClassTV = null;
        target.mBuyWuyeTypeEdit = null;
        target.mRentHouseWuyeType = null;
        target.mBuyHouseBlock = null;
        target.mRentHouseBlockEdit = null;
        target.mBuyHousePriceEdit = null;
        target.mRentHousePriceEdit = null;
        target.mBuyHouseTypeEdit = null;
        target.mRentHouseTypeEdit = null;
        target.mBuyHouseArea = null;
        target.mRentHouseAreaEdit = null;
        target.mPhoneImage = null;
        target.mSaveBtn = null;

        // Each stored view has its listener removed before the reference is dropped. This keeps
        // the views from pointing at listeners that were built from this binder and the fragment.
        manTvClickView.setOnClickListener(null);
        manTvClickView = null;
        womanTvClickView.setOnClickListener(null);
        womanTvClickView = null;
        buyHouseCheckBoxClickView.setOnClickListener(null);
        buyHouseCheckBoxClickView = null;
        buyHouseTvClickView.setOnClickListener(null);
        buyHouseTvClickView = null;
        rentHouseCheckBoxClickView.setOnClickListener(null);
        rentHouseCheckBoxClickView = null;
        rentHouseTvClickView.setOnClickListener(null);
        rentHouseTvClickView = null;
        passengerSourceClickView.setOnClickListener(null);
        passengerSourceClickView = null;
        birthdayClickView.setOnClickListener(null);
        birthdayClickView = null;
        classClickView.setOnClickListener(null);
        classClickView = null;
        buyWuyeTypeClickView.setOnClickListener(null);
        buyWuyeTypeClickView = null;
        rentWuyeTypeClickView.setOnClickListener(null);
        rentWuyeTypeClickView = null;
        buyPlateClickView.setOnClickListener(null);
        buyPlateClickView = null;
        rentPlateClickView.setOnClickListener(null);
        rentPlateClickView = null;
        buyPriceClickView.setOnClickListener(null);
        buyPriceClickView = null;
        rentPriceClickView.setOnClickListener(null);
        rentPriceClickView = null;
        buyHouseTypeClickView.setOnClickListener(null);
        buyHouseTypeClickView = null;
        rentHouseTypeClickView.setOnClickListener(null);
        rentHouseTypeClickView = null;
        buyAreaClickView.setOnClickListener(null);
        buyAreaClickView = null;
        rentAreaClickView.setOnClickListener(null);
        rentAreaClickView = null;
        phoneBookClickView.setOnClickListener(null);
        phoneBookClickView = null;
        saveBtnClickView.setOnClickListener(null);
        saveBtnClickView = null;
    }
}
