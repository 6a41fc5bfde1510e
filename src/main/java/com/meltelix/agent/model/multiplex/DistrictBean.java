/*
 * Serializable district that holds its towns. The copying constructor takes id, name and pid from
 * a DistrictModel and leaves towns null.
 */
package com.meltelix.agent.model.multiplex;

import java.io.Serializable;
import java.util.ArrayList;

public class DistrictBean implements Serializable {
    public int id;
    public String name;
    public int pid;
    public ArrayList<TownBean> towns;

    public DistrictBean(DistrictModel bean) {
        this.id = bean.id;
        this.name = bean.name;
        this.pid = bean.pid;
    }

    /**
     * No-arg constructor; every field keeps its default until it is assigned.
     */
    public DistrictBean() {

    }
}
