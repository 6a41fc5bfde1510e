/*
 * Creates a DialogSetMoneyFragment_ and stores the isBuyOrRent int in its arguments via
 * isBuyOrRent(...); the fragment copies it to its field during onCreate.
 */
package com.meltelix.agent.business.passenger;

import org.androidannotations.api.builder.FragmentBuilder;

public class DialogSetMoneyFragment_$FragmentBuilder_ extends FragmentBuilder<DialogSetMoneyFragment_$FragmentBuilder_, DialogSetMoneyFragment> {


    @Override
    public DialogSetMoneyFragment build() {
        DialogSetMoneyFragment_ fragment_ = new DialogSetMoneyFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public DialogSetMoneyFragment_$FragmentBuilder_ isBuyOrRent(int isBuyOrRent) {
        // Each call overwrites the previous value under the key.
        args.putInt(DialogSetMoneyFragment_.IS_BUY_OR_RENT_ARG, isBuyOrRent);
        return this;
    }
}
