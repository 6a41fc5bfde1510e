/*
 * Chains a local file path, a remote path and a secret string into the inherited bundle, each
 * under a key equal to its setter's name. build() returns the concrete video fragment with that
 * bundle. Passing null still stores the key, so the fragment reads null back.
 */
package com.meltelix.agent.business.im.ui;

import org.androidannotations.api.builder.FragmentBuilder;

public class PlayVideoFragment_$FragmentBuilder_
    extends FragmentBuilder<PlayVideoFragment_$FragmentBuilder_, PlayVideoFragment>
{


    @Override
    public PlayVideoFragment build() {
        PlayVideoFragment_ fragment_ = new PlayVideoFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

    public PlayVideoFragment_$FragmentBuilder_ mFilePath(String mFilePath) {
        args.putString("mFilePath", mFilePath);
        return this;
    }

    public PlayVideoFragment_$FragmentBuilder_ remotePath(String remotePath) {
        args.putString("remotePath", remotePath);
        return this;
    }

    public PlayVideoFragment_$FragmentBuilder_ secret(String secret) {
        args.putString("secret", secret);
        return this;
    }

}
