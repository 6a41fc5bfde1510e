// Stand-in for the app's backend servers: the paths of the start chain and of logging in.
package localserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Start chain: server time, update check, agent info, daily missions, red dots, the daily login
 * coins; log in: text or voice verification code, then login with the code.
 */
public class StartPaths implements LocalServer.Part {

    /** Wukong coins given for the first login of a day. */
    public static final int LOGIN_COINS = 5;
    /** The daily missions the app shows (1 walk the estate, 2 house show, 3 be a guest). */
    public static final int[] MISSION_TYPES = {1, 2, 3};
    public static final int MISSION_DONE = 1;
    public static final int MISSION_NOT_DONE = 2;

    @Override
    public void register(LocalServer.Routes agent, LocalServer.Routes house) {
        agent.add("/baseInfo/getServerTime", call -> Store.get().now());
        agent.add("/baseInfo/updateCheck", StartPaths::updateCheck);
        agent.add("/baseInfo/getAgentInfo", call -> call.agent().info());
        agent.add("/mission/checkMissionProcess", call -> missions(call.agent()));
        agent.add("/mission/saveMissionProcess", StartPaths::saveMission);
        agent.add("/article/getRedHot", StartPaths::redHot);
        agent.add("/customer/sunCustomer/getSunCustomerTotal", StartPaths::sunCustomerTotal);
        agent.add("/wukongCoin/addWukongCoinForLoginToday", StartPaths::loginCoins);

        agent.add("/agent/registration/getVerificationCode", call -> sendCode(call, false));
        agent.add("/agent/registration/getVoiceVerificationCode", call -> sendCode(call, true));
        agent.add("/agent/registration/login", StartPaths::login);
    }

    /** type 0 no update, 1 an update (isForced: it must be taken); compared by version numbers. */
    static Object updateCheck(Call call) {
        Store store = Store.get();
        Map<String, Object> data = new LinkedHashMap<>();
        String version = call.str("version");
        boolean newer = compareVersions(store.releaseVersion, version) > 0;
        data.put("type", newer ? 1 : 0);
        data.put("version", store.releaseVersion);
        data.put("isForced", newer && store.releaseForced);
        data.put("url", newer ? "http://" + call.header("Host") + DOWNLOAD + releaseName(store) : "");
        data.put("message", newer ? store.releaseMessage : "");
        return data;
    }

    /** Where the agent server serves the release file (see {@link #download}). */
    static final String DOWNLOAD = "/download/";

    static String releaseName(Store store) {
        return "agent-" + store.releaseVersion + ".apk";
    }

    /** GET /download/agent-VERSION.apk: the stored release file, or the asked range of it; 404 for any other name. */
    static void download(HttpExchange exchange) throws IOException {
        Store store = Store.get();
        byte[] file = store.releaseFile;
        String name = exchange.getRequestURI().getPath().substring(DOWNLOAD.length());
        if (file == null || !name.equals(releaseName(store))) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        int from = 0;
        int to = file.length - 1;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=")) {
            String[] parts = range.substring("bytes=".length()).split("-");
            from = Integer.parseInt(parts[0].trim());
            if (parts.length > 1 && !parts[1].trim().isEmpty()) {
                to = Math.min(to, Integer.parseInt(parts[1].trim()));
            }
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + file.length);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        // Length -1 tells the JDK server that no body follows (0 would mean a chunked one).
        exchange.sendResponseHeaders(range == null ? 200 : 206, to < from ? -1 : to - from + 1);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(file, from, to - from + 1);
        }
    }

    /** Compares dotted versions number by number; a missing or unreadable version is the oldest. */
    static int compareVersions(String a, String b) {
        if (b == null || b.trim().isEmpty()) {
            return a == null || a.trim().isEmpty() ? 0 : 1;
        }
        String[] x = a.trim().split("\\.");
        String[] y = b.trim().split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? number(x[i]) : 0;
            int q = i < y.length ? number(y[i]) : 0;
            if (p != q) {
                return Integer.compare(p, q);
            }
        }
        return 0;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Today's missions of {@code agent}; a new day starts them all over as not done. */
    static List<Map<String, Object>> missions(Agent agent) {
        synchronized (Store.get()) {
            String today = Store.get().today();
            if (!today.equals(agent.missionDay)) {
                agent.missionDay = today;
                agent.missions.clear();
                for (int type : MISSION_TYPES) {
                    agent.missions.put(type, MISSION_NOT_DONE);
                }
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map.Entry<Integer, Integer> e : agent.missions.entrySet()) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("missionType", e.getKey());
                m.put("missionStatus", e.getValue());
                list.add(m);
            }
            return list;
        }
    }

    static Object saveMission(Call call) {
        Agent agent = call.agent();
        int type = call.integer("missionType");
        int status = call.integer("missionStatus");
        synchronized (Store.get()) {
            missions(agent);
            if (!agent.missions.containsKey(type)) {
                throw new LocalServer.Fail("没有这个任务");
            }
            if (status != MISSION_DONE && status != MISSION_NOT_DONE) {
                throw new LocalServer.Fail("任务状态不对");
            }
            agent.missions.put(type, status);
            return missions(agent);
        }
    }

    /** 1 when an article of the city (table "article": cityId, publishTime) is newer than the agent's last read. */
    static Object redHot(Call call) {
        Agent agent = call.agent();
        int cityId = call.integer("cityId");
        boolean fresh = !Store.get().table("article").where(row ->
                (cityId == 0 || cityId == intOf(row.get("cityId")))
                        && longOf(row.get("publishTime")) > agent.articleReadAt).isEmpty();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("redHotStatus", fresh ? 1 : 0);
        return data;
    }

    /** Sun customers (table "sunCustomer": districtId, townId, agentId 0 while free) still free in the district/town (0 = any). */
    static Object sunCustomerTotal(Call call) {
        call.agent();
        int district = call.integer("districtId");
        int town = call.integer("townId");
        return Store.get().table("sunCustomer").where(row ->
                intOf(row.get("agentId")) == 0
                        && (district == 0 || district == intOf(row.get("districtId")))
                        && (town == 0 || town == intOf(row.get("townId")))).size();
    }

    /** The first call of a day gives the login coins; later calls that day give none. */
    static Object loginCoins(Call call) {
        Agent agent = call.agent();
        int count = 0;
        synchronized (Store.get()) {
            String today = Store.get().today();
            if (!today.equals(agent.loginCoinDay)) {
                agent.loginCoinDay = today;
                agent.coins += LOGIN_COINS;
                count = LOGIN_COINS;
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("count", count);
        return data;
    }

    /** A mainland mobile number: 11 digits starting with 1. */
    static String mobile(Call call) {
        String mobile = call.required("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new LocalServer.Fail("手机号格式不正确");
        }
        return mobile;
    }

    /** Makes a code and keeps it for the number (a test reads it with Store.get().code(mobile)). */
    static Object sendCode(Call call, boolean voice) {
        Store.get().newCode(mobile(call), voice);
        return null;
    }

    /** Checks the code, finds the agent of the number or registers a new one, and opens a session. */
    static Object login(Call call) {
        String mobile = mobile(call);
        String code = call.required("verificationCode", "请输入验证码");
        Store store = Store.get();
        synchronized (store) {
            if (!store.useCode(mobile, code)) {
                throw new LocalServer.Fail("验证码错误或已过期");
            }
            Agent agent = store.agentByMobile(mobile);
            if (agent == null) {
                agent = store.addAgent(mobile);
            }
            Map<String, Object> data = agent.info();
            data.put("uuid", store.openSession(agent));
            return data;
        }
    }

    static int intOf(Object v) {
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    static long longOf(Object v) {
        return v instanceof Number ? ((Number) v).longValue() : 0;
    }
}
