/*
 * Serializable company record with an id, full name, mark name and abbreviation.
 */
package com.meltelix.agent.model.mine.edit;

import java.io.Serializable;

public class CompanyData implements Serializable {
    public int id;
    public String name;
    public String markName;
    public String abbreviation;
}
