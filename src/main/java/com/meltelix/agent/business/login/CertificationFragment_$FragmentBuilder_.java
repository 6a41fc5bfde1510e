/*
 * Builds a CertificationFragment_ through chained calls: each option goes into the inherited args
 * bundle, and build passes that bundle to the new fragment as its arguments.
 */
package com.meltelix.agent.business.login;

import org.androidannotations.api.builder.FragmentBuilder;

public class CertificationFragment_$FragmentBuilder_
    extends FragmentBuilder<CertificationFragment_$FragmentBuilder_, CertificationFragment>
{


    @Override
    public CertificationFragment build() {
        CertificationFragment_ fragment_ = new CertificationFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    /**
     * Uses the fragment's IS_FROM_REGISTER_ARG key so injectFragmentArguments_ can read the flag
     * back, and returns this for chaining.
     */
    public CertificationFragment_$FragmentBuilder_ isFromRegister(boolean isFromRegister) {
        args.putBoolean(CertificationFragment_.IS_FROM_REGISTER_ARG, isFromRegister);
        return this;
    }

}
