/*
 * Creates the agent check fragment subclass, which binds its views and click handlers, and passes
 * it the builder's arguments; no argument setters exist here.
 */
package com.meltelix.agent.business.mine.more;

import org.androidannotations.api.builder.FragmentBuilder;

public class MoreAgentCheckFragment_$FragmentBuilder_
    extends FragmentBuilder<MoreAgentCheckFragment_$FragmentBuilder_, MoreAgentCheckFragment>
{


    @Override
    public MoreAgentCheckFragment build() {
        MoreAgentCheckFragment_ fragment_ = new MoreAgentCheckFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
