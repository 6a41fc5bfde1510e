/*
 * Fluent builder that stores a Micro and a message type in the inherited args Bundle and attaches
 * that Bundle to a new ConfirmAppointFragment_, whose onCreate reads both values back by the same
 * keys.
 */
package com.meltelix.agent.business.im.ui;

import com.meltelix.agent.business.db.dbmodel.Micro;

import org.androidannotations.api.builder.FragmentBuilder;

public class ConfirmAppointFragment_$FragmentBuilder_
        extends FragmentBuilder<ConfirmAppointFragment_$FragmentBuilder_, ConfirmAppointFragment> {

    @Override
    public ConfirmAppointFragment build() {
        ConfirmAppointFragment_ fragment_ = new ConfirmAppointFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public ConfirmAppointFragment_$FragmentBuilder_ micro(Micro micro) {
        // Calling this again replaces the earlier Micro stored under the same key.
        args.putSerializable(ConfirmAppointFragment_.MICRO_ARG, micro);
        return this;
    }

    public ConfirmAppointFragment_$FragmentBuilder_ messageType(int messageType) {
        args.putInt(ConfirmAppointFragment_.MESSAGE_TYPE_ARG, messageType);
        return this;
    }

}
