/*
 * Fluent builder for HouseLabelFrament_. mLabelStr stores a string under the key the fragment
 * reads as M_LABEL_STR_ARG, and build() attaches the collected bundle to a new instance.
 */
package com.meltelix.agent.business.house.operating;

import org.androidannotations.api.builder.FragmentBuilder;

public class HouseLabelFrament_$FragmentBuilder_
        extends FragmentBuilder<HouseLabelFrament_$FragmentBuilder_,
        HouseLabelFrament>
{


    @Override
    public HouseLabelFrament build() {
        HouseLabelFrament_ fragment_ = new HouseLabelFrament_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public HouseLabelFrament_$FragmentBuilder_ mLabelStr(String mLabelStr) {
        // A null string is stored too; the fragment then finds the key present and copies null.
        args.putString("mLabelStr", mLabelStr);
        return this;
    }

}
