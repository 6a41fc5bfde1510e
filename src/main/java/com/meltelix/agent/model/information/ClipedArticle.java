/*
 * Serializable holder of a single article id, with no other fields.
 */
package com.meltelix.agent.model.information;

import java.io.Serializable;

public class ClipedArticle implements Serializable{
    public long articleId;
}
