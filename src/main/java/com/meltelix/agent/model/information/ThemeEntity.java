/*
 * Serializable theme identified by a string id and carrying a display name.
 */
package com.meltelix.agent.model.information;

import java.io.Serializable;

public class ThemeEntity implements Serializable {
    public String themeId;
    public String themeName;
}
