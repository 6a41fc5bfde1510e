/*
 * Builds a ChooseSignatureTimeFragment as its ChooseSignatureTimeFragment_ subclass. Each setter
 * stores its value in the argument bundle under the key that subclass reads back in onCreate, and
 * returns the builder so calls can chain.
 */
package com.meltelix.agent.business.passenger.signature;

import org.androidannotations.api.builder.FragmentBuilder;

public class ChooseSignatureTimeFragment_$FragmentBuilder_ extends FragmentBuilder<ChooseSignatureTimeFragment_$FragmentBuilder_, com.meltelix.agent.business.passenger.signature.ChooseSignatureTimeFragment> {


    @Override
    public com.meltelix.agent.business.passenger.signature.ChooseSignatureTimeFragment build() {
        ChooseSignatureTimeFragment_ fragment_ = new ChooseSignatureTimeFragment_();
        // The arguments are attached before the fragment is returned, so they are in place when
        // its onCreate injects them.
        fragment_.setArguments(args);
        return fragment_;
    }

    public ChooseSignatureTimeFragment_$FragmentBuilder_ data(java.util.ArrayList<AccessSignDaily> data) {
        args.putSerializable(ChooseSignatureTimeFragment_.DATA_ARG, data);
        return this;
    }

    public ChooseSignatureTimeFragment_$FragmentBuilder_ viewId(int viewId) {
        args.putInt(ChooseSignatureTimeFragment_.VIEW_ID_ARG, viewId);
        return this;
    }

}
