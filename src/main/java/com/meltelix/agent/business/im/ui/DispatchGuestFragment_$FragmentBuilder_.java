/*
 * Fluent builder that stores a DispatchGuest under DISPATCH_GUEST_ARG in the inherited args Bundle
 * and attaches that Bundle to a new DispatchGuestFragment_, which restores the field during
 * onCreate.
 */
package com.meltelix.agent.business.im.ui;

import com.meltelix.agent.business.db.dbmodel.DispatchGuest;

import org.androidannotations.api.builder.FragmentBuilder;

public class DispatchGuestFragment_$FragmentBuilder_
        extends FragmentBuilder<DispatchGuestFragment_$FragmentBuilder_, DispatchGuestFragment> {

    @Override
    public DispatchGuestFragment build() {
        DispatchGuestFragment_ fragment_ = new DispatchGuestFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public DispatchGuestFragment_$FragmentBuilder_ dispatchGuest(DispatchGuest dispatchGuest) {
        args.putSerializable(DispatchGuestFragment_.DISPATCH_GUEST_ARG, dispatchGuest);
        return this;
    }

}
