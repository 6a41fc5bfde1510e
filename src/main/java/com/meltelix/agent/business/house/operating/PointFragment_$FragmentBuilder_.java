/*
 * Fluent builder for PointFragment_ that stores an int and an ExpandInfoData under the keys the
 * fragment reads back in onCreate. Each setter returns this for chaining, and build() attaches the
 * bundle to a new instance.
 */
package com.meltelix.agent.business.house.operating;

import com.meltelix.agent.model.house.operating.ExpandInfoData;

import org.androidannotations.api.builder.FragmentBuilder;

public class PointFragment_$FragmentBuilder_
        extends FragmentBuilder<PointFragment_$FragmentBuilder_,
        PointFragment>
{


    @Override
    public PointFragment build() {
        PointFragment_ fragment_ = new PointFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public PointFragment_$FragmentBuilder_ mServiceType(int mServiceType) {
        // The key exists only if this setter is called; without it, the fragment leaves
        // mServiceType as it was rather than setting 0.
        args.putInt("mServiceType", mServiceType);
        return this;
    }

    public PointFragment_$FragmentBuilder_ mExpandData(ExpandInfoData mExpandData) {
        args.putSerializable("mExpandData", mExpandData);
        return this;
    }

}
