/*
 * Creates the more-screen fragment subclass, which wires its views, and gives it the builder's
 * arguments; no setters are defined.
 */
package com.meltelix.agent.business.mine.more;

import org.androidannotations.api.builder.FragmentBuilder;

public class MoreFragment_$FragmentBuilder_
    extends FragmentBuilder<MoreFragment_$FragmentBuilder_, MoreFragment>
{


    @Override
    public MoreFragment build() {
        MoreFragment_ fragment_ = new MoreFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
