/*
 * Builds a CommunicationFilterFragment_ carrying an argument bundle. selectPosition stores an int
 * and filterList a serializable ArrayList, under the keys the fragment reads back as
 * SELECT_POSITION_ARG and FILTER_LIST_ARG. Each setter returns the builder so calls can be
 * chained.
 */
package com.meltelix.agent.business.communication;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;

public class CommunicationFilterFragment_$FragmentBuilder_
    extends FragmentBuilder<CommunicationFilterFragment_$FragmentBuilder_, CommunicationFilterFragment>
{


    @Override
    public CommunicationFilterFragment build() {
        CommunicationFilterFragment_ fragment_ = new CommunicationFilterFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public CommunicationFilterFragment_$FragmentBuilder_ selectPosition(int selectPosition) {
        args.putInt("selectPosition", selectPosition);
        return this;
    }

    public CommunicationFilterFragment_$FragmentBuilder_ filterList(ArrayList<CommunicationFilterEntity> filterList) {
        args.putSerializable("filterList", filterList);
        return this;
    }

}
