/*
 * Serializable card of a special column: article id, titles, button label and card image URL.
 */
package com.meltelix.agent.model.information;

import java.io.Serializable;

public class SpecailCardEntity implements Serializable {
    public long articleId;
    public String title;
    public String subTitle;
    public String buttonName;
    public String cardImageUrl;
}
