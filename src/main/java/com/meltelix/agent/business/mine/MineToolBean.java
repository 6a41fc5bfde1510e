/*
 * Holds one Mine tool tile: an icon resource id, an index and the label text.
 */
package com.meltelix.agent.business.mine;

public class MineToolBean {

    public int toolDrawable;

    public int toolIndex;

    public String toolContent;
}
