/*
 * Serializable holder of a district id, a TownId and a name.
 */
package com.meltelix.agent.model.multiplex;

import java.io.Serializable;

/**
 *描述:传递我的区域
 *
 */

public class SelectBean implements Serializable {
    public int districtId;
    public int TownId;
    public String name;
}
