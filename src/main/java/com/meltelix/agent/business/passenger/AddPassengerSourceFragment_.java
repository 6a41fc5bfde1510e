/*
 * Subclass of AddPassengerSourceFragment that injects the passenger entity and operation type and
 * binds a large customer form through AndroidAnnotations. onCreate registers this object with its
 * own OnViewChangedNotifier and reads the arguments before the base onCreate runs. onViewCreated
 * fires the notifier, and onViewChanged then looks up the title, sex selectors, buy and rent
 * checkboxes with their demand layouts, name, phone, source, remark, birthday, level and the buy
 * and rent detail items. It attaches a separate click handler to each clickable view that exists
 * and finally calls afterView(). onDestroyView nulls every bound view so the next view creation
 * starts from fresh lookups.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.caldetro.widget2.EditTextItem;
import com.caldetro.widget2.LFTitleView;
import com.caldetro.widget2.TextViewItem;
import com.meltelix.agent.R;
import com.meltelix.agent.model.passenger.PassengerDetailEntity;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import unnamed.PhoneImageClickListener;
import unnamed.ClassClickListener;
import unnamed.BuyHouseBlockClickListener;
import unnamed.BuyHousePriceClickListener;
import unnamed.BuyHouseTypeClickListener;
import unnamed.BuyHouseAreaClickListener;
import unnamed.BuyWuyeTypeClickListener;
import unnamed.ManClickListener;
import unnamed.BuyHouseClickListener;
import unnamed.RentHouseClickListener;
import unnamed.BirthdayClickListener;
import unnamed.PassengerSourceClickListener;
import unnamed.BuyHouseCheckBoxClickListener;
import unnamed.RentHouseCheckBoxClickListener;
import unnamed.WomanClickListener;
import unnamed.RentHouseWuyeTypeClickListener;
import unnamed.RentHouseBlockClickListener;
import unnamed.RentHousePriceClickListener;
import unnamed.RentHouseTypeClickListener;
import unnamed.RentHouseAreaClickListener;
import unnamed.SaveClickListener;

/**客户来源
 * */
public final class AddPassengerSourceFragment_
    extends AddPassengerSourceFragment
    implements HasViews, OnViewChangedListener {

    /**
     * Keys shared with AddPassengerSourceFragment_$FragmentBuilder_; renaming one side only means
     * the value never arrives here.
     */
    public static final String M_PASSENGER_ENTITY_ARG = "mPassengerEntity";
    public static final String M_OPERATION_TYPE_ARG = "mOperationType";
    /**
     * Per-fragment notifier that holds this fragment's registration and is fired from
     * onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * The view returned by onCreateView, and the only place findViewById searches.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The registry is static, so the current notifier is swapped for this one around init_ and
        // then restored, which keeps the registration in init_ off any other component's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // Arguments are already injected at this point, so the base onCreate can use
        // mPassengerEntity and mOperationType.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Null outside the window from onCreateView to onDestroyView, so any lookup made then
        // yields null fields.
        return ((contentView_ == null) ? null : contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Inflated only when the base class returns no view; attachToRoot is false because the
            // fragment manager adds the view to the container itself.
            contentView_ = inflater.inflate(2131427463, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The base runs first, so it can still reach the views before they are cleared below.
        super.onDestroyView();
        contentView_ = null;
        mTitleView = null;
        mSexManRadio = null;
        mManTv = null;
        mSexWomanRadio = null;
        mWomanTv = null;
        mSexRadioGroup = null;
        mBuyHouseCheckBox = null;
        mBuyHouseTv = null;
        mRentHouseCheckBox = null;
        mRentHouseTv = null;
        mBuyHouseDemandLayout = null;
        mRentHouseDemandLayout = null;
        mPassengerNameBar = null;
        mPassengerPhoneBar = null;
        mPassengerSource = null;
        mRemarkNote = null;
        mBirthdayTV = null;
        mClassTV = null;
        mBuyWuyeTypeEdit = null;
        mRentHouseWuyeType = null;
        mBuyHouseBlock = null;
        mRentHouseBlockEdit = null;
        mBuyHousePriceEdit = null;
        mRentHousePriceEdit = null;
        mBuyHouseTypeEdit = null;
        mRentHouseTypeEdit = null;
        mBuyHouseArea = null;

        mRentHouseAreaEdit = null;
        mPhoneImage = null;
        mSaveBtn = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectFragmentArguments_();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged after the base has seen the view, passing this fragment as the
        // HasViews source.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static AddPassengerSourceFragment_$FragmentBuilder_ builder() {
        return new AddPassengerSourceFragment_$FragmentBuilder_();
    }

    /**
     * Every lookup goes through findViewById above: a missing id yields null, and a view of a
     * different class than the cast target throws ClassCastException here.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        mTitleView = ((LFTitleView) hasViews.findViewById(R.id.titleView));
        // Both sex radio buttons and their group are bound, but clicks are wired to the tv_man and
        // tv_woman labels, not to the buttons or the group.
        mSexManRadio = ((RadioButton) hasViews.findViewById(R.id.rb_man));
        mManTv = ((TextView) hasViews.findViewById(R.id.tv_man));
        mSexWomanRadio = ((RadioButton) hasViews.findViewById(R.id.rb_woman));
        mWomanTv = ((TextView) hasViews.findViewById(R.id.tv_woman));
        mSexRadioGroup = ((RadioGroup) hasViews.findViewById(R.id.sexRadioGroup));
        // The checkboxes get plain click handlers rather than checked-change listeners, so
        // programmatic setChecked calls do not trigger them.
        mBuyHouseCheckBox = ((CheckBox) hasViews.findViewById(R.id.buyHouseCheckBox));
        mBuyHouseTv = ((TextView) hasViews.findViewById(R.id.tv_buyHouse));
        mRentHouseCheckBox = ((CheckBox) hasViews.findViewById(R.id.rentHouseCheckBox));
        mRentHouseTv = ((TextView) hasViews.findViewById(R.id.tv_rentHouse));
        // The two demand layouts and the name and phone items are bound without any handler.
        mBuyHouseDemandLayout = ((LinearLayout) hasViews.findViewById(R.id.buyHouseDemandLayout));
        mRentHouseDemandLayout = ((LinearLayout) hasViews.findViewById(R.id.rentHouseDemandLayout));
        mPassengerNameBar = ((EditTextItem) hasViews.findViewById(R.id.passengerName));
        mPassengerPhoneBar = ((EditTextItem) hasViews.findViewById(R.id.passengerPhone));
        mPassengerSource = ((TextView) hasViews.findViewById(R.id.tv_source));
        mRemarkNote = ((EditText) hasViews.findViewById(R.id.et_remark));
        mBirthdayTV = ((TextView) hasViews.findViewById(R.id.tv_birthday));
        mClassTV = ((TextView) hasViews.findViewById(R.id.tv_level));
        mBuyWuyeTypeEdit = ((TextViewItem) hasViews.findViewById(R.id.buyWuyeType));
        mRentHouseWuyeType = ((TextViewItem) hasViews.findViewById(R.id.rentHouseWuyeType));
        mBuyHouseBlock = ((TextViewItem) hasViews.findViewById(R.id.buyHouseBlock));
        mRentHouseBlockEdit = ((TextViewItem) hasViews.findViewById(R.id.rentHouseBlockEdit));
        mBuyHousePriceEdit = ((TextViewItem) hasViews.findViewById(R.id.buyHousePriceEdit));
        mRentHousePriceEdit = ((TextViewItem) hasViews.findViewById(R.id.rentHousePriceEdit));
        mBuyHouseTypeEdit = ((TextViewItem) hasViews.findViewById(R.id.buyHouseTypeEdit));
        mRentHouseTypeEdit = ((TextViewItem) hasViews.findViewById(R.id.rentHouseTypeEdit));
        mBuyHouseArea = ((TextViewItem) hasViews.findViewById(R.id.buyHouseArea));
        mRentHouseAreaEdit = ((TextViewItem) hasViews.findViewById(R.id.rentHouseAreaEdit));
        mPhoneImage = ((ImageView) hasViews.findViewById(R.id.phoneImage));
        mSaveBtn = ((Button) hasViews.findViewById(R.id.save));
        // Every handler receives this fragment and is attached only when its view exists, so
        // dropping an id from the layout disables that action without an error.
        if (mPhoneImage != null) {
            mPhoneImage.setOnClickListener(new PhoneImageClickListener(this));
        }
        if (mWomanTv != null) {
            mWomanTv.setOnClickListener(new WomanClickListener(this));
        }
        if (mManTv != null) {
            mManTv.setOnClickListener(new ManClickListener(this));
        }
        if (mBuyHouseTv != null) {
            mBuyHouseTv.setOnClickListener(new BuyHouseClickListener(this));
        }
        if (mRentHouseTv != null) {
            mRentHouseTv.setOnClickListener(new RentHouseClickListener(this));
        }
        if (mBirthdayTV != null) {
            mBirthdayTV.setOnClickListener(new BirthdayClickListener(this));
        }
        if (mPassengerSource != null) {
            mPassengerSource.setOnClickListener(new PassengerSourceClickListener(this));
        }
        if (mBuyHouseCheckBox != null) {
            mBuyHouseCheckBox.setOnClickListener(new BuyHouseCheckBoxClickListener(this));
        }
        if (mRentHouseCheckBox != null) {
            mRentHouseCheckBox.setOnClickListener(new RentHouseCheckBoxClickListener(this));
        }
        if (mClassTV != null) {
            mClassTV.setOnClickListener(new ClassClickListener(this));
        }
        // Buy-side detail items get one handler class each; the rent-side items below follow the
        // same pattern with their own classes.
        if (mBuyWuyeTypeEdit != null) {
            mBuyWuyeTypeEdit.setOnClickListener(new BuyWuyeTypeClickListener(this));
        }
        if (mBuyHouseBlock != null) {
            mBuyHouseBlock.setOnClickListener(new BuyHouseBlockClickListener(this));
        }
        if (mBuyHousePriceEdit != null) {
            mBuyHousePriceEdit.setOnClickListener(new BuyHousePriceClickListener(this));
        }
        if (mBuyHouseTypeEdit != null) {
            mBuyHouseTypeEdit.setOnClickListener(new BuyHouseTypeClickListener(this));
        }
        if (mBuyHouseArea != null) {
            mBuyHouseArea.setOnClickListener(new BuyHouseAreaClickListener(this));
        }
        if (mRentHouseWuyeType != null) {
            mRentHouseWuyeType.setOnClickListener(new RentHouseWuyeTypeClickListener(this));
        }
        if (mRentHouseBlockEdit != null) {
            mRentHouseBlockEdit.setOnClickListener(new RentHouseBlockClickListener(this));
        }
        if (mRentHousePriceEdit != null) {
            mRentHousePriceEdit.setOnClickListener(new RentHousePriceClickListener(this));
        }
        if (mRentHouseTypeEdit != null) {
            mRentHouseTypeEdit.setOnClickListener(new RentHouseTypeClickListener(this));
        }
        if (mRentHouseAreaEdit != null) {
            mRentHouseAreaEdit.setOnClickListener(new RentHouseAreaClickListener(this));
        }
        // Each view has its own handler, so the order of attachment does not change which handler
        // fires for a click.
        if (mSaveBtn != null) {
            mSaveBtn.setOnClickListener(new SaveClickListener(this));
        }
        // Runs only after every field above is assigned, so it can read the views and the injected
        // arguments together; it repeats on each new view.
        afterView();
    }

    /**
     * Called from init_ during onCreate, before any view exists.
     */
    private void injectFragmentArguments_() {
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey(M_PASSENGER_ENTITY_ARG)) {
                // getSerializable returns Serializable, so this cast fails at runtime if another
                // type was stored under this key.
                mPassengerEntity = ((PassengerDetailEntity) args_.getSerializable(M_PASSENGER_ENTITY_ARG));
            }
            if (args_.containsKey(M_OPERATION_TYPE_ARG)) {
                // Guarded by containsKey, so without the key mOperationType keeps its own default
                // rather than the 0 that getInt would return.
                mOperationType = args_.getInt(M_OPERATION_TYPE_ARG);
            }
        }
    }

}
