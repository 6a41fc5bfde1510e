// Stand-in for the app's backend servers: the paths of publishing and editing listings.
package localserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Publishing works on the house tables of {@link HousePaths} ("saleHouses", "rentHouses"): a
 * published listing is a row there, which the lists and the detail then show. Besides the list
 * fields a row keeps what the edit form loads back (the field names of the app's EditHouseData:
 * buildingNumber as sent, unitName, bedroomSum, floor, orientation, ..., houseConcatRequestList),
 * "houseImages" (imgKey, imgType, imgUrl), "houseVideo", "publishDay" and "changes" entries (its
 * publishing and price changes, which the detail shows as its history).
 * <ul>
 * <li>"estates" (see HousePaths) may carry lockStatus 1 (its buildings are fixed: no new ones),
 * unitType (1 its buildings have units, the default; 0 none) and "estateVideo".</li>
 * <li>"buildings": subEstateId, buildingNumber, buildingName, lockStatus (1 its units are fixed),
 * "units" (unitName, unitNameStr); a listing in a new building or unit adds them.</li>
 * <li>"sensitiveWords": word, besides {@link #SENSITIVE_WORDS}; "upTokens": the video keys given
 * out (key, upToken, agentId); "houseAudits" and "estateFeedbacks": what agents sent.</li>
 * </ul>
 */
public class PublishPaths implements LocalServer.Part {

    /** Words a listing's texts may not hold (advertising claims), besides the table's. */
    public static final List<String> SENSITIVE_WORDS = Arrays.asList("最便宜", "第一", "稳赚", "绝无仅有");
    /** Coins a new listing earns, for the first REWARDS_A_DAY listings of an agent's day. */
    public static final int PUBLISH_REWARD = 2;
    public static final int REWARDS_A_DAY = 5;
    /** Photos (besides the floor plan) and floor plans that make a sale listing featured. */
    public static final int TOP_PHOTOS = 6;
    public static final int FLOOR_PLAN = 7;

    /** The names of the orientation and renovation codes (from 1), as the app's form lists them. */
    static final String[] ORIENTATIONS = {"东", "南", "西", "北", "西南", "东南", "东北", "西北", "南北", "东西"};
    static final String[] RENOVATIONS = {"毛坯", "简装", "中装", "精装", "豪装"};
    /** The form fields a listing keeps as sent (the names of the app's EditHouseData). */
    static final String[] FORM_FIELDS = {"bedroomSum", "livingRoomSum", "wcSum", "floor", "orientation", "renovation",
            "htype", "houseChildType", "houseTitle", "sellPoint", "aroundSupport", "ownerMotivation", "currentStatus",
            "property", "isWithGarden", "isHaveKey", "lookAnytime", "onlyOne", "isLandscape", "carSpace", "fullYears",
            "southToNorth", "constructionDate", "rentType", "payType", "houseSupporting", "houseConcatRequestList"};

    @Override
    public void register(LocalServer.Routes agent, LocalServer.Routes house) {
        house.add("/common/getBuildingBySubEstateId", PublishPaths::buildings);
        house.add("/common/getUnitBybuildId", PublishPaths::units);
        house.add("/publishHouse/checkHouseIsExists", PublishPaths::checkExists);
        house.add("/publishHouse/auditHouseState", PublishPaths::audit);
        house.add("/common/estateProblemFeedback", PublishPaths::feedback);
        house.add("/common/checkSensitive", call -> sensitiveIn(call.str("sensitive")));

        house.add("/publishHouse/publishSellHouse", call -> publish(call, HousePaths.SALE));
        house.add("/publishHouse/publishRentHouse", call -> publish(call, HousePaths.RENT));
        house.add("/sale/editSellHouse", call -> editData(call, HousePaths.SALE, HousePaths.GRAB_SALE));
        house.add("/rentHouse/editRentHouse", call -> editData(call, HousePaths.RENT, HousePaths.GRAB_RENT));
        house.add("/publishHouse/updateSellHouse", call -> update(call, HousePaths.SALE));
        house.add("/publishHouse/updateRentHouse", call -> update(call, HousePaths.RENT));
        house.add("/grab/grabExtSecHouse", call -> grabExternal(call, HousePaths.GRAB_SALE, HousePaths.SALE));
        house.add("/grab/grabExtRentHouse", call -> grabExternal(call, HousePaths.GRAB_RENT, HousePaths.RENT));
        house.add("/publishHouse/checkBuildingAndUnit", PublishPaths::checkBuildingAndUnit);
        house.add("/lock/releaseHouseLock", PublishPaths::releaseLock);

        house.add("/common/getUpTokenDefault", PublishPaths::upToken);
        house.add("/publishHouse/getHouseImageAndVideo", PublishPaths::media);
        house.add("/publishHouse/uploadMedia", PublishPaths::uploadMedia);
        house.add("/publishHouse/deleteHouseImage", PublishPaths::deleteImage);
        house.add("/publishHouse/deleteHouseVideo", PublishPaths::deleteHouseVideo);
        house.add("/publishHouse/deleteEstateVideo", PublishPaths::deleteEstateVideo);
    }

    // ---- step 1: estate, building, unit, duplicate check ----

    static Map<String, Object> estate(long subEstateId) {
        List<Map<String, Object>> rows = Store.get().table("estates").where(e -> num(e, "subEstateId") == subEstateId);
        if (rows.isEmpty()) {
            throw new LocalServer.Fail("小区不存在");
        }
        return rows.get(0);
    }

    static int unitType(Map<String, Object> estate) {
        return estate.containsKey("unitType") ? (int) num(estate, "unitType") : 1;
    }

    static Map<String, Object> building(long subEstateId, String number) {
        List<Map<String, Object>> rows = Store.get().table("buildings")
                .where(b -> num(b, "subEstateId") == subEstateId && String.valueOf(b.get("buildingNumber")).equals(number));
        return rows.isEmpty() ? null : rows.get(0);
    }

    static Map<String, Object> buildings(Call call) {
        call.agent();
        Map<String, Object> estate = estate(call.integer("subEstateId"));
        long subEstateId = num(estate, "subEstateId");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> b : Store.get().table("buildings").where(b -> num(b, "subEstateId") == subEstateId)) {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", b.get("id"));
            m.put("buildingName", b.get("buildingName"));
            m.put("buildingNumber", b.get("buildingNumber"));
            list.add(m);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("cityId", num(estate, "cityId"));
        data.put("subEstateId", subEstateId);
        data.put("unitType", unitType(estate));
        data.put("lockStatus", num(estate, "lockStatus"));
        data.put("estateBuildingList", list);
        return data;
    }

    static Map<String, Object> units(Call call) {
        call.agent();
        Map<String, Object> b = building(call.integer("subEstateId"), call.required("buildingNumber", "请选择座栋号"));
        List<Map<String, Object>> list = new ArrayList<>();
        if (b != null) {
            for (Map<String, Object> u : HousePaths.list(b, "units")) {
                Map<String, Object> m = new LinkedHashMap<>(u);
                m.put("id", list.size() + 1);
                list.add(m);
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("lockStatus", b == null ? 0 : num(b, "lockStatus"));
        data.put("unitList", list);
        return data;
    }

    /** The listing of this table at this address (not marked invalid), or null. */
    static Map<String, Object> atAddress(String table, long subEstateId, String building, String unit, String room, long except) {
        List<Map<String, Object>> rows = Store.get().table(table).where(r -> !HousePaths.invalid(r)
                && num(r, "id") != except && num(r, "subEstateId") == subEstateId
                && same(r.get("buildingNumber"), building) && same(r.get("unitName"), unit) && same(r.get("room"), room));
        return rows.isEmpty() ? null : rows.get(0);
    }

    static boolean same(Object stored, String sent) {
        String a = stored == null ? "" : stored.toString().trim();
        String b = sent == null ? "" : sent.trim();
        return a.equals(b);
    }

    /**
     * publishStatus 1 the address is free; 3 the agent published it already; 4 it is offered to
     * grab; 5 another agent published it (the owner's mobile can be sent for review); 2 for rent
     * the agent published it, for sale the agent's quota is used up (isNotTopHouse says how many
     * of the agent's listings are not featured).
     */
    static Map<String, Object> checkExists(Call call) {
        Agent agent = call.agent();
        int serviceType = call.integer("serviceType");
        String table = serviceType == 1 ? HousePaths.RENT : HousePaths.SALE;
        String grabTable = serviceType == 1 ? HousePaths.GRAB_RENT : HousePaths.GRAB_SALE;
        long subEstateId = call.integer("subEstateId");
        estate(subEstateId);
        String building = call.required("buildingName", "请选择楼栋");
        String room = call.required("room", "请输入室号");
        String unit = call.str("unitName");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("houseId", 0);
        data.put("isNotTopHouse", 0);
        Map<String, Object> found = atAddress(table, subEstateId, building, unit, room, 0);
        Map<String, Object> offered = atAddress(grabTable, subEstateId, building, unit, room, 0);
        if (found != null && HousePaths.owned(found, agent)) {
            data.put("houseId", found.get("id"));
            data.put("publishStatus", serviceType == 1 ? 2 : 3);
        } else if (found != null) {
            data.put("houseId", found.get("id"));
            data.put("publishStatus", 5);
        } else if (offered != null && !offered.containsKey("grabbedBy") && call.integer("isGrab") == 0) {
            data.put("houseId", offered.get("id"));
            data.put("publishStatus", 4);
        } else if (serviceType != 1 && ownSales(agent).size() >= HousePaths.PUBLISH_QUOTA) {
            data.put("isNotTopHouse", ownSales(agent).stream().filter(r -> num(r, "isTopHouse") == 0).count());
            data.put("publishStatus", 2);
        } else {
            data.put("publishStatus", 1);
        }
        return data;
    }

    static List<Map<String, Object>> ownSales(Agent agent) {
        return Store.get().table(HousePaths.SALE).where(r -> HousePaths.owned(r, agent) && !HousePaths.invalid(r));
    }

    /** The owner's mobile for the review of a listing another agent published. */
    static Object audit(Call call) {
        Agent agent = call.agent();
        String mobile = call.required("hostMobile", "请输入业主手机号");
        if (!mobile.matches("1[1-9]\\d{9}")) {
            throw new LocalServer.Fail("请输入正确的手机号");
        }
        int serviceType = call.integer("serviceType");
        String table = serviceType == 1 || serviceType == 3 ? HousePaths.RENT : HousePaths.SALE;
        Map<String, Object> r = HousePaths.house(table, call.integer("houseId"));
        Store.Table audits = Store.get().table("houseAudits");
        if (!audits.where(a -> num(a, "houseId") == num(r, "id") && table.equals(a.get("table"))
                && num(a, "agentId") == agent.agentId).isEmpty()) {
            throw new LocalServer.Fail("您已提交过，请等待审核结果");
        }
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("houseId", r.get("id"));
        row.put("table", table);
        row.put("agentId", agent.agentId);
        row.put("hostMobile", mobile);
        row.put("createTime", Store.get().now());
        audits.add(row);
        return null;
    }

    static Object feedback(Call call) {
        Agent agent = call.agent();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("agentId", agent.agentId);
        row.put("cityId", call.integer("cityId"));
        row.put("estateName", call.required("estateName", "请输入小区名"));
        row.put("estateAddress", call.required("estateAddress", "请输入小区地址"));
        row.put("estateDesc", call.required("estateDesc", "请输入您的宝贵意见"));
        row.put("createTime", Store.get().now());
        Store.get().table("estateFeedbacks").add(row);
        return null;
    }

    /** The sensitive words that {@code text} holds, in list order. */
    static List<String> sensitiveIn(String text) {
        List<String> words = new ArrayList<>(SENSITIVE_WORDS);
        for (Map<String, Object> w : Store.get().table("sensitiveWords").where(w -> w.get("word") != null)) {
            words.add(w.get("word").toString());
        }
        List<String> found = new ArrayList<>();
        for (String w : words) {
            if (text != null && !w.isEmpty() && text.contains(w) && !found.contains(w)) {
                found.add(w);
            }
        }
        return found;
    }

    // ---- the form: publish, load, save ----

    /** Checks the form of a listing and copies it into {@code row}; refuses what the app must not send. */
    static void fillForm(Call call, String table, Map<String, Object> row) {
        Map<String, Object> estate = estate(call.integer("subEstateId"));
        String building = call.required("buildingName", "请选择楼栋");
        String room = call.required("room", "请输入室号");
        String unit = call.str("unitName");
        boolean sale = HousePaths.SALE.equals(table);
        String priceKey = sale ? "sellPrice" : "rentPrice";
        double price = dbl(call.body, priceKey);
        double area = dbl(call.body, "spaceArea");
        if (price <= 0) {
            throw new LocalServer.Fail(sale ? "请输入售价" : "请输入租金");
        }
        if (area <= 0) {
            throw new LocalServer.Fail("请输入面积");
        }
        if (call.integer("bedroomSum") <= 0) {
            throw new LocalServer.Fail("卧室数字不能为0");
        }
        Object contacts = call.body.get("houseConcatRequestList");
        if (!(contacts instanceof List) || ((List<?>) contacts).isEmpty()) {
            throw new LocalServer.Fail("请填写业主信息");
        }
        Map<?, ?> host = (Map<?, ?>) ((List<?>) contacts).get(0);
        if (host.get("hostMobile") == null || !host.get("hostMobile").toString().matches("1[1-9]\\d{9}")) {
            throw new LocalServer.Fail("请输入正确的业主手机号");
        }
        List<String> words = sensitiveIn(call.str("houseTitle") + " " + call.str("sellPoint") + " "
                + call.str("ownerMotivation") + " " + call.str("aroundSupport"));
        if (!words.isEmpty()) {
            throw new LocalServer.Fail("房源描述含有敏感词：" + String.join("，", words));
        }
        Map<String, Object> b = building(num(estate, "subEstateId"), building);
        if (b == null && num(estate, "lockStatus") == 1) {
            throw new LocalServer.Fail("座栋号不存在");
        }
        if (b == null) {
            b = new LinkedHashMap<>();
            b.put("subEstateId", num(estate, "subEstateId"));
            b.put("buildingNumber", building);
            b.put("buildingName", building + "号");
            b = Store.get().table("buildings").add(b);
        }
        String unitStr = "";
        if (unit != null && !unit.trim().isEmpty()) {
            Map<String, Object> u = null;
            for (Map<String, Object> each : HousePaths.list(b, "units")) {
                if (same(each.get("unitName"), unit)) {
                    u = each;
                }
            }
            if (u == null && num(b, "lockStatus") == 1) {
                throw new LocalServer.Fail("单元号不存在");
            }
            if (u == null) {
                u = new LinkedHashMap<>();
                u.put("unitName", unit.trim());
                u.put("unitNameStr", unit.trim() + "单元");
                HousePaths.list(b, "units").add(u);
            }
            unitStr = String.valueOf(u.get("unitNameStr"));
        }
        for (String k : new String[]{"cityId", "estateId", "subEstateId", "subEstateName", "estateName", "districtId",
                "districtName", "townId", "townName", "address"}) {
            if (estate.get(k) != null) {
                row.put(k, estate.get(k));
            }
        }
        row.put("buildingNumber", building);
        row.put("buildingName", b.get("buildingName"));
        row.put("unitName", unit == null ? "" : unit.trim());
        row.put("unitNameStr", unitStr);
        row.put("room", room);
        row.put(priceKey, price);
        row.put("spaceArea", area);
        for (String k : FORM_FIELDS) {
            if (call.body.containsKey(k)) {
                row.put(k, call.body.get(k));
            }
        }
        row.put("houseType", call.integer("bedroomSum"));
        row.put("houseTypeStr", call.integer("bedroomSum") + "室" + call.integer("livingRoomSum") + "厅" + call.integer("wcSum") + "卫");
        int orientation = call.integer("orientation");
        int renovation = call.integer("renovation");
        row.put("orientationStr", orientation >= 1 && orientation <= ORIENTATIONS.length ? ORIENTATIONS[orientation - 1] : "");
        row.put("renovationStr", renovation >= 1 && renovation <= RENOVATIONS.length ? RENOVATIONS[renovation - 1] : "");
        row.put("houseFloor", call.integer("floor") + "层");
        row.put("hostName", host.get("hostName"));
        row.put("hostMobile", host.get("hostMobile"));
        row.put("content", call.str("sellPoint"));
        row.put("updateHouseTime", Store.get().now());
        if (sale) {
            row.put("isTopHouse", featured(row) ? 1 : 0);
        }
    }

    /** Publishes a new listing of the session's agent; answers its houseId and the coins it earned. */
    static Map<String, Object> publish(Call call, String table) {
        Agent agent = call.agent();
        synchronized (Store.get()) {
            Map<String, Object> row = new LinkedHashMap<>();
            fillForm(call, table, row);
            if (atAddress(table, num(row, "subEstateId"), call.str("buildingName"), call.str("unitName"), call.str("room"), 0) != null) {
                throw new LocalServer.Fail("这套房源已发布过");
            }
            if (HousePaths.SALE.equals(table) && ownSales(agent).size() >= HousePaths.PUBLISH_QUOTA) {
                throw new LocalServer.Fail("可发布房源数量已用完");
            }
            String today = Store.get().today();
            int publishedToday = Store.get().table(HousePaths.SALE).where(r -> HousePaths.owned(r, agent) && today.equals(r.get("publishDay"))).size()
                    + Store.get().table(HousePaths.RENT).where(r -> HousePaths.owned(r, agent) && today.equals(r.get("publishDay"))).size();
            row.put("agentId", agent.agentId);
            row.put("showC", 1);
            row.put("publishHouseTime", Store.get().now());
            row.put("publishDay", today);
            row = Store.get().table(table).add(row);
            change(row, 1, "发布房源");
            int reward = publishedToday < REWARDS_A_DAY ? PUBLISH_REWARD : 0;
            agent.coins += reward;
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("houseId", row.get("id"));
            data.put("rewardWKB", String.valueOf(reward));
            return data;
        }
    }

    /** An own listing, or (for a listing taken from another site) the offered one, as the edit form loads it. */
    static Map<String, Object> editData(Call call, String table, String grabTable) {
        Agent agent = call.agent();
        long id = call.integer("houseId");
        Map<String, Object> r = Store.get().table(table).find(id);
        if (r == null || !HousePaths.owned(r, agent)) {
            r = Store.get().table(grabTable).find(id);
            if (r == null || num(r, "extSource") == 0) {
                throw new LocalServer.Fail("只能编辑自己的房源");
            }
        }
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : FORM_FIELDS) {
            if (r.get(k) != null) {
                d.put(k, r.get(k));
            }
        }
        d.put("houseId", r.get("id"));
        d.put("agentId", num(r, "agentId"));
        d.put("estateId", num(r, "estateId"));
        d.put("subEstateId", num(r, "subEstateId"));
        d.put("buildingName", r.containsKey("buildingNumber") ? r.get("buildingNumber") : r.get("buildingName"));
        d.put("unitName", r.get("unitName"));
        d.put("room", r.get("room"));
        d.put("spaceArea", r.get("spaceArea"));
        d.put(HousePaths.SALE.equals(table) ? "sellPrice" : "rentPrice", r.get(HousePaths.SALE.equals(table) ? "sellPrice" : "rentPrice"));
        return d;
    }

    /** Saves the edited form of an own listing; another session's edit lock refuses it. */
    static Object update(Call call, String table) {
        Agent agent = call.agent();
        synchronized (Store.get()) {
            Map<String, Object> r = HousePaths.ownHouse(table, call.integer("houseId"), agent);
            Object holder = r.get("lockedBy");
            if (holder != null && !holder.equals(call.header("uuid"))) {
                throw new LocalServer.Fail("房源正在编辑中，请稍后再试");
            }
            if (atAddress(table, call.integer("subEstateId"), call.str("buildingName"), call.str("unitName"), call.str("room"), num(r, "id")) != null) {
                throw new LocalServer.Fail("这套房源已发布过");
            }
            Map<String, Object> edited = new LinkedHashMap<>(r);
            fillForm(call, table, edited);
            String priceKey = HousePaths.SALE.equals(table) ? "sellPrice" : "rentPrice";
            double before = dbl(r, priceKey);
            double after = dbl(edited, priceKey);
            r.putAll(edited);
            if (before != after) {
                String unit = HousePaths.SALE.equals(table) ? "万" : "元/月";
                change(r, after < before ? 2 : 3, (after < before ? "降价" : "调价") + " " + plain(before) + unit + "→" + plain(after) + unit);
            }
        }
        return null;
    }

    /** Takes a listing offered from another site as the agent's own, with the completed form. */
    static Object grabExternal(Call call, String from, String to) {
        Agent agent = call.agent();
        synchronized (Store.get()) {
            Map<String, Object> offered = HousePaths.crawled(call.integer("externalHouseId"));
            if (Store.get().table(from).find(num(offered, "id")) != offered) {
                throw new LocalServer.Fail("房源不存在");
            }
            if (offered.containsKey("grabbedBy")) {
                throw new LocalServer.Fail("房源已被抢");
            }
            Map<String, Object> row = new LinkedHashMap<>();
            fillForm(call, to, row);
            offered.put("grabbedBy", agent.agentId);
            row.put("agentId", agent.agentId);
            row.put("showC", 1);
            row.put("grabbedFrom", offered.get("id"));
            row.put("publishHouseTime", Store.get().now());
            row.put("publishDay", Store.get().today());
            Store.get().table(to).add(row);
        }
        return null;
    }

    /**
     * Before an edit: the listing must be the agent's, and where its estate's buildings (or its
     * building's units) are fixed, its building (unit) must still be one of them.
     */
    static Object checkBuildingAndUnit(Call call) {
        Agent agent = call.agent();
        long id = call.integer("houseId");
        Map<String, Object> found = Store.get().table(HousePaths.SALE).find(id);
        if (found == null || !HousePaths.owned(found, agent)) {
            found = Store.get().table(HousePaths.RENT).find(id);
        }
        if (found == null || !HousePaths.owned(found, agent)) {
            throw new LocalServer.Fail("只能编辑自己的房源");
        }
        Map<String, Object> r = found;
        List<Map<String, Object>> estates = Store.get().table("estates").where(e -> num(e, "subEstateId") == num(r, "subEstateId"));
        if (estates.isEmpty()) {
            return null;
        }
        Object number = r.containsKey("buildingNumber") ? r.get("buildingNumber") : r.get("buildingName");
        Map<String, Object> b = building(num(r, "subEstateId"), String.valueOf(number));
        if (b == null && num(estates.get(0), "lockStatus") == 1) {
            throw new LocalServer.Fail("房源的座栋号已不存在，请联系客服修改");
        }
        if (b != null && num(b, "lockStatus") == 1 && r.get("unitName") != null && !"".equals(r.get("unitName"))) {
            boolean known = false;
            for (Map<String, Object> u : HousePaths.list(b, "units")) {
                known |= same(u.get("unitName"), String.valueOf(r.get("unitName")));
            }
            if (!known) {
                throw new LocalServer.Fail("房源的单元号已不存在，请联系客服修改");
            }
        }
        return null;
    }

    /** Gives back the edit lock that this session holds on a sale listing. */
    static Object releaseLock(Call call) {
        call.agent();
        Map<String, Object> r = HousePaths.house(HousePaths.SALE, call.integer("houseId"));
        synchronized (Store.get()) {
            if (call.header("uuid") != null && call.header("uuid").equals(r.get("lockedBy"))) {
                r.remove("lockedBy");
            }
        }
        return null;
    }

    /** Adds an event to the listing's history (type 1 published, 2 price cut, 3 price raised). */
    static void change(Map<String, Object> r, int type, String detail) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("type", type);
        c.put("eventName", type == 1 ? "发布" : type == 2 ? "降价" : "升价");
        c.put("houseEventDetail", detail);
        c.put("createTime", Store.get().now());
        HousePaths.list(r, "changes").add(c);
    }

    static String plain(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    // ---- photos and videos ----

    /** A key under which the app may upload one video to the cloud store. */
    static Map<String, Object> upToken(Call call) {
        Agent agent = call.agent();
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("key", UUID.randomUUID().toString().replace("-", "").substring(0, 6));
        row.put("upToken", UploadStore.token(row.get("key").toString()));
        row.put("agentId", agent.agentId);
        Store.get().table("upTokens").add(row);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("key", row.get("key"));
        data.put("upToken", row.get("upToken"));
        data.put("canUpload", "1");
        data.put("message", "");
        return data;
    }

    /** The agent's own sale listing of this id, else the own rent listing. */
    static Map<String, Object> ownAny(Call call, Agent agent) {
        long id = call.integer("houseId");
        Map<String, Object> r = Store.get().table(HousePaths.SALE).find(id);
        if (r == null || !HousePaths.owned(r, agent)) {
            r = Store.get().table(HousePaths.RENT).find(id);
        }
        if (r == null || !HousePaths.owned(r, agent)) {
            throw new LocalServer.Fail("只能操作自己的房源");
        }
        return r;
    }

    static Map<String, Object> media(Call call) {
        Agent agent = call.agent();
        Map<String, Object> r = ownAny(call, agent);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("houseId", r.get("id"));
        data.put("imageList", HousePaths.list(r, "houseImages"));
        data.put("houseVideo", r.get("houseVideo"));
        List<Map<String, Object>> estates = Store.get().table("estates").where(e -> num(e, "subEstateId") == num(r, "subEstateId"));
        data.put("estateVideo", estates.isEmpty() ? null : estates.get(0).get("estateVideo"));
        return data;
    }

    static Map<String, Object> video(String key, int type) {
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("videoKey", key);
        v.put("videoType", type);
        v.put("videoStatus", 1);
        return v;
    }

    /**
     * Saves the listing's photos (each an image the agent uploaded, of a room type 2 to 8) and the
     * videos uploaded to the cloud store ({@link UploadStore}) under the keys handed out; a sale
     * listing with TOP_PHOTOS photos, a floor plan and a selling point becomes featured.
     */
    static Object uploadMedia(Call call) {
        Agent agent = call.agent();
        synchronized (Store.get()) {
            Map<String, Object> r = ownAny(call, agent);
            List<Map<String, Object>> images = new ArrayList<>();
            Object sent = call.body.get("houseImageRequestList");
            if (sent instanceof List) {
                for (Object o : (List<?>) sent) {
                    Map<?, ?> m = (Map<?, ?>) o;
                    String key = m.get("imgKey") == null ? null : m.get("imgKey").toString();
                    int type = m.get("type") instanceof Number ? ((Number) m.get("type")).intValue() : 0;
                    Map<String, Object> stored = key == null ? null : MultiplexPaths.image(key);
                    if (stored == null || num(stored, "agentId") != agent.agentId) {
                        throw new LocalServer.Fail("图片不存在，请重新上传");
                    }
                    if (type < 2 || type > 8) {
                        throw new LocalServer.Fail("图片类型不正确");
                    }
                    Map<String, Object> image = new LinkedHashMap<>();
                    image.put("imgKey", key);
                    image.put("imgType", type);
                    // The app takes only https addresses for photos kept on the server (others are local files).
                    image.put("imgUrl", "https://127.0.0.1:" + LocalServer.housePort() + "/image/" + key);
                    images.add(image);
                }
            }
            String houseVideo = call.str("houseVideoKey");
            String estateVideo = call.str("estateVideokey");
            for (String key : new String[]{houseVideo, estateVideo}) {
                if (key != null && !key.isEmpty() && Store.get().table("cloudFiles").where(t -> key.equals(t.get("key"))).isEmpty()) {
                    throw new LocalServer.Fail("视频不存在，请重新上传");
                }
            }
            r.put("houseImages", images);
            r.put("firstImageUrl", images.isEmpty() ? null : images.get(0).get("imgUrl"));
            if (houseVideo != null && !houseVideo.isEmpty()) {
                r.put("houseVideo", video(houseVideo, 1));
            }
            if (estateVideo != null && !estateVideo.isEmpty()) {
                for (Map<String, Object> e : Store.get().table("estates").where(e -> num(e, "subEstateId") == num(r, "subEstateId"))) {
                    e.put("estateVideo", video(estateVideo, 2));
                }
            }
            if (Store.get().table(HousePaths.SALE).find(num(r, "id")) == r) {
                r.put("isTopHouse", featured(r) ? 1 : 0);
            }
            r.put("updateHouseTime", Store.get().now());
        }
        return null;
    }

    static boolean featured(Map<String, Object> r) {
        int photos = 0;
        int plans = 0;
        for (Map<String, Object> image : HousePaths.list(r, "houseImages")) {
            if (num(image, "imgType") == FLOOR_PLAN) {
                plans++;
            } else {
                photos++;
            }
        }
        Object point = r.get("sellPoint");
        return photos >= TOP_PHOTOS && plans >= 1 && point != null && !point.toString().trim().isEmpty();
    }

    /** Removes a photo from the listing; a photo uploaded but not yet saved with it is just dropped. */
    static Object deleteImage(Call call) {
        Agent agent = call.agent();
        String key = call.required("imgKey", "请选择图片");
        synchronized (Store.get()) {
            Map<String, Object> r = ownAny(call, agent);
            boolean removed = HousePaths.list(r, "houseImages").removeIf(image -> key.equals(image.get("imgKey")));
            Map<String, Object> stored = MultiplexPaths.image(key);
            if (!removed && (stored == null || num(stored, "agentId") != agent.agentId)) {
                throw new LocalServer.Fail("图片不存在");
            }
            if (Store.get().table(HousePaths.SALE).find(num(r, "id")) == r) {
                r.put("isTopHouse", featured(r) ? 1 : 0);
            }
        }
        return null;
    }

    static Object deleteHouseVideo(Call call) {
        Agent agent = call.agent();
        String key = call.required("videoKey", "请选择视频");
        synchronized (Store.get()) {
            Map<String, Object> r = ownAny(call, agent);
            Object v = r.get("houseVideo");
            if (!(v instanceof Map) || !key.equals(((Map<?, ?>) v).get("videoKey"))) {
                throw new LocalServer.Fail("视频不存在");
            }
            r.remove("houseVideo");
        }
        return null;
    }

    static Object deleteEstateVideo(Call call) {
        call.agent();
        String key = call.required("videoKey", "请选择视频");
        synchronized (Store.get()) {
            for (Map<String, Object> e : Store.get().table("estates").where(e -> num(e, "estateId") == call.integer("estateId")
                    || num(e, "subEstateId") == call.integer("estateId"))) {
                Object v = e.get("estateVideo");
                if (v instanceof Map && key.equals(((Map<?, ?>) v).get("videoKey"))) {
                    e.remove("estateVideo");
                    return null;
                }
            }
        }
        throw new LocalServer.Fail("视频不存在");
    }

    static long num(Map<String, ?> r, String key) {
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

    static double dbl(Map<String, ?> r, String key) {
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
