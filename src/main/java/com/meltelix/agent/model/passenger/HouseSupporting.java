/*
 * Records whether a listing includes each furnishing or appliance (bed, sofa, desk, TV, broadband,
 * air conditioning, washing machine, wardrobe, range hood, water heater) as one nullable Byte per
 * item, with plain getters and setters.
 */
package com.meltelix.agent.model.passenger;

import java.io.Serializable;

/**
 * No constructor sets these fields, so a new instance, including the one each HousePublicInfo
 * reset creates, has all ten null. Because they are Byte wrappers, null stays distinct from any
 * stored value, and unboxing a null one into a byte throws NullPointerException.
 */
public class HouseSupporting implements Serializable {
    private Byte hasBad;//床

    private Byte hasSofa;//沙发

    private Byte hasDesk;//写字桌

    private Byte hasTV;//电视

    private Byte hasInternet;//宽带

    private Byte hasAirConditioning; //空调

    private Byte hasWashMachine; //洗衣机

    private Byte hasWardrobe; //衣柜

    private Byte hasCookerHood; //抽油烟机

    private Byte hasWaterHeater;//热水器


    public Byte getHasBad() {
        return hasBad;
    }

    public void setHasBad(Byte hasBad) {
        this.hasBad = hasBad;
    }

    public Byte getHasSofa() {
        return hasSofa;
    }

    public void setHasSofa(Byte hasSofa) {
        this.hasSofa = hasSofa;
    }

    public Byte getHasDesk() {
        return hasDesk;
    }

    public void setHasDesk(Byte hasDesk) {
        this.hasDesk = hasDesk;
    }

    public Byte getHasTV() {
        return hasTV;
    }

    public void setHasTV(Byte hasTV) {
        this.hasTV = hasTV;
    }


    public Byte getHasInternet() {
        return hasInternet;
    }

    public void setHasInternet(Byte hasInternet) {
        this.hasInternet = hasInternet;
    }

    public Byte getHasAirConditioning() {
        return hasAirConditioning;
    }

    public void setHasAirConditioning(Byte hasAirConditioning) {
        this.hasAirConditioning = hasAirConditioning;
    }

    public Byte getHasWashMachine() {
        return hasWashMachine;
    }

    public void setHasWashMachine(Byte hasWashMachine) {
        this.hasWashMachine = hasWashMachine;
    }

    public Byte getHasWardrobe() {
        return hasWardrobe;
    }

    public void setHasWardrobe(Byte hasWardrobe) {
        this.hasWardrobe = hasWardrobe;
    }

    public Byte getHasCookerHood() {
        return hasCookerHood;
    }

    public void setHasCookerHood(Byte hasCookerHood) {
        this.hasCookerHood = hasCookerHood;
    }

    public Byte getHasWaterHeater() {
        return hasWaterHeater;
    }

    public void setHasWaterHeater(Byte hasWaterHeater) {
        this.hasWaterHeater = hasWaterHeater;
    }
}
