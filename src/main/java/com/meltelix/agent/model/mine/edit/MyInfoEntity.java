/*
 * Agent profile record: ids are longs, while modifyFlag, identificationState and checkState are
 * boxed Integers and so may be null.
 */
package com.meltelix.agent.model.mine.edit;

public class MyInfoEntity {
	public long companyId;
	public long id;
	public Integer modifyFlag;
	public long storeId;
	public String storeName;
	public String agentName;
	public String idCarUrl;
	public String headUrl;
	public String businessCardUrl;
	public String franchiseeCompanyName;
	public String idCard;
	public String mobile;
	public String note;
	public Integer identificationState;
	public Integer checkState;
	public String townDescription;
}
