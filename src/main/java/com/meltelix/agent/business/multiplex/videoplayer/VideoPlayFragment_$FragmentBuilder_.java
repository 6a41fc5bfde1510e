/*
 * Fluent builder for the video-play fragment: each setter stores one string in the inherited args
 * Bundle under the key constant that VideoPlayFragment_ reads back, and build() hands that Bundle
 * to a new instance.
 */
package com.meltelix.agent.business.multiplex.videoplayer;

import org.androidannotations.api.builder.FragmentBuilder;

public class VideoPlayFragment_$FragmentBuilder_
    extends FragmentBuilder<VideoPlayFragment_$FragmentBuilder_, VideoPlayFragment>
{



    public VideoPlayFragment_$FragmentBuilder_ mFilePath(String mFilePath) {
        // Calling a setter again overwrites the earlier value, and a setter never called leaves
        // its key absent, so the fragment field keeps its own default.
        args.putString(VideoPlayFragment_.M_FILE_PATH_ARG, mFilePath);
        return this;
    }

    public VideoPlayFragment_$FragmentBuilder_ remotePath(String remotePath) {
        args.putString(VideoPlayFragment_.REMOTE_PATH_ARG, remotePath);
        return this;
    }

    public VideoPlayFragment_$FragmentBuilder_ secret(String secret) {
        args.putString(VideoPlayFragment_.SECRET_ARG, secret);
        return this;
    }

    @Override
    public VideoPlayFragment build() {
        VideoPlayFragment_ fragment_ = new VideoPlayFragment_();
        fragment_.setArguments(args);
        return fragment_;
    }

}
