/*
 * Integer codes used by the daily-task code: two mission status values and three mission type
 * numbers.
 */
package com.meltelix.agent.business.dailyTask;

public class DailyTaskConstants {
    public static final int TASK_COMPLETED = 1;
    public static final int TASK_NOT_COMPLETED = 2;
    public static final int TASK1 = 1;
    public static final int TASK2 = 2;
    public static final int TASK3 = 3;
}
