// Stand-in for the app's backend servers: the paths of the house tab, house lists, search, detail and grab listings.
package localserver;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Houses live in four tables of the store, one row per house ("id" is the houseId):
 * <ul>
 * <li>"saleHouses" and "rentHouses": listings of agents ("agentId" the owner). Fields as the
 * app's list and detail models name them: cityId, districtId, districtName, townId, townName,
 * subEstateId, subEstateName, estateName, address, buildingName, unitNameStr, room, houseType (bed
 * rooms, 5 = five and more), spaceArea (m2), sellPrice (10k yuan) or rentPrice (yuan a month),
 * houseFloor, orientationStr, renovationStr, houseTitle, content, hostName, hostMobile,
 * publishHouseTime, updateHouseTime, showC (1 on the shelf, 2 off it), isTopHouse, isInShop, shareCount,
 * browseCount, sourceType; "invalid" once marked invalid; "follows", "changes" (price history) and
 * "delegate" as the detail jobs add them; "lockedBy" while an agent edits it.</li>
 * <li>"grabSaleHouses" and "grabRentHouses": listings offered to grab: the same fields plus
 * monkeyCoin (its price in coins), extSource (1 crawled from another site), "grabbedBy", tag counts
 * and "contacts" (agents that called the host).</li>
 * </ul>
 * "estates" holds estates for the estate search (subEstateId, subEstateName, estateName,
 * districtName, townName, address, cityId); "banners" the banners of the screens (cityId,
 * bannerPositionId, imgUrl, url, ...) and "headlines" the house tab's headlines (cityId, ...);
 * "houseReports" the reports of wrong houses.
 */
public class HousePaths implements LocalServer.Part {

    /** Coins an agent pays by default for a listing offered to grab. */
    public static final int GRAB_PRICE = 10;
    /** How many sale listings an agent may publish. */
    public static final int PUBLISH_QUOTA = 20;
    /** Browses from which a sale listing counts as hot in the dynamics. */
    public static final int HOT_BROWSES = 50;
    /** Times a day one host may be called about a crawled listing. */
    public static final int CONTACTS_A_DAY = 5;

    public static final String SALE = "saleHouses";
    public static final String RENT = "rentHouses";
    public static final String GRAB_SALE = "grabSaleHouses";
    public static final String GRAB_RENT = "grabRentHouses";

    @Override
    public void register(LocalServer.Routes agent, LocalServer.Routes house) {
        house.add("/common/getBannerList", call -> byCity(call, "banners"));
        house.add("/homePage/getHeadLineList", call -> byCity(call, "headlines"));
        house.add("/common/everyBodySituationHouse", HousePaths::sourceCounts);
        house.add("/homePage/hotSaleHouse", HousePaths::dynamics);
        house.add("/common/vip", call -> vipGate(call.agent()));

        house.add("/sale/searchHouseList", call -> saleList(call));
        house.add("/rentHouse/searchRentHouseList", call -> rentList(call));
        house.add("/grab/grabHouseList", call -> grabList(call, GRAB_SALE));
        house.add("/grab/grabRentHouseList", call -> grabList(call, GRAB_RENT));
        house.add("/common/estateSearch", HousePaths::estateSearch);
        house.add("/common/houseSearch", HousePaths::houseSearch);

        house.add("/sale/saleHouseDetail", call -> detail(call, SALE));
        house.add("/rentHouse/rentHouseDetail", call -> detail(call, RENT));
        house.add("/grab/grabHouseDetail", call -> detail(call, GRAB_SALE));
        house.add("/grab/grabRentHouseDetail", call -> detail(call, GRAB_RENT));

        house.add("/mine/reUseHouse", call -> reUse(call, SALE));
        house.add("/mine/reRentHouse", call -> reUse(call, RENT));
        house.add("/mine/refreshHouse", HousePaths::refresh);
        house.add("/publishHouse/destoryHouseResource", HousePaths::destroy);
        house.add("/common/share", HousePaths::share);
        house.add("/lock/getHouseLock", HousePaths::lock);
        agent.add("/myShop/addRecommendSecHandHouseList", call -> addToShop(call, SALE));
        agent.add("/myShop/addRecommendRentHouseList", call -> addToShop(call, RENT));

        house.add("/publishHouse/addHouseFollowRecords", HousePaths::addFollow);
        house.add("/sale/delegate", HousePaths::delegate);
        house.add("/sale/addDelegateRecord", HousePaths::addDelegate);
        house.add("/sale/report", HousePaths::report);

        house.add("/grab/grabHouse", call -> grab(call, GRAB_SALE, SALE));
        house.add("/grab/grabRentHouse", call -> grab(call, GRAB_RENT, RENT));
        house.add("/grab/checkExtHouseIsGrabed", HousePaths::checkGrabbed);
        house.add("/grab/saveGrabHouseContacted", HousePaths::contacted);
        house.add("/grab/saveGrabHouseTagging", HousePaths::tagging);
    }

    // ---- house tab ----

    /** Rows of the city; banners only of the requested place (bannerPositionId: 1 the house tab, 2/4 publishing, 5 the grab list, ...). */
    static List<Map<String, Object>> byCity(Call call, String table) {
        int cityId = call.integer("cityId");
        int position = call.integer("bannerPositionId");
        List<Map<String, Object>> rows = Store.get().table(table).where(r -> (cityId == 0 || cityId == num(r, "cityId"))
                && (position == 0 || position == num(r, "bannerPositionId")));
        int limit = call.integer("limit");
        return limit > 0 && rows.size() > limit ? rows.subList(0, limit) : rows;
    }

    /** The agent's own sale listings on top and not, and how many more the agent may publish. */
    static Map<String, Object> sourceCounts(Call call) {
        Agent agent = call.agent();
        List<Map<String, Object>> own = Store.get().table(SALE).where(r -> owned(r, agent) && !invalid(r));
        int top = 0;
        for (Map<String, Object> r : own) {
            top += num(r, "isTopHouse") > 0 ? 1 : 0;
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isTopHouseTotal", top);
        data.put("isNotTopHouseTotal", own.size() - top);
        data.put("canPubHouseTotal", Math.max(0, PUBLISH_QUOTA - own.size()));
        return data;
    }

    /**
     * Second-hand dynamics of the agent's city, newest first: type 1 a new listing, 2 a price cut
     * (from its price history), 3 a hot listing (HOT_BROWSES browses). showAll 0 gives the first 5.
     */
    static List<Map<String, Object>> dynamics(Call call) {
        Agent agent = call.agent();
        List<Map<String, Object>> events = new ArrayList<>();
        for (Map<String, Object> r : Store.get().table(SALE).where(r -> sameCity(r, agent) && onShelf(r))) {
            events.add(dynamic(r, 1, num(r, "publishHouseTime"), r.get("subEstateName") + " 新上 " + text(r.get("sellPrice")) + "万"));
            for (Map<String, Object> change : list(r, "changes")) {
                if (num(change, "type") == 2) {
                    events.add(dynamic(r, 2, num(change, "createTime"), r.get("subEstateName") + " " + change.get("houseEventDetail")));
                }
            }
            if (num(r, "browseCount") >= HOT_BROWSES) {
                events.add(dynamic(r, 3, num(r, "updateHouseTime"), r.get("subEstateName") + " 热门 浏览" + num(r, "browseCount") + "次"));
            }
        }
        events.sort(Comparator.comparingLong((Map<String, Object> e) -> num(e, "createTime")).reversed());
        if (call.integer("showAll") == 0 && events.size() > 5) {
            return new ArrayList<>(events.subList(0, 5));
        }
        return events;
    }

    static Map<String, Object> dynamic(Map<String, Object> house, int type, long time, String news) {
        Map<String, Object> e = new LinkedHashMap<>();
        e.put("houseid", house.get("id"));
        e.put("createTime", time);
        e.put("type", type);
        e.put("news", news);
        Agent owner = Store.get().agents.get((int) num(house, "agentId"));
        e.put("agentName", owner == null ? "" : owner.name);
        e.put("agentId", num(house, "agentId"));
        return e;
    }

    /** 100003 for an agent who is not VIP, 100005 for one not certified; else passed. */
    static Object vipGate(Agent agent) {
        if (agent.agentType < 2) {
            throw new LocalServer.Fail(100003, "成为VIP后才能使用此功能");
        }
        if (agent.verifiedStatus != 4) {
            throw new LocalServer.Fail(100005, "您还未通过身份认证，请先认证");
        }
        return null;
    }

    // ---- lists ----

    /**
     * Sale listings: sourceStatus 1 the agent's own (shelved or not), 2 the agent's own on the
     * shelf, else those on the shelf in the request's city; then district, town, estate, price (10k yuan, end -1 or 0 = no upper
     * bound), bed rooms (5 = five and more), isTopHouse (1 top only, 2 others only); sellOrder 1/2
     * unit price up/down, 3/4 total price up/down, 5/6 area down/up, else newest first; then the
     * page. showNonTopHouse 1 adds, on the first page, the own listings not on top.
     */
    static Map<String, Object> saleList(Call call) {
        Agent agent = call.agent();
        List<Map<String, Object>> rows = filter(call, agent, SALE, "sellPrice", "startSellHousePrice", "endSellHousePrice");
        sort(rows, call.integer("sellOrder"), "sellPrice");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalHouseCount", Store.get().table(SALE).where(r -> !invalid(r) && (own(call) ? owned(r, agent) : sameCity(r, agent))).size());
        data.put("findHouseCount", rows.size());
        data.put("saleHouseList", listModels(call.page(rows), 2));
        if (call.integer("showNonTopHouse") == 1 && call.num("startIndex", 0) == 0) {
            data.put("nonTopList", listModels(Store.get().table(SALE).where(r -> owned(r, agent) && !invalid(r) && num(r, "isTopHouse") == 0), 2));
        }
        return data;
    }

    static Map<String, Object> rentList(Call call) {
        Agent agent = call.agent();
        List<Map<String, Object>> rows = filter(call, agent, RENT, "rentPrice", "startRentHousePrice", "endRentHousePrice");
        String key = call.str("searchKey");
        if (key != null && !key.trim().isEmpty()) {
            rows.removeIf(r -> !matches(r, key.trim()));
        }
        // rentOrder 1/2 rent up/down, 3/4 area down/up (the sale codes 3 to 6)
        sort(rows, call.integer("rentOrder") > 0 ? call.integer("rentOrder") + 2 : 0, "rentPrice");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalHouseCount", rows.size());
        data.put("findHouseCount", rows.size());
        data.put("rentList", listModels(call.page(rows), 1));
        return data;
    }

    static List<Map<String, Object>> filter(Call call, Agent agent, String table, String priceKey, String fromKey, String toKey) {
        boolean own = own(call);
        long city = call.num("cityId", agent.cityId);
        long district = call.num("districtId", 0);
        long town = call.num("townId", 0);
        long estate = call.num("subEstateId", 0);
        double from = call.num(fromKey, 0);
        double to = call.num(toKey, 0);
        int rooms = call.integer("houseType");
        int top = call.integer("isTopHouse");
        // A group's houses (imGroupId: the group's id) are its members' listings.
        Map<String, Object> group = call.num("imGroupId", 0) > 0 ? Store.get().table("community").find(call.num("imGroupId", 0)) : null;
        return Store.get().table(table).where(r -> !invalid(r)
                && (group == null || ((List<?>) group.get("members")).contains((int) num(r, "agentId")))
                && (own ? owned(r, agent) && (call.integer("sourceStatus") == 1 || onShelf(r)) : onShelf(r) && (city == 0 || num(r, "cityId") == city))
                && (district == 0 || num(r, "districtId") == district)
                && (town == 0 || num(r, "townId") == town)
                && (estate == 0 || num(r, "subEstateId") == estate)
                && (from <= 0 || dbl(r, priceKey) >= from)
                && (to <= 0 || dbl(r, priceKey) <= to)
                && (rooms <= 0 || (rooms >= 5 ? num(r, "houseType") >= 5 : num(r, "houseType") == rooms))
                && (top == 0 || (top == 1) == (num(r, "isTopHouse") > 0))
                && (own ? ownMore(call, r) : more(call, r)));
    }

    /** sourceStatus 1: the agent's own listings, shelved or not; 2: those of them on the shelf (entrusted now). */
    static boolean own(Call call) {
        return call.integer("sourceStatus") == 1 || call.integer("sourceStatus") == 2;
    }

    /** Upper bounds (m2) of the own-listing filter's area codes 2..8; code 1 is any area. */
    static final double[] OWN_AREAS = {0, 50, 70, 90, 110, 130, 150, Double.MAX_VALUE};

    /**
     * The own-listing "more" filters, codes as the filter screen sends them (1 = any for each):
     * houseSpaceList area codes (2 under 50 m2 ... 8 over 150 m2, any one of them), houseStatus 2 on
     * the shelf / 3 off it, releationType 2 entered by the agent / 4 grabbed ("grabbedFrom"),
     * publishSource 2 the host / 3 the agent (a row's "publishSource", the agent when absent).
     */
    static boolean ownMore(Call call, Map<String, Object> r) {
        boolean area = inAreas(call, r);
        int status = call.integer("houseStatus");
        int origin = call.integer("releationType");
        int side = call.integer("publishSource");
        return area
                && (status <= 1 || (status == 2) == onShelf(r))
                && (origin <= 1 || (origin == 4) == r.containsKey("grabbedFrom"))
                && (side <= 1 || side == (r.containsKey("publishSource") ? num(r, "publishSource") : 3));
    }

    /** Whether the listing's area is one of the request's houseSpaceList codes (none: any). */
    static boolean inAreas(Call call, Map<String, Object> r) {
        boolean area = true;
        if (call.body.get("houseSpaceList") instanceof List && !((List<?>) call.body.get("houseSpaceList")).isEmpty()) {
            area = false;
            for (Object o : (List<?>) call.body.get("houseSpaceList")) {
                int code = (int) Double.parseDouble(String.valueOf(o));
                double space = dbl(r, "spaceArea");
                area |= code <= 1 || code >= OWN_AREAS.length + 1
                        || (space >= OWN_AREAS[code - 2] && space < OWN_AREAS[code - 1]);
            }
        }
        return area;
    }

    /** The renovation, dwelling type and tag names of the "more" filter's codes (from 1). */
    static final String[] RENOVATIONS = {"毛坯", "简装", "精装", "豪装"};
    static final String[] DWELLINGS = {"普通住宅", "公寓", "别墅", "商住"};
    /** A listing is new ("新上") for this long after it was published, in ms. */
    static final long NEW_FOR = 7L * 24 * 3600 * 1000;

    /**
     * The "more" filters of the lists of all houses, codes as the filter screen sends them (0 any):
     * houseSpaceList area codes (as own listings), houseRenovation the renovation by name
     * (renovationStr), floorArea 1/2/3 the lower, middle or upper third of the building (houseFloor
     * "5/18层"), propertyTypeAll the dwelling type by name (houseTypeStr or houseChildTypeStr), and
     * houseFeature tags, each needed: 1 five years and only home (fullYears, onlyOne), 2 two years,
     * 3 near the subway (subwayStr), 4 seen any time (lookAnytime), 5 published lately.
     */
    static boolean more(Call call, Map<String, Object> r) {
        int renovation = call.integer("houseRenovation");
        int floor = call.integer("floorArea");
        int dwelling = call.integer("propertyTypeAll");
        if (!inAreas(call, r)
                || (renovation > 0 && (renovation > RENOVATIONS.length || !RENOVATIONS[renovation - 1].equals(r.get("renovationStr"))))
                || (dwelling > 0 && (dwelling > DWELLINGS.length || !(DWELLINGS[dwelling - 1].equals(r.get("houseTypeStr"))
                        || DWELLINGS[dwelling - 1].equals(r.get("houseChildTypeStr")))))) {
            return false;
        }
        if (floor > 0) {
            Matcher m = Pattern.compile("(\\d+)/(\\d+)").matcher(String.valueOf(r.get("houseFloor")));
            if (!m.find() || Math.min(3, (Integer.parseInt(m.group(1)) * 3 - 1) / Math.max(1, Integer.parseInt(m.group(2))) + 1) != floor) {
                return false;
            }
        }
        if (call.body.get("houseFeature") instanceof List) {
            for (Object o : (List<?>) call.body.get("houseFeature")) {
                int tag = (int) Double.parseDouble(String.valueOf(o));
                boolean has = tag == 1 ? num(r, "fullYears") >= 5 && num(r, "onlyOne") == 1
                        : tag == 2 ? num(r, "fullYears") >= 2
                        : tag == 3 ? r.get("subwayStr") != null && !String.valueOf(r.get("subwayStr")).isEmpty()
                        : tag == 4 ? num(r, "lookAnytime") == 1
                        : tag != 5 || Store.get().now() - num(r, "publishHouseTime") < NEW_FOR;
                if (!has) {
                    return false;
                }
            }
        }
        return true;
    }

    static void sort(List<Map<String, Object>> rows, int order, String priceKey) {
        Comparator<Map<String, Object>> unit = Comparator.comparingDouble(r -> dbl(r, priceKey) / Math.max(1, dbl(r, "spaceArea")));
        Comparator<Map<String, Object>> total = Comparator.comparingDouble(r -> dbl(r, priceKey));
        Comparator<Map<String, Object>> area = Comparator.comparingDouble(r -> dbl(r, "spaceArea"));
        switch (order) {
            case 1: rows.sort(unit); break;
            case 2: rows.sort(unit.reversed()); break;
            case 3: rows.sort(total); break;
            case 4: rows.sort(total.reversed()); break;
            case 5: rows.sort(area.reversed()); break;
            case 6: rows.sort(area); break;
            default: rows.sort(Comparator.comparingLong((Map<String, Object> r) -> num(r, "publishHouseTime")).reversed());
        }
    }

    /** Listings offered to grab in the agent's city and not yet grabbed, with the list filters (areas: town ids). */
    static Map<String, Object> grabList(Call call, String table) {
        Agent agent = call.agent();
        List<Long> towns = new ArrayList<>();
        if (call.body.get("areas") instanceof List) {
            for (Object o : (List<?>) call.body.get("areas")) {
                towns.add(Long.parseLong(String.valueOf(o).trim()));
            }
        }
        int rooms = call.integer("bedRoomNumber");
        double min = call.num("minPrice", 0);
        double max = call.num("maxPrice", 0);
        String priceKey = GRAB_SALE.equals(table) ? "sellPrice" : "rentPrice";
        List<Map<String, Object>> rows = Store.get().table(table).where(r -> sameCity(r, agent)
                && !r.containsKey("grabbedBy") && !invalid(r)
                && (towns.isEmpty() || towns.contains(num(r, "townId")))
                && (rooms <= 0 || (rooms >= 5 ? num(r, "houseType") >= 5 : num(r, "houseType") == rooms))
                && (min <= 0 || dbl(r, priceKey) >= min)
                && (max <= 0 || dbl(r, priceKey) <= max));
        sort(rows, 0, priceKey);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("grabHouseCount", rows.size());
        List<Map<String, Object>> models = listModels(call.page(rows), GRAB_SALE.equals(table) ? 2 : 1);
        for (Map<String, Object> m : models) {
            // plateType 1 opens the grab detail, 2 the detail of a crawled listing.
            m.put("plateType", num(Store.get().table(table).find(num(m, "houseId")), "extSource") > 0 ? 2 : 1);
        }
        data.put("grabHouseList", models);
        return data;
    }

    // ---- search ----

    /** Estates of the agent's city whose names hold the keyword, with their listing counts (type 1 rent, 2 sale, else both). */
    static List<Map<String, Object>> estateSearch(Call call) {
        Agent agent = call.agent();
        int type = call.integer("type");
        String key = call.str("searchStr") == null ? "" : call.str("searchStr").trim();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> e : Store.get().table("estates").where(e -> sameCity(e, agent) && matches(e, key))) {
            Map<String, Object> m = new LinkedHashMap<>();
            long estate = num(e, "subEstateId");
            m.put("estateId", num(e, "estateId"));
            m.put("estateName", e.get("estateName"));
            m.put("subEstateId", estate);
            m.put("subEstateName", e.get("subEstateName"));
            m.put("estateDesc", e.get("estateName") + "" + e.get("subEstateName"));
            m.put("address", e.get("districtName") + "." + e.get("townName") + "  " + e.get("address"));
            m.put("markname", key);
            m.put("houseTotal", (type == 1 ? 0 : Store.get().table(SALE).where(r -> onShelf(r) && num(r, "subEstateId") == estate).size())
                    + (type == 2 ? 0 : Store.get().table(RENT).where(r -> onShelf(r) && num(r, "subEstateId") == estate).size()));
            found.add(m);
        }
        return call.page(found);
    }

    /**
     * Sale listings whose estate, district, town or title hold the keyword: sourceStatus 1 own, 2
     * own on the shelf; groupId a group's members' listings; isTopHouse 1 top only, 2 others only.
     */
    static List<Map<String, Object>> houseSearch(Call call) {
        Agent agent = call.agent();
        String key = call.str("searchStr") == null ? "" : call.str("searchStr").trim();
        boolean own = own(call);
        int top = call.integer("isTopHouse");
        Map<String, Object> group = call.num("groupId", 0) > 0 ? Store.get().table("community").find(call.num("groupId", 0)) : null;
        List<Map<String, Object>> rows = Store.get().table(SALE).where(r -> !invalid(r)
                && (own ? owned(r, agent) && (call.integer("sourceStatus") == 1 || onShelf(r)) : onShelf(r) && sameCity(r, agent))
                && (call.num("groupId", 0) == 0 || group != null && ((List<?>) group.get("members")).contains((int) num(r, "agentId")))
                && (top == 0 || (top == 1) == (num(r, "isTopHouse") > 0)) && matches(r, key));
        sort(rows, 0, "sellPrice");
        List<Map<String, Object>> models = listModels(call.page(rows), 2);
        for (Map<String, Object> m : models) {
            m.put("searchStr", key);
        }
        return models;
    }

    static boolean matches(Map<String, Object> row, String key) {
        if (key.isEmpty()) {
            return true;
        }
        for (String f : new String[]{"subEstateName", "estateName", "districtName", "townName", "houseTitle", "address"}) {
            Object v = row.get(f);
            if (v != null && v.toString().contains(key)) {
                return true;
            }
        }
        return false;
    }

    // ---- detail ----

    /** The detail of one house; each look adds a browse. */
    static Map<String, Object> detail(Call call, String table) {
        Agent agent = call.agent();
        Map<String, Object> r = house(table, call.integer("houseId"));
        synchronized (Store.get()) {
            r.put("browseCount", num(r, "browseCount") + 1);
        }
        Map<String, Object> d = new LinkedHashMap<>(r);
        d.remove("id");
        d.remove("follows");
        d.remove("changes");
        d.remove("delegate");
        d.remove("contacts");
        d.remove("lockedBy");
        d.remove("invalid");
        d.put("houseId", r.get("id"));
        boolean mine = owned(r, agent);
        // 1 the agent's own listing, 2 another agent's; reportStatus 2 while this agent may still
        // report it, 1 once reported.
        d.put("isWhetherMe", mine ? 1 : 2);
        d.put("houseOwner", mine ? 1 : 2);
        long id = num(r, "id");
        d.put("reportStatus", Store.get().table("houseReports").where(p -> num(p, "houseId") == id
                && num(p, "reporterId") == agent.agentId).isEmpty() ? 2 : 1);
        d.put("houseState", houseState(r));
        d.put("isGrab", r.containsKey("grabbedBy") || r.containsKey("grabbedFrom") ? 1 : 0);
        // 2 once the entrustment is recorded both by phone and on paper: nothing is left to add
        Map<?, ?> delegated = r.get("delegate") instanceof Map ? (Map<?, ?>) r.get("delegate") : null;
        d.put("editDelegateImage", delegated != null && "1".equals(String.valueOf(delegated.get("isLookAnytime")))
                && "1".equals(String.valueOf(delegated.get("isEntrustByPaper"))) ? 2 : 1);
        if (r.get("sellPrice") != null && dbl(r, "spaceArea") > 0) {
            d.put("unitPrice", String.valueOf(Math.round(dbl(r, "sellPrice") * 10000 / dbl(r, "spaceArea"))));
        }
        for (String price : new String[]{"sellPrice", "rentPrice"}) {
            if (r.get(price) != null) {
                d.put(price, text(r.get(price)));
            }
        }
        Agent owner = Store.get().agents.get((int) num(r, "agentId"));
        if (owner != null) {
            d.put("agentName", owner.name);
            d.put("agentMobile", owner.mobile);
            d.put("agentType", owner.agentType);
            d.put("hxId", owner.imId);
        }
        // The host's phone of a listing to grab shows only once it is grabbed or crawled.
        if ((table.equals(GRAB_SALE) || table.equals(GRAB_RENT)) && num(r, "extSource") == 0 && !r.containsKey("grabbedBy")) {
            d.remove("hostMobile");
        } else {
            // the owners as published (houseConcatRequestList), else the one stored host
            List<Map<String, Object>> hosts = new ArrayList<>();
            for (Object c : r.get("houseConcatRequestList") instanceof List ? (List<?>) r.get("houseConcatRequestList") : new ArrayList<>()) {
                hosts.add(host(((Map<?, ?>) c).get("hostName"), ((Map<?, ?>) c).get("hostMobile")));
            }
            if (hosts.isEmpty() && r.get("hostMobile") != null) {
                hosts.add(host(r.get("hostName"), r.get("hostMobile")));
            }
            d.put("houseContactResponses", hosts);
        }
        // the names of the form's codes: property 1 产权房 2 使用权 3 其它, currentStatus 1 空房 2 有租客 3 自住, payType 1 to 9
        d.put("property", name(PROPERTIES, r.get("property")));
        d.put("currentStatusStr", name(CURRENT_STATUSES, r.get("currentStatus")));
        d.put("payTypeStr", name(PAY_TYPES, r.get("payType")));
        List<Map<String, Object>> follows = new ArrayList<>();
        for (Map<String, Object> f : list(r, "follows")) {
            follows.add(0, f);
        }
        d.put("houseFollows", follows);
        d.put("houseChangeModels", list(r, "changes"));
        // The listing's photos, each served by the house server, and the page that a share links to.
        List<Map<String, Object>> images = new ArrayList<>();
        for (Map<String, Object> image : list(r, "houseImages")) {
            Map<String, Object> m = new LinkedHashMap<>();
            String url = "http://127.0.0.1:" + LocalServer.housePort() + "/image/" + image.get("imgKey");
            m.put("imgKey", image.get("imgKey"));
            m.put("imgType", image.get("imgType"));
            m.put("bigImage", url);
            m.put("thumbnail", url);
            images.add(m);
        }
        d.remove("houseImages");
        d.put("agentImageList", images);
        d.put("houseShareAddress", "http://127.0.0.1:" + LocalServer.housePort() + "/share/"
                + (table.equals(RENT) || table.equals(GRAB_RENT) ? "rent/" : "sale/") + r.get("id"));
        return d;
    }

    static final String[] PROPERTIES = {"产权房", "使用权", "其它"};
    static final String[] CURRENT_STATUSES = {"空房", "有租客", "自住"};
    static final String[] PAY_TYPES = {"付三押一", "付二押一", "付一押一", "付三押二", "付二押二", "付一押二", "半年付", "整年付", "付一押零"};

    /** The name of a code (from 1) in {@code names}; null when there is none. */
    static String name(String[] names, Object code) {
        int i = code instanceof Number ? ((Number) code).intValue() : 0;
        return i >= 1 && i <= names.length ? names[i - 1] : null;
    }

    static Map<String, Object> host(Object name, Object mobile) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("hostName", name);
        m.put("hostMobile", mobile);
        return m;
    }

    /** The listing's state as the own lists show it: 2 on the shelf, 4 off it. */
    static int houseState(Map<String, Object> r) {
        return onShelf(r) ? 2 : 4;
    }

    /** GET /image/{imgKey}: the stored image of the key (table "images"), as uploaded; 404 when none. */
    static void picture(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring("/image/".length());
        Map<String, Object> image = MultiplexPaths.image(key);
        byte[] bytes = image == null ? new byte[0] : Base64.getDecoder().decode(String.valueOf(image.get("content")));
        exchange.sendResponseHeaders(image == null ? 404 : 200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    // ---- operating an own listing ----

    /** Puts an own listing back on the shelf; refused while the form lacks a price or an area. */
    static Map<String, Object> reUse(Call call, String table) {
        Agent agent = call.agent();
        Map<String, Object> r = ownHouse(table, call.integer("houseId"), agent);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("houseId", r.get("id"));
        boolean complete = r.get(table.equals(SALE) ? "sellPrice" : "rentPrice") != null && dbl(r, "spaceArea") > 0;
        data.put("isComplete", complete ? 1 : 0);
        if (complete) {
            synchronized (Store.get()) {
                r.put("showC", 1);
                r.remove("invalid");
                r.put("updateHouseTime", Store.get().now());
            }
            data.put("reuseStatus", 1);
            data.put("reUseMsg", "房源已上架");
        } else {
            data.put("reuseStatus", 0);
            data.put("reUseMsg", "请先完善房源信息");
        }
        return data;
    }

    /** Moves an own listing to the front of its lists, once a day (401 after that). */
    static Object refresh(Call call) {
        Agent agent = call.agent();
        Map<String, Object> r = ownHouse(call.integer("serviceType") == 1 ? RENT : SALE, call.integer("houseId"), agent);
        synchronized (Store.get()) {
            String today = Store.get().today();
            if (today.equals(r.get("refreshDay"))) {
                throw new LocalServer.Fail(401, "今日刷新次数已用完，明天再来吧~");
            }
            r.put("refreshDay", today);
            r.put("publishHouseTime", Store.get().now());
            r.put("updateHouseTime", Store.get().now());
        }
        call.message = "刷新成功";
        return null;
    }

    /**
     * operateType 1 marks an own listing invalid (failReason 1 sold, 2 not selling now, 3 wrong
     * number, 4 other; required), which takes it out of every list; 0 takes it off the shelf (showC 2).
     */
    static Object destroy(Call call) {
        Agent agent = call.agent();
        String table = call.integer("serviceType") == 1 ? RENT : SALE;
        Map<String, Object> r = ownHouse(table, call.integer("houseId"), agent);
        synchronized (Store.get()) {
            if (call.integer("operateType") == 1) {
                int reason = call.integer("failReason");
                if (reason < 1 || reason > 4) {
                    throw new LocalServer.Fail("请选择删除原因");
                }
                r.put("invalid", reason);
                r.put("invalidNote", call.str("note") == null ? "" : call.str("note"));
                call.message = "房源已删除";
            }
            r.put("showC", 2);
            r.put("updateHouseTime", Store.get().now());
        }
        return null;
    }

    static Object share(Call call) {
        call.agent();
        Map<String, Object> r = house(call.integer("serviceType") == 1 ? RENT : SALE, call.integer("houseId"));
        synchronized (Store.get()) {
            r.put("shareCount", num(r, "shareCount") + 1);
        }
        return null;
    }

    /** The edit lock: only the owner may edit, and not while another session of it holds the lock. */
    static Object lock(Call call) {
        Agent agent = call.agent();
        Map<String, Object> r = house(SALE, call.integer("houseId"));
        synchronized (Store.get()) {
            if (!owned(r, agent)) {
                throw new LocalServer.Fail("只能编辑自己的房源");
            }
            Object holder = r.get("lockedBy");
            String session = call.header("uuid");
            if (holder != null && !holder.equals(session)) {
                throw new LocalServer.Fail("房源正在编辑中，请稍后再试");
            }
            r.put("lockedBy", session);
        }
        return null;
    }

    /** Adds own listings (bizIds) to the agent's shop; each must be on the shelf. */
    static Object addToShop(Call call, String table) {
        Agent agent = call.agent();
        Object ids = call.body.get("bizIds");
        if (!(ids instanceof List) || ((List<?>) ids).isEmpty()) {
            throw new LocalServer.Fail("请选择房源");
        }
        synchronized (Store.get()) {
            List<Map<String, Object>> houses = new ArrayList<>();
            for (Object id : (List<?>) ids) {
                Map<String, Object> r = ownHouse(table, id instanceof Number ? ((Number) id).longValue() : 0, agent);
                if (!onShelf(r)) {
                    throw new LocalServer.Fail("请先上架房源");
                }
                houses.add(r);
            }
            for (Map<String, Object> r : houses) {
                r.put("isInShop", 1);
            }
        }
        return null;
    }

    // ---- follow-ups, entrustment, reports ----

    static Object addFollow(Call call) {
        Agent agent = call.agent();
        String remark = call.required("remark", "请输入跟进内容");
        Map<String, Object> r = house(call.integer("serviceType") == 1 ? RENT : SALE, call.integer("houseId"));
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("agentId", agent.agentId);
        f.put("houseId", r.get("id"));
        f.put("content", remark);
        f.put("createTime", Store.get().now());
        synchronized (Store.get()) {
            list(r, "follows").add(f);
        }
        return null;
    }

    /** The entrustment of a house as it is stored (none yet: all zero, the owner may create it). */
    static Map<String, Object> delegate(Call call) {
        Agent agent = call.agent();
        Map<String, Object> r = house(SALE, call.integer("houseId"));
        @SuppressWarnings("unchecked")
        Map<String, Object> stored = (Map<String, Object>) r.get("delegate");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("houseId", r.get("id"));
        data.put("isOwner", owned(r, agent) ? 1 : 0);
        data.put("isLookAnytime", stored == null ? 0 : num(stored, "isLookAnytime"));
        data.put("isEntrustByPaper", stored == null ? 0 : num(stored, "isEntrustByPaper"));
        if (stored != null && stored.get("paper") != null) {
            @SuppressWarnings("unchecked")
            Map<String, Object> paper = (Map<String, Object>) stored.get("paper");
            Map<String, Object> answer = new LinkedHashMap<>();
            answer.put("validTime", paper.get("validTime"));
            answer.put("checkState", 1);
            // the photos as sent, imgType 1 to 5 in the order of the form's upload slots
            List<Map<String, Object>> images = new ArrayList<>();
            String[] kinds = {"contactIdCard", "premisesPermitNo", "protocolImage", "delegateIdCard", "delegateProtocolImage"};
            for (int i = 0; i < kinds.length; i++) {
                for (Object key : paper.get(kinds[i]) instanceof List ? (List<?>) paper.get(kinds[i]) : new ArrayList<>()) {
                    Map<String, Object> image = new LinkedHashMap<>();
                    image.put("imgKey", key);
                    image.put("imgType", i + 1);
                    image.put("imgUrl", "http://127.0.0.1:" + LocalServer.housePort() + "/image/" + key);
                    images.add(image);
                }
            }
            answer.put("houseImageResponses", images);
            data.put("entrustByPaperResponse", answer);
        }
        return data;
    }

    /**
     * Records an entrustment: by phone, or on paper with the landlord ID, the property certificate,
     * the agreement and an expiry date in the future; each way once per house (a later record adds
     * the way not recorded yet).
     */
    @SuppressWarnings("unchecked")
    static Object addDelegate(Call call) {
        call.agent();
        Map<String, Object> r = house(SALE, call.integer("houseId"));
        if (call.integer("isLookAnytime") != 1 && call.integer("isEntrustByPaper") != 1) {
            throw new LocalServer.Fail("委托方式必须选择一个");
        }
        Map<String, Object> stored = new LinkedHashMap<>();
        stored.put("isLookAnytime", call.integer("isLookAnytime"));
        stored.put("isEntrustByPaper", call.integer("isEntrustByPaper"));
        if (call.integer("isEntrustByPaper") == 1) {
            Object p = call.body.get("entrustByPaperRequest");
            if (!(p instanceof Map)) {
                throw new LocalServer.Fail("请上传委托材料");
            }
            Map<String, Object> paper = (Map<String, Object>) p;
            for (String[] need : new String[][]{{"contactIdCard", "请上传房东身份证"}, {"premisesPermitNo", "请上传房产证"}, {"protocolImage", "请上传委托协议"}}) {
                Object v = paper.get(need[0]);
                if (!(v instanceof List) || ((List<?>) v).isEmpty()) {
                    throw new LocalServer.Fail(need[1]);
                }
            }
            Object valid = paper.get("validTime");
            if (!(valid instanceof Number) || ((Number) valid).longValue() <= Store.get().now()) {
                throw new LocalServer.Fail("请设置到期时间");
            }
            stored.put("paper", paper);
        }
        synchronized (Store.get()) {
            Map<String, Object> before = (Map<String, Object>) r.get("delegate");
            if (before != null) {
                if ((num(before, "isLookAnytime") == 1 || num(stored, "isLookAnytime") != 1)
                        && (num(before, "isEntrustByPaper") == 1 || num(stored, "isEntrustByPaper") != 1)) {
                    throw new LocalServer.Fail("当前已经委托过了，不可以再次委托");
                }
                stored.put("isLookAnytime", Math.max(num(before, "isLookAnytime"), num(stored, "isLookAnytime")));
                if (num(before, "isEntrustByPaper") == 1) {
                    stored.put("isEntrustByPaper", 1);
                    stored.put("paper", before.get("paper"));
                }
            }
            r.put("delegate", stored);
        }
        return null;
    }

    /** Stores a report: reason is the comma list of reason ids 1 to 6, the note is free text. */
    static Object report(Call call) {
        Agent agent = call.agent();
        String reason = call.required("reason", "请选择举报原因");
        for (String id : reason.split(",")) {
            if (!id.trim().matches("[1-6]")) {
                throw new LocalServer.Fail("举报原因有误");
            }
        }
        Map<String, Object> r = house(SALE, call.integer("houseId"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("houseId", r.get("id"));
        row.put("reporterId", agent.agentId);
        row.put("houseAgentId", call.integer("houseAgentId"));
        row.put("reason", reason);
        row.put("reasonNote", call.str("reasonNote") == null ? "" : call.str("reasonNote"));
        row.put("createTime", Store.get().now());
        synchronized (Store.get()) {
            long id = num(r, "id");
            if (!Store.get().table("houseReports").where(p -> num(p, "houseId") == id
                    && num(p, "reporterId") == agent.agentId).isEmpty()) {
                throw new LocalServer.Fail("你已举报过这套房源了");
            }
            Store.get().table("houseReports").add(row);
        }
        return null;
    }

    // ---- grab ----

    /**
     * Grabs an offered listing: the agent must be certified (200009) and hold its price in coins
     * (200001); a listing already grabbed answers 200013. The grabbed listing becomes the agent's
     * own listing (off the shelf until completed) and the coins are paid.
     */
    static Object grab(Call call, String from, String to) {
        Agent agent = call.agent();
        synchronized (Store.get()) {
            Map<String, Object> r = house(from, call.integer("houseId"));
            if (r.containsKey("grabbedBy")) {
                throw new LocalServer.Fail(200013, "该房源已被抢");
            }
            if (agent.verifiedStatus != 4) {
                throw new LocalServer.Fail(200009, "认证后才能抢房源");
            }
            int price = r.containsKey("monkeyCoin") ? (int) num(r, "monkeyCoin") : GRAB_PRICE;
            if (agent.coins < price) {
                throw new LocalServer.Fail(200001, "蓝鲸币不足，需要" + price + "个");
            }
            agent.coins -= price;
            r.put("grabbedBy", agent.agentId);
            Map<String, Object> own = new LinkedHashMap<>(r);
            own.remove("id");
            own.remove("grabbedBy");
            own.remove("contacts");
            own.put("agentId", agent.agentId);
            own.put("showC", 2);
            own.put("grabbedFrom", r.get("id"));
            own.put("publishHouseTime", Store.get().now());
            Store.get().table(to).add(own);
        }
        return null;
    }

    /** Whether a crawled listing was grabbed (isGrabed 1). */
    static Map<String, Object> checkGrabbed(Call call) {
        call.agent();
        Map<String, Object> r = crawled(call.integer("houseId"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("isGrabed", r.containsKey("grabbedBy") ? 1 : 0);
        return data;
    }

    /**
     * Records that the agent called the host of a crawled listing: status 2 once the host was
     * called CONTACTS_A_DAY times today, status 4 when the listing was grabbed meanwhile.
     */
    static Object contacted(Call call) {
        Agent agent = call.agent();
        synchronized (Store.get()) {
            Map<String, Object> r = crawled(call.integer("houseId"));
            if (r.containsKey("grabbedBy")) {
                throw new LocalServer.Fail(4, "该房源已被抢");
            }
            String today = Store.get().today();
            List<Map<String, Object>> contacts = list(r, "contacts");
            int todays = 0;
            for (Map<String, Object> c : contacts) {
                todays += today.equals(c.get("day")) ? 1 : 0;
            }
            if (todays >= CONTACTS_A_DAY) {
                throw new LocalServer.Fail(2, "这个业主今天已被联系过" + CONTACTS_A_DAY + "次了，请明天来试试吧。");
            }
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("agentId", agent.agentId);
            c.put("day", today);
            contacts.add(c);
        }
        return null;
    }

    /** Tags a crawled listing (1 agency, 2 fake, 3 sold, 4 not selling), once per agent (status 2 after that). */
    static Map<String, Object> tagging(Call call) {
        Agent agent = call.agent();
        int tag = call.integer("tagType");
        String[] keys = {"agencyTagNumber", "shamTagNumber", "soldoutTagNumber", "unsellTagNumber"};
        if (tag < 1 || tag > 4) {
            throw new LocalServer.Fail("标记类型有误");
        }
        synchronized (Store.get()) {
            Map<String, Object> r = crawled(call.integer("houseId"));
            List<Map<String, Object>> tags = list(r, "tags");
            for (Map<String, Object> t : tags) {
                if (num(t, "agentId") == agent.agentId) {
                    throw new LocalServer.Fail(2, "已标记，请勿重复提交");
                }
            }
            Map<String, Object> t = new LinkedHashMap<>();
            t.put("agentId", agent.agentId);
            t.put("tagType", tag);
            tags.add(t);
            r.put(keys[tag - 1], num(r, keys[tag - 1]) + 1);
            r.put("totalTagNumber", num(r, "totalTagNumber") + 1);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("totalTagNumber", num(r, "totalTagNumber"));
            for (String k : keys) {
                data.put(k, num(r, k));
            }
            return data;
        }
    }

    // ---- helpers ----

    /** Row fields as the app's list model names them; type 2 sale, 1 rent. */
    static List<Map<String, Object>> listModels(List<Map<String, Object>> rows, int type) {
        List<Map<String, Object>> models = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("houseId", r.get("id"));
            m.put("type", type);
            for (String k : new String[]{"estateName", "subEstateId", "subEstateName", "buildingName", "unitNameStr", "room",
                    "houseFloor", "orientationStr", "renovationStr", "houseTypeStr", "districtName", "townName", "address",
                    "isTopHouse", "shareCount", "browseCount", "monkeyCoin", "publishHouseTime", "updateHouseTime",
                    "totalTagNumber", "extSourceStr", "houseTag", "firstImageUrl"}) {
                if (r.get(k) != null) {
                    m.put(k, r.get(k));
                }
            }
            // The rows' words for orientation and renovation, else those of their form codes.
            int orientation = (int) num(r, "orientation");
            int renovation = (int) num(r, "renovation");
            m.putIfAbsent("orientationStr", orientation >= 1 && orientation <= PublishPaths.ORIENTATIONS.length ? PublishPaths.ORIENTATIONS[orientation - 1] : "");
            m.putIfAbsent("renovationStr", renovation >= 1 && renovation <= PublishPaths.RENOVATIONS.length ? PublishPaths.RENOVATIONS[renovation - 1] : "");
            if (r.get("spaceArea") != null) {
                m.put("spaceArea", text(r.get("spaceArea")));
            }
            if (r.get("sellPrice") != null) {
                m.put("sellPrice", text(r.get("sellPrice")));
                if (dbl(r, "spaceArea") > 0) {
                    m.put("unitPrice", String.valueOf(Math.round(dbl(r, "sellPrice") * 10000 / dbl(r, "spaceArea"))));
                }
            }
            if (r.get("rentPrice") != null) {
                m.put("rentPrice", text(r.get("rentPrice")));
            }
            m.put("isGrab", r.containsKey("grabbedBy") || r.containsKey("grabbedFrom") ? 1 : 0);
            m.put("houseState", houseState(r));
            m.put("spiderSource", num(r, "extSource") > 0 ? "1" : null);
            models.add(m);
        }
        return models;
    }

    static Map<String, Object> house(String table, long id) {
        Map<String, Object> r = Store.get().table(table).find(id);
        if (r == null) {
            throw new LocalServer.Fail("房源不存在");
        }
        return r;
    }

    static Map<String, Object> ownHouse(String table, long id, Agent agent) {
        Map<String, Object> r = house(table, id);
        if (!owned(r, agent)) {
            throw new LocalServer.Fail("只能操作自己的房源");
        }
        return r;
    }

    /** A crawled listing offered to grab, sale or rent. */
    static Map<String, Object> crawled(long id) {
        Map<String, Object> r = Store.get().table(GRAB_SALE).find(id);
        if (r == null) {
            r = Store.get().table(GRAB_RENT).find(id);
        }
        if (r == null || num(r, "extSource") == 0) {
            throw new LocalServer.Fail("房源不存在");
        }
        return r;
    }

    static boolean owned(Map<String, Object> r, Agent agent) {
        return num(r, "agentId") == agent.agentId;
    }

    static boolean invalid(Map<String, Object> r) {
        return r.get("invalid") != null;
    }

    static boolean onShelf(Map<String, Object> r) {
        return !invalid(r) && (!r.containsKey("showC") || num(r, "showC") == 1);
    }

    static boolean sameCity(Map<String, Object> r, Agent agent) {
        return num(r, "cityId") == agent.cityId;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> list(Map<String, Object> r, String key) {
        Object v = r.get(key);
        if (!(v instanceof List)) {
            v = new ArrayList<Map<String, Object>>();
            r.put(key, v);
        }
        return (List<Map<String, Object>>) v;
    }

    /** A price or area as the app shows it: 6500.0 as "6500", 89.5 as "89.5". */
    static String text(Object v) {
        if (v instanceof Number && ((Number) v).doubleValue() == Math.rint(((Number) v).doubleValue())) {
            return String.valueOf(((Number) v).longValue());
        }
        return String.valueOf(v);
    }

    static long num(Map<String, Object> r, String key) {
        Object v = r.get(key);
        if (v instanceof Number) {
            return ((Number) v).longValue();
        }
        try {
            return v == null ? 0 : Long.parseLong(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double dbl(Map<String, Object> r, String key) {
        Object v = r.get(key);
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        try {
            return v == null ? 0 : Double.parseDouble(v.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
