/*
 * Fluent builder that puts an ExpandInfoData into the argument bundle as a Serializable under
 * "mExpandData". In build(), it gives that bundle to a new HouseMoreInfoFragment_.
 */
package com.meltelix.agent.business.house.operating;

import com.meltelix.agent.model.house.operating.ExpandInfoData;

import org.androidannotations.api.builder.FragmentBuilder;

public class HouseMoreInfoFragment_$FragmentBuilder_
        extends FragmentBuilder<HouseMoreInfoFragment_$FragmentBuilder_,
        HouseMoreInfoFragment>
{


    @Override
    public HouseMoreInfoFragment build() {
        HouseMoreInfoFragment_ fragment_ = new HouseMoreInfoFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public HouseMoreInfoFragment_$FragmentBuilder_ mExpandData(ExpandInfoData mExpandData) {
        // Stored under the same key that HouseMoreInfoFragment_ reads and casts back to
        // ExpandInfoData.
        args.putSerializable("mExpandData", mExpandData);
        return this;
    }

}
