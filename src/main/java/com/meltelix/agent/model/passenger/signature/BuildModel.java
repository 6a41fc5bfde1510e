/*
 * Plain holder pairing an ArrayList of EstateBuildingResonse with an int lockStatus that defaults
 * to 0.
 */
package com.meltelix.agent.model.passenger.signature;

import com.meltelix.agent.business.passenger.signature.EstateBuildingResonse;

import java.util.ArrayList;

public class BuildModel {
   public ArrayList<EstateBuildingResonse> estateBuildingList;
   public int lockStatus;
}
