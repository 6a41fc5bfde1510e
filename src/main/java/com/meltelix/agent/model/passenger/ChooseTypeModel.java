/*
 * Serializable holder of an id, text value, flag and type, all public.
 */
package com.meltelix.agent.model.passenger;

import java.io.Serializable;

public class ChooseTypeModel implements Serializable{
	 public int id;
	 public String value;
	 public boolean flag;
	 public int type;
}
