/*
 * Serializable town record. Its copying constructor takes id, name and pid from a DistrictModel,
 * so one model type fills both districts and towns.
 */
package com.meltelix.agent.model.multiplex;

import java.io.Serializable;

public class TownBean implements Serializable {
    public int id;
    public String name;
    public int pid;

    public TownBean(DistrictModel bean) {
        this.id = bean.id;
        this.name = bean.name;
        this.pid = bean.pid;
    }

    /**
     * No-arg constructor; id and pid stay 0 and name stays null until they are set.
     */
    public TownBean() {
    }
}
