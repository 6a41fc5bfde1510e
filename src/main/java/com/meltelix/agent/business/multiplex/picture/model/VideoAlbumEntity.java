package com.meltelix.agent.business.multiplex.picture.model;

/**
 * One folder of the video album: its name, how many videos it holds and the first one as cover.
 */
public class VideoAlbumEntity {
    public String folderName;
    /**
     * videoCounts stays 0 and both strings stay null until they are filled.
     */
    public int videoCounts;
    public String topVideoPath;
}
