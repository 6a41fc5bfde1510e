// Stand-in for the app's backend servers: the paths of customers, showings and new-house reports.
package localserver;

import static localserver.StartPaths.intOf;
import static localserver.StartPaths.longOf;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tables: "privateCustomer" (an agent's customers: agentId, name, mobile, gender, level 1-4 = A-D,
 * source 20/21/22, cusType 1 buy, 2 rent, 3 both, 0 other, customerRequirementList, createTime,
 * updateTime, lastSeeTime, dispatchDay), "followUp", "footPrint" (what a customer looked at, by
 * mobile: footType 1 registered, 2 browsed a house; houseAddress, town, roomNum, area, price,
 * footTime), "houseSee" (showings: type 1 second-hand, 2 new house, 3 rent; houseSeeStatus 1 waiting,
 * 2 confirmed), "sunCustomer" (the public pool, agentId 0 while free), "sunClaim" and
 * "newHouseReport" (reports of customers to new-house projects: state 1 new, 2 showing, 8 deal,
 * -1 invalid; NewHousePaths' report path adds them).
 */
public class PassengerPaths implements LocalServer.Part {

    /** Coins given for confirming a showing. */
    public static final int SEE_CONFIRM_COINS = 2;
    /** Status that asks the agent to become VIP. */
    public static final int NEED_VIP = 100003;

    @Override
    public void register(LocalServer.Routes agent, LocalServer.Routes house) {
        agent.add("/customer/privateCustomer/list", PassengerPaths::customerList);
        agent.add("/customer/privateCustomer/add", call -> saveCustomer(call, false));
        agent.add("/customer/privateCustomer/edit", call -> saveCustomer(call, true));
        agent.add("/customer/privateCustomer/detail", PassengerPaths::customerDetail);
        agent.add("/customer/privateCustomer/removeCustomer", PassengerPaths::removeCustomer);
        agent.add("/customer/privateCustomer/addedHistory", PassengerPaths::addedHistory);
        agent.add("/customer/privateCustomer/addFollowUp", PassengerPaths::addFollowUp);
        agent.add("/customer/privateCustomer/followUpList", PassengerPaths::followUpList);
        agent.add("/customer/privateCustomer/footPrint", call -> {
            call.agent();
            String mobile = call.str("mobile");
            return call.page(footPrints(mobile));
        });
        // The districts and towns of the agent's city, for the public pool's area filter.
        agent.add("/baseInfo/getDistrictAndTownByAgentId", call -> LoginPaths.areas(call.agent().cityId));
        agent.add("/customer/getCustomers", PassengerPaths::phoneBook);

        agent.add("/customer/houseSee/add", PassengerPaths::addShowing);
        agent.add("/customer/houseSee/list", PassengerPaths::customerShowings);
        agent.add("/customer/houseSee/agentList", PassengerPaths::agentShowings);
        agent.add("/customer/seeConfirm", PassengerPaths::confirmShowing);

        agent.add("/customer/sunCustomer/list", PassengerPaths::sunList);
        agent.add("/customer/sunCustomer/checkCall", call -> claim(call, true));
        agent.add("/customer/sunCustomer/sunOpenWl", call -> claim(call, false));
        agent.add("/customer/sunCustomer/querySunCusClaimRecord", call -> {
            call.agent();
            int cityId = call.integer("cityId");
            return call.page(newestFirst(Store.get().table("sunClaim").where(row ->
                    cityId == 0 || cityId == intOf(row.get("cityId"))), "claimTime"));
        });

        agent.add("/customer/report/list", PassengerPaths::reportList);
        agent.add("/customer/report/updatePhone", PassengerPaths::updateReportPhone);
        agent.add("/customer/launchSee", PassengerPaths::launchSee);
        agent.add("/customer/createSeeQRCode", PassengerPaths::seeQrCode);
    }

    // ---- private customers

    static List<Map<String, Object>> customersOf(Agent agent) {
        return Store.get().table("privateCustomer").where(row -> intOf(row.get("agentId")) == agent.agentId);
    }

    static Map<String, Object> ownCustomer(Agent agent, long id) {
        Map<String, Object> row = Store.get().table("privateCustomer").find(id);
        if (row == null || intOf(row.get("agentId")) != agent.agentId) {
            throw new LocalServer.Fail("客户不存在");
        }
        return row;
    }

    /** Level 0, source 0 and type 0 are "any"; source filter 1-3 is source 20-22; orderType 1 updated, 2 entered, 3 shown. */
    static Object customerList(Call call) {
        Agent agent = call.agent();
        String keyword = call.str("keyword");
        int type = call.integer("privateCustomerType");
        int level = call.integer("cusLevel");
        int source = call.integer("source");
        int order = call.integer("orderType");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : customersOf(agent)) {
            int cusType = intOf(row.get("cusType"));
            boolean typeOk = type == 0 || (type == 3 ? cusType == 0 : cusType == type || cusType == 3);
            boolean keywordOk = keyword == null || keyword.trim().isEmpty()
                    || String.valueOf(row.get("name")).contains(keyword.trim())
                    || String.valueOf(row.get("mobile")).contains(keyword.trim());
            if (typeOk && keywordOk && (level == 0 || level == intOf(row.get("level")))
                    && (source == 0 || source + 19 == intOf(row.get("source")))) {
                rows.add(row);
            }
        }
        rows = newestFirst(rows, order == 2 ? "createTime" : order == 3 ? "lastSeeTime" : "updateTime");
        List<Map<String, Object>> page = new ArrayList<>();
        for (Map<String, Object> row : call.page(rows)) {
            page.add(listRow(row));
        }
        String today = Store.get().today();
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("privateCustomerList", page);
        data.put("dispatchedPrivateCusTotal", customersOf(agent).stream()
                .filter(row -> today.equals(row.get("dispatchDay"))).count());
        return data;
    }

    static Map<String, Object> listRow(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("id", row.get("id"));
        out.put("name", row.get("name"));
        out.put("mobile", row.get("mobile"));
        out.put("gender", row.get("gender"));
        out.put("cusLevel", row.get("level"));
        out.put("cusType", row.get("cusType"));
        out.put("cusImId", row.get("cusImId"));
        long now = Store.get().now();
        out.put("followDay", (now - longOf(row.get("updateTime"))) / (24 * 3600 * 1000L));
        out.put("ownNumber", Store.get().table("privateCustomer").where(r ->
                String.valueOf(row.get("mobile")).equals(r.get("mobile"))).size());
        List<Map<String, Object>> reqs = new ArrayList<>();
        for (Map<String, Object> req : requirements(row)) {
            Map<String, Object> r = new LinkedHashMap<>();
            int kind = intOf(req.get("cusType"));
            r.put("cusReqType", kind);
            r.put("bedRoomSum", req.get("bedRoomSum"));
            r.put("floorageString", range(req.get("minFloorage"), req.get("maxFloorage"), "m²"));
            r.put("priceString", range(req.get("minPrice"), req.get("maxPrice"), kind == 2 ? "元" : "万"));
            reqs.add(r);
        }
        out.put("cusReqList", reqs);
        return out;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> requirements(Map<String, Object> row) {
        Object list = row.get("customerRequirementList");
        return list instanceof List ? (List<Map<String, Object>>) list : new ArrayList<>();
    }

    static String range(Object min, Object max, String unit) {
        double lo = min instanceof Number ? ((Number) min).doubleValue() : 0;
        double hi = max instanceof Number ? ((Number) max).doubleValue() : 0;
        if (lo <= 0 && hi <= 0) {
            return "";
        }
        return (lo > 0 ? trim(lo) : "0") + (hi > 0 ? "-" + trim(hi) : "以上") + unit;
    }

    static String trim(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** Add: name and an 11-digit mobile, not yet among the agent's customers. Edit: the agent's own customer. */
    static Object saveCustomer(Call call, boolean edit) {
        Agent agent = call.agent();
        String name = call.required("name", "请输入客户姓名");
        String mobile = call.required("mobile", "请输入手机号码");
        if (!mobile.matches("1[0-9]{10}")) {
            throw new LocalServer.Fail("请输入正确的手机号码");
        }
        synchronized (Store.get()) {
            Map<String, Object> row;
            if (edit) {
                row = ownCustomer(agent, call.num("id", 0));
            } else {
                for (Map<String, Object> other : customersOf(agent)) {
                    if (mobile.equals(other.get("mobile"))) {
                        throw new LocalServer.Fail("该客户已在您的私客中");
                    }
                }
                row = new LinkedHashMap<>();
                row.put("agentId", agent.agentId);
                row.put("createTime", Store.get().now());
                row = Store.get().table("privateCustomer").add(row);
            }
            row.put("name", name);
            row.put("mobile", mobile);
            for (String key : new String[]{"gender", "level", "source", "cusType", "birthday", "note", "customerRequirementList"}) {
                row.put(key, call.body.get(key));
            }
            row.put("updateTime", Store.get().now());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", row.get("id"));
            data.put("wkCoinNum", 0);
            return data;
        }
    }

    static Object customerDetail(Call call) {
        Agent agent = call.agent();
        Map<String, Object> row = ownCustomer(agent, call.num("cusId", 0));
        Map<String, Object> data = new LinkedHashMap<>();
        for (String key : new String[]{"id", "name", "mobile", "gender", "level", "source", "cusType", "cusImId",
                "note", "birthday", "createTime"}) {
            data.put(key, row.get(key));
        }
        // The app sends a requirement's town by id and shows it by name: the name comes from the area table.
        List<Map<String, Object>> reqs = new ArrayList<>();
        for (Map<String, Object> req : requirements(row)) {
            Map<String, Object> r = new LinkedHashMap<>(req);
            Map<String, Object> town = Store.get().table("area").find(longOf(req.get("townId")));
            if (town != null) {
                r.put("townName", town.get("name"));
            }
            reqs.add(r);
        }
        data.put("customerRequirementList", row.get("customerRequirementList") == null ? null : reqs);
        List<Map<String, Object>> prints = footPrints(String.valueOf(row.get("mobile")));
        data.put("privateCustomerFootPrint", prints.isEmpty() ? null : prints.get(0));
        return data;
    }

    /** The footprint of the customer with this mobile, newest first, each with its time as text. */
    static List<Map<String, Object>> footPrints(String mobile) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : newestFirst(Store.get().table("footPrint").where(r -> mobile != null
                && mobile.equals(r.get("mobile"))), "footTime")) {
            Map<String, Object> r = new LinkedHashMap<>(row);
            r.put("footCreateTime", InfoPaths.format("yyyy-MM-dd HH:mm", longOf(row.get("footTime"))));
            out.add(r);
        }
        return out;
    }

    static Object removeCustomer(Call call) {
        Agent agent = call.agent();
        synchronized (Store.get()) {
            Map<String, Object> row = ownCustomer(agent, call.num("id", 0));
            Store.get().table("privateCustomer").remove(longOf(row.get("id")));
        }
        return null;
    }

    /** The agents who have the customer with this mobile among their own customers. */
    static Object addedHistory(Call call) {
        call.agent();
        String mobile = call.str("mobile");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : Store.get().table("privateCustomer").where(r -> mobile != null && mobile.equals(r.get("mobile")))) {
            Agent owner = Store.get().agents.get(intOf(row.get("agentId")));
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("agentId", row.get("agentId"));
            r.put("imId", owner == null ? null : owner.imId);
            r.put("name", owner == null ? null : owner.name);
            r.put("headImgKey", owner == null ? null : owner.headRoundImgUrl);
            r.put("createTime", row.get("createTime"));
            out.add(r);
        }
        return call.page(out);
    }

    static Object addFollowUp(Call call) {
        Agent agent = call.agent();
        String note = call.required("note", "请输入跟进内容");
        synchronized (Store.get()) {
            Map<String, Object> customer = ownCustomer(agent, call.num("customerId", 0));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("customerId", customer.get("id"));
            row.put("note", note);
            row.put("followTime", Store.get().now());
            Store.get().table("followUp").add(row);
            customer.put("updateTime", Store.get().now());
        }
        return null;
    }

    static Object followUpList(Call call) {
        Agent agent = call.agent();
        long id = longOf(ownCustomer(agent, call.num("customerId", 0)).get("id"));
        return call.page(newestFirst(Store.get().table("followUp").where(row ->
                longOf(row.get("customerId")) == id), "followTime"));
    }

    static Object phoneBook(Call call) {
        Agent agent = call.agent();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : customersOf(agent)) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("customerId", row.get("id"));
            r.put("cusName", row.get("name"));
            r.put("cusMobile", row.get("mobile"));
            out.add(r);
        }
        return out;
    }

    // ---- showings

    /**
     * A showing of house bizId (type 1 second-hand, 2 new house, 3 rent) to a named customer, on
     * seeTime; without one (the phone-book form has no date row) at the time of the request.
     */
    static Object addShowing(Call call) {
        Agent agent = call.agent();
        String name = call.required("cusName", "请选择带看客户");
        String mobile = call.required("cusMobile", "请选择带看客户");
        int type = call.integer("type");
        if (type < 1 || type > 3 || call.num("bizId", 0) <= 0) {
            throw new LocalServer.Fail("请选择带看房源");
        }
        long seeTime = call.num("seeTime", 0) > 0 ? call.num("seeTime", 0) : Store.get().now();
        synchronized (Store.get()) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("agentId", agent.agentId);
            row.put("customerId", call.num("customerId", 0));
            row.put("cusName", name);
            row.put("cusMobile", mobile);
            row.put("bizId", call.num("bizId", 0));
            row.put("type", type);
            row.put("mark", call.str("mark"));
            row.put("seeTime", seeTime);
            row.put("houseSeeStatus", 1);
            Map<String, Object> house = findHouse(type, call.num("bizId", 0));
            // Showing keys, each from the first house key that holds a value.
            String[][] keys = {{"estateName", "subEstateName", "estateName"}, {"buildNo", "buildingName"},
                    {"roomNo", "unitNameStr"}, {"bedroomSum", "room"}, {"area", "spaceArea"},
                    {"price", "sellPrice", "rentPrice", "unitPrice"}};
            for (String[] key : keys) {
                Object value = null;
                for (int i = 1; house != null && value == null && i < key.length; i++) {
                    value = house.get(key[i]);
                }
                row.put(key[0], value == null ? null : HousePaths.text(value));
            }
            row = Store.get().table("houseSee").add(row);
            for (Map<String, Object> customer : customersOf(agent)) {
                if (mobile.equals(customer.get("mobile"))) {
                    customer.put("lastSeeTime", Store.get().now());
                }
            }
            return row.get("id");
        }
    }

    /** The house a showing is about, from the house tables the listing paths keep, or null. */
    static Map<String, Object> findHouse(int type, long id) {
        String[] tables = type == 3 ? new String[]{HousePaths.RENT} : type == 2 ? new String[]{NewHousePaths.PROJECTS} : new String[]{HousePaths.SALE};
        for (String name : tables) {
            Map<String, Object> row = Store.get().table(name).find(id);
            if (row != null) {
                return row;
            }
        }
        return null;
    }

    static Map<String, Object> seeRow(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>(row);
        out.put("seeId", row.get("id"));
        return out;
    }

    /** One customer's showings: list type 1 second-hand (and new house), 2 rent. */
    static Object customerShowings(Call call) {
        Agent agent = call.agent();
        long customerId = call.num("customerId", 0);
        int kind = call.integer("type");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : newestFirst(Store.get().table("houseSee").where(row ->
                intOf(row.get("agentId")) == agent.agentId && longOf(row.get("customerId")) == customerId
                        && (kind == 2 ? intOf(row.get("type")) == 3 : intOf(row.get("type")) != 3)), "seeTime")) {
            out.add(seeRow(row));
        }
        return call.page(out);
    }

    /** The agent's showings of one kind, one row per customer (by mobile) with its records. */
    static Object agentShowings(Call call) {
        Agent agent = call.agent();
        int kind = call.integer("type");
        Map<String, Map<String, Object>> byMobile = new LinkedHashMap<>();
        for (Map<String, Object> row : newestFirst(Store.get().table("houseSee").where(row ->
                intOf(row.get("agentId")) == agent.agentId
                        && (kind == 2 ? intOf(row.get("type")) == 3 : intOf(row.get("type")) != 3)), "seeTime")) {
            String mobile = String.valueOf(row.get("cusMobile"));
            Map<String, Object> customer = byMobile.get(mobile);
            if (customer == null) {
                customer = new LinkedHashMap<>();
                customer.put("name", row.get("cusName"));
                customer.put("mobile", mobile);
                for (Map<String, Object> own : customersOf(agent)) {
                    if (mobile.equals(own.get("mobile"))) {
                        customer.put("gender", own.get("gender"));
                    }
                }
                customer.put("records", new ArrayList<Map<String, Object>>());
                byMobile.put(mobile, customer);
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> records = (List<Map<String, Object>>) customer.get("records");
            records.add(seeRow(row));
        }
        return call.page(new ArrayList<>(byMobile.values()));
    }

    /** Confirms the agent's own waiting showing with a note and gives the coins, once. */
    static Object confirmShowing(Call call) {
        Agent agent = call.agent();
        String note = call.required("markConfirm", "带看说明为空");
        synchronized (Store.get()) {
            Map<String, Object> row = Store.get().table("houseSee").find(call.num("seeId", 0));
            if (row == null || intOf(row.get("agentId")) != agent.agentId) {
                throw new LocalServer.Fail("带看记录不存在");
            }
            if (intOf(row.get("houseSeeStatus")) != 1) {
                throw new LocalServer.Fail("该带看已确认");
            }
            row.put("houseSeeStatus", 2);
            row.put("mark", note);
            agent.coins += SEE_CONFIRM_COINS;
            return SEE_CONFIRM_COINS;
        }
    }

    // ---- the public pool

    static boolean isVip(Agent agent) {
        return agent.agentType == 2 || agent.agentType == 3;
    }

    /** Free customers of the pool, for VIP agents only; filters 0 are "any"; opTime is minutes since the request. */
    static Object sunList(Call call) {
        Agent agent = call.agent();
        if (!isVip(agent)) {
            throw new LocalServer.Fail(NEED_VIP, "成为VIP后才能抢客户");
        }
        int kind = call.integer("sunCustomerType");
        int district = call.integer("districtId");
        int town = call.integer("townId");
        long now = Store.get().now();
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : newestFirst(Store.get().table("sunCustomer").where(row ->
                intOf(row.get("agentId")) == 0
                        && (kind == 0 || kind == intOf(row.get("sunCustomerType")))
                        && (district == 0 || district == intOf(row.get("districtId")))
                        && (town == 0 || town == intOf(row.get("townId")))), "createTime")) {
            Map<String, Object> r = new LinkedHashMap<>(row);
            r.put("opTime", String.valueOf(Math.max(0, (now - longOf(row.get("createTime"))) / 60000)));
            out.add(r);
        }
        return call.page(out);
    }

    /**
     * Claims a pool customer by call or chat: VIP only; the coins of the row are taken (refused with
     * isWkCoinFlag 1 when too few); the customer joins the agent's own customers. Calling a customer
     * the agent already claimed costs nothing.
     */
    static Object claim(Call call, boolean byCall) {
        Agent agent = call.agent();
        if (!isVip(agent)) {
            throw new LocalServer.Fail(NEED_VIP, "成为VIP后才能抢客户");
        }
        synchronized (Store.get()) {
            Map<String, Object> row = Store.get().table("sunCustomer").find(call.num("sunId", 0));
            if (row == null) {
                throw new LocalServer.Fail("客户不存在");
            }
            int owner = intOf(row.get("agentId"));
            if (owner != 0 && owner != agent.agentId) {
                throw new LocalServer.Fail("该客户已被其他经纪人抢走");
            }
            Map<String, Object> data = new LinkedHashMap<>();
            if (owner == 0) {
                int price = intOf(row.get("wkCoin"));
                if (agent.coins < price) {
                    LocalServer.Fail fail = new LocalServer.Fail("您的悟空币不足");
                    data.put("isWkCoinFlag", 1);
                    fail.data = data;
                    throw fail;
                }
                agent.coins -= price;
                row.put("agentId", agent.agentId);
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("sunId", row.get("id"));
                record.put("cityId", row.get("cityId"));
                record.put("claimTime", Store.get().now());
                record.put("agentName", agent.name);
                record.put("agentMobile", agent.mobile);
                record.put("cusMobile", row.get("customerPhone"));
                Store.get().table("sunClaim").add(record);
                Map<String, Object> customer = new LinkedHashMap<>();
                customer.put("agentId", agent.agentId);
                customer.put("name", row.get("customerName"));
                customer.put("mobile", row.get("customerPhone"));
                customer.put("cusImId", row.get("imId"));
                customer.put("source", 20);
                customer.put("cusType", row.get("sunCustomerType"));
                customer.put("createTime", Store.get().now());
                customer.put("updateTime", Store.get().now());
                customer.put("dispatchDay", Store.get().today());
                Store.get().table("privateCustomer").add(customer);
            }
            data.put("isWkCoinFlag", 0);
            if (byCall) {
                data.put("transPhone", row.get("customerPhone"));
            }
            return data;
        }
    }

    // ---- new-house reports

    static Map<String, Object> ownReport(Agent agent, long id) {
        Map<String, Object> row = Store.get().table("newHouseReport").find(id);
        if (row == null || intOf(row.get("agentId")) != agent.agentId) {
            throw new LocalServer.Fail("报备不存在");
        }
        return row;
    }

    static Map<String, Object> reportRow(Map<String, Object> row) {
        Map<String, Object> out = new LinkedHashMap<>(row);
        out.put("ciId", row.get("id"));
        // The row's button: 1 starts the showing of a new report, 2 shows the QR code of a showing.
        int state = intOf(row.get("state"));
        out.put("isScan", state == 1 ? 1 : state == 2 ? 2 : 0);
        return out;
    }

    /** The agent's reports in state {@code type} (0 all), of the customer with {@code mobile} when given. */
    static Object reportList(Call call) {
        Agent agent = call.agent();
        int state = call.integer("type");
        String mobile = call.str("mobile");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> row : newestFirst(Store.get().table("newHouseReport").where(row ->
                intOf(row.get("agentId")) == agent.agentId
                        && (state == 0 || state == intOf(row.get("state")))
                        && (mobile == null || mobile.isEmpty() || mobile.equals(row.get("cusPhone")))), "createTime")) {
            out.add(reportRow(row));
        }
        return call.page(out);
    }

    /** Completes a number that was reported hidden ("138****5678") with the full 11 digits that match it. */
    static Object updateReportPhone(Call call) {
        Agent agent = call.agent();
        String mobile = call.required("mobile", "请输入手机号码");
        synchronized (Store.get()) {
            Map<String, Object> row = ownReport(agent, call.num("id", 0));
            String old = String.valueOf(row.get("cusPhone"));
            if (!mobile.matches("1[0-9]{10}") || (old.length() == 11 && !mobile.matches(old.replace("*", "[0-9]")))) {
                throw new LocalServer.Fail("手机号码格式不正确");
            }
            row.put("cusPhone", mobile);
        }
        return null;
    }

    /** Starts the showing of a new report: state 1 becomes 2. */
    static Object launchSee(Call call) {
        Agent agent = call.agent();
        synchronized (Store.get()) {
            Map<String, Object> row = ownReport(agent, call.num("ciId", 0));
            if (intOf(row.get("state")) != 1) {
                throw new LocalServer.Fail("该报备不能发起带看");
            }
            row.put("state", 2);
            row.put("showApproveState", "带看待确认");
            row.put("dealTime", InfoPaths.format("yyyy-MM-dd HH:mm", Store.get().now()));
            row.put("isScan", 2);
        }
        return null;
    }

    /** The text of the showing QR code of a report in the showing state. */
    static Object seeQrCode(Call call) {
        Agent agent = call.agent();
        Map<String, Object> row = ownReport(agent, call.num("ciId", 0));
        if (intOf(row.get("state")) != 2) {
            throw new LocalServer.Fail("请先发起带看");
        }
        return "agent-see:" + row.get("id") + ":" + agent.agentId;
    }

    static List<Map<String, Object>> newestFirst(List<Map<String, Object>> rows, String key) {
        List<Map<String, Object>> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparingLong((Map<String, Object> row) -> longOf(row.get(key)))
                .thenComparingLong(row -> longOf(row.get("id"))).reversed());
        return sorted;
    }
}
