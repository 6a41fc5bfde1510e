package com.meltelix.agent.business.multiplex.picture.model;

/**
 * One folder of the photo album: its name, how many photos it holds and the first one as cover.
 */
public class ImageBean {
    /**
     * topImagePath and folderName stay null, and imageCounts stays 0, until they are set.
     */
    private String topImagePath;
    private String folderName;
    private int imageCounts;

    public String getTopImagePath() {
        return topImagePath;
    }

    public void setTopImagePath(String topImagePath) {
        this.topImagePath = topImagePath;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public int getImageCounts() {
        return imageCounts;
    }

    public void setImageCounts(int imageCounts) {
        this.imageCounts = imageCounts;
    }
}
