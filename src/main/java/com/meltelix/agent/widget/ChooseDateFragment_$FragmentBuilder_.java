/*
 * Fluent builder that stores a SelectTimeEntity and an int under mMaxYear in the args Bundle;
 * build() attaches them to a new ChooseDateFragment_, which copies them into fields on creation.
 */
package com.meltelix.agent.widget;

import com.meltelix.agent.model.passenger.SelectTimeEntity;

import org.androidannotations.api.builder.FragmentBuilder;

public class ChooseDateFragment_$FragmentBuilder_
    extends FragmentBuilder<ChooseDateFragment_$FragmentBuilder_, ChooseDateFragment>
{


    @Override
    public ChooseDateFragment build() {
        ChooseDateFragment_ fragment_ = new ChooseDateFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public ChooseDateFragment_$FragmentBuilder_ mSelectTimeEntity(SelectTimeEntity mSelectTimeEntity) {
        args.putSerializable("mSelectTimeEntity", mSelectTimeEntity);
        return this;
    }

    public ChooseDateFragment_$FragmentBuilder_ mMaxYear(int mMaxYear) {
        // If this setter is never called, the key stays absent and the fragment keeps its own
        // mMaxYear.
        args.putInt("mMaxYear", mMaxYear);
        return this;
    }

}
