/*
 * Flat id, name and pid record that DistrictBean and TownBean copy from.
 */
package com.meltelix.agent.model.multiplex;

import java.io.Serializable;

/**
 *描述:城市的地区
 *
 */

public class DistrictModel implements Serializable {
    public int id;
    public String name;
    public int pid;
}
