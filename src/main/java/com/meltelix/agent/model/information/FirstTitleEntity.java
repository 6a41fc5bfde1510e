/*
 * Serializable first-level subtitle with its id, its title and the second-level subtitles beneath
 * it.
 */
package com.meltelix.agent.model.information;

import java.io.Serializable;
import java.util.ArrayList;

public class FirstTitleEntity implements Serializable {

    public long id;
    public String title;
    public ArrayList<SecondTitleEntity> secondSubTitleList;

}
