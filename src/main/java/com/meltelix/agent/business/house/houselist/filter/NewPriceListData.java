/*
 * Holds one price-range option: start, end, a type and a display label. Equality and hashing use
 * only start, end and type, so two options with different labels are equal when their numbers
 * match. toString returns the label.
 */
package com.meltelix.agent.business.house.houselist.filter;

public class NewPriceListData {

    public int start;
    public int end;

    public int type;

    public String display;

    public NewPriceListData() {

    }

    public NewPriceListData(int x, int y, int type, String display) {
        this.start = x;
        this.end = y;
        this.type = type;
        this.display = display;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NewPriceListData that = (NewPriceListData) o;

        if (this.start != that.start
                || this.end != that.end
                || this.type != that.type)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The hash comes from the concatenated digits, so (1, 23, 0) and (12, 3, 0) share a hash
        // yet are unequal under equals.
        String code = "" + start + end + type;
        return code.hashCode();
    }

    @Override
    public String toString() {
        return display;
    }
}
