/*
 * Serializable holder of a video's ID, title, size, file path and duration, kept in public mutable
 * fields.
 */
package com.meltelix.agent.business.im.domain;

import java.io.Serializable;

public class VideoEntity implements Serializable{

    public int ID;
    public String title;
    public int size;
    public String filePath;
    public int duration;

}
