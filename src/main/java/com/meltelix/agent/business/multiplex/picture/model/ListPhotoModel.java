package com.meltelix.agent.business.multiplex.picture.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The photos a picker hands back when the caller asked for a list: the chosen paths, and
 * cameraFlag 1 when the one photo was just taken with the camera.
 */
public class ListPhotoModel implements Serializable {
    public ArrayList<String> photoPath;
    /**
     * Boxed, so it is null when unset. Unboxing it without a null check throws.
     */
    public Integer cameraFlag;
}
