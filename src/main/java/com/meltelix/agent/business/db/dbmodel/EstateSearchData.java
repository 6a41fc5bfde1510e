/*
 * Carries one estate record as plain public fields with a matching getter and setter for each, and
 * no logic beyond storing values. The full constructor takes every field in declaration order; the
 * empty one leaves id and the strings null and the numbers zero.
 */
package com.meltelix.agent.business.db.dbmodel;

public class EstateSearchData extends BaseDbModel {

    /**
     * id is the only boxed number, so it alone can be null; every other number defaults to 0 when
     * not set.
     */
    public Long id;

    public int estateId;
    public String estateName;
    public int subEstateId;
    public String subEstateName;
    public String estateDesc;
    public String address;
    public String lockStatus;
    public String markname;
    public int isHotEstate;
    public int mBusinessType;
    /**
     * time is the only long field; the other numbers are int, so only time can hold values past
     * the int range.
     */
    public long time;
    public int houseId;
    public int houseTotal;

    /**
     * Leaves every field at its default; callers fill it through the setters or the public fields,
     * which have the same effect since the setters only assign.
     */
    public EstateSearchData() {
    }

    /**
     * Arguments are stored in the order given without checks, so swapping two int or two String
     * arguments goes unnoticed by the compiler.
     */
    public EstateSearchData(
            Long id,
            int estateId,
            String estateName,
            int subEstateId,
            String subEstateName,
            String estateDesc,
            String address,
            String lockStatus,
            String markname,
            int isHotEstate,
            int mBusinessType,
            long time,
            int houseId,
            int houseTotal) {
        this.id = id;
        this.estateId = estateId;
        this.estateName = estateName;
        this.subEstateId = subEstateId;
        this.subEstateName = subEstateName;
        this.estateDesc = estateDesc;
        this.address = address;
        this.lockStatus = lockStatus;
        this.markname = markname;
        this.isHotEstate = isHotEstate;
        this.mBusinessType = mBusinessType;
        this.time = time;
        this.houseId = houseId;
        this.houseTotal = houseTotal;
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getEstateId() {
        return this.estateId;
    }

    public void setEstateId(int estateId) {
        this.estateId = estateId;
    }

    public String getEstateName() {
        return this.estateName;
    }

    public void setEstateName(String estateName) {
        this.estateName = estateName;
    }

    public int getSubEstateId() {
        return this.subEstateId;
    }

    public void setSubEstateId(int subEstateId) {
        this.subEstateId = subEstateId;
    }

    public String getSubEstateName() {
        return this.subEstateName;
    }

    public void setSubEstateName(String subEstateName) {
        this.subEstateName = subEstateName;
    }

    public String getEstateDesc() {
        return this.estateDesc;
    }

    public void setEstateDesc(String estateDesc) {
        this.estateDesc = estateDesc;
    }

    public String getAddress() {
        return this.address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLockStatus() {
        return this.lockStatus;
    }

    public void setLockStatus(String lockStatus) {
        this.lockStatus = lockStatus;
    }

    public String getMarkname() {
        return this.markname;
    }

    public void setMarkname(String markname) {
        this.markname = markname;
    }

    public int getIsHotEstate() {
        return this.isHotEstate;
    }

    public void setIsHotEstate(int isHotEstate) {
        this.isHotEstate = isHotEstate;
    }

    /**
     * The accessors for mBusinessType are named getMBusinessType and setMBusinessType, so code
     * that finds the field by accessor name must use that spelling.
     */
    public int getMBusinessType() {
        return this.mBusinessType;
    }

    public void setMBusinessType(int mBusinessType) {
        this.mBusinessType = mBusinessType;
    }

    public long getTime() {
        return this.time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getHouseId() {
        return this.houseId;
    }

    public void setHouseId(int houseId) {
        this.houseId = houseId;
    }

    /**
     * houseTotal is stored as given; nothing here ties it to houseId or to any count.
     */
    public int getHouseTotal() {
        return this.houseTotal;
    }

    public void setHouseTotal(int houseTotal) {
        this.houseTotal = houseTotal;
    }
}
