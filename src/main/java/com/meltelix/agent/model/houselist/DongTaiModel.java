/*
 * Holds one entry with an id, a title and details in package-private fields, reachable only from
 * code in the houselist package.
 */
package com.meltelix.agent.model.houselist;

public class DongTaiModel {
    int id;
    String title;
    String details;
}
