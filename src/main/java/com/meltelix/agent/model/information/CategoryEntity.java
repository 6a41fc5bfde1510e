/*
 * Serializable category with title, image, list style, content text, display order and its
 * first-level subtitles.
 */
package com.meltelix.agent.model.information;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryEntity implements Serializable{

    public long id;
    public String title;

    public ArrayList<FirstTitleEntity> firstSubTitleList;
    public String imageUrl;
    public int listStyle;
    public String categoryContent;
    public int showOrder;
}
