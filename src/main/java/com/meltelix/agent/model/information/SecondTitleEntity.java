/*
 * Serializable second-level subtitle holding only an id and a title.
 */
package com.meltelix.agent.model.information;

import java.io.Serializable;

public class SecondTitleEntity implements Serializable {

    public long id;
    public String title;
}
