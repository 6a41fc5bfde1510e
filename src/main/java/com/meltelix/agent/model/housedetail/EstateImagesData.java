/*
 * One estate image with its type code, URL and description, plus three further image strings.
 */
package com.meltelix.agent.model.housedetail;

public class EstateImagesData {
    public int imgType;       // 1:小区全景  2:小区实景 3: 小区环境周边
    public String imageUrl;
    public String imageDesc;
    public String img_574_1025;
    public String img_640_776;
    public String img_280_500;
}
