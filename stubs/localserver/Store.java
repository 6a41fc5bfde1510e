// Stand-in for the app's backend servers: the in-memory store that all paths share.
package localserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * What the servers know: agents and their sessions, verification codes, the latest app release,
 * and named tables of rows for the parts (articles, houses, customers, ...). Handlers that read and
 * then write should hold the store's lock: {@code synchronized (Store.get()) { ... }}.
 */
public final class Store {

    private static Store instance = new Store();

    /** How long a verification code can be used, in ms. */
    public static final long CODE_LIFETIME = 10 * 60 * 1000L;

    public final Map<Integer, Agent> agents = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Table> tables = new HashMap<>();
    private final Random random = new Random();
    private int nextAgentId = 10001;

    /** Added to the wall clock, so that a test can move the server's time. */
    public long clockOffset;

    /** The latest app release that /baseInfo/updateCheck offers. */
    public String releaseVersion = "3.15.4";
    /** The release's APK file, served at the address /baseInfo/updateCheck gives (404 while null). */
    public byte[] releaseFile;
    public String releaseMessage = "";
    public boolean releaseForced;

    public static synchronized Store get() {
        return instance;
    }

    /** Forgets everything (for tests). */
    public static synchronized void reset() {
        instance = new Store();
    }

    public long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    /** The server's date (yyyy-MM-dd, China time). */
    public String today() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return format.format(new Date(now()));
    }

    /** A verification code sent to a phone. */
    public static final class Code {
        public final String code;
        public final long expires;
        public final boolean voice;

        Code(String code, long expires, boolean voice) {
            this.code = code;
            this.expires = expires;
            this.voice = voice;
        }
    }

    /** Makes a new 6-digit code for {@code mobile}, replacing the one before. */
    public synchronized Code newCode(String mobile, boolean voice) {
        Code code = new Code(String.format("%06d", random.nextInt(1000000)), now() + CODE_LIFETIME, voice);
        codes.put(mobile, code);
        return code;
    }

    /** The code last sent to {@code mobile} (tests read it here), or null. */
    public synchronized Code code(String mobile) {
        return codes.get(mobile);
    }

    /** Uses up the code of {@code mobile} if it is {@code given} and still valid. */
    public synchronized boolean useCode(String mobile, String given) {
        Code code = codes.get(mobile);
        if (code == null || code.expires < now() || !code.code.equals(given)) {
            return false;
        }
        codes.remove(mobile);
        return true;
    }

    public synchronized Agent agentByMobile(String mobile) {
        for (Agent agent : agents.values()) {
            if (agent.mobile.equals(mobile)) {
                return agent;
            }
        }
        return null;
    }

    /** A new agent with this phone number: no city, not certified, not VIP. */
    public synchronized Agent addAgent(String mobile) {
        Agent agent = new Agent(nextAgentId++, mobile);
        agent.imPassword = UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        agents.put(agent.agentId, agent);
        return agent;
    }

    /** Opens a session for {@code agent}; the app sends the returned uuid in its "uuid" header. */
    public synchronized String openSession(Agent agent) {
        String uuid = UUID.randomUUID().toString();
        sessions.put(uuid, agent.agentId);
        return uuid;
    }

    public synchronized Agent agentBySession(String uuid) {
        Integer id = uuid == null ? null : sessions.get(uuid);
        return id == null ? null : agents.get(id);
    }

    /** The table of this name, made empty on first use. */
    public synchronized Table table(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table();
            tables.put(name, table);
        }
        return table;
    }

    /** Rows (JSON-like maps) with an "id" that the table gives them. */
    public static final class Table {
        private final List<Map<String, Object>> rows = new ArrayList<>();
        private long nextId = 1;

        /** Stores {@code row} under a new id (kept if the row has one) and returns it. */
        public synchronized Map<String, Object> add(Map<String, Object> row) {
            Map<String, Object> copy = new LinkedHashMap<>(row);
            Object id = copy.get("id");
            if (id instanceof Number) {
                nextId = Math.max(nextId, ((Number) id).longValue() + 1);
            } else {
                copy.put("id", nextId++);
            }
            rows.add(copy);
            return copy;
        }

        public synchronized Map<String, Object> find(long id) {
            for (Map<String, Object> row : rows) {
                if (row.get("id") instanceof Number && ((Number) row.get("id")).longValue() == id) {
                    return row;
                }
            }
            return null;
        }

        /** The rows that match, in the order they were added. */
        public synchronized List<Map<String, Object>> where(Predicate<Map<String, Object>> test) {
            List<Map<String, Object>> found = new ArrayList<>();
            for (Map<String, Object> row : rows) {
                if (test.test(row)) {
                    found.add(row);
                }
            }
            return found;
        }

        public synchronized boolean remove(long id) {
            return rows.remove(find(id));
        }

        public synchronized int size() {
            return rows.size();
        }
    }
}
