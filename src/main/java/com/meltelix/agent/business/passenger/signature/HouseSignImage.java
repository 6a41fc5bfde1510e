/*
 * Serializable image reference carrying URL, key and a category that may be null.
 */
package com.meltelix.agent.business.passenger.signature;

import java.io.Serializable;

public class HouseSignImage implements Serializable {
    public String imageURL;//图片网址
    public String imageKey;//图片Key
    public Integer type;//照片类别
}
