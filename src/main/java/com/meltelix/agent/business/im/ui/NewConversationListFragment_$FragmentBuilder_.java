/*
 * Builds the concrete conversation list fragment with whatever the inherited argument bundle
 * holds; it declares no setters of its own.
 */
package com.meltelix.agent.business.im.ui;

import org.androidannotations.api.builder.FragmentBuilder;

public class NewConversationListFragment_$FragmentBuilder_
    extends FragmentBuilder<NewConversationListFragment_$FragmentBuilder_, NewConversationListFragment>
{


    @Override
    public NewConversationListFragment build() {
        NewConversationListFragment_ fragment_ = new NewConversationListFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
