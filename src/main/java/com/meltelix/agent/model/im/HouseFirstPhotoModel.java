/*
 * One entry per house: an int house id paired with an image URL string.
 */
package com.meltelix.agent.model.im;

public class HouseFirstPhotoModel {
	public int houseId;
	public String imgUrl;
}
