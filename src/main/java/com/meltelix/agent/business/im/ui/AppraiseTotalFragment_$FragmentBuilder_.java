/*
 * Gathers a type code and an agent's id, name, head image URL and self flag into the argument
 * Bundle. build then creates an AppraiseTotalFragment_ and attaches that Bundle.
 */
package com.meltelix.agent.business.im.ui;

import org.androidannotations.api.builder.FragmentBuilder;

public class AppraiseTotalFragment_$FragmentBuilder_ extends FragmentBuilder<AppraiseTotalFragment_$FragmentBuilder_, AppraiseTotalFragment> {


    @Override
    public AppraiseTotalFragment build() {
        AppraiseTotalFragment_ fragment_ = new AppraiseTotalFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public AppraiseTotalFragment_$FragmentBuilder_ type(int type) {
        // Each setter writes one key and returns this, so calls chain; calling a setter twice
        // keeps only the last value for that key.
        args.putInt("type", type);
        return this;
    }

    public AppraiseTotalFragment_$FragmentBuilder_ agentId(int agentId) {
        args.putInt("agentId", agentId);
        return this;
    }

    public AppraiseTotalFragment_$FragmentBuilder_ agentName(String agentName) {
        args.putString("agentName", agentName);
        return this;
    }

    public AppraiseTotalFragment_$FragmentBuilder_ agentHeadUrl(String agentHeadUrl) {
        args.putString("agentHeadUrl", agentHeadUrl);
        return this;
    }

    public AppraiseTotalFragment_$FragmentBuilder_ isSelf(boolean isSelf) {
        args.putBoolean("isSelf", isSelf);
        return this;
    }

}
