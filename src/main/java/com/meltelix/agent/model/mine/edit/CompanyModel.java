/*
 * Pairs a company with a store and formats them for display.
 */
package com.meltelix.agent.model.mine.edit;

import java.io.Serializable;

public class CompanyModel implements Serializable {
	public CompanyData company;
	public StoreData store;
	
	/**
	 * Joins abbreviation and store name with a slash, so company "AB" and store "East" give
	 * "AB/East"; company and store must be set, and a null abbreviation or name appears as the
	 * text null.
	 */
	public String displayOrgName() {
		return company.abbreviation + '/' + store.name;
	}
}
