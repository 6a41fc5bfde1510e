/*
 * Connects PublishInfoFragment to the fragment_publish_passenger form. onCreate registers this
 * instance on a private OnViewChangedNotifier, and onCreateView returns the parent's view or
 * inflates the layout. onViewCreated fires the notifier, and onViewChanged binds the house and
 * passenger form fields, title, scroll view and limit labels. It routes clicks on items and
 * buttons to the parent's handlers, attaches text watchers to both demand inputs, and ends with
 * afterView. findViewById searches only the current content view, which onDestroyView clears along
 * with every bound field.
 */
package com.meltelix.agent.business.passenger;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.caldetro.widget2.LFTitleView;
import com.meltelix.agent.R;
import com.meltelix.agent.business.im.utils.SimpleTextViewItem;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PublishInfoFragment_
    extends PublishInfoFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Belongs to this instance only; listeners register on it only while onCreate has swapped it
     * in as the current notifier.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap routes the registration in init_ to onViewChangedNotifier_; afterwards the
        // previously current notifier is put back.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // No fragment arguments are read here; init_ only registers the listener before
        // super.onCreate.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        // Before onCreateView or after onDestroyView there is no content view, so lookups return
        // null.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // fragment_publish_passenger is inflated unattached, and the fragment manager places
            // it in the container.
            contentView_ = inflater.inflate(R.layout.fragment_publish_passenger, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each of the 22 fields bound in onViewChanged is cleared here, so none keeps the
        // destroyed view tree; a new view rebinds them.
        contentView_ = null;
        mBegHouse = null;
        mBegPassenger = null;
        mPointEt = null;
        mTitleView = null;
        mHouseWuye = null;
        mHousePlate = null;
        mHousePrice = null;
        mHouseType = null;
        mHouseArea = null;
        mHouseMoreDemand = null;
        mPassWuye = null;
        mPassPrice = null;
        mPassHouseArea = null;
        mPassHouseType = null;
        mPassMoreDemand = null;
        mBedPassengerlayout = null;
        mBedHouselayout = null;
        mPuPromptTv = null;
        mHintBtnLayout = null;
        mScrollView = null;
        houseCountLimmitTv = null;
        cusCountLimmitTv = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super.onViewCreated completes first; the notifier then calls onViewChanged with this
        // fragment as the view source.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static PublishInfoFragment_$FragmentBuilder_ builder() {
        return new PublishInfoFragment_$FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast assumes the view type used in the layout; a different type under one of these
        // ids throws ClassCastException.
        mBegHouse = ((TextView) hasViews.findViewById(R.id.button_pu_hasoufangyuan));
        mBegPassenger = ((TextView) hasViews.findViewById(R.id.button_pu_newpassager));
        mPointEt = ((EditText) hasViews.findViewById(R.id.et_pu_point));
        mTitleView = ((LFTitleView) hasViews.findViewById(R.id.title_pu_passenger));
        mHouseWuye = ((SimpleTextViewItem) hasViews.findViewById(R.id.item_pu_house_wuye_type));
        mHousePlate = ((SimpleTextViewItem) hasViews.findViewById(R.id.item_pu_house_location));
        mHousePrice = ((SimpleTextViewItem) hasViews.findViewById(R.id.item_pu_house_pricerange));
        mHouseType = ((SimpleTextViewItem) hasViews.findViewById(R.id.item_pu_house_type));
        mHouseArea = ((SimpleTextViewItem) hasViews.findViewById(R.id.item_pu_house_area));
        mHouseMoreDemand = ((EditText) hasViews.findViewById(R.id.et_pu_house_moredemand));
        mPassWuye = ((SimpleTextViewItem) hasViews.findViewById(R.id.item_pu_passenger_wuye_type));
        mPassPrice = ((EditText) hasViews.findViewById(R.id.et_pu_passenger_pricerange));
        mPassHouseArea = ((EditText) hasViews.findViewById(R.id.et_pu_passenger_area));
        mPassHouseType = ((SimpleTextViewItem) hasViews.findViewById(R.id.item_pu_passenger_type));
        mPassMoreDemand = ((EditText) hasViews.findViewById(R.id.et_pu_passenger_moredemand));
        mBedPassengerlayout = ((LinearLayout) hasViews.findViewById(R.id.layout_pu_bottom_passenger));
        mBedHouselayout = ((LinearLayout) hasViews.findViewById(R.id.layout_pu_botom_house));
        mPuPromptTv = ((TextView) hasViews.findViewById(R.id.tv_pu_prompt));
        // This is the same llt_passager_level id that PassengerSourceFragment_ binds to its own
        // mHintBtnLayout. Here, a click on it calls onHintBtnLayoutClick.
        mHintBtnLayout = ((LinearLayout) hasViews.findViewById(R.id.llt_passager_level));
        mScrollView = ((ScrollView) hasViews.findViewById(R.id.union_sc_pu_passenger));
        houseCountLimmitTv = ((TextView) hasViews.findViewById(R.id.tv_house_cuont_limit));
        cusCountLimmitTv = ((TextView) hasViews.findViewById(R.id.tv_cus_cuont_limit));
        // chooseHouse and startdemand are found by numeric ids and kept only as locals, like
        // tv_limit_save, so onDestroyView has nothing to clear for them.
        View chooseHouse = hasViews.findViewById(2131296493);
        View startdemand = hasViews.findViewById(2131296495);
        View tv_limit_save = hasViews.findViewById(R.id.tv_limit_save);
        // Every listener below is skipped when its view is missing from the layout, in which case
        // the matching parent handler cannot be triggered.
        if (mHousePrice!= null) {
            mHousePrice.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishInfoFragment_.this.housePrice();
                }

            }
            );
        }
        if (mHouseType!= null) {
            mHouseType.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishInfoFragment_.this.houseType();
                }

            }
            );
        }
        if (mHouseArea!= null) {
            mHouseArea.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishInfoFragment_.this.houseArea();
                }

            }
            );
        }
        if (mHouseWuye!= null) {
            mHouseWuye.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishInfoFragment_.this.houseWuye();
                }

            }
            );
        }
        if (mHousePlate!= null) {
            mHousePlate.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishInfoFragment_.this.housePlate();
                }

            }
            );
        }
        // Among the passenger fields, only mPassWuye and mPassHouseType get click listeners;
        // mPassPrice and mPassHouseArea are bound without one.
        if (mPassWuye!= null) {
            mPassWuye.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishInfoFragment_.this.clickPassTypeWuye();
                }

            }
            );
        }
        if (mPassHouseType!= null) {
            mPassHouseType.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishInfoFragment_.this.clickPassTypeHouse();
                }

            }
            );
        }
        if (chooseHouse!= null) {
            chooseHouse.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishInfoFragment_.this.chooseHouse();
                }

            }
            );
        }
        if (startdemand!= null) {
            startdemand.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishInfoFragment_.this.startDemand();
                }

            }
            );
        }
        if (tv_limit_save!= null) {
            tv_limit_save.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishInfoFragment_.this.limitOrsave();
                }

            }
            );
        }
        // mHintBtnLayout and mPuPromptTv are both kept as fields and used as click targets.
        if (mHintBtnLayout!= null) {
            mHintBtnLayout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishInfoFragment_.this.onHintBtnLayoutClick();
                }

            }
            );
        }
        if (mPuPromptTv!= null) {
            mPuPromptTv.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    PublishInfoFragment_.this.showFullPrice();
                }

            }
            );
        }
        // Looks up et_pu_house_moredemand again, the view already held in mHouseMoreDemand. It
        // casts to TextView because addTextChangedListener is declared on TextView, which EditText
        // extends.
        TextView temp_mHouseMoreDemand = ((TextView) hasViews.findViewById(R.id.et_pu_house_moredemand));
        if (temp_mHouseMoreDemand!= null) {
            temp_mHouseMoreDemand.addTextChangedListener(new TextWatcher() {


                // All three callbacks forward their arguments unchanged to parent methods of the
                // same names; Android calls them in the order before, on, then after each edit.
                @Override
                public void afterTextChanged(Editable s) {
                    PublishInfoFragment_.this.afterTextChanged(s);
                }


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    PublishInfoFragment_.this.beforeTextChanged(s, start, count, after);
                }


                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    PublishInfoFragment_.this.onTextChanged(s, start, before, count);
                }

            }
            );
        }
        // The passenger demand input gets its own watcher, whose callbacks go to the pass-prefixed
        // parent methods, so edits to the two inputs reach different handlers.
        TextView temp_mPassMoreDemand = ((TextView) hasViews.findViewById(R.id.et_pu_passenger_moredemand));
        if (temp_mPassMoreDemand!= null) {
            temp_mPassMoreDemand.addTextChangedListener(new TextWatcher() {


                @Override
                public void afterTextChanged(Editable s) {
                    PublishInfoFragment_.this.passafterTextChanged(s);
                }


                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    PublishInfoFragment_.this.passbeforeTextChanged(s, start, count, after);
                }


                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    PublishInfoFragment_.this.passonTextChanged(s, start, before, count);
                }

            }
            );
        }
        // afterView comes last, once every field, click listener and both text watchers are in
        // place.
        afterView();
    }

}
