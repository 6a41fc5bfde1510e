/*
 * Builds a seven-day appointment schedule. getSignDaily pairs each day's label and timestamp from
 * DateUtil with a fresh list of fixed time slots, and on the first day it trims the slots whose
 * hour has already passed. The class also holds two static lists shared by every caller for the
 * life of the process. It adds a check for a decimal string with at least two characters after the
 * dot.
 */
package com.meltelix.agent.business.passenger.signature;

import com.meltelix.agent.common.utils.DateUtil;
import com.meltelix.agent.common.utils.StringUtil;
import com.meltelix.agent.model.passenger.signature.SignCenterModel;
import com.meltelix.framework.util.TimeUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class SignatureUtils {

    /**
     * Static and mutable, so anything added here persists and is seen by all code using this class
     * until it is cleared.
     */
    public static List<Integer> mSignStyleModels = new ArrayList<>();

    public static List<SignCenterModel> mSignCenterList = new ArrayList<>();

    public static ArrayList<AccessSignDaily> getSignDaily() {
        Date now = new Date();
        ArrayList<AccessSignDaily> mAccessSignDailys = new ArrayList<>();

        // Both lists are read at indexes 0 to 6, so each must have at least seven entries or get
        // throws IndexOutOfBoundsException; index 0 is treated as today.
        List<String> weekList = DateUtil.formatDateToWeek();
        List<Long> longList = DateUtil.dateToLong(now);
        AccessSignDaily signDaily = new AccessSignDaily();
        signDaily.dateFormat = weekList.get(0);
        signDaily.timeBucket = getTimeBuckets();
        signDaily.signDate = longList.get(0);
        // Iterator.remove lets slots be dropped during the loop without a
        // ConcurrentModificationException. Only hour numbers are compared: at 11:10 startHour is
        // 11, so the 08:30 and 10:30 slots are removed and 12:30 onward stay. At 10:45 the 10:30
        // slot stays because 10 is not greater than 10.
        Iterator<TimeBucket> timeBucketIterator = signDaily.timeBucket.iterator();
        String currentHour = TimeUtil.getFormatDate(now.getTime(), "HH:mm");
        while (timeBucketIterator.hasNext()) {
            String item = timeBucketIterator.next().startTime;
            String startHour = currentHour.substring(0, 2);
            String hour = item.substring(0, 2);
            if (StringUtil.toInt(startHour) > StringUtil.toInt(hour)) {
                timeBucketIterator.remove();
            }
        }
        AccessSignDaily signDaily1 = new AccessSignDaily();
        signDaily1.dateFormat = weekList.get(1);
        // Each later day calls getTimeBuckets again, so it gets its own full eight-slot list
        // untouched by today's trimming.
        signDaily1.timeBucket = getTimeBuckets();
        signDaily1.signDate = longList.get(1);
        AccessSignDaily signDaily2 = new AccessSignDaily();
        signDaily2.dateFormat = weekList.get(2);
        signDaily2.timeBucket = getTimeBuckets();
        signDaily2.signDate = longList.get(2);
        AccessSignDaily signDaily3 = new AccessSignDaily();
        signDaily3.dateFormat = weekList.get(3);
        signDaily3.timeBucket = getTimeBuckets();
        signDaily3.signDate = longList.get(3);
        AccessSignDaily signDaily4 = new AccessSignDaily();
        signDaily4.dateFormat = weekList.get(4);
        signDaily4.timeBucket = getTimeBuckets();
        signDaily4.signDate = longList.get(4);
        AccessSignDaily signDaily5 = new AccessSignDaily();
        signDaily5.dateFormat = weekList.get(5);
        signDaily5.timeBucket = getTimeBuckets();
        signDaily5.signDate = longList.get(5);
        AccessSignDaily signDaily6 = new AccessSignDaily();
        signDaily6.dateFormat = weekList.get(6);
        signDaily6.timeBucket = getTimeBuckets();
        signDaily6.signDate = longList.get(6);

        mAccessSignDailys.add(signDaily);
        mAccessSignDailys.add(signDaily1);
        mAccessSignDailys.add(signDaily2);
        mAccessSignDailys.add(signDaily3);
        mAccessSignDailys.add(signDaily4);
        mAccessSignDailys.add(signDaily5);
        mAccessSignDailys.add(signDaily6);
        return mAccessSignDailys;
    }

    /**
     * Returns a new list of eight slots from 08:30 to 24:00 on every call; the first seven span
     * two hours each and the last spans an hour and a half.
     */
    private static ArrayList<TimeBucket> getTimeBuckets() {
        ArrayList<TimeBucket> buckets = new ArrayList<>();
        TimeBucket bucket1 = new TimeBucket();
        bucket1.startTime = "08:30";
        bucket1.endTime = "10:30";
        TimeBucket bucket2 = new TimeBucket();
        bucket2.startTime = "10:30";
        bucket2.endTime = "12:30";
        TimeBucket bucket3 = new TimeBucket();
        bucket3.startTime = "12:30";
        bucket3.endTime = "14:30";
        TimeBucket bucket4 = new TimeBucket();
        bucket4.startTime = "14:30";
        bucket4.endTime = "16:30";
        TimeBucket bucket5 = new TimeBucket();
        bucket5.startTime = "16:30";
        bucket5.endTime = "18:30";
        TimeBucket bucket6 = new TimeBucket();
        bucket6.startTime = "18:30";
        bucket6.endTime = "20:30";
        TimeBucket bucket7 = new TimeBucket();
        bucket7.startTime = "20:30";
        bucket7.endTime = "22:30";
        TimeBucket bucket8 = new TimeBucket();
        bucket8.startTime = "22:30";
        bucket8.endTime = "24:00";


        buckets.add(bucket1);
        buckets.add(bucket2);
        buckets.add(bucket3);
        buckets.add(bucket4);
        buckets.add(bucket5);
        buckets.add(bucket6);
        buckets.add(bucket7);
        buckets.add(bucket8);
        return buckets;
    }

    /**
     * Returns true when the part between the first dot and the next dot (or the end) has two or
     * more characters. For example, 12.50 gives true, while 12.5, 12 and 12. give false; the last
     * is false because split drops the trailing empty part. Null also gives false.
     */
    public static boolean hasEidtText(String s) {
        if (s == null)
            return false;
        String[] split = s.split("\\.");
        if (split.length > 1 && split[1].length() > 1) {
            return true;
        }
        return false;
    }
}
