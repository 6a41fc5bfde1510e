/*
 * Fluent builder for the passenger-source fragment: it stores a passenger entity and an
 * operation-type int in the inherited args Bundle, and build() attaches them to a new
 * AddPassengerSourceFragment_.
 */
package com.meltelix.agent.business.passenger;

import com.meltelix.agent.model.passenger.PassengerDetailEntity;

import org.androidannotations.api.builder.FragmentBuilder;

public class AddPassengerSourceFragment_$FragmentBuilder_
    extends FragmentBuilder<AddPassengerSourceFragment_$FragmentBuilder_, AddPassengerSourceFragment>
{



    public AddPassengerSourceFragment_$FragmentBuilder_ mPassengerEntity(PassengerDetailEntity mPassengerEntity) {
        // Stored as Serializable, so the fragment must read it back with getSerializable under the
        // same key.
        args.putSerializable(AddPassengerSourceFragment_.M_PASSENGER_ENTITY_ARG, mPassengerEntity);
        return this;
    }

    public AddPassengerSourceFragment_$FragmentBuilder_ mOperationType(int mOperationType) {
        args.putInt(AddPassengerSourceFragment_.M_OPERATION_TYPE_ARG, mOperationType);
        return this;
    }

    @Override
    public AddPassengerSourceFragment build() {
        AddPassengerSourceFragment_ fragment_ = new AddPassengerSourceFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
