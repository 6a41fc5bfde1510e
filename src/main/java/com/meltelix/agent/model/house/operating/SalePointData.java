/*
 * Three free-text fields for a listing's selling point, owner motivation and nearby facilities.
 */
package com.meltelix.agent.model.house.operating;

public class SalePointData {

    public String point;
    public String ownerMotivation;
    public String aroundSupport;

    @Override
    public String toString() {
        // A null field is printed as 'null' inside the quotes, so it looks the same as the literal
        // text null.
        return "SalePointData{" +
                "point='" + point + '\'' +
                ", ownerMotivation='" + ownerMotivation + '\'' +
                ", aroundSupport='" + aroundSupport + '\'' +
                '}';
    }
}
