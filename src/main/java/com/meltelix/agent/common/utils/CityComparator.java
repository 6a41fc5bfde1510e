/*
 * Orders cities by their sort letters, placing "@" before every other letter and "#" after it.
 */
package com.meltelix.agent.common.utils;

import com.meltelix.agent.model.multiplex.City;

import java.util.Comparator;

public class CityComparator implements Comparator<City> {

    @Override
    public int compare(City o1, City o2) {
        if (o1.getSortLetters() != null && o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        } else if (("@").equals(o1.getSortLetters()) || ("#").equals(o2.getSortLetters())) {
            return -1;
        } else if (("#").equals(o1.getSortLetters()) || ("@").equals(o2.getSortLetters())) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
