// Stand-in for the app's backend servers: the paths of new-house projects and customer reports to them.
package localserver;

import static localserver.StartPaths.intOf;
import static localserver.StartPaths.longOf;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables:
 * <ul>
 * <li>"newHouse": projects, "id" is the subEstateId. Fields as the app's list and detail models
 * name them: subEstateName, estateName, estateSubName, countryId (1 China, the default), cityId,
 * districtId, districtName, townId, townName, saleAddress, developers, unitPrice (yuan/m2),
 * startTotalPrice and endTotalPrice (10k yuan), startSpace and endSpace (m2), htype (1 home, 2
 * villa, 3 commercial) and houseChildType, buildDecoration (1 bare, 2 fitted, 3 luxury),
 * houseTypeImages (floor plans, each with bedRoomSum, price, spaceArea, ...), cImageList,
 * estateVideoResponse, managerMobile, isHideNumber (1: customers may be reported with a hidden
 * number), isSpider (1: crawled, no cooperation, no reports), isRecommend, intentionNum, seeTimes,
 * turnover, openTime, launchTime, createTime (online time), houseShareAddress, ...</li>
 * <li>"newHouseCommission" (subEstateId, productName, commissionMode, commissionContent,
 * appointCommissionTime) and "newHouseNews" (subEstateId, contents, createTime, creatorName,
 * creatorHeadImgUrl).</li>
 * <li>"country" (id, name: the countries abroad); foreign cities are "city" rows with their
 * countryId, their districts and towns are "area" rows (pid), as for China (see LoginPaths).</li>
 * <li>"shopNewHouse" (agentId, subEstateId, createTime, topStatus 1 pinned): projects an agent added to the shop.</li>
 * <li>Reports go to PassengerPaths' "newHouseReport" (state 1 new).</li>
 * </ul>
 */
public class NewHousePaths implements LocalServer.Part {

    public static final String PROJECTS = "newHouse";
    public static final String COMMISSIONS = "newHouseCommission";
    public static final String NEWS = "newHouseNews";
    public static final String SHOP = "shopNewHouse";
    public static final String REPORTS = "newHouseReport";
    public static final int CHINA = 1;
    /** Days a project counts as new after it went online. */
    public static final long NEW_DAYS = 7;
    /** Area codes of the "more" filter (1 any): lower and upper bound in m2, 0 open. */
    static final int[][] AREAS = {{0, 0}, {0, 0}, {0, 50}, {50, 70}, {70, 90}, {90, 110}, {110, 130}, {130, 150}, {150, 0}};

    @Override
    public void register(LocalServer.Routes agent, LocalServer.Routes house) {
        agent.add("/newHouse/getNewHouseBySearch", NewHousePaths::search);
        agent.add("/newHouse/recommendNewHouse", NewHousePaths::recommend);
        agent.add("/newHouse/newHouseDetail", NewHousePaths::detail);
        agent.add("/newHouse/getCommissionPlansList", call -> call.page(commissions(call.integer("subEstateId"))));
        agent.add("/newHouse/getProjectNewsList", call -> call.page(news(call.integer("subEstateId"))));
        agent.add("/myShop/addRecommendNewHouseList", NewHousePaths::addToShop);

        agent.add("/baseInfo/getDomesticCityList", call -> cities(CHINA));
        agent.add("/baseInfo/getForeignCountryList", call -> countries());
        agent.add("/baseInfo/getForeignCityList", call -> cities(call.integer("countryId")));
        agent.add("/baseInfo/getDomesticDistrictList", call -> districts(call.integer("cityId")));
        agent.add("/baseInfo/getForeignDistrictList", call -> districts(call.integer("cityId")));
        agent.add("/baseInfo/getDomesticTownList", NewHousePaths::towns);

        agent.add("/customer/getSubEstateList", NewHousePaths::cooperating);
        agent.add("/community/checkProjectIsHideNumber", call -> intOf(project(call.integer("projectId")).get("isHideNumber")) == 1 ? 1 : 0);
        agent.add("/customer/report/add", NewHousePaths::report);
    }

    static Map<String, Object> project(int id) {
        Map<String, Object> row = Store.get().table(PROJECTS).find(id);
        if (row == null) {
            throw new LocalServer.Fail("楼盘不存在");
        }
        return row;
    }

    static double dbl(Object v) {
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    static int country(Map<String, Object> row) {
        return row.get("countryId") == null ? CHINA : intOf(row.get("countryId"));
    }

    // ---- lists

    /** The new-house list with the area, price, type, "more" filters, the keyword and the sort. */
    @SuppressWarnings("unchecked")
    static Object search(Call call) {
        call.agent();
        String keyword = call.str("searchStr");
        int countryId = call.integer("countryId");
        int cityId = call.integer("cityId");
        int districtId = call.integer("districtId");
        int townId = call.integer("townId");
        long priceStart = call.num("priceStart", -1);
        long priceEnd = call.num("priceEnd", -1);
        long unitStart = call.num("unitPriceStart", -1);
        long unitEnd = call.num("unitPriceEnd", -1);
        int htype = call.integer("htype");
        int childType = call.integer("houseChildType");
        int renovation = call.integer("renovation");
        int rooms = call.integer("bedRoomSum");
        List<Integer> areas = new ArrayList<>();
        if (call.body.get("areaList") instanceof List) {
            for (Object a : (List<?>) call.body.get("areaList")) {
                areas.add(intOf(a));
            }
        }
        List<Map<String, Object>> found = Store.get().table(PROJECTS).where(r ->
                (keyword == null || keyword.trim().isEmpty() || text(r).contains(keyword.trim()))
                        && (countryId == 0 || (countryId == -1 ? country(r) != CHINA : country(r) == countryId))
                        && (cityId == 0 || intOf(r.get("cityId")) == cityId)
                        && (districtId == 0 || intOf(r.get("districtId")) == districtId)
                        && (townId == 0 || intOf(r.get("townId")) == townId)
                        && overlaps(dbl(r.get("startTotalPrice")), dbl(r.get("endTotalPrice")), priceStart, priceEnd)
                        && overlaps(dbl(r.get("unitPrice")), dbl(r.get("unitPrice")), unitStart, unitEnd)
                        && (htype == 0 || intOf(r.get("htype")) == htype)
                        && (childType == 0 || intOf(r.get("houseChildType")) == childType)
                        && (renovation == 0 || intOf(r.get("buildDecoration")) == renovation)
                        && (rooms == 0 || hasRooms(r, rooms))
                        && inAreas(r, areas));
        Map<String, Object> data = listData(call, sort(found, call.integer("orderType")), Store.get().table(PROJECTS).size());
        // each row names the keyword it was found by, as the estate search keeps it in its history
        for (Object row : (List<?>) data.get("newHouseList")) {
            ((Map<String, Object>) row).put("searchStr", keyword == null ? "" : keyword.trim());
        }
        return data;
    }

    /** The recommended projects of the agent's city (or the city asked for). */
    static Object recommend(Call call) {
        Agent agent = call.agent();
        int cityId = call.integer("cityId") > 0 ? call.integer("cityId") : agent.cityId;
        List<Map<String, Object>> found = Store.get().table(PROJECTS).where(r ->
                intOf(r.get("cityId")) == cityId && intOf(r.get("isRecommend")) == 1);
        return listData(call, sort(found, call.integer("orderType")), found.size());
    }

    static Map<String, Object> listData(Call call, List<Map<String, Object>> found, int total) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> r : call.page(found)) {
            rows.add(listRow(r));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("totalHouseCount", total);
        data.put("findHouseCount", found.size());
        data.put("newHouseList", rows);
        return data;
    }

    static String text(Map<String, Object> r) {
        return r.get("estateName") + " " + r.get("subEstateName") + " " + r.get("districtName") + " " + r.get("townName");
    }

    /** Whether [low, high] meets the asked range; a bound of 0 or less is open, a project without a price meets only open ranges. */
    static boolean overlaps(double low, double high, long from, long to) {
        if (from <= 0 && to <= 0) {
            return true;
        }
        if (low <= 0 && high <= 0) {
            return false;
        }
        high = high <= 0 ? low : high;
        low = low <= 0 ? high : low;
        return (to <= 0 || low <= to) && (from <= 0 || high >= from);
    }

    @SuppressWarnings("unchecked")
    static boolean hasRooms(Map<String, Object> r, int rooms) {
        if (!(r.get("houseTypeImages") instanceof List)) {
            return false;
        }
        for (Map<String, Object> plan : (List<Map<String, Object>>) r.get("houseTypeImages")) {
            int n = intOf(plan.get("bedRoomSum"));
            if (rooms >= 5 ? n >= 5 : n == rooms) {
                return true;
            }
        }
        return false;
    }

    static boolean inAreas(Map<String, Object> r, List<Integer> codes) {
        boolean any = codes.isEmpty();
        for (int code : codes) {
            if (code <= 1 || code >= AREAS.length) {
                any = true;
            } else {
                any |= overlaps(dbl(r.get("startSpace")), dbl(r.get("endSpace")), AREAS[code][0], AREAS[code][1]);
            }
        }
        return any;
    }

    /** 0 default (recommended, then newest), 1 newest online, 2/3 unit price down/up, 4/5 total price down/up. */
    static List<Map<String, Object>> sort(List<Map<String, Object>> rows, int orderType) {
        Comparator<Map<String, Object>> newest = Comparator.comparingLong((Map<String, Object> r) -> longOf(r.get("createTime"))).reversed();
        Comparator<Map<String, Object>> order;
        switch (orderType) {
            case 1:
                order = newest;
                break;
            case 2:
                order = Comparator.comparingDouble((Map<String, Object> r) -> dbl(r.get("unitPrice"))).reversed();
                break;
            case 3:
                order = Comparator.comparingDouble(r -> dbl(r.get("unitPrice")));
                break;
            case 4:
                order = Comparator.comparingDouble((Map<String, Object> r) -> dbl(r.get("startTotalPrice"))).reversed();
                break;
            case 5:
                order = Comparator.comparingDouble(r -> dbl(r.get("startTotalPrice")));
                break;
            default:
                order = Comparator.comparingInt((Map<String, Object> r) -> -intOf(r.get("isRecommend"))).thenComparing(newest);
                break;
        }
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        sorted.sort(order.thenComparingLong(r -> longOf(r.get("id"))));
        return sorted;
    }

    /** A project as the list shows it (BaseHouseListModel). */
    static Map<String, Object> listRow(Map<String, Object> r) {
        int id = intOf(r.get("id"));
        Map<String, Object> m = new LinkedHashMap<>();
        for (String key : new String[]{"estateName", "estateSubName", "subEstateName", "districtName", "townName",
                "address", "imageUrl", "isRecommend", "seeTimes", "turnover"}) {
            if (r.get(key) != null) {
                m.put(key, r.get(key));
            }
        }
        m.put("subEstateId", id);
        m.put("unitPrice", r.get("unitPrice") == null ? null : String.valueOf(r.get("unitPrice")));
        m.put("startTotalPrice", r.get("startTotalPrice") == null ? null : String.valueOf(r.get("startTotalPrice")));
        m.put("startSpace", r.get("startSpace") == null ? null : String.valueOf(r.get("startSpace")));
        m.put("endSpace", r.get("endSpace") == null ? null : String.valueOf(r.get("endSpace")));
        m.put("isNew", Store.get().now() - longOf(r.get("createTime")) < NEW_DAYS * 24 * 3600 * 1000L ? 1 : 0);
        List<Map<String, Object>> plans = commissions(id);
        m.put("commissionPlanNum", plans.size());
        m.put("commissionTotalDesc", plans.isEmpty() ? "" : plans.get(plans.size() - 1).get("commissionContent"));
        List<Map<String, Object>> news = news(id);
        m.put("news", news.isEmpty() ? "" : news.get(0).get("contents"));
        return m;
    }

    static List<Map<String, Object>> commissions(int subEstateId) {
        return Store.get().table(COMMISSIONS).where(r -> intOf(r.get("subEstateId")) == subEstateId);
    }

    static List<Map<String, Object>> news(int subEstateId) {
        return PassengerPaths.newestFirst(Store.get().table(NEWS).where(r -> intOf(r.get("subEstateId")) == subEstateId), "createTime");
    }

    static List<Map<String, Object>> reports(int subEstateId) {
        return Store.get().table(REPORTS).where(r -> intOf(r.get("subEstateId")) == subEstateId && intOf(r.get("state")) != -1);
    }

    // ---- detail, shop

    static Object detail(Call call) {
        Agent agent = call.agent();
        Map<String, Object> r = project(call.integer("subEstateId"));
        int id = intOf(r.get("id"));
        Map<String, Object> d = new LinkedHashMap<>(r);
        d.remove("id");
        d.put("subEstateId", id);
        List<Map<String, Object>> plans = commissions(id);
        d.put("commissionPlan", plans);
        d.put("commissionPlanCount", plans.size());
        List<Map<String, Object>> news = news(id);
        d.put("newsCount", news.size());
        d.put("news", news.isEmpty() ? "" : news.get(0).get("contents"));
        d.put("intentionNum", intOf(r.get("intentionNum")) + reports(id).size());
        d.put("isInShop", inShop(agent, id) ? 1 : 0);
        return d;
    }

    static boolean inShop(Agent agent, int subEstateId) {
        return !Store.get().table(SHOP).where(r -> intOf(r.get("agentId")) == agent.agentId
                && intOf(r.get("subEstateId")) == subEstateId).isEmpty();
    }

    /** Adds projects (bizIds, or one subEstateId) to the agent's shop; crawled projects can't be added. */
    static Object addToShop(Call call) {
        Agent agent = call.agent();
        List<Integer> ids = new ArrayList<>();
        if (call.body.get("bizIds") instanceof List) {
            for (Object id : (List<?>) call.body.get("bizIds")) {
                ids.add(intOf(id));
            }
        } else if (call.integer("subEstateId") > 0) {
            ids.add(call.integer("subEstateId"));
        }
        if (ids.isEmpty()) {
            throw new LocalServer.Fail("请选择楼盘");
        }
        synchronized (Store.get()) {
            for (int id : ids) {
                if (intOf(project(id).get("isSpider")) == 1) {
                    throw new LocalServer.Fail("该楼盘暂未合作，不能加入店铺");
                }
            }
            for (int id : ids) {
                if (!inShop(agent, id)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("agentId", agent.agentId);
                    row.put("subEstateId", id);
                    row.put("createTime", Store.get().now());
                    Store.get().table(SHOP).add(row);
                }
            }
        }
        return null;
    }

    // ---- areas of the new-house filter; each list starts with its "all" entry

    static Object countries() {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(entry("countryName", -1, "全部国家"));
        for (Map<String, Object> c : Store.get().table("country").where(r -> intOf(r.get("id")) != CHINA)) {
            list.add(entry("countryName", intOf(c.get("id")), String.valueOf(c.get("name"))));
        }
        return list;
    }

    static Object cities(int countryId) {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(entry("cityName", 0, "全部城市"));
        for (Map<String, Object> c : Store.get().table("city").where(r -> country(r) == countryId)) {
            list.add(entry("cityName", intOf(c.get("id")), String.valueOf(c.get("name"))));
        }
        return list;
    }

    static Object districts(int cityId) {
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(entry("districtName", 0, "全部区域"));
        for (Map<String, Object> a : Store.get().table("area").where(r -> intOf(r.get("pid")) == cityId)) {
            list.add(entry("districtName", intOf(a.get("id")), String.valueOf(a.get("name"))));
        }
        return list;
    }

    static Object towns(Call call) {
        int districtId = call.integer("districtId");
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(entry("townName", 0, "全部板块"));
        for (Map<String, Object> a : Store.get().table("area").where(r -> intOf(r.get("pid")) == districtId)) {
            list.add(entry("townName", intOf(a.get("id")), String.valueOf(a.get("name"))));
        }
        return list;
    }

    static Map<String, Object> entry(String nameKey, int id, String name) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("id", id);
        m.put(nameKey, name);
        return m;
    }

    // ---- reports

    /** The projects of the agent's city that take reports (not crawled ones). */
    static Object cooperating(Call call) {
        Agent agent = call.agent();
        int cityId = call.integer("cityId") > 0 ? call.integer("cityId") : agent.cityId;
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : Store.get().table(PROJECTS).where(r ->
                intOf(r.get("cityId")) == cityId && intOf(r.get("isSpider")) != 1)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("subEstateId", intOf(r.get("id")));
            m.put("subEstateName", r.get("subEstateName"));
            list.add(m);
        }
        return list;
    }

    /**
     * Reports a customer to a project: a name, and an 11-digit mobile or, where the project allows
     * it, a hidden one ("138****5678"). The same number can't be reported twice to one project
     * while the report is valid.
     */
    static Object report(Call call) {
        Agent agent = call.agent();
        String name = call.required("name", "请正确填写客户信息");
        String mobile = call.required("mobile", "请输入手机号码");
        Map<String, Object> p = project(call.integer("subEstateId"));
        int id = intOf(p.get("id"));
        if (intOf(p.get("isSpider")) == 1) {
            throw new LocalServer.Fail("该楼盘暂未合作，不能报备");
        }
        boolean hidden = mobile.matches("1[0-9]{2}\\*{4}[0-9]{4}");
        if (!hidden && !mobile.matches("1[0-9]{10}")) {
            throw new LocalServer.Fail("手机号码格式不正确");
        }
        if (hidden && intOf(p.get("isHideNumber")) != 1) {
            throw new LocalServer.Fail("该楼盘不支持隐号报备");
        }
        synchronized (Store.get()) {
            String pattern = mobile.replace("*", "[0-9]");
            for (Map<String, Object> r : reports(id)) {
                String old = String.valueOf(r.get("cusPhone"));
                if (old.equals(mobile) || old.matches(pattern) || mobile.matches(old.replace("*", "[0-9]"))) {
                    throw new LocalServer.Fail("该客户已报备过此楼盘");
                }
            }
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("agentId", agent.agentId);
            row.put("cusName", name);
            row.put("cusPhone", mobile);
            row.put("subEstateId", id);
            String estate = call.str("subEstateName");
            row.put("estateName", estate == null || estate.trim().isEmpty() ? p.get("subEstateName") : estate.trim());
            row.put("state", 1);
            row.put("showApproveState", "已报备");
            row.put("createTime", Store.get().now());
            row.put("dealTime", InfoPaths.format("yyyy-MM-dd HH:mm", Store.get().now()));
            Store.get().table(REPORTS).add(row);
        }
        return null;
    }
}
