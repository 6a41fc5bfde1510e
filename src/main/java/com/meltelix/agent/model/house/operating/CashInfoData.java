/*
 * Plain holder for price, area and room counts, with BigDecimal keeping price and area exact.
 * toString prints every field for logging and shows a null BigDecimal as "null".
 */
package com.meltelix.agent.model.house.operating;

import java.math.BigDecimal;

public class CashInfoData {
    public BigDecimal price;
    public BigDecimal spaceArea;
    public int bedroomSum;
    public int livingRoomSum;
    public int wcSum;

    @Override
    public String toString() {
        return "CashInfoData{" +
                "price=" + price +
                ", spaceArea=" + spaceArea +
                ", bedroomSum=" + bedroomSum +
                ", livingRoomSum=" + livingRoomSum +
                ", wcSum=" + wcSum +
                '}';
    }
}
