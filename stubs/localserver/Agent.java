// Stand-in for the app's backend servers: an agent's record in the in-memory store.
package localserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/** One agent as the servers keep it; the field names are those of the app's LoginData. */
public final class Agent {

    public final int agentId;
    public final String mobile;
    public String name = "";
    public String headRoundImgUrl = "";
    /** 0 ordinary, 2 VIP, 3 super VIP. */
    public int agentType;
    /** 0 not set, 1 not certified, 2 in review, 3 refused, 4 certified. */
    public int verifiedStatus;
    public int cityId;
    public String cityName = "";
    /** 1 Beijing, 12 other cities. */
    public int cityType;
    public String imId;
    public String imPassword;

    /** Wukong coins, and the day (Store.today()) the login coins were last given. */
    public int coins;
    public String loginCoinDay = "";
    /** When the agent last read the article list (ms); newer articles light the red dot. */
    public long articleReadAt;
    /** Daily missions: type to status (1 done, 2 not done), valid on missionDay. */
    public final Map<Integer, Integer> missions = new TreeMap<>();
    public String missionDay = "";

    Agent(int agentId, String mobile) {
        this.agentId = agentId;
        this.mobile = mobile;
        this.imId = "agent" + agentId;
    }

    /** The fields of the app's AutoLoginData / LoginData (without the session uuid). */
    public Map<String, Object> info() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("agentId", agentId);
        m.put("name", name);
        m.put("mobile", mobile);
        m.put("headRoundImgUrl", headRoundImgUrl);
        m.put("agentType", agentType);
        m.put("verifiedStatus", verifiedStatus);
        m.put("cityId", cityId);
        m.put("cityName", cityName);
        m.put("cityType", cityType);
        m.put("imId", imId);
        m.put("imPassword", imPassword);
        return m;
    }
}
