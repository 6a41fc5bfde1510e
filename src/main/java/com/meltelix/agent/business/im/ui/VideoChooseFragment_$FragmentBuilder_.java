/*
 * Builder that stores a VideoEntity list in the argument bundle as a Serializable under "mList"
 * and returns a new VideoChooseFragment_ carrying it; that fragment reads the same key back in
 * onCreate, so a list never set leaves its field untouched.
 */
package com.meltelix.agent.business.im.ui;

import com.meltelix.agent.business.im.domain.VideoEntity;

import java.util.ArrayList;

import org.androidannotations.api.builder.FragmentBuilder;

public class VideoChooseFragment_$FragmentBuilder_
  extends FragmentBuilder<VideoChooseFragment_$FragmentBuilder_, VideoChooseFragment>
{
  public VideoChooseFragment build()
  {
    VideoChooseFragment_ localVideoChooseFragment_ = new VideoChooseFragment_();
    localVideoChooseFragment_.setArguments(this.args);
    return localVideoChooseFragment_;
  }
  
  public VideoChooseFragment_$FragmentBuilder_ mList(ArrayList<VideoEntity> mList)
  {
    this.args.putSerializable("mList", mList);
    return this;
  }
}
