// Stand-in for the app's backend servers: the paths of the legal signing appointment.
package localserver;

import static localserver.StartPaths.intOf;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Tables: "signTypes" (type: 1 sign centre, 2 at home, 3 remote), "signCenters" (centerId,
 * centerName, cityId) and "signAppointments" (one booking: agentId, the request's fields, status 1
 * booked). Without rows the sign types are 1 to 3 and every city has the two built-in centres.
 * /customer/law/bookin checks a booking as the back office would (type offered, centre of the
 * agent's city, day within the next seven, one of the day's slots, the required documents uploaded
 * by this agent, names, 11-digit mobiles, ID numbers, contract price), stores it or, with the id of
 * one of the agent's bookings, changes that one; a centre's slot of a day takes one booking.
 */
public class SignaturePaths implements LocalServer.Part {

    /** The signing slots of every day, as the app offers them. */
    static final List<String> SLOTS = Arrays.asList("08:30-10:30", "10:30-12:30", "12:30-14:30",
            "14:30-16:30", "16:30-18:30", "18:30-20:30", "20:30-22:30", "22:30-24:00");
    static final List<Integer> BUILT_IN_TYPES = Arrays.asList(1, 2, 3);
    static final String[] BUILT_IN_CENTERS = {"市房产交易中心", "区不动产登记中心"};
    static final long DAY = 24L * 60 * 60 * 1000;

    @Override
    public void register(LocalServer.Routes agent, LocalServer.Routes house) {
        agent.add("/customer/law/getSignTypes", call -> {
            call.agent();
            return types();
        });
        agent.add("/customer/law/getSignCenter", call -> centers(call.agent()));
        agent.add("/customer/law/bookin", SignaturePaths::book);
    }

    static List<Integer> types() {
        List<Integer> types = new ArrayList<>();
        for (Map<String, Object> row : Store.get().table("signTypes").where(row -> true)) {
            types.add(intOf(row.get("type")));
        }
        return types.isEmpty() ? new ArrayList<>(BUILT_IN_TYPES) : types;
    }

    /** The centres of the agent's city; the built-in ones (ids 1, 2) when the table names none. */
    static List<Map<String, Object>> centers(Agent agent) {
        List<Map<String, Object>> centers = new ArrayList<>();
        for (Map<String, Object> row : Store.get().table("signCenters")
                .where(row -> intOf(row.get("cityId")) == agent.cityId)) {
            centers.add(center(intOf(row.get("centerId")), String.valueOf(row.get("centerName"))));
        }
        if (centers.isEmpty()) {
            for (int i = 0; i < BUILT_IN_CENTERS.length; i++) {
                centers.add(center(i + 1, BUILT_IN_CENTERS[i]));
            }
        }
        return centers;
    }

    static Map<String, Object> center(int id, String name) {
        Map<String, Object> center = new LinkedHashMap<>();
        center.put("centerId", id);
        center.put("centerName", name);
        return center;
    }

    static Object book(Call call) {
        Agent agent = call.agent();
        int type = call.integer("signType");
        if (!types().contains(type)) {
            throw new LocalServer.Fail("请选择签约方式");
        }
        int centerId = call.integer("centerId");
        String centerName = null;
        if (type == 1) {
            for (Map<String, Object> center : centers(agent)) {
                if (intOf(center.get("centerId")) == centerId) {
                    centerName = String.valueOf(center.get("centerName"));
                }
            }
            if (centerName == null) {
                throw new LocalServer.Fail("请选择签约中心");
            }
        }
        long day = call.num("chooseDate", 0);
        long now = Store.get().now();
        if (day < now - DAY || day > now + 7 * DAY) {
            throw new LocalServer.Fail("只能预约七天内的签约时间");
        }
        String slot = call.str("signTimeStart") + "-" + call.str("signTimeEnd");
        if (!SLOTS.contains(slot)) {
            throw new LocalServer.Fail("请选择签约时间");
        }
        checkImages(call, agent);
        call.required("premisesPermitNo", "请填写产证编号");
        call.required("sellerName", "请填写卖方姓名");
        mobile(call, "sellerPhone", "输入正确的卖方手机号码");
        call.required("sellerIdCard", "请填写卖方身份证");
        call.required("buyerName", "请填写买方姓名");
        mobile(call, "buyerPhone", "输入正确的买方手机号码");
        call.required("buyerIdCard", "请填写买房身份证号码");
        Object price = call.body.get("contractPrice");
        if (!(price instanceof Number) || ((Number) price).doubleValue() <= 0) {
            throw new LocalServer.Fail("请填写合同价");
        }

        synchronized (Store.get()) {
            Store.Table bookings = Store.get().table("signAppointments");
            long id = call.num("id", 0);
            Map<String, Object> existing = null;
            if (id > 0) {
                existing = bookings.find(id);
                if (existing == null || intOf(existing.get("agentId")) != agent.agentId) {
                    throw new LocalServer.Fail("预约不存在");
                }
            }
            if (type == 1) {
                final Map<String, Object> self = existing;
                final String dayKey = dayKey(day);
                final int center = centerId;
                if (!bookings.where(row -> row != self && intOf(row.get("signType")) == 1
                        && intOf(row.get("centerId")) == center && dayKey.equals(row.get("day"))
                        && slot.equals(row.get("slot"))).isEmpty()) {
                    throw new LocalServer.Fail("该时段已约满，请选择其他时间");
                }
            }
            Map<String, Object> row = new LinkedHashMap<>(call.body);
            row.remove("id");
            row.put("agentId", agent.agentId);
            row.put("centerName", centerName);
            row.put("day", dayKey(day));
            row.put("slot", slot);
            row.put("status", 1);
            row.put("bookTime", now);
            if (existing != null) {
                existing.putAll(row);
                return existing;
            }
            return bookings.add(row);
        }
    }

    /** The day of {@code time} in China time, as the back office counts days. */
    public static String dayKey(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date(time));
    }

    static void mobile(Call call, String key, String message) {
        String mobile = call.str(key);
        if (mobile == null || !mobile.trim().matches("1\\d{10}")) {
            throw new LocalServer.Fail(message);
        }
    }

    /**
     * Every image key was uploaded by this agent, and the property certificate (type 1), seller ID
     * (2) and buyer ID (3) are among them.
     */
    @SuppressWarnings("unchecked")
    static void checkImages(Call call, Agent agent) {
        Object list = call.body.get("houseSignImage");
        List<Map<String, Object>> images = list instanceof List ? (List<Map<String, Object>>) list : new ArrayList<>();
        boolean[] present = new boolean[6];
        for (Map<String, Object> image : images) {
            Map<String, Object> stored = MultiplexPaths.image(String.valueOf(image.get("imageKey")));
            if (stored == null || intOf(stored.get("agentId")) != agent.agentId) {
                throw new LocalServer.Fail("图片未上传");
            }
            int type = intOf(image.get("type"));
            if (type >= 1 && type <= 5) {
                present[type] = true;
            }
        }
        if (!present[1]) {
            throw new LocalServer.Fail("请上传产证照片");
        }
        if (!present[3]) {
            throw new LocalServer.Fail("请上传买家身份证照片");
        }
        if (!present[2]) {
            throw new LocalServer.Fail("请上传卖家身份证照片");
        }
    }
}
