/*
 * Serializable bean holding a title, several option arrays, three label strings with matching
 * current indexes, saved positions, three min/max/interval integer triples, an int flag, two
 * boolean formatting flags and a wheel-change listener. Each accessor reads or writes a single
 * field, with no checks and no links between fields. Callers must keep arrays, labels and
 * positions consistent with each other themselves. Arrays and the map are handed over by reference
 * in both directions and are never copied, so a caller and this model share the same objects.
 */
package com.meltelix.agent.model.passenger;

import com.meltelix.agent.widget.wheel.OnWheelChangedListener;

import java.io.Serializable;
import java.util.HashMap;

public class DialogselectModel implements Serializable{



	/**
	 * Defaults to 0; nothing in this class limits which values are valid, so readers must be ready
	 * for any int.
	 */
	private int type = 0;
	private int position;
	private int firstPosition;
	private int secondPosition;
	private int thirdFirstPosition;
	private int thirdSecondPosition;
	private int thirdThirdPosition;
	private String titleS;
	/**
	 * Starts as a one-element array holding an empty string rather than null, so reading index 0
	 * works before setDatas is ever called.
	 */
	private String[] datas = {""};
	/**
	 * Three zeros by default; setOneDatas can swap in an array of any length or null, so the
	 * length is not fixed at 3.
	 */
	private int OneDatas[] = new int[3];
	private int current = 0;
	private String selectedItemText = "";
	private int selectedPosition = 0;
	
	private String firstlabel = "";
	private String secondLabel = "";
	private String thirdLabel = "";

	private int firstlabelcurrent = 0;
	private int secondLabelcurrent= 0;
	private int thirdLabelcurrent= 0;
	
	/**
	 * Same non-null, one-element default as datas.
	 */
	private String firstDatas[] = {""};
	/**
	 * Starts as an empty HashMap, so a lookup of an unset key returns null; setMap also accepts
	 * null, replacing the map itself.
	 */
	private HashMap<Integer, String[]> map = new HashMap<Integer, String[]>();
	private boolean isNumber = false;
	
	
	private int isBuyOrRent = 0;//租或者售的标示
	
	
	/**
	 * This field and the next two form one min/max/interval triple, mirrored by the SecondSecond
	 * and SecondThird groups below; all start at 0, and nothing here checks that min is not above
	 * max or that the interval is positive.
	 */
	private int SecondFirstminValue = 0;
	private int SecondFirstmaxValue = 0;
	private int SecondFirstInterval = 0;
	
	private int SecondSecondminValue = 0;
	private int SecondSecondmaxValue = 0;
	private int SecondSecondInterval = 0;
	
	
	private int SecondThirdminValue = 0;
	private int SecondThirdmaxValue = 0;
	private int SecondThirdInterval = 0;
	
	
	/**
	 * Stored and returned as-is; nothing in this class ever invokes it.
	 */
	private OnWheelChangedListener mOnSecondWheelChanged;
	/**
	 * Three empty labels by default; setmThirdlabel can replace this with an array of any length.
	 */
	private String[] mThirdlabel = {"","",""};
	private String[] mThirdDatas1 = {""};
	private String[] mThirdDatas2 = {""};
	private String[] mThirdDatas3 = {""};
	/**
	 * Defaults differ on purpose of the initialisers: this one starts true while firstItemFormat
	 * starts false, so an untouched model reports true here.
	 */
	private boolean lastItemFormat = true;//是否调整最后一项的item
	private boolean firstItemFormat = false;

	public boolean isFirstItemFormat() {
		return firstItemFormat;
	}

	public void setFirstItemFormat(boolean firstItemFormat) {
		this.firstItemFormat = firstItemFormat;
	}

	public int getThirdLabelcurrent() {
		return thirdLabelcurrent;
	}

	public void setThirdLabelcurrent(int thirdLabelcurrent) {
		this.thirdLabelcurrent = thirdLabelcurrent;
	}

	public int getThirdFirstPosition() {
		return thirdFirstPosition;
	}

	public void setThirdFirstPosition(int thirdFirstPosition) {
		this.thirdFirstPosition = thirdFirstPosition;
	}

	public int getThirdSecondPosition() {
		return thirdSecondPosition;
	}

	public void setThirdSecondPosition(int thirdSecondPosition) {
		this.thirdSecondPosition = thirdSecondPosition;
	}

	public int getThirdThirdPosition() {
		return thirdThirdPosition;
	}

	public void setThirdThirdPosition(int thirdThirdPosition) {
		this.thirdThirdPosition = thirdThirdPosition;
	}



	public int getType() {
		return type;
	}



	public void setType(int type) {
		this.type = type;
	}



	public int getPosition() {
		return position;
	}



	public void setPosition(int position) {
		this.position = position;
	}

	


	public int getFirstPosition() {
		return firstPosition;
	}



	public void setFirstPosition(int firstPosition) {
		this.firstPosition = firstPosition;
	}



	public int getSecondPosition() {
		return secondPosition;
	}

	public void setSecondPosition(int secondPosition) {
		this.secondPosition = secondPosition;
	}

	
	public boolean isNumber() {
		return isNumber;
	}

	
	public void setNumber(boolean isNumber) {
		this.isNumber = isNumber;
	}

	
	public int getSecondFirstminValue() {
		return SecondFirstminValue;
	}

	public void setSecondFirstminValue(int secondFirstminValue) {
		SecondFirstminValue = secondFirstminValue;
	}

	
	/**
	 * Returns the live array, so writes through the result change this model's state directly.
	 */
	public int[] getOneDatas() {
		return OneDatas;
	}

	
	/**
	 * Keeps the caller's array reference, so later edits by the caller show up here; null is
	 * accepted without complaint.
	 */
	public void setOneDatas(int[] oneDatas) {
		OneDatas = oneDatas;
	}

	public int getSecondFirstmaxValue() {
		return SecondFirstmaxValue;
	}

	public void setSecondFirstmaxValue(int secondFirstmaxValue) {
		SecondFirstmaxValue = secondFirstmaxValue;
	}

	/**
	 * The matching setter sits further down, after the isBuyOrRent accessors.
	 */
	public int getSecondFirstInterval() {
		return SecondFirstInterval;
	}

	
	public int getIsBuyOrRent() {
		return isBuyOrRent;
	}

	public void setIsBuyOrRent(int isBuyOrRent) {
		this.isBuyOrRent = isBuyOrRent;
	}

	public void setSecondFirstInterval(int secondFirstInterval) {
		SecondFirstInterval = secondFirstInterval;
	}

	public int getSecondSecondminValue() {
		return SecondSecondminValue;
	}

	public void setSecondSecondminValue(int secondSecondminValue) {
		SecondSecondminValue = secondSecondminValue;
	}

	public int getSecondSecondmaxValue() {
		return SecondSecondmaxValue;
	}

	public void setSecondSecondmaxValue(int secondSecondmaxValue) {
		SecondSecondmaxValue = secondSecondmaxValue;
	}

	public int getSecondSecondInterval() {
		return SecondSecondInterval;
	}

	public void setSecondSecondInterval(int secondSecondInterval) {
		SecondSecondInterval = secondSecondInterval;
	}

	
	public String[] getmThirdlabel() {
		return mThirdlabel;
	}

	
	public void setmThirdlabel(String[] mThirdlabel) {
		this.mThirdlabel = mThirdlabel;
	}

	
	public String[] getmThirdDatas1() {
		return mThirdDatas1;
	}

	
	public void setmThirdDatas1(String[] mThirdDatas1) {
		this.mThirdDatas1 = mThirdDatas1;
	}

	
	public String[] getmThirdDatas2() {
		return mThirdDatas2;
	}

	
	public void setmThirdDatas2(String[] mThirdDatas2) {
		this.mThirdDatas2 = mThirdDatas2;
	}

	
	public String[] getmThirdDatas3() {
		return mThirdDatas3;
	}

	
	public void setmThirdDatas3(String[] mThirdDatas3) {
		this.mThirdDatas3 = mThirdDatas3;
	}

	
	public String getTitleS() {
		return titleS;
	}

	
	public void setTitleS(String titleS) {
		this.titleS = titleS;
	}

	/**
	 * Does nothing beyond Object's constructor; every default value comes from the field
	 * initialisers above.
	 */
	public DialogselectModel() {
		super();
	}


	/**
	 * Returns the stored array itself, so element writes by the caller are seen by every other
	 * reader of this model.
	 */
	public String[] getDatas() {
		return datas;
	}

	
	public void setDatas(String[] datas) {
		this.datas = datas;
	}

	
	public String getFirstlabel() {
		return firstlabel;
	}

	
	public void setFirstlabel(String firstlabel) {
		this.firstlabel = firstlabel;
	}

	
	public String getSecondLabel() {
		return secondLabel;
	}

	
	public void setSecondLabel(String secondLabel) {
		this.secondLabel = secondLabel;
	}

	

	
	public String[] getFirstDatas() {
		return firstDatas;
	}

	
	public void setFirstDatas(String[] firstDatas) {
		this.firstDatas = firstDatas;
	}

	
	/**
	 * Returns the same map instance, so put or remove on the result alters the model directly.
	 */
	public HashMap<Integer, String[]> getMap() {
		return map;
	}

	
	public void setMap(HashMap<Integer, String[]> map) {
		this.map = map;
	}

	
	public int getCurrent() {
		return current;
	}

	
	public void setCurrent(int current) {
		this.current = current;
	}

	
	public int getFirstlabelcurrent() {
		return firstlabelcurrent;
	}

	
	public void setFirstlabelcurrent(int firstlabelcurrent) {
		this.firstlabelcurrent = firstlabelcurrent;
	}

	
	public int getSecondLabelcurrent() {
		return secondLabelcurrent;
	}

	
	public void setSecondLabelcurrent(int secondLabelcurrent) {
		this.secondLabelcurrent = secondLabelcurrent;
	}

	public String getThirdLabel() {
		return thirdLabel;
	}

	public void setThirdLabel(String thirdLabel) {
		this.thirdLabel = thirdLabel;
	}

	public int getSecondThirdminValue() {
		return SecondThirdminValue;
	}

	public void setSecondThirdminValue(int secondThirdminValue) {
		SecondThirdminValue = secondThirdminValue;
	}

	public int getSecondThirdmaxValue() {
		return SecondThirdmaxValue;
	}

	public void setSecondThirdmaxValue(int secondThirdmaxValue) {
		SecondThirdmaxValue = secondThirdmaxValue;
	}

	public int getSecondThirdInterval() {
		return SecondThirdInterval;
	}

	public void setSecondThirdInterval(int secondThirdInterval) {
		SecondThirdInterval = secondThirdInterval;
	}

	public OnWheelChangedListener getmOnSecondWheelChanged() {
		return mOnSecondWheelChanged;
	}

	public void setmOnSecondWheelChanged(OnWheelChangedListener mOnSecondWheelChanged) {
		this.mOnSecondWheelChanged = mOnSecondWheelChanged;
	}

	public String getSelectedItemText() {
		return selectedItemText;
	}

	public void setSelectedItemText(String selectedItemText) {
		this.selectedItemText = selectedItemText;
	}

	public boolean isLastItemFormat() {
		return lastItemFormat;
	}

	public void setLastItemFormat(boolean lastItemFormat) {
		this.lastItemFormat = lastItemFormat;
	}

	public int getSelectedPosition() {
		return selectedPosition;
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}
	
	
	
	

}
